/*
 * Captures all arguments of one SearchableDocumentList call, including the accent value and the
 * signed-in user node, and repeats the call unchanged on the composer given to invoke. The fields
 * are final, so a restart replays the values from the moment it was built rather than any later
 * state.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restart block of SearchableDocumentList. */
public final class DocumentListRestart implements ComposeEffect {
    public final int selectedTab;
    public final ComposableAction onTabSelected;
    public final List<?> documents;
    public final String loadError;
    public final DocumentNode userInfo;
    public final long accent;
    public final ComposableAction onAccount;
    public final ClickAction onNew;
    public final ClickAction onPickFile;
    public final ClickAction onOpenDrive;
    public final ComposableAction onOpenDocument;
    public final int changed;

    public DocumentListRestart(int selectedTab, ComposableAction onTabSelected, List<?> documents, String loadError, DocumentNode userInfo, long accent,
                               ComposableAction onAccount, ClickAction onNew, ClickAction onPickFile, ClickAction onOpenDrive, ComposableAction onOpenDocument, int changed) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.documents = documents;
        this.loadError = loadError;
        this.userInfo = userInfo;
        this.accent = accent;
        this.onAccount = onAccount;
        this.onNew = onNew;
        this.onPickFile = onPickFile;
        this.onOpenDrive = onOpenDrive;
        this.onOpenDocument = onOpenDocument;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. The bits handed on are the stored changed value
        // with its lowest bit set, passed through changedFlags.
        HomeScreenKtKt.SearchableDocumentList(selectedTab, onTabSelected, documents, loadError, userInfo, accent, onAccount, onNew, onPickFile, onOpenDrive,
                onOpenDocument, (UiComposer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
