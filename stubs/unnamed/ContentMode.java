// Compose stand-in (stubs/): TextDecoration (Underline, LineThrough).
package unnamed;

public final class ContentMode {
    public static final ContentMode widgetItems = new ContentMode(1);
    public static final ContentMode lineThrough = new ContentMode(2);
    /**
     * Compose compares decorations by mask; these compare by identity.
     */
    public final int mask;

    public ContentMode(int mask) {
        this.mask = mask;
    }
}
