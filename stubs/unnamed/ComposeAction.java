/* Kotlin stand-in (stubs/): Function1, with accept as a second name for invoke. */
package unnamed;

public interface ComposeAction extends kotlin.jvm.functions.Function1 {
    default Object accept(Object value) {
        return invoke(value);
    }
}
