/* Compose stand-in (stubs/): MutableState under ToolbarContent's name. */
package unnamed;

public interface ValueHolder extends ap0 {
}
