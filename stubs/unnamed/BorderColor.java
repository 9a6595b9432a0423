// Compose stand-in (stubs/): SolidColor, the brush of borders and icon fills.
package unnamed;

public final class BorderColor {
    public final long value;

    public BorderColor(long value) {
        this.value = value;
    }
}
