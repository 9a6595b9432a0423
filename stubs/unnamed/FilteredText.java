// Stand-in for androidx.compose.ui.text.input.TransformedText: the text to show.
package unnamed;

public final class FilteredText {
    public final DocumentSpec text;

    public FilteredText(DocumentSpec text) {
        this.text = text;
    }
}
