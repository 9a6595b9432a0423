// Compose stand-in (stubs/): ContentScale.
package unnamed;

public final class ContentScale {
    public static final ContentScale Fit = new ContentScale();
}
