// Stand-in for androidx.compose.ui.text.input.VisualTransformation.
package unnamed;

public interface TextFilter {
    /** Shows the text as it is. */
    TextFilter None = FilteredText::new;

    FilteredText filter(DocumentSpec text);
}
