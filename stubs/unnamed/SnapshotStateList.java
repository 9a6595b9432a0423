/* Compose stand-in (stubs/): SnapshotStateList, the list of entries the editor keeps. */
package unnamed;

public interface SnapshotStateList extends java.util.List {
}
