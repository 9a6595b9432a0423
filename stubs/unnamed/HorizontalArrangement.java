// Compose stand-in (stubs/): Arrangement.Horizontal (Start, Center).
package unnamed;

public final class HorizontalArrangement {
    public static final HorizontalArrangement Start = new HorizontalArrangement(-1f);
    public static final HorizontalArrangement Center = new HorizontalArrangement(0f);
    /**
     * Compose's Arrangement has no bias; it positions children through arrange().
     */
    public final float bias;

    public HorizontalArrangement(float bias) {
        this.bias = bias;
    }
}
