/*
 * Serves as both the table dialog's Insert button and its click handler. invoke draws the button
 * with this object as its action. run parses the two fields, inserts a blank table into entries,
 * moves the insert point past the table, closes the dialog through flag and reports the result in
 * status.
 */
package unnamed;

import kotlin.Unit;

/** The table dialog's Insert: a rows x columns table (1-20 each) at the insert point, or at the end. */
public final class TableDialogAction implements ComposeEffect, ClickAction {
    public final MutableState rowsText;
    public final MutableState columnsText;
    public final TextRowList entries;
    public final MutableState insertIndex;
    public final MutableState status;
    public final MutableState flag;

    public TableDialogAction(MutableState rowsText, MutableState columnsText, TextRowList entries, MutableState insertIndex, MutableState status, MutableState flag) {
        this.rowsText = rowsText;
        this.columnsText = columnsText;
        this.entries = entries;
        this.insertIndex = insertIndex;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.TextButton("Insert", this, (Composer) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object run() {
        int rows, columns;
        try {
            // trim allows surrounding spaces. Text such as "three" throws, which leaves the dialog
            // open with an error message and adds nothing.
            rows = Integer.parseInt(((String) rowsText.getValue()).trim());
            columns = Integer.parseInt(((String) columnsText.getValue()).trim());
        } catch (NumberFormatException e) {
            status.setValue("Rows and columns must be numbers");
            return Unit.INSTANCE;
        }
        // Both values are clamped to 1 to 20, so 0 rows becomes 1 and 25 columns becomes 20,
        // giving a 1 × 20 table.
        rows = Math.max(1, Math.min(20, rows));
        columns = Math.max(1, Math.min(20, columns));
        int at = (Integer) insertIndex.getValue();
        // An index outside 0 to size leaves no usable point, so the table is appended at the end.
        if (at < 0 || at > entries.size()) at = entries.size();
        entries.add(at, TableItem.blank(rows, columns));
        // Moving the point past the new table makes the next insert land after it rather than
        // before it.
        insertIndex.setValue(at + 1);
        flag.setValue(Boolean.FALSE);
        status.setValue("Inserted a " + rows + " × " + columns + " table");
        return Unit.INSTANCE;
    }
}
