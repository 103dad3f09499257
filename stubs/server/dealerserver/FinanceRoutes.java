// Stand-in for the dealer app's server, written from the app's callers: invoices, ledger and outstanding.
package dealerserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static dealerserver.Store.DAY;
import static dealerserver.Store.list;
import static dealerserver.Store.money;
import static dealerserver.Store.msg;
import static dealerserver.Store.obj;

/**
 * invoices/*, ledgers/* and outstandings/*. Everything comes from Store.invoices (orders in stage
 * Invoiced) and the seeded receipts; receipts settle the oldest invoices first; an invoice is due
 * 30 days after its date.
 */
final class FinanceRoutes {
    private final DealerServer server;
    private final Store store;

    FinanceRoutes(DealerServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.routes.put("invoices/get_invoices_cn_dn", this::transactions);
        server.routes.put("invoices/download_invoices_cn_dn", this::invoiceLines);
        server.routes.put("invoices/get_invoice_pdf", this::invoicePdfLink);
        server.routes.put("invoices/customer_invoice_list", this::customerInvoices);
        server.routes.put("ledgers/customer_ledger_report", this::ledger);
        server.routes.put("outstandings/customer_credit_profile", this::creditProfile);
        server.routes.put("outstandings/customer_outstanding_details", this::outstandingDetails);
    }

    private static String today() {
        return Store.day(System.currentTimeMillis());
    }

    /** What is still unpaid on each invoice after the receipts settled the oldest first. */
    private Map<String, Double> dues(JSONObject c, List<JSONObject> invoices) {
        double paid = 0;
        for (JSONObject r : store.receiptsOf(c)) paid += r.optDouble("amount", 0);
        Map<String, Double> due = new HashMap<>();
        for (JSONObject inv : invoices) {
            double total = inv.optDouble("total"), settled = Math.min(total, paid);
            paid -= settled;
            due.put(inv.optString("invoice_no"), total - settled);
        }
        return due;
    }

