// Stand-in for kotlin.jvm.internal.Ref.IntRef (shrunk name; the field is d).
package unnamed;

public final class t01 {
    public int d;
}
