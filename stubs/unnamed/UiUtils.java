// Compose stand-in (stubs/): Intrinsics.areEqual as ChatComponents names it, and the image icon.
package unnamed;

public final class UiUtils {
    public static boolean equalsKey(Object a, Object b) {
        return IdentityChecker.areEqual(a, b);
    }

    public static VectorIcon imageIcon() {
        return ImageVectorBuilder.plain("Filled.Image");
    }
}
