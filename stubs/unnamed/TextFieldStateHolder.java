// Stand-in for Compose's LegacyTextFieldState; the text-input node only keeps it.
package unnamed;

public class TextFieldStateHolder {}
