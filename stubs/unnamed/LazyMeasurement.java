// Stand-in for Compose's LazyGridMeasuredItemProvider: measures the item at an index.
package unnamed;

public interface LazyMeasurement {
    LazyMeasuredItem measure(int index, long constraints, int lane, int span, int mainAxisSpacing);
}
