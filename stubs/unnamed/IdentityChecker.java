// Compose stand-in (stubs/): Intrinsics.areEqual under two names, and icons.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityChecker {
    public static VectorIcon italicIcon;

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matches(Object a, int b) {
        return Intrinsics.areEqual(a, b);
    }

    public static VectorIcon pictureIcon() {
        return ImageVectorBuilder.plain("Filled.Image");
    }

    public static VectorIcon deleteIcon() {
        return ImageVectorBuilder.plain("Filled.Delete");
    }
}
