/*
 * Converts between sp and dp with one constant scale factor. Equality and hashing rest on that
 * factor, so converters built from equal scales are interchangeable as keys.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    /**
     * convertSpToDp divides and convertDpToSp multiplies, so each undoes the other for a nonzero
     * fontScale. With fontScale 2, convertDpToSp(14) is 28 and convertSpToDp(28) is 14.
     */
    @Override
    public final float convertSpToDp(float value) {
        // A fontScale of 0 gives infinity, or NaN for a value of 0.
        return value / this.fontScale;
    }

    @Override
    public final float convertDpToSp(float value) {
        return value * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter other = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This matches
        // Float.hashCode, which keeps equals and hashCode consistent.
        return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LinearFontScaleConverter(fontScale=").append(this.fontScale).append(')').toString();
    }
}
