// Compose stand-in (stubs/): LayoutCoordinates (only passed along here).
package unnamed;

public interface LayoutPosition {
}
