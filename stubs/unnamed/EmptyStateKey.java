/* Compose stand-in (stubs/): the type of Composer.Empty, the value rememberedValue() gives for a new slot. */
package unnamed;

public interface EmptyStateKey {
}
