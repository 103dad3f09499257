package dealer.anchor.simplelogic.dealerapp.model;

import b.f.b.a.c_2;

import java.util.List;

public class InvoiceResponse {

    /**
     * Stays null if never assigned, so callers must check it before iterating.
     */
    @c_2("invoices")
    private List<Invoice> invoices = null;

    public List<Invoice> getInvoices() {
        return invoices;
    }
}
