/*
 * Composes a row with one navigation item per entry of TABS and marks the item whose index equals
 * selectedTab. A selectedTab outside 0 to 2 leaves no item marked.
 */
package unnamed;

import kotlin.Unit;

/** The home tabs: Recent (0), Shared (1) and Places (2); item i calls onTabSelected(i). */
public final class DocumentListBottomBar implements ComposeEffect {
    static final String[] TABS = {"Recent", "Shared", "Places"};

    public final int selectedTab;
    public final ComposableAction onTabSelected;

    public DocumentListBottomBar(int selectedTab, ComposableAction onTabSelected) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.Row(null, (c, ch) -> {
            for (int i = 0; i < TABS.length; i++) {
                // Each item gets its own PlaceSelectAction holding its index, so a click reports
                // that tab.
                Material.NavigationItem(TABS[i], i == selectedTab, new PlaceSelectAction(i, onTabSelected), (Composer) c);
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
