/*
 * Builds a top app bar titled "New document" whose navigation slot holds a back-arrow icon button;
 * clicking it runs the stored onBack.
 */
package unnamed;

import kotlin.Unit;

/** NewDocumentScreen's top bar: a title and back. */
public final class NewDocumentTopBar implements ComposeEffect {
    public final ClickAction onBack;
    public final int kind;

    public NewDocumentTopBar(ClickAction onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.TopAppBar("New document", (c, ch) -> {
            // The button uses the composer the bar passes to its slot, c, not the outer one.
            Material.IconButton(ImageVectorBuilder.plain("Filled.ArrowBack"), "Back", onBack, (Composer) c);
            return Unit.INSTANCE;
        }, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
