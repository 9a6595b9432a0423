// Compose stand-in (stubs/): the layout whose placement is redone.
package unnamed;

public interface LayoutScope {
    void invalidate();
}
