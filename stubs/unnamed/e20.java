/* Kotlin stand-in (stubs/): Function2 under its shrunk name, f(a, b) = invoke(a, b). */
package unnamed;

public interface e20 extends ComposeEffect {
    default Object f(Object first, Object second) {
        return invoke(first, second);
    }
}
