/* Compose stand-in (stubs/): the key-hash write under ChatComponents' name. */
package unnamed;

public final class NodeHelpers {
    public static void updateKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        NodeInserter.applyKeyHash(hash, composer, value, setter);
    }
}
