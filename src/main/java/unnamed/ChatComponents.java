/*
 * Builds a Compose screen for editing a list of text, table and image entries, plus helpers that
 * read and convert that list. ContentScreen keeps the working entries in one remembered
 * TextRowList and seeds it from content through an effect. It shares that list, and a set of
 * remembered MutableState flags and strings, with the scaffold slots and with up to six modal
 * dialogs, each composed only while its flag is true. ImageRow and TableView draw single entries
 * and report clicks back through the ClickAction arguments they receive. collectText and
 * mapToItems walk the same TextRowList to produce plain text or an ItemList, and themeColorState
 * holds the colour that SelectableChip tints with.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Holds only static composables and helpers; the one piece of state shared across calls is
 * themeColorState, and everything else lives in per-call remembered slots.
 */
public abstract class ChatComponents {

    /**
     * Wraps a ColorValue rather than a bare long; getThemeColor unwraps its value field, and
     * SelectableChip uses that for its selected background.
     */
    public static final SnapshotState themeColorState;

    static {
        // Set once during class initialization; nothing in this class writes themeColorState
        // afterwards.
        long color = ColorUtils.colorOf(4281030554L);
        themeColorState = StateFactory.mutableStateOf(new ColorValue(color));
    }

    /**
     * Arguments split across the children: title goes to ContentSlot and BottomSlot, content seeds
     * the list through EffectScope, layoutContent feeds the layout dialog and onPageRemove drives
     * LaunchedWork. onEntryRemove is used only by the buttons of the dialog shown while running is
     * true. onFileOpen goes to BottomSlot, and onPageAdd, onRowCopy, onPageChange and
     * toolbarContent go to ContentSlot. The body must be called with a Composer that is inside
     * composition, because every step opens or reads groups on it.
     */
    public static final void ContentScreen(final String title, final ComposableAction onFileOpen, final ItemList content, final Integer selectionId, final ComposableAction onRowCopy, final ComposableEffect toolbarContent, final ComposableAction onPageChange, final ComposableEffect layoutContent, final ComposableAction onPageRemove, final ComposableAction onEntryRemove, final ComposableAction onPageAdd, Composer composer, final int $changed) {
        composer.startRestartGroup(-1877588323);
        // Each parameter owns a three-bit slot, slot n covering bits 3n+1 to 3n+3, and gets 2<<3n
        // when unchanged or 4<<3n when changed, OR-ed over the caller's $changed. Title uses 2 or
        // 4, content 128 or 256, and so on up to onEntryRemove at 268435456 or 536870912. Slot 1
        // (16 or 32), which belongs to onFileOpen, is not computed here, so its bits come only
        // from $changed.
        int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(content) ? 256 : 128)
                | (composer.changedInstance(selectionId) ? 2048 : 1024)
                | (composer.changedInstance(onRowCopy) ? 16384 : 8192)
                | (composer.changedInstance(toolbarContent) ? 131072 : 65536)
                | (composer.changedInstance(onPageChange) ? 1048576 : 524288)
                | (composer.changedInstance(layoutContent) ? 8388608 : 4194304)
                | (composer.changedInstance(onPageRemove) ? 67108864 : 33554432)
                | (composer.changedInstance(onEntryRemove) ? 536870912 : 268435456);
        // onPageAdd no longer fits in the first 32-bit word, so it starts a second word with the
        // same 4-or-2 encoding in its first slot.
        int $dirty1 = composer.changedInstance(onPageAdd) ? 4 : 2;
        // The mask keeps bit 0 and the lower, unchanged bit of every slot, and 306783378 is that
        // mask with bit 0 cleared. Skipping therefore needs every slot to report unchanged, bit 0
        // clear, the same for onPageAdd in the second word, and a composer that allows skipping.
        // For example, a changed title sets bit 2 instead of bit 1, the comparison fails, and the
        // body runs.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is a key for both ClickHandler and ChangeHandler below, so a new context
            // instance rebuilds those two handlers and nothing else.
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // Each remember block below claims the next stored slot in turn, so these blocks must
            // keep the same order on every composition. Adding, removing or moving one shifts
            // every slot after it onto the wrong value and breaks the casts.
            Object rememberedValue = composer.rememberedValue();
            Marker empty = Sentinels.Empty;
            if (rememberedValue == empty) {
                // Created once and never rebuilt, so the scaffold slots, the dialogs and the
                // handlers all edit the same list instance and see each other's changes.
                rememberedValue = new TextRowList();
                composer.updateRememberedValue(rememberedValue);
            }
            TextRowList textRows = (TextRowList) rememberedValue;
            // Rebuilt whenever the caller passes a different content instance, so the effect
            // object always captures the current content together with the shared textRows.
            boolean contentChanged = composer.changedInstance(content);
            Object rememberedValue1 = composer.rememberedValue();
            if (contentChanged || rememberedValue1 == empty) {
                rememberedValue1 = new EffectScope(textRows, content, null, 2);
                composer.updateRememberedValue(rememberedValue1);
            }
            // Handed over together with selectionId; what triggers a run is decided inside
            // ComposeHelpers.runEffect.
            ComposeHelpers.runEffect(composer, (ComposableEffect) rememberedValue1, selectionId);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Holds the focused ItemState or null; its key is read further down and passed to
                // ToolbarContent, and updateState in this class works on a state of this shape.
                rememberedValue2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            final MutableState focusedState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Starts at -1 and is shared by ChangeHandler, BottomSlot and TableDialogAction,
                // which all receive the same MutableState.
                rememberedValue3 = StateFactory.mutableStateOf(-1);
                composer.updateRememberedValue(rememberedValue3);
            }
            final MutableState insertIndex = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Starts as null and is passed to almost every slot and dialog, so whichever of
                // them writes it changes what the others read on their next recomposition.
                rememberedValue4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue4);
            }
            final MutableState activeEntry = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            final MutableState menuExpanded = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            // remembered but not read here
            final MutableState extraFlag = (MutableState) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue7);
            }
            // Together with the label and value strings after it, this flag drives the toolbar
            // dialog; ToolbarContent receives all three and the dialog block reads the flag.
            final MutableState showToolbarDialog = (MutableState) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue8);
            }
            final MutableState toolbarDialogLabel = (MutableState) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue9);
            }
            final MutableState toolbarDialogValue = (MutableState) rememberedValue9;
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == empty) {
                rememberedValue10 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue10);
            }
            final MutableState showTableDialog = (MutableState) rememberedValue10;
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == empty) {
                // The column count is kept as text, not a number, and is handed to the table
                // dialog's DialogAction and TableDialogAction, so any conversion to a number
                // happens there.
                rememberedValue11 = StateFactory.mutableStateOf("3");
                composer.updateRememberedValue(rememberedValue11);
            }
            final MutableState columnCountState = (MutableState) rememberedValue11;
            Object rememberedValue12 = composer.rememberedValue();
            if (rememberedValue12 == empty) {
                // Row count, kept as text in the same way as the column count and starting from
                // the same "3".
                rememberedValue12 = StateFactory.mutableStateOf("3");
                composer.updateRememberedValue(rememberedValue12);
            }
            final MutableState rowCount = (MutableState) rememberedValue12;
            Object rememberedValue13 = composer.rememberedValue();
            if (rememberedValue13 == empty) {
                rememberedValue13 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue13);
            }
            final MutableState secondMenuExpanded = (MutableState) rememberedValue13;
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == empty) {
                rememberedValue14 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue14);
            }
            // Flag for the insert dialog; ContentSlot receives it together with insertDialogLabel
            // and insertDialogValue and the dialog's own button row.
            final MutableState showInsertDialog = (MutableState) rememberedValue14;
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == empty) {
                rememberedValue15 = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue15);
            }
            final MutableState insertDialogLabel = (MutableState) rememberedValue15;
            Object rememberedValue16 = composer.rememberedValue();
            if (rememberedValue16 == empty) {
                rememberedValue16 = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue16);
            }
            final MutableState insertDialogValue = (MutableState) rememberedValue16;
            Object rememberedValue17 = composer.rememberedValue();
            if (rememberedValue17 == empty) {
                rememberedValue17 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue17);
            }
            // Flag for the layout dialog; ContentSlot receives it, and the dialog block reads it
            // to decide whether the dialog is composed at all.
            final MutableState showLayoutDialog = (MutableState) rememberedValue17;
            Object rememberedValue18 = composer.rememberedValue();
            if (rememberedValue18 == empty) {
                rememberedValue18 = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue18);
            }
            final MutableState layoutDialogLabel = (MutableState) rememberedValue18;
            Object rememberedValue19 = composer.rememberedValue();
            if (rememberedValue19 == empty) {
                rememberedValue19 = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue19);
            }
            final MutableState layoutDialogValue = (MutableState) rememberedValue19;
            Object rememberedValue20 = composer.rememberedValue();
            if (rememberedValue20 == empty) {
                rememberedValue20 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue20);
            }
            // Flag and text for the edit dialog; ContentSlot receives both, and the dialog's
            // button row and body share them with textRows and activeEntry.
            final MutableState showEditDialog = (MutableState) rememberedValue20;
            Object rememberedValue21 = composer.rememberedValue();
            if (rememberedValue21 == empty) {
                rememberedValue21 = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue21);
            }
            final MutableState editDialogText = (MutableState) rememberedValue21;
            Object rememberedValue22 = composer.rememberedValue();
            if (rememberedValue22 == empty) {
                rememberedValue22 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue22);
            }
            // While true, the dialog branch further down composes both the LaunchedWork effect and
            // its dialog; setting it false drops both from the composition.
            final MutableState running = (MutableState) rememberedValue22;
            Object rememberedValue23 = composer.rememberedValue();
            if (rememberedValue23 == empty) {
                rememberedValue23 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue23);
            }
            // Starts as null and is shared by ContentSlot, LaunchedWork and the running dialog's
            // ButtonRow, so all three see the same value.
            final MutableState job = (MutableState) rememberedValue23;
            Object rememberedValue24 = composer.rememberedValue();
            if (rememberedValue24 == empty) {
                rememberedValue24 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue24);
            }
            // Starts as null and is shared by the ClickHandler built next and by ContentSlot.
            final MutableState error = (MutableState) rememberedValue24;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedValue25 = composer.rememberedValue();
            if (contextChanged || rememberedValue25 == empty) {
                // Rebuilt only when the context instance changes; the error state it also captures
                // is itself a remembered, stable object, so it needs no key.
                rememberedValue25 = new ClickHandler(context, 1, error);
                composer.updateRememberedValue(rememberedValue25);
            }
            ComposableAction openFile = (ComposableAction) rememberedValue25;
            Unit unit = Unit.INSTANCE;
            // Passed with Unit.INSTANCE, a value that never changes, so the only argument
            // that varies between compositions is the handler object.
            ComposeHelpers.registerCallback(unit, openFile, composer);
            Marker contractMarker = new Marker(11);
            boolean contextChanged2 = composer.changedInstance(context);
            Object rememberedValue26 = composer.rememberedValue();
            if (contextChanged2 || rememberedValue26 == empty) {
                // Keyed only on the context, because textRows, activeEntry and insertIndex are all
                // remembered once above and keep the same identity for the life of this call site.
                rememberedValue26 = new ChangeHandler(context, textRows, activeEntry, insertIndex, 0);
                composer.updateRememberedValue(rememberedValue26);
            }
            // The returned listState is passed on to ToolbarContent.
            LazyContentState listState = ComposeHelpers.rememberListState(contractMarker, (ComposableAction) rememberedValue26, composer);
            // Derives the key of the focused item for the toolbar; it is null whenever
            // focusedState holds null.
            ItemState itemState = (ItemState) focusedState.getValue();
            ItemKey textRow;
            if (itemState != null) {
                textRow = itemState.getKey();
            } else {
                textRow = null;
            }
            // The three lambda objects get fixed integer keys, which identify each lambda from one
            // composition to the next. They are rebuilt on every pass of the body with whatever
            // values are current, while the MutableState objects they capture stay the same
            // instances.
            ScaffoldHost.Scaffold(null,
                    ComposeHelpers.composableLambda(1636532065,
                    new ContentSlot(title, onPageAdd, textRows, onRowCopy, error, secondMenuExpanded, activeEntry, menuExpanded, onPageChange, content, insertDialogLabel, insertDialogValue, showInsertDialog,
                    showLayoutDialog, job, running, editDialogText, showEditDialog, toolbarContent), composer),
                    ComposeHelpers.composableLambda(-1494854046, new ToolbarContent(textRow, listState, focusedState, toolbarDialogLabel, toolbarDialogValue, showToolbarDialog, activeEntry, columnCountState, rowCount, showTableDialog, 0), composer), null, null, 0,
                    0L, 0L, null, ComposeHelpers.composableLambda(1816625452, new BottomSlot(title, onFileOpen, textRows, activeEntry, focusedState, insertIndex, 0), composer), composer, 805306800,
                    505);
            // Every dialog below follows one pattern: while its flag is true it opens a replace
            // group with its own key and shows the modal. Otherwise it opens and closes an empty
            // group under a different key, so turning the flag on or off swaps one group for the
            // other instead of leaving the slots misaligned.
            if (((Boolean) showToolbarDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-475593764);
                Object rememberedValue27 = composer.rememberedValue();
                if (rememberedValue27 == empty) {
                    // Remembered with no key, since its only capture is the flag state, which
                    // never changes identity.
                    rememberedValue27 = new SlotAction(showToolbarDialog, 2);
                    composer.updateRememberedValue(rememberedValue27);
                }
                ModalHost.Show((ClickAction) rememberedValue27, ComposeHelpers.composableLambda(1417918512, new ButtonRow(toolbarDialogValue, focusedState, toolbarDialogLabel, showToolbarDialog), composer), null,
                        ComposeHelpers.composableLambda(448028014, new ToggleAction(showToolbarDialog, 4), composer), StringResources.ModalTitle, ComposeHelpers.composableLambda(-1006807733, new DialogAction(1, toolbarDialogLabel, toolbarDialogValue), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1857829211);
                composer.end(false);
            }
            // The insert dialog edits insertDialogLabel and insertDialogValue; its button row also
            // receives textRows, the flag and activeEntry, while its body gets the label, value
            // and textRows.
            if (((Boolean) showInsertDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-475570427);
                Object rememberedValue28 = composer.rememberedValue();
                if (rememberedValue28 == empty) {
                    rememberedValue28 = new SlotAction(showInsertDialog, 3);
                    composer.updateRememberedValue(rememberedValue28);
                }
                ModalHost.Show((ClickAction) rememberedValue28, ComposeHelpers.composableLambda(304634919, new ContentRowAction(insertDialogLabel, insertDialogValue, textRows, showInsertDialog, activeEntry), composer), null,
                        ComposeHelpers.composableLambda(247769573, new ToggleAction(showInsertDialog, 5), composer), StringResources.SheetTitle, ComposeHelpers.composableLambda(-1985012094, new ContentTableAction(insertDialogLabel, insertDialogValue, textRows), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1856881851);
                composer.end(false);
            }
            // Same shape as the insert dialog, except that the button row receives the caller's
            // layoutContent instead of textRows.
            if (((Boolean) showLayoutDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-475540029);
                Object rememberedValue29 = composer.rememberedValue();
                if (rememberedValue29 == empty) {
                    rememberedValue29 = new SlotAction(showLayoutDialog, 10);
                    composer.updateRememberedValue(rememberedValue29);
                }
                ModalHost.Show((ClickAction) rememberedValue29, ComposeHelpers.composableLambda(-1391388440, new ContentRowAction(layoutContent, layoutDialogLabel, layoutDialogValue, showLayoutDialog, activeEntry), composer), null,
                        ComposeHelpers.composableLambda(-1448253786, new ToggleAction(showLayoutDialog, 7), composer), StringResources.DialogTitle, ComposeHelpers.composableLambda(613931843, new DialogAction(2, layoutDialogLabel, layoutDialogValue), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1856002939);
                composer.end(false);
            }
            // While running is true, the LaunchedWork effect is composed and run with the constant
            // unit. It is rebuilt only when onPageRemove is a different instance, and it leaves
            // the composition as soon as running turns false.
            if (((Boolean) running.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1855944721);
                boolean removeChanged = composer.changedInstance(onPageRemove);
                Object rememberedValue30 = composer.rememberedValue();
                if (removeChanged || rememberedValue30 == empty) {
                    rememberedValue30 = new LaunchedWork(onPageRemove, job, null);
                    composer.updateRememberedValue(rememberedValue30);
                }
                ComposeHelpers.runEffect(composer, (ComposableEffect) rememberedValue30, unit);
                Object rememberedValue31 = composer.rememberedValue();
                if (rememberedValue31 == empty) {
                    rememberedValue31 = new SlotAction(running, 19);
                    composer.updateRememberedValue(rememberedValue31);
                }
                // The first lambda is a ToggleAction over running itself, and the dialog body is a
                // ButtonRow sharing onEntryRemove, job, running and activeEntry.
                ModalHost.Show((ClickAction) rememberedValue31, ComposeHelpers.composableLambda(1207555497, new ToggleAction(running, 0), composer), null, null, StringResources.ItemTitle,
                        ComposeHelpers.composableLambda(-1082091516, new ButtonRow(onEntryRemove, job, running, activeEntry), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1769526, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1854631995);
                composer.end(false);
            }
            // The edit dialog's body is a ToggleAction over editDialogText, and its button row
            // also receives textRows and activeEntry.
            if (((Boolean) showEditDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-475467778);
                Object rememberedValue32 = composer.rememberedValue();
                if (rememberedValue32 == empty) {
                    rememberedValue32 = new SlotAction(showEditDialog, 0);
                    composer.updateRememberedValue(rememberedValue32);
                }
                ModalHost.Show((ClickAction) rememberedValue32, ComposeHelpers.composableLambda(-488467862, new ButtonRow(editDialogText, textRows, activeEntry, showEditDialog), composer), null,
                        ComposeHelpers.composableLambda(-545333208, new ToggleAction(showEditDialog, 1), composer), StringResources.HeaderTitle, ComposeHelpers.composableLambda(1516852421, new ToggleAction(editDialogText, 2), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1854198491);
                composer.end(false);
            }
            // The table dialog receives the two count strings, textRows, insertIndex, activeEntry
            // and its own flag, so whatever it builds can go straight into the shared list.
            if (((Boolean) showTableDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-475453388);
                Object rememberedValue33 = composer.rememberedValue();
                if (rememberedValue33 == empty) {
                    rememberedValue33 = new SlotAction(showTableDialog, 1);
                    composer.updateRememberedValue(rememberedValue33);
                }
                ModalHost.Show((ClickAction) rememberedValue33, ComposeHelpers.composableLambda(2110476075, new TableDialogAction(columnCountState, rowCount, textRows, insertIndex, activeEntry, showTableDialog), composer), null,
                        ComposeHelpers.composableLambda(2053610729, new ToggleAction(showTableDialog, 3), composer), StringResources.MenuTitle, ComposeHelpers.composableLambda(-179170938, new DialogAction(0, columnCountState, rowCount), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1853331483);
                composer.end(false);
            }
        }
        // When a restart scope is returned, it is given a block that calls ContentScreen again
        // with the same arguments and the original $changed, so this scope can be recomposed
        // alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentScreenRecompose(title, onFileOpen, content, selectionId, onRowCopy, toolbarContent, onPageChange, layoutContent, onPageRemove, onEntryRemove, onPageAdd, $changed);
        }
    }

    /**
     * Walks the entries in list order and joins their text, putting a space after every piece, so
     * the result keeps a trailing space. For example, a text entry "Hi" followed by a table [[a,
     * b]] gives "Hi a b ". Image entries add nothing, and an empty list gives "".
     */
    public static final String collectText(TextRowList textRowList) {
        StringBuilder result = new StringBuilder();
        ListIterator iterator = textRowList.listIterator();
        while (iterator.hasNext()) {
            ListEntry it = (ListEntry) iterator.next();
            if (it instanceof TextItem) {
                // Reads the text from the state's current snapshot, so the result reflects
                // whatever the editor holds at the time of the call.
                result.append(((TextItem) it).state.getSnapshot().text);
                result.append(' ');
            } else if (it instanceof TableItem) {
                // Cells are visited row by row, left to right, and each cell is a MutableState
                // holding a String.
                ListIterator rowIterator = ((TableItem) it).rows.listIterator();
                while (rowIterator.hasNext()) {
                    ListIterator cellIterator = ((TextRowList) rowIterator.next()).listIterator();
                    while (cellIterator.hasNext()) {
                        MutableState cell = (MutableState) cellIterator.next();
                        result.append((String) cell.getValue());
                        result.append(' ');
                    }
                }
            } else if (!(it instanceof ImageItem)) {
                // images contribute no text; any other entry type is unexpected
                throw new NoWhenBranchMatchedException();
            }
        }
        return result.toString();
    }

    /**
     * Converts each entry on its own: an EntryMapper writes into a fresh ResultSink, and the
     * sink's value is wrapped in a DocumentNode. The output keeps the input order and one node per
     * entry, and an empty list gives an empty ItemList.
     */
    public static final ItemList mapToItems(TextRowList textRowList) {
        ArrayList result = new ArrayList<>();
        ListIterator iterator = textRowList.listIterator();
        while (iterator.hasNext()) {
            ListEntry it = (ListEntry) iterator.next();
            EntryMapper mapper = new EntryMapper(it, 0);
            ResultSink sink = new ResultSink();
            mapper.map(sink);
            result.add(new DocumentNode(sink.value));
        }
        return new ItemList(result);
    }

    /** The same for the entries seen as a SnapshotStateList (EditorTask's export). */
    public static final ItemList mapToItems(SnapshotStateList textRowList) {
        return mapToItems((TextRowList) textRowList);
    }

    /**
     * Boxes the boolean and stores it in the given state.
     */
    public static final void setFlag(MutableState $this$setFlag, boolean value) {
        $this$setFlag.setValue(value);
    }

    /**
     * Does nothing when the state holds null. Otherwise it sets the item's start and end states
     * from its left and right values, using the TextOps pick helpers with textRow. Which pick
     * helper feeds which side depends on whether the item's key matches textRow. After that, an
     * item whose bounds fail NullGuard.check on visible is removed.
     */
    public static final void updateState(MutableState $this$updateState, ItemKey textRow) {
        ItemState itemState = (ItemState) $this$updateState.getValue();
        if (itemState != null) {
            SnapshotState startCol = itemState.startState;
            SnapshotState endCol = itemState.endState;
            // The match branch puts pickEnd of the right value into the end state and pickStart of
            // the left value into the start state; the other branch swaps this pairing.
            if (TextOps.matches(itemState.getKey(), textRow, false)) {
                if (TextOps.matches(itemState.getKey(), textRow, false)) {
                    endCol.setValue(TextOps.pickEnd(itemState.getRight(), textRow));
                    startCol.setValue(TextOps.pickStart(itemState.getLeft(), textRow));
                }
                // In this branch the method returns right after remove, while the other branch
                // simply falls through to the end.
                if (!NullGuard.check(itemState.getBounds().visible)) {
                    itemState.remove();
                    return;
                }
            } else {
                if (!TextOps.matches(itemState.getKey(), textRow, false)) {
                    startCol.setValue(TextOps.pickEnd(itemState.getLeft(), textRow));
                    endCol.setValue(TextOps.pickStart(itemState.getRight(), textRow));
                }
                if (!NullGuard.check(itemState.getBounds().visible)) {
                    itemState.remove();
                }
            }
        }
    }

    /**
     * Draws one image entry as a clickable column: a header row with icon, label, a spacer and the
     * delete button, then either the decoded picture or a grey placeholder box. onClick is
     * attached to the whole column, and onDelete only to the header button.
     */
    public static final void ImageRow(final ImageItem item, final ClickAction onDelete, final ClickAction onClick, Composer composer, final int $changed) {
        Shape shape = PaletteHolder.Shape;
        String url = item.url;
        BoxAlignment center = Alignments.Center;
        composer.startRestartGroup(1734868375);
        // Slots hold item (4 or 2), onDelete (32 or 16) and onClick (256 or 128). The mask 0x93
        // keeps bit 0 and each slot's unchanged bit, and 146 is that mask with bit 0 cleared, so
        // the body is skipped only when all three are unchanged.
        int $dirty = $changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onDelete) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Decoding is keyed on the url string, so the bitmap is decoded once per url and
            // reused on later recompositions.
            boolean urlChanged = composer.changed(url);
            Object rememberedValue = composer.rememberedValue();
            Marker empty = Sentinels.Empty;
            if (urlChanged || rememberedValue == empty) {
                // a data: URI carries the image as Base64 after the first comma
                try {
                    if (url.startsWith("data:")) {
                        int start = StringsKt.indexOf(url, ',', 0, false);
                        // When no comma is found, the whole url is decoded. Flag 0 is
                        // Base64.DEFAULT in the Android API.
                        byte[] decodedBytes = Base64.decode(start != -1 ? url.substring(start + 1, url.length()) : url, 0);
                        rememberedValue = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    } else {
                        rememberedValue = null;
                    }
                } catch (Exception e) {
                    // Any failure while slicing or decoding leaves a null bitmap, which routes
                    // drawing to the placeholder branch instead of throwing out of composition.
                    rememberedValue = null;
                }
                // A null result is stored too, so a url that cannot be decoded is not retried
                // until the url itself changes.
                composer.updateRememberedValue(rememberedValue);
            }
            Bitmap bitmap = (Bitmap) rememberedValue;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier padded = PaddingKt.padding(emptyModifier, 10.0F, 6.0F);
            // The value is 1 only when onClick's slot reads 256, meaning the caller passed a
            // different instance, and only then is the ClickWrapper rebuilt.
            int clickChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ClickWrapper(onClick, 0);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier clickable = ClickableKt.clickable(padded, null, (ClickAction) rememberedClick, 7);
            // Every layout node here is built the same way: the policy, local map and modifier are
            // gathered first, then a node is created on first insertion or reused afterwards. Then
            // its setters are applied, with the key hash written only on insertion or when the
            // stored key differs.
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(ComposeHelpers.TopArrangement, Alignments.Start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ColorUtils.materialize(composer, clickable);
            NodeFactory constructor = UiNodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.SetCompositionLocalMap;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            NodeSetter setKeyHash = UiNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                NodeHelpers.updateKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // The header row centres its children vertically; 48 is the flag value passed along
            // with that policy.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.create(ComposeHelpers.StartArrangement, centerVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ColorUtils.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                NodeHelpers.updateKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);
            TextDisplay.Icon(UiUtils.imageIcon(), null, SizeKt.size(emptyModifier, 16.0F), ColorValue.gray, composer, 3504, 0);
            Spacer.Spacer(composer, SizeKt.width(6.0F));
            long textSize = TextSizeHelper.sp(12);
            long labelColor = ColorValue.LabelColor;
            TextLabel.Text("Image", null, labelColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            // A weighted spacer with fill set to true takes the remaining width, which pushes the
            // delete button to the far end of the row.
            Spacer.Spacer(composer, new LayoutWeightElement(1.0F, true));
            // Shifting $dirty right by three moves onDelete's slot, bits 4 to 6, into bits 1 to 3,
            // the callee's first-parameter slot. For example, a changed onDelete gives 32, then 4.
            IconButtonKt.IconButton(onDelete, null, false, null, StringResources.ActionDescription, composer, $dirty >> 3 & 0xe | 0x30000);
            // Closes the header row; the column node stays open until the end of the body, so the
            // image or placeholder becomes its second child.
            composer.end(true);
            if (bitmap != null) {
                composer.startReplaceGroup(346042933);
                BitmapPainter bitmapPainter = new BitmapPainter(bitmap);
                String description = item.description;
                Modifier imageModifier = BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.FillWholeMaxWidth,
                        0.0F, 1), ColorUtils.colorOf(4294638330L), shape);
                // The painter is remembered only while the same BitmapPainter is judged unchanged;
                // a new bitmap yields a new painter and a new AsyncPainter.
                boolean painterChanged = composer.changed(bitmapPainter);
                Object rememberedValue2 = composer.rememberedValue();
                if (painterChanged || rememberedValue2 == empty) {
                    int width = bitmap.getWidth();
                    // width in the high 32 bits, height in the low 32 bits
                    long size = bitmap.getHeight() & 0xffffffffL | (long) width << 32;
                    // For a 640 by 480 bitmap, the packed size is 0x00000280000001E0. Masking the
                    // height keeps its int-to-long conversion from spilling into the width bits.
                    AsyncPainter painter = new AsyncPainter(bitmapPainter, size);
                    rememberedValue2 = painter;
                    painter.filterQuality = 1;
                    composer.updateRememberedValue(rememberedValue2);
                }
                ImageView.Image((AsyncPainter) rememberedValue2, description, imageModifier, center, ContentScale.Fit, composer, 24960);
                composer.end(false);
            } else {
                // Without a bitmap, a 120-high box with a grey background stands in, and the word
                // "Image" is centred inside it.
                composer.startReplaceGroup(346048098);
                Modifier placeholderModifier = BackgroundKt.background(SizeKt.height(SizeKt.FillWholeMaxWidth,
                        120.0F), ColorUtils.colorOf(4293980400L), shape);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                int boxKey = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ColorUtils.materialize(composer, placeholderModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                    NodeHelpers.updateKeyHash(boxKey, composer, boxKey, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, boxModifier);
                TextLabel.Text("Image", null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                // The first end closes the box node and the second closes the replace group,
                // matching the two starts above it.
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer column node, and must come after either branch so both paths leave
            // the same group depth.
            composer.end(true);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs ImageRow with the same item, callbacks and $changed when this scope is
            // recomposed.
            endRestartGroup.block = new ContentTableAction(item, onDelete, onClick, $changed, 1);
        }
    }

    /**
     * Draws one table entry. A header row holds an icon, the "Table" label and three buttons, two
     * built from TableCellAction and one calling onDelete. Below it, a bordered, horizontally
     * scrollable column holds one row per table row and one clickable chip per cell, each 120
     * wide.
     */
    public static final void TableView(final TableItem table, final ClickAction onDelete, final ClickAction onCellClick, Composer composer, final int $changed) {
        Shape shape = PaletteHolder.Shape;
        HorizontalArrangement startArrangement = ComposeHelpers.StartArrangement;
        composer.startRestartGroup(-1390524289);
        int $dirty = $changed | (composer.changed(table) ? 4 : 2) | (composer.changedInstance(onDelete) ? 32 : 16) | (composer.changedInstance(onCellClick) ? 256 : 128);
        // This is the same skip test as ImageRow with the branches swapped: the body runs unless
        // all three slots read unchanged and the composer allows skipping.
        if (($dirty & 0x93) != 146 || !composer.getSkipping()) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier padded = PaddingKt.padding(emptyModifier, 10.0F, 6.0F);
            VerticalArrangement topArrangement = ComposeHelpers.TopArrangement;
            HorizontalAlignment start = Alignments.Start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(topArrangement, start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ColorUtils.materialize(composer, padded);
            NodeFactory constructor = UiNodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.SetCompositionLocalMap;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            NodeSetter setKeyHash = UiNodeOps.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                NodeHelpers.updateKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            RowMeasurePolicy headerPolicy = RowPolicyFactory.create(startArrangement, Alignments.CenterVertically, composer, 48);
            int headerKey = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = ColorUtils.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocalMap, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                NodeHelpers.updateKeyHash(headerKey, composer, headerKey, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerModifier);
            TextDisplay.Icon(StateFactory.tableIcon(), null, SizeKt.size(emptyModifier, 16.0F), ColorValue.gray, composer, 3504, 0);
            Spacer.Spacer(composer, SizeKt.width(6.0F));
            long textSize = TextSizeHelper.sp(12);
            TextLabel.Text("Table", null, ColorValue.LabelColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            Spacer.Spacer(composer, new LayoutWeightElement(1.0F, true));
            // tableDirty equals 4 when table changed, and cellClickDirty equals 256 when
            // onCellClick changed. Either one forces both TableCellAction buttons to be rebuilt,
            // because both capture those two values.
            int tableDirty = $dirty & 0xe;
            int cellClickDirty = $dirty & 0x380;
            int addChanged = (cellClickDirty == 256 ? 1 : 0) | (tableDirty == 4 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Marker empty = Sentinels.Empty;
            if (addChanged != 0 || rememberedValue == empty) {
                // The 0 and 1 arguments are the only difference between the two header actions
                // built here and below.
                rememberedValue = new TableCellAction(table, onCellClick, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            IconButtonKt.IconButton((ClickAction) rememberedValue, null, false, null, StringResources.EditLabel, composer, 196608);
            int removeChanged = (cellClickDirty == 256 ? 1 : 0) | (tableDirty == 4 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (removeChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new TableCellAction(table, onCellClick, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            IconButtonKt.IconButton((ClickAction) rememberedValue2, null, false, null, StringResources.RemoveLabel, composer, 196608);
            // Uses the same shift as ImageRow, moving onDelete's slot into the callee's first
            // slot.
            IconButtonKt.IconButton(onDelete, null, false, null, StringResources.MoreLabel, composer, $dirty >> 3 & 0xe | 0x30000);
            composer.end(true);
            long borderColor = ColorUtils.colorOf(4290624957L);
            BorderColor border = new BorderColor(borderColor);
            // The grid's border and horizontal scroll state wrap all rows together, so wide tables
            // scroll as one block rather than row by row.
            Modifier gridModifier = ScrollHelpers.horizontalScroll(new BorderModifierNodeElement(1.0F, border, shape), ScrollHelpers.rememberScrollState(composer), false);
            ColumnMeasurePolicy gridPolicy = ColumnPolicyFactory.create(topArrangement, start, composer, 0);
            int gridKey = composer.compoundKeyHash;
            CompositionLocalMap gridLocals = composer.currentCompositionLocalMap();
            Modifier gridNodeModifier = ColorUtils.materialize(composer, gridModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, gridPolicy);
            NodeUpdater.set(composer, setLocalMap, gridLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), gridKey)) {
                NodeHelpers.updateKeyHash(gridKey, composer, gridKey, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, gridNodeModifier);
            // A replace group around the loop keeps the varying number of row nodes inside one
            // group, so a change in row count only touches this group.
            composer.startReplaceGroup(-730348195);
            ListIterator iterator = table.rows.listIterator();
            int rowIndex = 0;
            while (iterator.hasNext()) {
                Object row = iterator.next();
                int nextRowIndex = rowIndex + 1;
                // The index can only go negative if it wraps past Integer.MAX_VALUE, and in that
                // case the loop throws instead of drawing with a bad index.
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TextRowList textRowList = (TextRowList) row;
                RowMeasurePolicy rowPolicy = RowPolicyFactory.create(startArrangement, Alignments.Top, composer, 0);
                int rowKey = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ColorUtils.materialize(composer, emptyModifier);
                NodeFactory rowConstructor = UiNodeOps.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeOps.SetMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, UiNodeOps.SetCompositionLocalMap, rowLocals);
                NodeSetter rowKeyHash = UiNodeOps.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    NodeHelpers.updateKeyHash(rowKey, composer, rowKey, rowKeyHash);
                }
                NodeUpdater.set(composer, UiNodeOps.SetModifier, rowModifier);
                composer.startReplaceGroup(891194555);
                ListIterator iterator2 = textRowList.listIterator();
                int cellIndex = 0;
                while (iterator2.hasNext()) {
                    Object cell = iterator2.next();
                    int nextCellIndex = cellIndex + 1;
                    if (cellIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MutableState cellValue = (MutableState) cell;
                    // the first row is drawn as a header when the table has one
                    int isHeader;
                    // Row 0 is bold and gets its own background only while table.highlighted is
                    // true; every other row uses normal weight and the default colour.
                    if (((Boolean) table.highlighted.getValue()).booleanValue() && rowIndex == 0) {
                        isHeader = 1;
                    } else {
                        isHeader = 0;
                    }
                    String cellText = (String) cellValue.getValue();
                    long cellTextSize = TextSizeHelper.sp(14);
                    FontWeightValue fontWeight = isHeader != 0 ? FontWeightValue.Bold : FontWeightValue.Normal;
                    long textColor = ColorUtils.colorOf(4280427042L);
                    // The style sets only colour, size and weight; 16777208 is passed with the
                    // remaining arguments left at 0.
                    TextStyleConfig textStyle = new TextStyleConfig(textColor, cellTextSize, fontWeight, 0L, 0, 0L, 16777208);
                    Modifier cellWidth = SizeKt.width(120.0F);
                    long cellBorderColor = ColorUtils.colorOf(4292730333L);
                    BorderColor cellBorder = new BorderColor(cellBorderColor);
                    Modifier cellModifier = PaddingKt.padding(BackgroundKt.background(cellWidth.then(new BorderModifierNodeElement(0.5F,
                            cellBorder, shape)), isHeader != 0 ? ColorUtils.colorOf(4294178555L) : ColorValue.DefaultColor, shape), 8.0F);
                    // The handler is rebuilt when this cell's state changes identity or
                    // onCellClick changed, so each cell's handler holds its own state and the
                    // current callback.
                    boolean cellChanged = composer.changed(cellValue) | cellClickDirty == 256;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (cellChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new ClickHandler(cellValue, onCellClick);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ChipButton.Chip(cellText, (ComposableAction) rememberedValue3, cellModifier, false, textStyle, null, null, false, 0, 0, null, null, null, null, null, composer, 0,
                            0, 65496);
                    cellIndex = nextCellIndex;
                }
                // Ends the cell group and then the row node, mirroring the order in which they
                // were opened.
                composer.end(false);
                composer.end(true);
                rowIndex = nextRowIndex;
            }
            // Ends the rows group, then the grid node, then the outer column node, in reverse
            // order of opening.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs TableView with the same table, callbacks and $changed, selected by the
            // trailing 2.
            endRestartGroup.block = new ContentTableAction(table, onDelete, onCellClick, $changed, 2);
        }
    }

    /**
     * Draws a rounded surface tinted with the theme colour when selected, and transparent
     * otherwise. ChipContent composes the inside from onClick, icon, label and selected.
     */
    public static final void SelectableChip(final ImageVector icon, final String label, final boolean selected, final ClickAction onClick, Composer composer, final int $changed) {
        composer.startRestartGroup(-186999667);
        // Icon's slot is always compared. selected's slot (256 or 128) and onClick's slot (2048 or
        // 1024) are compared only when the caller's $changed leaves those slots at zero.
        int $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(selected) ? 256 : 128;
        }
        // The mask 0x493 keeps bit 0 and the unchanged bits of the icon, selected and onClick
        // slots, and 1170 is that mask with bit 0 cleared. Label's slot is not part of this test.
        if ((((($changed & 0xc00) == 0) ? $dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : $dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When selected, the background is the theme colour at 15% alpha; otherwise it is
            // fully transparent.
            long background = selected ? ColorValue.withAlpha(0.15F, getThemeColor()) : ColorValue.Transparent;
            RoundedShape chipShape = RoundedCorner.circular(6.0F);
            SurfaceBox.Surface(PaddingKt.padding(EmptyModifier.INSTANCE, 1.0F), chipShape, background, 0L, 0.0F, null,
                    ComposeHelpers.composableLambda(2146935954, new ChipContent(onClick, icon, label, selected), composer), composer, 12582918, 120);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs SelectableChip with the same four arguments and the original $changed.
            endRestartGroup.block = new ChipRecompose(icon, label, selected, onClick, $changed);
        }
    }

    /**
     * Draws a thin vertical rule 28 high in a fixed grey, taking no parameters other than the
     * composer and flags.
     */
    public static final void ItemDivider(Composer composer, int $changed) {
        composer.startRestartGroup(-782646461);
        // With no parameters to compare, the only reason to run again is a nonzero $changed or a
        // composer that refuses to skip.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxLayout.Box(BackgroundKt.background(SizeKt.height(SizeKt.width(1.0F),
                    28.0F), ColorUtils.colorOf(4292927712L), PaletteHolder.Shape), composer, 6);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs ItemDivider with the original flags when its scope is recomposed.
            endRestartGroup.block = new DividerRecompose($changed);
        }
    }

    /**
     * Returns the raw long from the ColorValue currently stored in themeColorState.
     */
    public static final long getThemeColor() {
        return ((ColorValue) themeColorState.getValue()).value;
    }

    /**
     * Wraps the given text in a fresh ItemState, so each returned TextItem owns its own state and
     * shares nothing with any other label.
     */
    public static final TextItem createLabel(String text) {
        ItemState xLabel = new ItemState();
        xLabel.setText(text);
        return new TextItem(xLabel);
    }
}
