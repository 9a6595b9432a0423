/* Compose stand-in (stubs/): Composer.Empty, compared by identity with rememberedValue(). */
package unnamed;

public final class Sentinels {
    public static final Marker Empty = new Marker();
}
