// Compose stand-in (stubs/): Density; only the density and font scale are abstract.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    static Density of(float density, float fontScale) {
        return new Density() {
            public float getDensity() {
                return density;
            }

            public float getFontScale() {
                return fontScale;
            }
        };
    }

    /** dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    /** sp to dp. */
    default float toDp(long sp) {
        return TextSizeHelper.value(sp) * getFontScale();
    }

    default float toDpFromSp(long sp) {
        return toDp(sp);
    }

    default int roundSpToPx(long sp) {
        return Math.round(toPx(toDp(sp)));
    }

    /** A packed dp size to a packed px size. */
    default long toPxFromSp(long dpSize) {
        return packFloats(toPx(Float.intBitsToFloat((int) (dpSize >> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }

    /** A packed px size to a packed dp size. */
    default long toDpSize(long size) {
        return packFloats(Float.intBitsToFloat((int) (size >> 32)) / getDensity(), Float.intBitsToFloat((int) size) / getDensity());
    }

    default long toSp(float px) {
        return TextSizeHelper.sp(px / (getDensity() * getFontScale()));
    }

    default long toSpFromDp(float dp) {
        return TextSizeHelper.sp(dp / getFontScale());
    }

    default float toDpFromPx(int px) {
        return px / getDensity();
    }

    default float toPxFromDp(float px) {
        return px / getDensity();
    }

    static long packFloats(float a, float b) {
        return (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
    }
}
