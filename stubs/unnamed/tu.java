// Stand-in for Compose's DpOffset (shrunk name): the packed value in field a.
package unnamed;

public final class tu {
    public final long a;

    public tu(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof tu && ((tu) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
