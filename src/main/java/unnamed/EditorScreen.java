/*
 * Adapts the editor's arguments for ChatComponents.ContentScreen. Every callback passes through
 * unchanged except the two effects, which are cast to ComposableEffect, and the block holder,
 * which is turned into an ItemList.
 */
package unnamed;

/** HomeNavHost's name for the editor: ChatComponents.ContentScreen with the blocks as an ItemList. */
public final class EditorScreen {
    private EditorScreen() {
    }

    public static void render(String title, ComposableAction onTitleChange, DocumentItemsHolder content, int version, ComposableAction onSave,
                              ComposeEffect onExport, ComposableAction onSaveToDrive, ComposeEffect onSaveHeaderFooter, ComposableAction loadVersions,
                              ComposableAction onRestoreVersion, ComposableAction onSaveAndClose, Composer composer, int changed) {
        // An ItemList is passed as is; any other holder is wrapped in a new ItemList over its
        // items, so ContentScreen gets an ItemList either way.
        ItemList items = content instanceof ItemList ? (ItemList) content : new ItemList(content.items);
        ChatComponents.ContentScreen(title, onTitleChange, items, version, onSave, (ComposableEffect) onExport, onSaveToDrive,
                (ComposableEffect) onSaveHeaderFooter, loadVersions, onRestoreVersion, onSaveAndClose, composer, changed);
    }
}
