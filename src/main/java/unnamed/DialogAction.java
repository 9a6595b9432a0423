package unnamed;

import kotlin.Unit;

/**
 * A dialog's body of two labelled text fields bound to a and b: kind 0 Rows and Columns (insert
 * table), 1 Text to show and Link URL (insert link), 2 Header text and Footer text.
 */
public final class DialogAction implements ComposeEffect {
    public final int kind;
    public final MutableState a;
    public final MutableState b;

    public DialogAction(int kind, MutableState a, MutableState b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.Column(null, (c, ch) -> {
            field(kind == 0 ? StringResources.RowsLabel : kind == 1 ? StringResources.LinkTextLabel : StringResources.HeaderLabel, a, (Composer) c);
            field(kind == 0 ? StringResources.ColumnsLabel : kind == 1 ? StringResources.LinkUrlLabel : StringResources.FooterLabel, b, (Composer) c);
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
