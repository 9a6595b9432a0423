// Stand-in for Compose's BuildDrawCacheParams (shrunk name): b() is the density.
package unnamed;

public interface vg {
    ws b();
}
