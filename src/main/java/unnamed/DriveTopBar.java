/*
 * Draws a top app bar with a fixed title and a back-arrow icon button that runs onBack when
 * clicked.
 */
package unnamed;

import kotlin.Unit;

/** The drive browser's top bar: the drive's name and back. */
public final class DriveTopBar implements ComposeEffect {
    public final long accent;
    public final ClickAction onBack;

    public DriveTopBar(long accent, ClickAction onBack) {
        this.accent = accent;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.TopAppBar("NimbusStore", (c, ch) -> {
            // The button is composed with the composer the bar hands its navigation slot, c, not
            // the outer one.
            Material.IconButton(ImageVectorBuilder.plain("Filled.ArrowBack"), "Back", onBack, (Composer) c);
            return Unit.INSTANCE;
        }, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
