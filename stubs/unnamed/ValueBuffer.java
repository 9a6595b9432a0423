// Stand-in for kotlinx's SharedFlowImpl without collectors: a power-of-two ring buffer keeping the
// last `replay` values. head is the absolute index of the first kept value, tail the number kept.
package unnamed;

public class ValueBuffer {
    public final int replay;
    public final int bufferCapacity;
    public final SnapshotPolicy onBufferOverflow;
    public Object[] buffer;
    public long head;
    public int tail;

    public ValueBuffer(int replay, int bufferCapacity, SnapshotPolicy onBufferOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Absolute index of the oldest buffered value; with no collectors that is the first replayed. */
    public long count() {
        return head;
    }

    /** Emits value (tryEmit): kept as the newest; the oldest goes once more than replay are kept. */
    public synchronized boolean writeLast(Object value) {
        if (replay == 0) {
            return true;
        }
        Object[] b = buffer;
        if (b == null) {
            b = buffer = new Object[2];
        } else if (tail >= b.length) {
            Object[] grown = new Object[b.length * 2];
            for (long i = head; i < head + tail; i++) {
                grown[(int) i & (grown.length - 1)] = b[(int) i & (b.length - 1)];
            }
            b = buffer = grown;
        }
        b[(int) (head + tail) & (b.length - 1)] = value;
        tail++;
        if (tail > replay) {
            b[(int) head & (b.length - 1)] = null;
            head++;
            tail--;
        }
        return true;
    }
}
