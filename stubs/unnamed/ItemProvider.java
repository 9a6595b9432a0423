// Stand-in for Compose's LazyLayoutItemProvider: keys, content types and the content of each index.
package unnamed;

import java.util.List;

public class ItemProvider implements ItemContentSource {
    public final List keys;
    public final List contentTypes;
    public final List contents;

    /** contents holds one composable (ComposeEffect) per index; a null key stands for the index. */
    public ItemProvider(List keys, List contentTypes, List contents) {
        this.keys = keys;
        this.contentTypes = contentTypes;
        this.contents = contents;
    }

    public Object getKey(int index) {
        Object key = keys == null ? null : keys.get(index);
        return key != null ? key : Integer.valueOf(index);
    }

    public Object getContentType(int index) {
        return contentTypes == null ? null : contentTypes.get(index);
    }

    @Override
    public void Item(int index, Object key, Composer composer, int changed) {
        ((ComposeEffect) contents.get(index)).invoke(composer, 0);
    }
}
