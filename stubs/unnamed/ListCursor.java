/* Compose stand-in (stubs/): the list iterator of a SnapshotStateList. */
package unnamed;

public interface ListCursor extends java.util.ListIterator {
}
