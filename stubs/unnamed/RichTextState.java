/*
 * Stand-in (stubs/) for the rich-text editor state of richeditor-compose (RichTextState, not served
 * for Android): the html it is set from and gives back, and a snapshot of its plain text and
 * selection. ItemState is the one implementation.
 */
package unnamed;

public abstract class RichTextState {
    public abstract void setHtml(String html);

    public abstract String toHtml();

    public abstract Snapshot getSnapshot();

    /** The plain text and the selection (start << 32 | end) at one moment. */
    public static final class Snapshot {
        public final String text;
        public final long selection;

        Snapshot(String text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }
}
