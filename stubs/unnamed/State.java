/* Compose stand-in (stubs/): State<T>, a value composition reads. */
package unnamed;

public interface State {
    Object getValue();
}
