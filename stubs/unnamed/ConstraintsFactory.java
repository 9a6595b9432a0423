// Compose stand-in (stubs/): Constraints(...) as UnsetConstraints names it.
package unnamed;

public final class ConstraintsFactory extends Constraints {
}
