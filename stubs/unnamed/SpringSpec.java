// Stand-in for androidx.compose.animation.core.SpringSpec, as the motion scheme gives it for a token.
package unnamed;

/**
 * Has no visibilityThreshold, which Compose's SpringSpec also holds and compares in equals.
 */
public final class SpringSpec {
    public final float stiffness;
    public final float dampingRatio;

    public SpringSpec(float stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }

    public static SpringSpec get(MotionToken token, Composer composer) {
        return new SpringSpec(token.stiffness, token.dampingRatio);
    }

    @Override public boolean equals(Object o) {
        return o instanceof SpringSpec && ((SpringSpec) o).stiffness == stiffness && ((SpringSpec) o).dampingRatio == dampingRatio;
    }
    @Override public int hashCode() { return Float.hashCode(stiffness) * 31 + Float.hashCode(dampingRatio); }
}
