package unnamed;

/** A table block: rows is a list of rows, each a TextRowList of MutableState cells holding a String. */
public class GroupEntry implements ListEntry {
    public final TextRowList rows;

    public GroupEntry(TextRowList rows) {
        this.rows = rows;
    }
}
