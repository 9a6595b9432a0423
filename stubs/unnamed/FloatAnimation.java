// Stand-in for animateDpAsState: the stand-in has no frame clock, so the state snaps to the target.
package unnamed;

public final class FloatAnimation {
    private FloatAnimation() {}

    public static State animate(float target, SpringSpec spec, Composer composer, int changed) {
        return StateFactory.remember(new DpValue(target), composer);
    }
}
