package unnamed;

import kotlin.Unit;

/**
 * Click handlers over one state, chosen by kind: 13-18 are the ribbon's toggles on the focused
 * ItemState (bold, italic, underline, strike, bullets, numbers), 20 flips a flag (the More menu)
 * and every other kind closes a dialog by setting its flag to false. empty is the composer's
 * new-slot sentinel under the name HomeScreenKt reads.
 */
public final class SlotAction implements ClickAction {
    public static final Marker empty = Sentinels.Empty;

    public final MutableState state;
    public final int kind;

    public SlotAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        Object value = state.getValue();
        if (kind >= 13 && kind <= 18) {
            if (value instanceof ItemState) {
                ItemState editor = (ItemState) value;
                switch (kind) {
                    case 13: editor.toggleSpanStyle(new ItemKey(FontWeightValue.Bold, null, null, 0L)); break;
                    case 14: editor.toggleSpanStyle(new ItemKey(null, FontStyleValue.Italic, null, 0L)); break;
                    case 15: editor.toggleSpanStyle(new ItemKey(null, null, ContentMode.widgetItems, 0L)); break;
                    case 16: editor.toggleSpanStyle(new ItemKey(null, null, ContentMode.lineThrough, 0L)); break;
                    case 17: editor.toggleUnorderedList(); break;
                    default: editor.toggleOrderedList();
                }
            }
        } else {
            state.setValue(kind == 20 && !Boolean.TRUE.equals(value));
        }
        return Unit.INSTANCE;
    }
}
