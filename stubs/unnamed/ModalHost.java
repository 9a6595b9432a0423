// Compose stand-in (stubs/): material3 AlertDialog (15 arguments), and the bold icon cache.
package unnamed;

public final class ModalHost {
    public static VectorIcon boldIcon;

    /**
     * Shape, colours, properties and changed flags are ignored, unlike in AlertDialog; only the
     * node tree is built.
     */
    public static void Show(ClickAction onDismiss, ComposeEffect confirmButton, Modifier modifier, ComposeEffect dismissButton, ComposeEffect title, ComposeEffect text,
                            Shape shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer c, int changed, int changed1) {
        UiNode dialog = UiNode.start(c, "dialog");
        dialog.onDismiss = onDismiss;
        dialog.modifier = modifier;
        Material.region(c, "column", null, title);
        Material.region(c, "column", null, text);
        UiNode.start(c, "row");
        Material.slot(dismissButton, c);
        Material.slot(confirmButton, c);
        UiNode.end(c);
        UiNode.end(c);
    }
}
