// Stand-in for Compose's Size (shrunk name): the packed value in field a.
package unnamed;

public final class fa1 {
    public final long a;

    public fa1(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fa1 && ((fa1) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
