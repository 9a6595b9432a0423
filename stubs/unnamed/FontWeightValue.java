// Compose stand-in (stubs/): FontWeight.
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue Normal = new FontWeightValue(400);
    public static final FontWeightValue semiBold = new FontWeightValue(600);
    public static final FontWeightValue Bold = new FontWeightValue(700);
    public static final FontWeightValue bold = Bold;
    public final int weight;

    /**
     * FontWeight rejects weights outside 1 to 1000; this accepts any.
     */
    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightValue && ((FontWeightValue) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
