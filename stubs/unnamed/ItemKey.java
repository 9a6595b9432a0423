// Compose stand-in (stubs/): SpanStyle (the editor's current span style).
package unnamed;

public final class ItemKey {
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final ContentMode textDecoration;
    /** TextUnit, packed. */
    public final long fontSize;

    public ItemKey(FontWeightValue fontWeight, FontStyleValue fontStyle, ContentMode textDecoration, long fontSize) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textDecoration = textDecoration;
        this.fontSize = fontSize;
    }
}
