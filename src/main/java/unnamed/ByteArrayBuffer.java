/*
 * Grows and copies a byte array: ensureCapacity at least doubles the backing array when it is too
 * small, and toByteArray copies out only the first size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends PrimitiveArrayBuilder {
    public byte[] bytes;
    public int size;

    @Override
    public final Object toByteArray() {
        return Arrays.copyOf(bytes, size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] array = bytes;
        if (array.length < capacity) {
            bytes = Arrays.copyOf(array, Math.max(array.length * 2, capacity));
        }
    }

    @Override
    public final int getLength() {
        return size;
    }
}
