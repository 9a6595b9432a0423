/*
 * Rebuilds the editor's row list from JSON blocks. The list is cleared first, then each block
 * object becomes a TableItem, an ImageItem or a text label according to its kind field. A single
 * empty label is added when nothing was produced. Missing string fields read as empty through
 * text.
 */
package unnamed;

import kotlin.Unit;

/**
 * The editor's LaunchedEffect(version): fills the entries from the document's blocks, one entry
 * per block ({"kind":"table","header":true,"rows":[[..]]}, {"kind":"image","url","alt"}, else
 * {"html"} text), and one empty text block when there is none. EntryMapper writes the same shape.
 */
public final class EffectScope implements ComposableEffect {
    public final TextRowList rows;
    public final ItemList content;

    public EffectScope(TextRowList rows, ItemList content, Object continuation, int kind) {
        this.rows = rows;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Clearing first makes a rerun replace the rows rather than append to them.
        rows.clear();
        // A null content yields no blocks, so only the fallback label is added.
        for (Object block : content != null ? content.items : java.util.List.of()) {
            DocumentNode node = JsonElements.asObject(block);
            String kind = text(node, "kind");
            if ("table".equals(kind)) {
                TextRowList grid = new TextRowList();
                Object cells = node.get("rows");
                // A table without rows gives an empty grid; each cell is wrapped in its own
                // mutable state.
                for (Object row : cells != null ? JsonElements.asArray(cells).items : java.util.List.of()) {
                    TextRowList line = new TextRowList();
                    for (Object cell : JsonElements.asArray(row).items) {
                        line.add(StateFactory.mutableStateOf(JsonElements.asPrimitive(cell).getContent()));
                    }
                    grid.add(line);
                }
                // header is true only when its content is exactly "true"; a missing header gives
                // false.
                rows.add(new TableItem(grid, StateFactory.mutableStateOf("true".equals(text(node, "header")))));
            } else if ("image".equals(kind)) {
                rows.add(new ImageItem(text(node, "url"), text(node, "alt")));
            } else {
                rows.add(ChatComponents.createLabel(text(node, "html")));
            }
        }
        if (rows.isEmpty()) rows.add(ChatComponents.createLabel(""));
        return Unit.INSTANCE;
    }

    /**
     * Both a missing key and a primitive whose content is null come back as an empty string.
     */
    static String text(DocumentNode node, String key) {
        Object value = node.get(key);
        String s = value != null ? JsonElements.asPrimitive(value).getContent() : null;
        return s != null ? s : "";
    }
}
