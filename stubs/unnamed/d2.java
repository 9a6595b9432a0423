// Stand-in for Compose's DrawResult (shrunk name): holds the draw block in e.
package unnamed;

public final class d2 {
    public a20 e;

    /** The arguments are the merged class's kind and flag; the draw result ignores them. */
    public d2(int kind, boolean flag) {}
}
