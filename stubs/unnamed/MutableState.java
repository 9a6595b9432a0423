/* Compose stand-in (stubs/): MutableState<T>. */
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);
}
