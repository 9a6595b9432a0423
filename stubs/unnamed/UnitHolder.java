/* Kotlin stand-in (stubs/): kotlin.Unit as ChatComponents' DisposableEffect key (kotlin.Unit is final). */
package unnamed;

public final class UnitHolder {
    public static final UnitHolder Instance = new UnitHolder();

    private UnitHolder() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
