// Compose stand-in (stubs/): Image(painter, contentDescription, modifier, alignment, contentScale).
package unnamed;

public final class ImageView {
    public static void Image(AsyncPainter painter, String contentDescription, Modifier modifier, BoxAlignment alignment, ContentScale contentScale, Composer c, int changed) {
        // Alignment and contentScale are ignored here, unlike Compose's Image, which applies both.
        UiNode node = Material.leaf(c, "image", modifier);
        node.bitmap = painter.image.bitmap;
        node.contentDescription = contentDescription;
    }
}
