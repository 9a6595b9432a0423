/* Compose stand-in (stubs/): the key-hash write under HomeScreenKt's name. */
package unnamed;

public final class KeyHashes {
    public static void update(int hash, Composer composer, int value, NodeSetter setter) {
        NodeInserter.applyKeyHash(hash, composer, value, setter);
    }
}
