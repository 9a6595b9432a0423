/* Compose stand-in (stubs/): Updater.set (applies a setter to the node now open), plus two icon caches. */
package unnamed;

public final class NodeApplier {
    /** Icons.Filled.VerticalAlignTop, built once by EditorActionContent. */
    public static ImageVector verticalAlignTopIcon;

    /** Updater.set: setters are idempotent here, so the value is applied on every pass. */
    public static void set(Composer composer, NodeSetter setter, Object value) {
        setter.invoke(composer.getCurrentNode(), value);
    }

    public static VectorIcon recentIcon() {
        return ImageVectorBuilder.plain("Filled.History");
    }
}
