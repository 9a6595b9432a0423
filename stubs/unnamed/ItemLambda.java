// Stand-in for a compiled composable lambda that composes one given slot (case 2: a text field's
// leading icon as its label block).
package unnamed;

import kotlin.Unit;

public final class ItemLambda implements ComposeEffect {
    private final int kind;
    private final Object slot;

    public ItemLambda(int kind, Object slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (slot instanceof ComposeEffect) {
            ((ComposeEffect) slot).invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
