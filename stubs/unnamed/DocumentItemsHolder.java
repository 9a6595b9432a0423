// Stand-in for kotlinx.serialization.json.JsonArray (final there): the elements are in `items`.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DocumentItemsHolder extends JsonElement {
    /**
     * Unlike JsonArray, the items are kept raw and are wrapped as JSON elements only in toKotlinx.
     */
    public final List items;

    public DocumentItemsHolder(List items) {
        this.items = items;
    }

    @Override
    kotlinx.serialization.json.JsonElement toKotlinx() {
        List<kotlinx.serialization.json.JsonElement> out = new ArrayList<>();
        for (Object item : items) out.add(JsonElements.of(item).toKotlinx());
        return new kotlinx.serialization.json.JsonArray(out);
    }

    @Override public boolean equals(Object o) { return o instanceof DocumentItemsHolder && items.equals(((DocumentItemsHolder) o).items); }
    @Override public int hashCode() { return items.hashCode(); }
}
