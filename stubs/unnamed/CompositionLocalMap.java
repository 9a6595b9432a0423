/* Compose stand-in (stubs/): CompositionLocalMap, the locals a layout node is given. */
package unnamed;

public interface CompositionLocalMap {
    Object get(Object local);
}
