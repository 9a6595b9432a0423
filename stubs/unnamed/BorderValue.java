// Compose stand-in (stubs/): BorderStroke as DocumentRepository names it.
package unnamed;

public final class BorderValue extends BorderStroke {
    public BorderValue(float width, BorderColor brush) {
        super(width, brush);
    }
}
