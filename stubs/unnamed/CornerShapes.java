// Compose stand-in (stubs/): RoundedCornerShape(dp) as HomeScreenKt names it.
package unnamed;

public final class CornerShapes {
    public static RoundedShape rounded(float radius) {
        return RoundedCorner.circular(radius);
    }
}
