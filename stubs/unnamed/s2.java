// Stand-in for Compose's EmptyBuildDrawCacheParams (shrunk name): density 1, font scale 1.
package unnamed;

public final class s2 implements vg {
    public static final s2 A = new s2();

    private static final ws UNIT_DENSITY = new ws() {
        @Override
        public float b() {
            return 1f;
        }

        @Override
        public float j() {
            return 1f;
        }
    };

    @Override
    public ws b() {
        return UNIT_DENSITY;
    }
}
