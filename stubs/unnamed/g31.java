/*
 * Stand-in (stubs/) for the rich-text editor state of richeditor-compose (RichTextState, not served
 * for Android) under its R8 name: s = setHtml, t = toHtml, f() = annotated text (field e), m() =
 * text field value (field b = packed selection). ItemState is the one implementation.
 */
package unnamed;

public abstract class g31 {
    public abstract void s(String html);

    public abstract String t();

    public abstract Snap f();

    public abstract Snap m();

    public String toHtml() {
        return t();
    }

    /** The plain text (text, e) and the selection (b: start << 32 | end) at one moment. */
    public static final class Snap {
        public final String text, e;
        public final long b;

        Snap(String text, long selection) {
            this.text = this.e = text;
            this.b = selection;
        }
    }
}
