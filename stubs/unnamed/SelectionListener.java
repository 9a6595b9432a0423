/*
 * Compose stand-in (stubs/): BasicTextField reports its selection in TextFieldValue; here a text
 * field's value-change handler may implement this, and the view layer reports the EditText's
 * selection to it and puts selection() back after setting the text (-1 leaves it).
 */
package unnamed;

public interface SelectionListener {
    void onSelection(int start, int end);

    long selection();
}
