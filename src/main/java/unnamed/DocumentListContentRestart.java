/*
 * Stores the documents, error and open callback of one DocumentListContent call and repeats that
 * call on the given composer. The second invoke argument is ignored, and the changed bits are
 * passed on with the lowest bit set.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restart block of DocumentListContent; the exit kind (0 error, 1 empty, 2 list) does not change the call. */
public final class DocumentListContentRestart implements ComposeEffect {
    public final List<?> documents;
    public final String loadError;
    public final ComposableAction onOpen;
    public final int changed;
    public final int kind;

    public DocumentListContentRestart(List<?> documents, String loadError, ComposableAction onOpen, int changed, int kind) {
        this.documents = documents;
        this.loadError = loadError;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKtKt.DocumentListContent(documents, loadError, onOpen, (UiComposer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
