// Stand-in for the click handler of DocumentRepository.drawCard's container: when enabled, a click
// moves focus to or from the control (the interaction source's focused flag).
package unnamed;

import kotlin.Unit;

public final class CardClick implements ClickAction {
    private final boolean enabled;
    private final SwitchState state;

    public CardClick(boolean enabled, SwitchState state, ColorScheme colors) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object run() {
        if (enabled) state.focused.setValue(!(Boolean) state.focused.getValue());
        return Unit.INSTANCE;
    }
}
