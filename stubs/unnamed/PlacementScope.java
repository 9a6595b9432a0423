// Compose stand-in (stubs/): Placeable.PlacementScope (every instance is a PlaceableScope).
package unnamed;

public class PlacementScope {
    public boolean placing;
}
