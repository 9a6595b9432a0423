// Stand-in for androidx.compose.ui.graphics.Outline (what a Shape gives), plus the paragraph-boundary
// helpers the text range finder uses.
package unnamed;

public abstract class IntOffsetValue {
    public abstract RectValue getBounds();

    /** Start of the paragraph (line) holding offset. */
    public static int width(String text, int offset) {
        return text.lastIndexOf('\n', Math.min(offset, text.length()) - 1) + 1;
    }

    /** End of the paragraph (line) holding offset, before its line break. */
    public static int height(String text, int offset) {
        int end = text.indexOf('\n', Math.max(offset, 0));
        return end < 0 ? text.length() : end;
    }
}
