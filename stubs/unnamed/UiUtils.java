// Compose stand-in (stubs/): the image icon.
package unnamed;

public final class UiUtils {
    public static VectorIcon imageIcon() {
        return ImageVectorBuilder.plain("Filled.Image");
    }
}
