/*
 * Builds the editor's top app bar from two slots: a navigation slot with the close button, and an
 * actions slot filled by actions with the save and read-aloud buttons and a dropdown whose open
 * flag lives in menu. Every control gets its own small click object, built from the states and
 * callbacks passed in. This class keeps no state of its own and reads speaking and menu afresh on
 * each composition.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editor's top bar: Save & close, the title, Save, Read aloud and the More menu with every
 * tool (save to the drive, contents, word count, find & replace, header & footer, versions,
 * footnote, exports). Each click object is the case for that tool.
 */
public final class ContentSlot implements ComposeEffect {
    /**
     * Pairs of format key and menu label. The key goes to the export task and the label follows
     * "Export as " in the menu, so each pair adds one menu entry, in this order.
     */
    private static final String[][] EXPORTS = {{"docx", "Word (.docx)"}, {"pdf", "PDF"}, {"md", "Markdown"}, {"html", "HTML"}, {"foffice", "FOffice (.fdoc)"}};

    final String title;
    final ComposableAction onSaveAndClose, onSave, onSaveToDrive;
    final TextRowList rows;
    /**
     * Shared states owned by the caller. Of these, only speaking and menu are read here, to choose
     * the read-aloud label and whether the dropdown shows.
     */
    final MutableState speech, speaking, status, menu, find, replace, findDialog, headerDialog, versions, versionsDialog, footnote, footnoteDialog;
    final ItemList content;
    final ComposableEffect onExport;

    public ContentSlot(String title, ComposableAction onSaveAndClose, TextRowList rows, ComposableAction onSave, MutableState speech, MutableState speaking, MutableState status,
                       MutableState menu, ComposableAction onSaveToDrive, ItemList content, MutableState find, MutableState replace, MutableState findDialog,
                       MutableState headerDialog, MutableState versions, MutableState versionsDialog, MutableState footnote, MutableState footnoteDialog, ComposableEffect onExport) {
        this.title = title;
        this.onSaveAndClose = onSaveAndClose;
        this.rows = rows;
        this.onSave = onSave;
        this.speech = speech;
        this.speaking = speaking;
        this.status = status;
        this.menu = menu;
        this.onSaveToDrive = onSaveToDrive;
        this.content = content;
        this.find = find;
        this.replace = replace;
        this.findDialog = findDialog;
        this.headerDialog = headerDialog;
        this.versions = versions;
        this.versionsDialog = versionsDialog;
        this.footnote = footnote;
        this.footnoteDialog = footnoteDialog;
        this.onExport = onExport;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.TopAppBar(title, (c, ch) -> {
            // ClickWrapper kind 3: on click, rows is turned into items by mapToItems and handed to
            // onSaveAndClose, so closing saves the current rows.
            IconButtonKt.IconButton(new ClickWrapper(onSaveAndClose, rows, 3), null, false, null, StringResources.CloseIcon, (Composer) c, 196608);
            return Unit.INSTANCE;
        }, (c, ch) -> {
            actions((Composer) c);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }

    private void actions(Composer c) {
        IconButtonKt.IconButton(new SuspendActionBlock(onSave, rows, status), null, false, null, StringResources.SaveIcon, c, 196608);
        // The label follows speaking at each composition. It reads "Stop reading" only when
        // speaking holds Boolean.TRUE, so null or false shows "Read aloud". The same kind of
        // EditorTask is built either way.
        Material.TextButton(Boolean.TRUE.equals(speaking.getValue()) ? "Stop reading" : "Read aloud",
                new EditorTask(speech, speaking, title, rows, status), c);
        // The More button and the menu's dismiss request both use SlotAction on menu, with kinds
        // 20 and 0. The menu is expanded only while menu holds Boolean.TRUE.
        IconButtonKt.IconButton(new SlotAction(menu, 20), null, false, null, StringResources.MoreIcon, c, 196608);
        Material.DropdownMenu(Boolean.TRUE.equals(menu.getValue()), new SlotAction(menu, 0), (c1, ch) -> {
            Composer m = (Composer) c1;
            // Rows built with item can carry an icon slot; the other entries use DropdownMenuItem
            // with plain text.
            item(null, StringResources.SaveToDriveLabel, new ButtonAction(onSaveToDrive, menu, status, rows), m);
            item(StringResources.TopIcon, "Table of contents", new ButtonAction(menu, rows, content, status), m);
            Material.DropdownMenuItem("Word count", new SuspendActionBlock(menu, status, rows), m);
            Material.DropdownMenuItem("Find & replace", new StateResetAction(menu, find, findDialog, 2), m);
            // ClickWrapper kind 4 sets menu to false and headerDialog to true, which closes the
            // menu before the header and footer dialog shows.
            Material.DropdownMenuItem("Header & footer", new ClickWrapper(menu, headerDialog, 4), m);
            item(StringResources.HistoryIcon, StringResources.VersionsLabel, new StateResetAction(menu, versions, versionsDialog, 1), m);
            Material.DropdownMenuItem("Insert footnote", new StateResetAction(menu, footnote, footnoteDialog, 2), m);
            // One adapter wraps onExport as a Function2 and is shared by every export entry, while
            // each EditorTask gets its own format key. For example, the first pair yields the
            // entry "Export as Word (.docx)" with key "docx".
            Function2 export = (format, items) -> onExport.invoke(format, items);
            for (String[] format : EXPORTS) {
                Material.DropdownMenuItem("Export as " + format[1], new EditorTask(format[0], export, menu, status, rows), m);
            }
            return Unit.INSTANCE;
        }, c);
    }

    /** A menu row from slots: an optional icon slot, then a label slot or plain words. */
    private static void item(ComposeEffect icon, Object label, ClickAction onClick, Composer c) {
        // The click modifier is applied before the padding, so the padded area is clickable too.
        // label may be a composable slot or a String; any other type fails the cast.
        Material.Row(PaddingKt.padding(ClickableKt.clickable(EmptyModifier.INSTANCE, null, onClick, 7), 12.0f, 8.0f), (c1, ch) -> {
            if (icon != null) icon.invoke(c1, 0);
            if (label instanceof ComposeEffect) ((ComposeEffect) label).invoke(c1, 0);
            else Material.Text((String) label, (Composer) c1);
            return Unit.INSTANCE;
        }, c);
    }
}
