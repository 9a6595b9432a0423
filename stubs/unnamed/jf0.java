// Stand-in for an unidentified library state (shrunk name) read by DimensionSupplier through s:
// a() and e() are the two ints it subtracts, b() and f() the values it hands on.
package unnamed;

public final class jf0 {
    public final Metrics s;

    public jf0(Metrics s) {
        this.s = s;
    }

    public interface Metrics {
        int a();

        int e();

        Object b();

        Object f();
    }
}
