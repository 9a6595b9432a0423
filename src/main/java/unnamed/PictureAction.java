package unnamed;

import kotlin.Unit;

/** The ribbon's Picture chip: opens the image picker; ChangeHandler gets the answer. */
public final class PictureAction implements ClickAction {
    public final ListState picker;

    public PictureAction(ListState picker, int kind) {
        this.picker = picker;
    }

    @Override
    public Object run() {
        picker.launch("image/*");
        return Unit.INSTANCE;
    }
}
