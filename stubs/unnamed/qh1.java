// Stand-in for an unidentified library holder (shrunk name); EditorTask reads the static c only.
package unnamed;

public final class qh1 {
    public static int c;
}
