// Stand-in for Compose's LazyLayoutItemProvider as a composable source: Item composes one item.
package unnamed;

public interface ItemContentSource {
    void Item(int index, Object key, Composer composer, int changed);
}
