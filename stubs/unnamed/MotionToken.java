// Stand-in for androidx.compose.material3.tokens.MotionSchemeKeyTokens: spring stiffness and damping.
package unnamed;

public enum MotionToken {
    /**
     * Only two of material3's six motion tokens exist here.
     */
    FastEffects(3800f, 1f), FastSpatial(1400f, 0.9f);

    public final float stiffness;
    public final float dampingRatio;

    MotionToken(float stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }
}
