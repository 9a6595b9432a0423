/*
 * Resets three states for a dialog or form, with the variant chosen by the state number. Each
 * variant ends by setting the flag to true: variant 0 sets both texts to "3", variant 1 clears the
 * first through ChatComponents.setFlag and nulls the second, and any other value clears the first
 * the same way and empties the second.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetAction implements ClickAction {
    public final int state;
    public final MutableState first;
    public final MutableState second;
    public final MutableState flag;

    public StateResetAction(MutableState first, MutableState second, MutableState flag, int state) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object run() {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.flag;
        MutableState second = this.second;
        MutableState first = this.first;
        switch (state) {
            case 0: {
                first.setValue("3");
                second.setValue("3");
                // Each branch sets the flag last, after the other two states have changed.
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                ChatComponents.setFlag(first, false);
                // This branch stores null rather than an empty string, so readers of the second
                // state must handle null.
                second.setValue(null);
                flag.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                ChatComponents.setFlag(first, false);
                second.setValue("");
                flag.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
