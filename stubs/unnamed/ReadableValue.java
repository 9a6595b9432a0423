/* Compose stand-in (stubs/): State under HomeScreenKt's name. */
package unnamed;

public interface ReadableValue extends State {
}
