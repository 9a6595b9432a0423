/*
 * Recomposes HomeNavHost on request, passing the stored accent and account callback, the supplied
 * composer, and the stored changed flags with the lowest bit set.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of HomeNavHost (kind 1, the only one). */
public final class HomeRestart implements ComposeEffect {
    public final long accent;
    public final ComposableAction onAccount;
    public final int changed;
    public final int kind;

    public HomeRestart(long accent, ComposableAction onAccount, int changed, int kind) {
        this.accent = accent;
        this.onAccount = onAccount;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKtKt.HomeNavHost(accent, onAccount, (UiComposer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
