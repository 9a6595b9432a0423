// Compose stand-in (stubs/): VectorKt.DefaultFillType as EditorActionContent names it.
package unnamed;

public final class VectorDefaults {
    public static final int DEFAULT_FLAGS = PathDefaults.defaultFillType;
}
