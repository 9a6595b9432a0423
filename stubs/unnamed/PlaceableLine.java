// Stand-in for a measured lazy list item that places itself (LazyListMeasuredItem.place).
package unnamed;

public interface PlaceableLine {
    void place(PlacementScope scope);
}
