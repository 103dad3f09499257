package dealer.anchor.simplelogic.dealerapp.activity;

class LedgerReportErrorListener implements b.a.b.s.a_2 {
    final Ledger_Report report;

    LedgerReportErrorListener(Ledger_Report report) {
        this.report = report;
    }

    @Override
    public void a(b.a.b.x error) {
        // The check has no body, so every error type, listed or not, is dropped silently.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n || error instanceof b.a.b.a_2 || error instanceof b.a.b.v || error instanceof b.a.b.l || error instanceof b.a.b.o) {
            // Errors are not reported to the user here.
        }
    }
}
