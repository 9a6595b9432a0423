/*
 * Composes the home top bar and, under it, the search row, both driven by searchOpen, which is
 * read once per composition into open. The search and close buttons pass searchOpen with TRUE or
 * FALSE to ScreenSwitch, and the close button also passes query. Changes in the text field go to a
 * StateSetter on query, and the user button passes userInfo to onAccount through
 * PlaceSelectAction.
 */
package unnamed;

import kotlin.Unit;

/**
 * The document list's top bar: WordLogo and the title, search, the signed-in user (a click opens the
 * account menu through onAccount) and "+" (onNew). While search is open, a field bound to query and
 * a close button that clears it sit under the bar.
 */
public final class DocumentListTopBar implements ComposeEffect {
    public final long accent;
    public final int selectedTab;
    public final MutableState searchOpen;
    public final MutableState query;
    public final DocumentNode userInfo;
    public final ComposableAction onAccount;
    public final ClickAction onNew;

    public DocumentListTopBar(long accent, int selectedTab, MutableState searchOpen, MutableState query, DocumentNode userInfo, ComposableAction onAccount, ClickAction onNew) {
        this.accent = accent;
        this.selectedTab = selectedTab;
        this.searchOpen = searchOpen;
        this.query = query;
        this.userInfo = userInfo;
        this.onAccount = onAccount;
        this.onNew = onNew;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean open = Boolean.TRUE.equals(searchOpen.getValue());
        // With no user, or a user with no "name" entry, the label falls back to "Account".
        // Otherwise the name element is read through asPrimitive and its string value is shown.
        Object name = userInfo == null ? null : userInfo.get("name");
        String user = name == null ? "Account" : JsonElements.asPrimitive(name).getValue();
        Material.TopAppBar("Documents", (k, ch) -> {
            HomeScreenKtKt.WordLogo((UiComposer) k, 0);
            return Unit.INSTANCE;
        }, (k, ch) -> {
            Composer a = (Composer) k;
            // Group keys 1 and 2 separate the open and closed shapes of the actions slot, so the
            // search button can appear or disappear without shifting the slots of the buttons
            // after it.
            a.startReplaceGroup(open ? 1 : 2);
            if (!open) {
                Material.IconButton(ImageVectorBuilder.plain("Filled.Search"), "Search", new ScreenSwitch(searchOpen, Boolean.TRUE, null), a);
            }
            a.end(false);
            Material.TextButton(user, new PlaceSelectAction(userInfo, onAccount), a);
            Material.TextButton("+", onNew, a);
            return Unit.INSTANCE;
        }, c);
        // Keys 3 and 4 do the same for the search row below the bar, which is composed only while
        // open is true.
        c.startReplaceGroup(open ? 3 : 4);
        if (open) {
            Material.Row(null, (k, ch) -> {
                Material.TextField((String) query.getValue(), new StateSetter(query, 9), "Search documents", false, (Composer) k);
                Material.IconButton(ComposeHelpers.closeIcon(), "Close search", new ScreenSwitch(searchOpen, Boolean.FALSE, query), (Composer) k);
                return Unit.INSTANCE;
            }, c);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