    /** Invoices (debit) and receipts (credit) of the range, by date. */
    private List<JSONObject> entries(JSONObject c, String start, String end) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject inv : store.invoices(c)) {
            if (!Store.inRange(inv.getLong("date"), start, end)) continue;
            rows.add(obj("ms", inv.getLong("date"), "date", Store.day(inv.getLong("date")), "transaction_type", "Invoice",
                    "invoice_no", inv.getString("invoice_no"), "sales_order", inv.getJSONObject("order").optString("oracle_order_number"),
                    "product_category", inv.getString("category"), "cheque_no", "", "particulars", "Sales - " + inv.getString("category"),
                    "debit", money(inv.getDouble("total")), "credit", "0.00"));
        }
        for (JSONObject r : store.receiptsOf(c)) {
            if (!Store.inRange(r.getLong("ms"), start, end)) continue;
            rows.add(obj("ms", r.getLong("ms"), "date", r.getString("date"), "transaction_type", r.getString("transaction_type"),
                    "invoice_no", r.getString("ref"), "sales_order", "", "product_category", "", "cheque_no", r.optString("cheque_no"),
                    "particulars", "Payment received", "debit", "0.00", "credit", money(r.getDouble("amount"))));
        }
        rows.sort((a, b) -> Long.compare(a.optLong("ms"), b.optLong("ms")));
        for (JSONObject row : rows) row.remove("ms");
        return rows;
    }

    private JSONObject transactions(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONArray rows = new JSONArray();
        for (JSONObject e : entries(c, r.param("start_date"), r.param("end_date"))) {
            e.remove("cheque_no");
            e.remove("particulars");
            rows.put(e);
        }
        return obj("invoices", rows, "data_as_on", today());
    }

    /** One row per invoiced line, GST 18% split into CGST and SGST. */
    private JSONObject invoiceLines(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        JSONArray rows = new JSONArray();
        for (JSONObject inv : store.invoices(c)) {
            if (!Store.inRange(inv.getLong("date"), r.param("start_date"), r.param("end_date"))) continue;
            JSONObject o = inv.getJSONObject("order");
            String day = Store.day(inv.getLong("date"));
            for (JSONObject l : list(inv.getJSONArray("lines"))) {
                double amount = l.getDouble("amount"), half = amount * 0.09;
                rows.put(obj("invoice_num", inv.getString("invoice_no"), "trx_date", day, "order_number", o.optString("order_number"),
                        "ordered_date", day, "payment_term", "30 Days", "payment_date", Store.day(inv.getLong("date") + 30 * DAY),
                        "cat_type", inv.getString("category"), "cust_number", c.optString("code"), "cust_name", c.optString("name"),
                        "item_code", l.getString("item_code"), "description", l.getString("item_name"),
                        "hsn", l.getJSONObject("product").optString("hsn"), "tax_rate", "18", "item_qty", l.getString("quantity"),
                        "unit_price", l.getString("unit_price"), "amount", money(amount), "cgst_rate", "9", "cgst_value", money(half),
                        "sgst_rate", "9", "sgst_value", money(half), "igst_rate", "0", "igst_value", "0.00",
                        "ar_total", money(amount + 2 * half), "pick_slip_no", "PS" + o.optString("order_number")));
            }
        }
        return obj("invoice_lines", rows);
    }

    private JSONObject invoicePdfLink(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        for (JSONObject inv : store.invoices(c)) {
            String no = inv.getString("invoice_no");
            if (no.equalsIgnoreCase(r.param("invoice_no").trim())) return obj("invoice_url", r.baseUrl + "files/invoices/" + no + ".pdf");
        }
        return msg("Record not exist");
    }

    /** Gson-read list (model.Invoice): numbers are ints. Identity is the dealer user id. */
    private JSONObject customerInvoices(Req r) throws Exception {
        JSONObject u = store.userById(r.param("user_id"));
        JSONObject c = u == null ? null : store.customerByCode(u.optString("customer_code"));
        JSONArray rows = new JSONArray();
        if (c == null) return obj("invoices", rows);
        List<JSONObject> invoices = store.invoices(c);
        Map<String, Double> due = dues(c, invoices);
        int id = 0;
        for (JSONObject inv : invoices) {
            id++;
            if (!Store.inRange(inv.getLong("date"), r.param("start_date"), r.param("end_date"))) continue;
            int half = (int) Math.round(inv.getDouble("tax") / 2), total = (int) Math.round(inv.getDouble("total"));
            String day = Store.day(inv.getLong("date"));
            rows.put(obj("id", id, "project_id", 1, "customer_id", store.customers.indexOf(c) + 1,
                    "retailer_id", (int) Store.num(u.optString("dealer_user_id")), "created_by", u.optString("user_name"),
                    "order_id", id, "date", day, "tax_name_1", "CGST", "tax_name_2", "SGST", "tax_name_3", "", "tax_name_4", "", "tax_name_5", "",
                    "tax_amount_1", half, "tax_amount_2", half, "tax_amount_3", 0, "tax_amount_4", 0, "tax_amount_5", 0,
                    "total", total, "created_at", day, "updated_at", day, "invoice_number", inv.getString("invoice_no"),
                    "invoice_due_date", Store.day(inv.getLong("date") + 30 * DAY),
                    "invoice_due_amount", (int) Math.round(due.get(inv.getString("invoice_no")))));
        }
        return obj("invoices", rows);
    }

    private static String monthStart(int year, int month) {
        return String.format("01-%02d-%04d", month, year);
    }

    private static String monthEnd(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        return Store.day(cal.getTimeInMillis() + (cal.getActualMaximum(Calendar.DAY_OF_MONTH) - 1) * DAY + 12 * 3600 * 1000L);
    }

    /** Ledger between the first day of the from month and the last day of the to month, with balances. */
    private JSONObject ledger(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        int fm = (int) Store.num(r.param("from_month")), fy = (int) Store.num(r.param("from_year"));
        int tm = (int) Store.num(r.param("to_month")), ty = (int) Store.num(r.param("to_year"));
        if (fm < 1 || fm > 12 || tm < 1 || tm > 12 || fy <= 0 || ty <= 0) return msg("Please provide all the data");
        String start = monthStart(fy, fm), end = monthEnd(ty, tm);
        double opening = 0;
        String dayBefore = Store.day(Store.parseDay(start).getTime() - DAY);
        for (JSONObject e : entries(c, "", dayBefore)) opening += Store.num(e.getString("debit")) - Store.num(e.getString("credit"));
        JSONArray rows = new JSONArray();
        double debit = 0, credit = 0;
        for (JSONObject e : entries(c, start, end)) {
            debit += Store.num(e.getString("debit"));
            credit += Store.num(e.getString("credit"));
            rows.put(obj("date", e.getString("date"), "transaction_type", e.getString("transaction_type"), "invoice_no", e.getString("invoice_no"),
                    "cheque_no", e.getString("cheque_no"), "particulars", e.getString("particulars"), "debit", e.getString("debit"),
                    "credit", e.getString("credit")));
        }
        return obj("ledger", rows, "opening_balance", money(opening), "closing_balance", money(opening + debit - credit),
                "debit_total", money(debit), "credit_total", money(credit), "data_as_on", today());
    }

    /** Per business unit (product category): credit limit, unpaid invoices, and the part past its due date. */
    private JSONObject creditProfile(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        Map<String, double[]> units = new LinkedHashMap<>();
        JSONObject limits = c.optJSONObject("credit_limits");
        for (java.util.Iterator<String> it = limits == null ? new ArrayList<String>().iterator() : limits.keys(); it.hasNext(); ) {
            String bu = it.next();
            units.put(bu, new double[]{limits.optDouble(bu, 0), 0, 0});
        }
        List<JSONObject> invoices = store.invoices(c);
        Map<String, Double> due = dues(c, invoices);
        long now = System.currentTimeMillis();
        for (JSONObject inv : invoices) {
            double[] u = units.computeIfAbsent(inv.getString("category"), k -> new double[3]);
            double d = due.get(inv.getString("invoice_no"));
            u[1] += d;
            if (inv.getLong("date") + 30 * DAY < now) u[2] += d;
        }
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, double[]> e : units.entrySet()) {
            rows.put(obj("bu_name", e.getKey(), "credit_limit", money(e.getValue()[0]), "outstanding", money(e.getValue()[1]),
                    "overdue", money(e.getValue()[2])));
        }
        return obj("credit_profile", rows, "data_as_on", today());
    }

    /** Unpaid invoices of one business unit (all when bu_name is empty or "All"), optionally by invoice date. */
    private JSONObject outstandingDetails(Req r) throws Exception {
        JSONObject c = store.customerByEmail(r.param("email"));
        if (c == null) return msg("User doesn't exist");
        String bu = r.param("bu_name").trim();
        boolean all = bu.isEmpty() || bu.equalsIgnoreCase("all") || bu.toLowerCase().startsWith("select");
        List<JSONObject> invoices = store.invoices(c);
        Map<String, Double> due = dues(c, invoices);
        java.util.Set<String> units = new java.util.LinkedHashSet<>();
        JSONObject limits = c.optJSONObject("credit_limits");
        for (java.util.Iterator<String> it = limits == null ? new ArrayList<String>().iterator() : limits.keys(); it.hasNext(); ) units.add(it.next());
        JSONArray rows = new JSONArray();
        long now = System.currentTimeMillis();
        for (JSONObject inv : invoices) {
            units.add(inv.getString("category"));
            double d = due.get(inv.getString("invoice_no"));
            if (d <= 0.005 || (!all && !inv.getString("category").equalsIgnoreCase(bu))) continue;
            if (!Store.inRange(inv.getLong("date"), r.param("start_date"), r.param("end_date"))) continue;
            rows.put(obj("reference_no", inv.getJSONObject("order").optString("oracle_order_number"), "invoice_no", inv.getString("invoice_no"),
                    "date", Store.day(inv.getLong("date")), "type", "Invoice", "product_category", inv.getString("category"),
                    "value", money(inv.getDouble("total")), "due_amount", money(d), "due_date", Store.day(inv.getLong("date") + 30 * DAY),
                    "total_no_of_days", String.valueOf((now - inv.getLong("date")) / DAY)));
        }
        return obj("outstanding_details", rows, "business_units", new JSONArray(units), "data_as_on", today());
    }
}
