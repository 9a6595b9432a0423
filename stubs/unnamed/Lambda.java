/* Kotlin stand-in (stubs/): kotlin.jvm.internal.Lambda, the base of compiled lambda classes. */
package unnamed;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
