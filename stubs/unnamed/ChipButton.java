// Compose stand-in (stubs/): BasicTextField(value, onValueChange, ...) with 19 arguments.
package unnamed;

/**
 * Unlike BasicTextField, this stub ignores keyboard settings, line limits, transformation, cursor
 * brush and decoration box.
 */
public final class ChipButton {
    public static void Chip(String value, ComposableAction onValueChange, Modifier modifier, boolean readOnly, TextStyleConfig textStyle, Object keyboardOptions,
                            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
                            Object interactionSource, Object cursorBrush, Object decorationBox, Composer c, int changed, int changed1, int defaults) {
        UiNode node = Material.leaf(c, "field", modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = !readOnly;
        node.singleLine = singleLine;
        if (textStyle != null) {
            node.color = textStyle.color;
            node.fontSize = TextSizeHelper.value(textStyle.fontSize);
            node.bold = textStyle.fontWeight != null && textStyle.fontWeight.weight >= 600;
        }
    }
}
