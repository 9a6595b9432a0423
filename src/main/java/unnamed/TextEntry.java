package unnamed;

/** A rich-text block; state and content are the same ItemState under the names its readers use. */
public class TextEntry implements ListEntry {
    public final ItemState state;
    public final ItemState content;

    public TextEntry(ItemState state) {
        this.state = state;
        this.content = state;
    }
}
