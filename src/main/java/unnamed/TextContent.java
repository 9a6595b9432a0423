package unnamed;

import kotlin.Unit;

/** A text slot: kind 5 a list item's headline, kind 4 its supporting line. */
public final class TextContent implements ComposeEffect {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.Text(text, (Composer) composer);
        return Unit.INSTANCE;
    }
}
