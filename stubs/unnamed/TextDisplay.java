// Compose stand-in (stubs/): material3 Icon(imageVector, contentDescription, modifier, tint); Icon = display = icon.
package unnamed;

public final class TextDisplay {
    /**
     * Only records an icon node with vector, description and tint, where material3 paints the
     * vector; changed and defaults are ignored.
     */
    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer c, int changed, int defaults) {
        UiNode node = Material.leaf(c, "icon", modifier);
        node.icon = icon;
        node.contentDescription = contentDescription;
        node.color = tint;
    }

    public static void display(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer c, int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, c, changed, defaults);
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer c, int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, c, changed, defaults);
    }
}
