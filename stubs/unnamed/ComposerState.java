/* Compose stand-in (stubs/): Composer.Empty under DocumentRepository's name (the same object as Sentinels.Empty). */
package unnamed;

public final class ComposerState {
    public static final Marker EMPTY = Sentinels.Empty;
}
