// Stand-in for Compose's SpringSpec (shrunk name), as built by b5.N.
package unnamed;

public final class sb1 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public sb1(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
