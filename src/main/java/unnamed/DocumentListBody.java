/*
 * Chooses which home content to compose from selectedTab and wraps it in a replace group keyed by
 * the tab, so switching tabs swaps the group instead of reusing slots from another branch. Only
 * the Recent branch uses shown, loadError and onOpenDocument, and Places gets the four navigation
 * callbacks.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** The home content by tab: Recent lists the documents, Shared has none to show, Places offers the places. */
public final class DocumentListBody implements ComposeEffect {
    public final int selectedTab;
    public final List<?> shown;
    public final String loadError;
    public final ComposableAction onOpenDocument;
    public final ClickAction onNew;
    public final ClickAction onPickFile;
    public final ClickAction onOpenDrive;
    public final ComposableAction onTabSelected;

    public DocumentListBody(int selectedTab, List<?> shown, String loadError, ComposableAction onOpenDocument, ClickAction onNew, ClickAction onPickFile,
                            ClickAction onOpenDrive, ComposableAction onTabSelected) {
        this.selectedTab = selectedTab;
        this.shown = shown;
        this.loadError = loadError;
        this.onOpenDocument = onOpenDocument;
        this.onNew = onNew;
        this.onPickFile = onPickFile;
        this.onOpenDrive = onOpenDrive;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Every path must reach the matching end. Any tab value other than 1 or 2, such as 0 or 5,
        // falls through to the document list.
        c.startReplaceGroup(selectedTab);
        if (selectedTab == 1) {
            HomeScreenKtKt.EmptyState(BorderHelper.sharedIcon(), "Nothing shared yet", "Documents shared with you appear here.", c, 0);
        } else if (selectedTab == 2) {
            HomeScreenKtKt.PlacesScreen(onNew, onPickFile, onOpenDrive, onTabSelected, c, 0);
        } else {
            HomeScreenKtKt.DocumentListContent(shown, loadError, onOpenDocument, c, 0);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
