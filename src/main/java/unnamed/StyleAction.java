package unnamed;

import kotlin.Unit;

/** The ribbon's Heading chip: a 26 sp span style toggles the focused block's paragraphs between h1 and text. */
public final class StyleAction implements ClickAction {
    public final ItemKey current;
    public final MutableState editor;

    public StyleAction(ItemKey current, int kind, MutableState editor) {
        this.current = current;
        this.editor = editor;
    }

    @Override
    public Object run() {
        Object state = editor.getValue();
        if (state instanceof ItemState) ((ItemState) state).toggleSpanStyle(new ItemKey(null, null, null, TextSizeHelper.sp(26)));
        return Unit.INSTANCE;
    }
}
