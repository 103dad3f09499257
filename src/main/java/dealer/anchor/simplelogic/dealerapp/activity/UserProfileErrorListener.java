package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Keeps the profile screen but never touches it, so a failed profile request leaves the screen as
 * it was.
 */
class UserProfileErrorListener implements b.a.b.s.a_2 {
    final User_Profile profile;

    UserProfileErrorListener(User_Profile profile) {
        this.profile = profile;
    }

    public void a(b.a.b.x volleyerror) {
        // The error kinds are told apart, but none of them is handled.
        if (!(volleyerror instanceof b.a.b.w) && !(volleyerror instanceof b.a.b.n)
                && !(volleyerror instanceof b.a.b.a_2) && !(volleyerror instanceof b.a.b.v)
                && !(volleyerror instanceof b.a.b.l)) {
            boolean serverError = volleyerror instanceof b.a.b.o;
        }
    }
}
