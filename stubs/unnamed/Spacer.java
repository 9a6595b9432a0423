// Compose stand-in (stubs/): Spacer(modifier).
package unnamed;

public final class Spacer {
    public static void Spacer(Composer c, Modifier modifier) {
        Material.leaf(c, "spacer", modifier);
    }
}
