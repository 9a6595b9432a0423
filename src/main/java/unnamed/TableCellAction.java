/*
 * Grows a table in place and then calls onChange. Kind 0 adds a row, and any other kind adds a
 * column to every row.
 */
package unnamed;

import kotlin.Unit;

/** TableView's header buttons: kind 0 appends a row, kind 1 a column, of empty cells; then onChange. */
public final class TableCellAction implements ClickAction {
    public final TableItem table;
    public final ClickAction onChange;
    public final int kind;

    public TableCellAction(TableItem table, ClickAction onChange, int kind) {
        this.table = table;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object run() {
        TextRowList rows = table.rows;
        if (kind == 0) {
            // The new row copies the width of the last row, or 1 when the table is empty; a last
            // row of 3 cells gives 3 new cells. Math.max keeps at least one cell even when the
            // last row is empty.
            int columns = rows.isEmpty() ? 1 : ((TextRowList) rows.get(rows.size() - 1)).size();
            TextRowList row = new TextRowList();
            for (int c = 0; c < Math.max(1, columns); c++) row.add(StateFactory.mutableStateOf(""));
            rows.add(row);
        } else {
            // An empty table first gets an empty row, so adding a column to it gives a 1 x 1
            // table.
            if (rows.isEmpty()) rows.add(new TextRowList());
            for (Object row : rows) ((TextRowList) row).add(StateFactory.mutableStateOf(""));
        }
        onChange.run();
        return Unit.INSTANCE;
    }
}
