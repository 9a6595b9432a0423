/*
 * Holds an int as boxed values in a ring buffer, reading and updating the newest entry under the
 * object's own lock.
 */
package unnamed;

public final class MutableIntStateHolder extends ValueBuffer implements ValueReader {

    @Override
    public final Object getValue() {
        Integer valueOf;
        synchronized (this) {
            // Masking with values.length - 1 wraps the index correctly only for power-of-two
            // lengths. For example, length 8, count 3 and tail 6 give (9 - 1) & 7 = 0.
            Object[] values = this.buffer;
            // last written slot of the ring buffer
            valueOf = Integer.valueOf(((Number) values[((int) (this.head + (int) ((count() + this.tail) - this.head)) - 1) & (values.length - 1)]).intValue());
        }
        return valueOf;
    }

    public final void addValue(int i) {
        synchronized (this) {
            Object[] values = this.buffer;
            // Reads the same slot as getValue and writes the sum through writeLast inside one
            // synchronized block. A concurrent getValue or addValue on this object therefore
            // cannot slip in between the read and the write; with a stored 5, addValue(3) writes
            // 8.
            writeLast(Integer.valueOf(((Number) values[((int) (this.head + (int) ((count() + this.tail) - this.head)) - 1) & (values.length - 1)]).intValue() + i));
        }
    }

    public MutableIntStateHolder(int i, int i2, SnapshotPolicy snapshotPolicy) {
        super(i, i2, snapshotPolicy);
    }
}
