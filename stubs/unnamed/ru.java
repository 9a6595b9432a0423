// Stand-in for Compose's Dp (shrunk name): the value in field d.
package unnamed;

public final class ru {
    public final float d;

    public ru(float value) {
        this.d = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ru && Float.compare(((ru) o).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
