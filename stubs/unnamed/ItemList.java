// Stand-in for kotlinx.serialization.json.JsonArray as the editor reads it (the parser always builds these).
package unnamed;

import java.util.List;

public class ItemList extends DocumentItemsHolder {
    public ItemList(List items) {
        super(items);
    }
}
