// Compose stand-in (stubs/): BorderStroke(width dp, brush).
package unnamed;

public class BorderStroke {
    public final float width;
    public final BorderColor brush;

    public BorderStroke(float width, BorderColor brush) {
        this.width = width;
        this.brush = brush;
    }
}
