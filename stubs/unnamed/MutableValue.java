/* Compose stand-in (stubs/): MutableState under HomeScreenKt's name. */
package unnamed;

public interface MutableValue extends ReadableValue, MutableState {
}
