/* Kotlin stand-in (stubs/): kotlin.Unit under its shrunk name (kotlin.Unit is final). */
package unnamed;

public final class gl1 {
    public static final gl1 a = new gl1();

    private gl1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
