/*
 * Compose stand-in (stubs/): SnapshotStateList. Reading it during composition records the scope
 * composing; every change re-runs the scopes that read it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class TextRowList extends AbstractList implements SnapshotStateList {
    private final ArrayList<Object> items = new ArrayList<>();
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    /** How many structural changes the list has had, for callers that detect a change during a scan. */
    public int modCount() {
        return modCount;
    }

    @Override
    public Object get(int index) {
        SnapshotState.read(readers);
        return items.get(index);
    }

    @Override
    public int size() {
        SnapshotState.read(readers);
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        if (old != element) changed(false);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed(true);
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed(true);
        return old;
    }

    private void changed(boolean structural) {
        if (structural) modCount++;
        SnapshotState.written(readers);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new Cursor(index);
    }

    @Override
    public ListIterator listIterator() {
        return new Cursor(0);
    }

    @Override
    public java.util.Iterator iterator() {
        return new Cursor(0);
    }

    /**
     * Unlike SnapshotStateList's iterator, this cursor never checks modCount, so a change made
     * elsewhere during iteration throws no ConcurrentModificationException; it reads through get
     * and size, so iterating records a read.
     */
    private final class Cursor implements ListIterator {
        private int next;
        private int last = -1;

        Cursor(int index) {
            next = index;
        }

        public boolean hasNext() {
            return next < size();
        }

        public Object next() {
            if (!hasNext()) throw new NoSuchElementException();
            last = next++;
            return get(last);
        }

        public boolean hasPrevious() {
            return next > 0;
        }

        public Object previous() {
            if (!hasPrevious()) throw new NoSuchElementException();
            last = --next;
            return get(last);
        }

        public int nextIndex() {
            return next;
        }

        public int previousIndex() {
            return next - 1;
        }

        public void remove() {
            if (last < 0) throw new IllegalStateException();
            TextRowList.this.remove(last);
            next = last;
            last = -1;
        }

        public void set(Object element) {
            if (last < 0) throw new IllegalStateException();
            TextRowList.this.set(last, element);
        }

        public void add(Object element) {
            TextRowList.this.add(next++, element);
            last = -1;
        }
    }
}
