// Stand-in for Compose's spring() animation spec builder.
package unnamed;

public final class AnimationSpecKt {
    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2, 4 pick the defaults (no bounce, medium stiffness, none). */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 2) != 0 ? 1500f : stiffness, (mask & 1) != 0 ? 1f : dampingRatio);
    }
}
