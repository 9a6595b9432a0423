/*
 * Compose stand-in (stubs/): the out-of-line half of Updater.set(compositeKeyHash): the caller has found
 * the remembered hash missing or different; this stores it and applies it to the node.
 */
package unnamed;

public final class NodeInserter {
    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(composer.getCurrentNode(), value);
    }

    public static void updateCompoundKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void insert(int hash, Composer composer, int value, NodeSetter setter) {
        applyKeyHash(hash, composer, value, setter);
    }
}
