// Compose stand-in (stubs/): Arrangement.Vertical (Top, Center).
package unnamed;

public final class VerticalArrangement {
    public static final VerticalArrangement Top = new VerticalArrangement(-1f);
    public static final VerticalArrangement Center = new VerticalArrangement(0f);
    /**
     * A bias only, with none of Arrangement's arrange logic.
     */
    public final float bias;

    public VerticalArrangement(float bias) {
        this.bias = bias;
    }
}
