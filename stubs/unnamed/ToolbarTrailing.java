// Stand-in for the default container slot of DocumentRepository.drawToolbar's decoration: drawCard
// with the same enabled flag, interaction state, colours and shape.
package unnamed;

import kotlin.Unit;

public final class ToolbarTrailing implements ComposeEffect {
    private final boolean enabled;
    private final SwitchState state;
    private final ColorScheme colors;
    private final BorderShape shape;

    public ToolbarTrailing(boolean enabled, SwitchState state, ColorScheme colors, BorderShape shape) {
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            DocumentRepository.DefaultStyle.drawCard(enabled, state, colors, shape, c, 0);
        }
        return Unit.INSTANCE;
    }
}
