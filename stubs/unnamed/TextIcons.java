// Compose stand-in (stubs/): icon cache.
package unnamed;

public final class TextIcons {
    public static VectorIcon underlineIcon;
}
