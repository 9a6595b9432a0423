// Compose stand-in (stubs/): Alignment.Companion values.
package unnamed;

public final class Alignments {
    public static final BoxAlignment Center = new TextStyleKey(0f, 0f);
    public static final HorizontalAlignment Start = new HorizontalAlignment(-1f);
    public static final VerticalAlignment CenterVertically = new VerticalAlignment(0f);
    public static final VerticalAlignment Top = new VerticalAlignment(-1f);
}
