// Stand-in for Compose's DrawResult: holds the draw block.
package unnamed;

public final class DrawResult {
    public a20 block;
}
