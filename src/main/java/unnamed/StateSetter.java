package unnamed;

import kotlin.Unit;

/** (value) -> state.value = value: kind 9 the editor title, 10 the selected tab, and the text fields. */
public final class StateSetter implements ComposableAction {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
