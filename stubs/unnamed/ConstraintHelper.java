// Compose stand-in (stubs/): Constraints helpers as LazyItemMeasurer names them.
package unnamed;

public final class ConstraintHelper extends Constraints {
}
