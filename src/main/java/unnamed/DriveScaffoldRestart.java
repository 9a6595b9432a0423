/*
 * Keeps the accent value, the back and open-file callbacks and the changed bits of one
 * DocumentScaffold call, and replays that call on the given composer. The second invoke argument
 * is ignored, and the changed bits are passed on with the lowest bit set.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of DocumentScaffold: re-calls it with the same arguments. */
public final class DriveScaffoldRestart implements ComposeEffect {
    public final long accent;
    public final ClickAction onBack;
    public final ComposableAction onOpenFile;
    public final int changed;

    public DriveScaffoldRestart(long accent, ClickAction onBack, ComposableAction onOpenFile, int changed) {
        this.accent = accent;
        this.onBack = onBack;
        this.onOpenFile = onOpenFile;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKtKt.DocumentScaffold(accent, onBack, onOpenFile, (UiComposer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
