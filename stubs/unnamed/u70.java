// Stand-in for Compose's IntSize (shrunk name): the packed value in field a.
package unnamed;

public final class u70 {
    public final long a;

    public u70(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u70 && ((u70) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
