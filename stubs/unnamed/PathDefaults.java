// Compose stand-in (stubs/): VectorKt.DefaultFillType.
package unnamed;

public final class PathDefaults {
    public static final int defaultFillType = 0;
    public static final int fillType = defaultFillType;
}
