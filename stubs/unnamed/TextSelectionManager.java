// Stand-in for Compose's TextFieldSelectionManager; the text-input node only keeps it.
package unnamed;

public class TextSelectionManager {}
