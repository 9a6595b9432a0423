/* Compose stand-in (stubs/): SnapshotStateList under its shrunk name. */
package unnamed;

public interface cb1 extends java.util.List {
}
