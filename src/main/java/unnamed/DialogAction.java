package unnamed;

import kotlin.Unit;

/**
 * A dialog's body of two labelled text fields bound to first and second: kind 0 Rows and Columns
 * (insert table), 1 Text to show and Link URL (insert link), 2 Header text and Footer text.
 */
public final class DialogAction implements ComposeEffect {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public DialogAction(int kind, MutableState first, MutableState second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.Column(null, (c, ch) -> {
            field(kind == 0 ? StringResources.RowsLabel : kind == 1 ? StringResources.LinkTextLabel : StringResources.HeaderLabel, first, (Composer) c);
            field(kind == 0 ? StringResources.ColumnsLabel : kind == 1 ? StringResources.LinkUrlLabel : StringResources.FooterLabel, second, (Composer) c);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }

    /** The label slot, then a text field showing value and writing every change back to it. */
    static void field(ComposeEffect label, MutableState value, Composer c) {
        label.invoke(c, 0);
        Material.TextField((String) value.getValue(), text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, null, false, c);
    }
}
