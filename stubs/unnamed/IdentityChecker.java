// Compose stand-in (stubs/): icons.
package unnamed;

public final class IdentityChecker {
    public static VectorIcon italicIcon;

    /**
     * Always a plain square here, not Material's image glyph.
     */
    public static VectorIcon pictureIcon() {
        return ImageVectorBuilder.plain("Filled.Image");
    }

    public static VectorIcon deleteIcon() {
        return ImageVectorBuilder.plain("Filled.Delete");
    }
}
