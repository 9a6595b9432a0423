// Stand-in for androidx.collection's emptyIntObjectMap().
package unnamed;

public final class IntObjectMaps {
    public static final IntObjectMap EMPTY = new IntObjectMap() {
        @Override
        public void set(int key, Object value) {
            // In androidx the empty map is read-only by type and has no set at all; here set
            // exists and throws when called.
            throw new UnsupportedOperationException("empty map");
        }
    };
}
