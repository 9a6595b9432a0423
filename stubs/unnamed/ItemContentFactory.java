// Stand-in for Compose's LazyLayoutItemContentFactory: the composable content of one item.
package unnamed;

import kotlin.Unit;

public final class ItemContentFactory {
    public final ClickAction itemProvider;

    public ItemContentFactory(ClickAction itemProvider) {
        this.itemProvider = itemProvider;
    }

    /** The content composes the provider's item at index (the provider current when it runs). */
    public ComposeEffect getContent(Object key, int index, Object contentType) {
        return (composer, changed) -> {
            ((ItemContentSource) itemProvider.run()).Item(index, key, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
    }
}
