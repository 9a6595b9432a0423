// Compose stand-in (stubs/): FontStyle (0 normal, 1 italic).
package unnamed;

public final class FontStyleValue {
    public static final FontStyleValue Normal = new FontStyleValue(0);
    public static final FontStyleValue Italic = new FontStyleValue(1);
    /**
     * Compose compares FontStyle by value; this compares by identity.
     */
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
