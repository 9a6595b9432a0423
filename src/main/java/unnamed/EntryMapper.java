/*
 * Writes one editor entry into a sink according to its runtime type: text as HTML, a table as a
 * header flag plus rows of string cells, an image as url and alt. Any other entry writes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Writes one entry as its block object into a ResultSink; the inverse of EffectScope. */
public final class EntryMapper {
    public final ListEntry entry;

    public EntryMapper(ListEntry entry, int kind) {
        this.entry = entry;
    }

    public void map(ResultSink sink) {
        if (entry instanceof TextEntry) {
            sink.put("kind", "text").put("html", ((TextEntry) entry).content.toHtml());
        } else if (entry instanceof TableItem) {
            TableItem table = (TableItem) entry;
            List<ItemList> rows = new ArrayList<>();
            for (Object row : table.rows) {
                List<JsonElement> cells = new ArrayList<>();
                // Each cell's current state value is read as a String and stored as a JSON
                // primitive, giving one ItemList per row.
                for (Object cell : (TextRowList) row) cells.add(JsonElements.primitive((String) ((MutableState) cell).getValue()));
                rows.add(new ItemList(cells));
            }
            // header is written as true only when the state holds Boolean.TRUE; null or false
            // gives false.
            sink.put("kind", "table").put("header", Boolean.TRUE.equals(table.highlighted.getValue())).put("rows", new ItemList(rows));
        } else if (entry instanceof ImageItem) {
            sink.put("kind", "image").put("url", ((ImageItem) entry).url).put("alt", ((ImageItem) entry).description);
        }
    }
}
