/*
 * Holds every argument of one ContentScreen call so that invoke can repeat that exact call on a
 * later composer, with nothing transformed or checked on the way. The twelve constructor arguments
 * map one to one onto fields, and invoke passes them back to ContentScreen in the same order.
 */
package unnamed;

import kotlin.Unit;

/** ContentScreen's restart block: composes it again with the same arguments. */
public final class ContentScreenRecompose implements ComposeEffect {
    private final String title;
    private final ComposableAction onTitleChange, onSave, onSaveToDrive, loadVersions, onRestore, onSaveAndClose;
    private final ItemList content;
    private final Integer version;
    private final ComposableEffect onExport, onSaveHeaderFooter;
    /**
     * The changed bits captured from the original call; only invoke reads them.
     */
    private final int changed;

    public ContentScreenRecompose(String title, ComposableAction onTitleChange, ItemList content, Integer version, ComposableAction onSave, ComposableEffect onExport,
                                  ComposableAction onSaveToDrive, ComposableEffect onSaveHeaderFooter, ComposableAction loadVersions, ComposableAction onRestore,
                                  ComposableAction onSaveAndClose, int changed) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.content = content;
        this.version = version;
        this.onSave = onSave;
        this.onExport = onExport;
        this.onSaveToDrive = onSaveToDrive;
        this.onSaveHeaderFooter = onSaveHeaderFooter;
        this.loadVersions = loadVersions;
        this.onRestore = onRestore;
        this.onSaveAndClose = onSaveAndClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored: the bits passed on are the stored changed value with its
        // lowest bit set, run through changedFlags, so a repeated call does not depend on what the
        // restart was invoked with.
        ChatComponents.ContentScreen(title, onTitleChange, content, version, onSave, onExport, onSaveToDrive, onSaveHeaderFooter, loadVersions, onRestore, onSaveAndClose,
                (Composer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
