package unnamed;

/** The sign-in form EditorTask's sign-in case reads: the typed email and password, and where the session goes. */
public final class SignInForm {
    public final MutableState email;
    public final MutableState password;
    public final MutableState session;

    public SignInForm(MutableState email, MutableState password, MutableState session) {
        this.email = email;
        this.password = password;
        this.session = session;
    }
}
