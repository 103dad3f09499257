package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Error listener for Brochures; every error type falls through without any action, so the screen
 * is left unchanged.
 */
class BrochuresErrorListener2 implements b.a.b.s.a_2 {
    final Brochures brochures;

    BrochuresErrorListener2(Brochures brochures1) {
        brochures = brochures1;
    }

    @Override
    public void a(b.a.b.x x) {
        if (x instanceof b.a.b.w) {
        } else if (x instanceof b.a.b.n) {
        } else if (x instanceof b.a.b.a_2) {
        } else if (x instanceof b.a.b.v) {
        } else if (x instanceof b.a.b.l) {
        } else {
            boolean flag = x instanceof b.a.b.o;
        }
    }
}
