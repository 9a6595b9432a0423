// Compose stand-in (stubs/): RectangleShape and two icons.
package unnamed;

public final class PaletteHolder {
    public static final Shape Shape = new RoundedShape(0f);
    public static final Shape rectangleShape = Shape;
    public static VectorIcon numberedListIcon;

    public static VectorIcon warningIcon() {
        return ImageVectorBuilder.plain("Filled.Warning");
    }
}
