// Stand-in for Compose's IntOffset (shrunk name): the packed value in field a.
package unnamed;

public final class l70 {
    public final long a;

    public l70(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l70 && ((l70) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
