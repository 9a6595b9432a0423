// Compose stand-in (stubs/): Placeable.PlacementScope with place(placeable, packed offset).
package unnamed;

public class PlaceableScope extends PlacementScope {
    public static void place(PlaceableScope scope, Placeable placeable, long offset) {
        placeable.placeAt((int) (offset >> 32), (int) offset);
    }
}
