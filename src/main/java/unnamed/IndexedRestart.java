/*
 * Reruns WordLogo with the composer it is given and the stored change flags with their lowest bit
 * set.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of WordLogo (kind 6, the only one). */
public final class IndexedRestart implements ComposeEffect {
    public final int changed;
    public final int kind;

    public IndexedRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKtKt.WordLogo((UiComposer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
