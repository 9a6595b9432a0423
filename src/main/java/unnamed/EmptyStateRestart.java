/*
 * Holds EmptyState's arguments so the composer can rerun it: invoke calls EmptyState again with
 * the stored icon, title and message, the new composer, and the stored flags with the lowest bit
 * set.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of EmptyState. */
public final class EmptyStateRestart implements ComposeEffect {
    public final VectorIcon icon;
    public final String title;
    public final String message;
    public final int changed;

    public EmptyStateRestart(VectorIcon icon, String title, String message, int changed) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKtKt.EmptyState(icon, title, message, (UiComposer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
