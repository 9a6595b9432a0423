/* Compose stand-in (stubs/): MutableState under TextInputNode's name. */
package unnamed;

public interface SnapshotValue extends MutableState {
}
