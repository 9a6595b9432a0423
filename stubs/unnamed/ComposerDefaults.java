/* Compose stand-in (stubs/): Composer.Empty under ToolbarContent's name (the same object as Sentinels.Empty). */
package unnamed;

public final class ComposerDefaults {
    public static final EmptyStateKey EMPTY = Sentinels.Empty;
}
