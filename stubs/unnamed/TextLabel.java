// Compose stand-in (stubs/): material3 Text (17 arguments as R8 left them); Text = show = text.
package unnamed;

public final class TextLabel {
    /**
     * Unlike material3's Text, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
     * minLines and the change flags are ignored; only text, colour, size and weight reach the
     * node, the weight only as bold (600 and up) or not.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleConfig style, Composer c, int changed, int changed1, int defaults) {
        UiNode node = Material.leaf(c, "text", modifier);
        node.text = text;
        node.color = color != 0 || style == null ? color : style.color;
        node.fontSize = TextSizeHelper.value(fontSize != 0 || style == null ? fontSize : style.fontSize);
        FontWeightValue weight = fontWeight != null || style == null ? fontWeight : style.fontWeight;
        node.bold = weight != null && weight.weight >= 600;
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleConfig style, Composer c, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, defaults);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleConfig style, Composer c, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, defaults);
    }
}
