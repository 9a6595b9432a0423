package unnamed;

/** The text block every caller builds, so it passes the TextEntry and TextItem tests alike. */
public class TextItem extends TextEntry {
    public TextItem(ItemState state) {
        super(state);
    }

    public TextItem(RichTextState state) {
        super((ItemState) state);
    }
}
