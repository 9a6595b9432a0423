// Stand-in for Compose's EmptyBuildDrawCacheParams: density 1, font scale 1.
package unnamed;

public final class EmptyBuildDrawCacheParams implements BuildDrawCacheParams {
    public static final EmptyBuildDrawCacheParams INSTANCE = new EmptyBuildDrawCacheParams();

    private static final Density UNIT_DENSITY = Density.of(1f, 1f);

    @Override
    public Density getDensity() {
        return UNIT_DENSITY;
    }
}
