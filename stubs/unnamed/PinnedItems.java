// Stand-in for Compose's LazyLayoutPinnedItemList: the items kept composed while pinned.
package unnamed;

import java.util.ArrayList;

public final class PinnedItems extends ArrayList<Object> {}
