// Compose stand-in (stubs/): BiasAlignment(horizontalBias, verticalBias), -1 start/top to 1 end/bottom.
package unnamed;

public final class TextStyleKey implements BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public TextStyleKey(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long resolve(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        int x = Math.round(centerX * (1 + bias));
        int y = Math.round(centerY * (1 + verticalBias));
        return (long) x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyleKey && ((TextStyleKey) o).horizontalBias == horizontalBias && ((TextStyleKey) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        // Prints bare values, as BiasAlignment(-1.0, 0.0), where Compose's data class prints the
        // names too.
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
