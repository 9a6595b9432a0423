/* Kotlin stand-in (stubs/): Function1 under its shrunk name, invoke(x) = g(x). */
package unnamed;

public interface a20 extends ComposeAction {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
