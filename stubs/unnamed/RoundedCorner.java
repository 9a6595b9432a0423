// Compose stand-in (stubs/): RoundedCornerShape(dp).
package unnamed;

public final class RoundedCorner {
    public static RoundedShape circular(float radius) {
        return new RoundedShape(radius);
    }
}
