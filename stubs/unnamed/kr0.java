// Stand-in for Compose's Offset (shrunk name): the packed value in field a.
package unnamed;

public final class kr0 {
    public final long a;

    public kr0(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof kr0 && ((kr0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
