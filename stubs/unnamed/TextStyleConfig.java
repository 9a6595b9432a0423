// Compose stand-in (stubs/): TextStyle(color, fontSize, fontWeight, ...), the fields the renderer shows.
package unnamed;

public final class TextStyleConfig {
    public final long color;
    public final long fontSize;
    public final FontWeightValue fontWeight;

    public TextStyleConfig(long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, int fontStyle, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
