// Stand-in for PrimitiveKind under its shrunk name: f = BOOLEAN.
package unnamed;

public final class zy0 {
    public static final PrimitiveKind f = PrimitiveKind.BOOLEAN;
}
