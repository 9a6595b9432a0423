/* Compose stand-in (stubs/): CompositionLocal. The app provides none, so consume gives the default. */
package unnamed;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value composer.consume(this) returns. */
    protected Object current(Composer composer) {
        return defaultValue;
    }
}
