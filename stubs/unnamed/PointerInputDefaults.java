// Stand-in for Compose's default pointer-input handler: one that handles nothing.
package unnamed;

public final class PointerInputDefaults {
    public static final PointerEventHandler defaultHandler = new PointerInputHandler(new PointerInputBlock(2, null, 2));
}
