package unnamed;

/** The table block every caller builds; highlighted (a MutableState of Boolean) makes row 0 a header. */
public class TableItem extends GroupEntry {
    public final MutableState highlighted;

    public TableItem(TextRowList rows, MutableState highlighted) {
        super(rows);
        this.highlighted = highlighted;
    }

    /** A rows x columns table of empty cells with a header row. */
    public static TableItem blank(int rows, int columns) {
        TextRowList grid = new TextRowList();
        for (int r = 0; r < rows; r++) {
            TextRowList row = new TextRowList();
            for (int c = 0; c < columns; c++) row.add(StateFactory.mutableStateOf(""));
            grid.add(row);
        }
        return new TableItem(grid, StateFactory.mutableStateOf(Boolean.TRUE));
    }
}
