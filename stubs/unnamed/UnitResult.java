/* Kotlin stand-in (stubs/): kotlin.Unit under ToolbarContent's name (kotlin.Unit is final). */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
