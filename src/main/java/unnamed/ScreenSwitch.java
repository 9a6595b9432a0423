package unnamed;

import kotlin.Unit;

/**
 * Sets a state to a fixed value. HomeNavHost's kinds set the screen: 20 and 21 go back "home", 22
 * opens "new", 23 opens "drive". The three-argument form also clears a text state (search close).
 */
public final class ScreenSwitch implements ClickAction {
    public final MutableState state;
    public final Object value;
    public final MutableState cleared;

    public ScreenSwitch(MutableState state, int kind) {
        this(state, kind == 22 ? "new" : kind == 23 ? "drive" : "home", null);
    }

    public ScreenSwitch(MutableState state, Object value, MutableState cleared) {
        this.state = state;
        this.value = value;
        this.cleared = cleared;
    }

    @Override
    public Object run() {
        state.setValue(value);
        if (cleared != null) {
            cleared.setValue("");
        }
        return Unit.INSTANCE;
    }
}
