/* Compose stand-in (stubs/): LocalContext under the name HomeScreenKt uses. */
package unnamed;

public final class ContextLocals {
    public static final CompositionLocal localContext = CompositionLocals.LocalContext;
}
