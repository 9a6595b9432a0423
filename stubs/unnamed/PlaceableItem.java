// Stand-in for a measured lazy item that places itself (LazyGridMeasuredItem.place).
package unnamed;

public interface PlaceableItem {
    void place(PlacementScope scope);
}
