/* Compose stand-in (stubs/): Updater.set under ChatComponents' name. */
package unnamed;

public final class NodeUpdater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        NodeApplier.set(composer, setter, value);
    }
}
