/* Compose stand-in (stubs/): MutableState under its shrunk name. */
package unnamed;

public interface ap0 extends MutableState {
}
