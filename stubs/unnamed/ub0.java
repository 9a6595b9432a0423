/* Kotlin stand-in (stubs/): kotlin.jvm.internal.Lambda under the name ub0. */
package unnamed;

public abstract class ub0 extends Lambda {
    public ub0(int arity) {
        super(arity);
    }
}
