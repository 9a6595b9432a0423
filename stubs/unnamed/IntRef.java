// Stand-in for kotlin.jvm.internal.Ref.IntRef (final there): a mutable int captured by lambdas.
package unnamed;

public final class IntRef {
    public int element;
}
