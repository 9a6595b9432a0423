package unnamed;

import kotlin.Unit;

/**
 * Dialog parts over one state, chosen by kind: 2 is the footnote dialog's text field on it; every
 * other kind is a button that sets it (a dialog flag) to false: Close for kind 0, else Cancel.
 */
public final class ToggleAction implements ComposeEffect, ClickAction {
    public final MutableState state;
    public final int kind;

    public ToggleAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2) {
            DialogAction.field(StringResources.FootnoteLabel, state, (Composer) composer);
        } else {
            Material.TextButton(kind == 0 ? "Close" : "Cancel", this, (Composer) composer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object run() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
