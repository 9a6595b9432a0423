/*
 * Compose stand-in (stubs/): SnapshotMutableState, the one implementation of MutableState. A read
 * during composition is recorded against the scope composing; a write of an unequal value re-runs them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class SnapshotState implements MutableState {
    private volatile Object value;
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        read(readers);
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        written(readers);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    /** Records the scope composing now as a reader. */
    static void read(LinkedHashSet<RecomposeScope> readers) {
        RecomposeScope s = Composer.readingScope();
        if (s != null) {
            synchronized (readers) {
                readers.add(s);
            }
        }
    }

    /** Invalidates the readers; they read again when they re-run. */
    static void written(LinkedHashSet<RecomposeScope> readers) {
        ArrayList<RecomposeScope> scopes;
        synchronized (readers) {
            scopes = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScope s : scopes) s.invalidate();
    }
}
