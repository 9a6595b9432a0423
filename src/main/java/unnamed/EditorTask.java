/*
 * A click action whose six constructors each fix a caseIndex and decide what the five shared
 * fields hold; run switches on that index and casts the fields back. Index 0 finds and replaces
 * literal text across text blocks and table cells and reports a count. Index 1 passes trimmed
 * header and footer text to a save callback. Index 2 starts or stops reading the document aloud.
 * Index 3 copies the editor selection into a dialog. Index 4 starts an export. The default branch
 * launches sign-in work in a coroutine. The casts in run only succeed when the fields were set by
 * the constructor that matches the index.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EditorTask implements ClickAction {
    /**
     * Set only by the constructors; it picks the branch in run and fixes what every other field
     * holds.
     */
    public final int caseIndex;
    public final MutableState findState;
    public final MutableState replaceState;
    /**
     * payload, auxiliary and source are typed Object because their meaning changes with caseIndex;
     * a field holding the wrong type makes the cast in run throw ClassCastException.
     */
    public final Object payload;
    public final Object auxiliary;
    public final Object source;

    /**
     * Runs as the default branch. The busy flag is set before the work is launched.
     */
    public EditorTask(CoroutineScope scope, MutableState busyState, MutableState resultState, SignInForm target, Context context) {
        this.caseIndex = 5;
        this.payload = scope;
        this.findState = busyState;
        this.auxiliary = context;
        this.source = target;
        this.replaceState = resultState;
    }

    /**
     * Find and replace (index 0): the first two states hold the query and replacement strings, and
     * the dialog and message states receive the outcome.
     */
    public EditorTask(MutableState queryState, MutableState replacementState, SnapshotStateList blocks, MutableState dialogState, MutableState messageState) {
        this.caseIndex = 0;
        this.findState = queryState;
        this.replaceState = replacementState;
        this.source = blocks;
        this.payload = dialogState;
        this.auxiliary = messageState;
    }

    /**
     * Read aloud (index 2): speechState holds a TextToSpeech or null, and speakingState holds the
     * Boolean that records whether reading is in progress.
     */
    public EditorTask(MutableState speechState, MutableState speakingState, String title, SnapshotStateList blocks, MutableState messageState) {
        this.caseIndex = 2;
        this.findState = speechState;
        this.replaceState = speakingState;
        this.auxiliary = title;
        this.source = blocks;
        this.payload = messageState;
    }

    /**
     * Header and footer (index 1): onSave receives the trimmed header text first and the footer
     * text second.
     */
    public EditorTask(Function2 onSave, MutableState headerState, MutableState footerState, MutableState dialogState, MutableState messageState) {
        this.caseIndex = 1;
        this.source = onSave;
        this.findState = headerState;
        this.replaceState = footerState;
        this.payload = dialogState;
        this.auxiliary = messageState;
    }

    /**
     * Selection dialog (index 3): editorState holds the RichTextState, or null when no text field
     * has been tapped.
     */
    public EditorTask(MutableState editorState, MutableState selectedTextState, MutableState inputState, MutableState dialogState, MutableState messageState) {
        this.caseIndex = 3;
        this.findState = editorState;
        this.replaceState = selectedTextState;
        this.payload = inputState;
        this.auxiliary = dialogState;
        this.source = messageState;
    }

    /**
     * Export (index 4): format is the file extension used both in the message and in the call to
     * onExport.
     */
    public EditorTask(String format, Function2 onExport, MutableState menuState, MutableState messageState, SnapshotStateList blocks) {
        this.caseIndex = 4;
        this.payload = format;
        this.auxiliary = onExport;
        this.findState = menuState;
        this.replaceState = messageState;
        this.source = blocks;
    }

    /**
     * Dispatches on caseIndex. Every branch that finishes normally returns Unit.INSTANCE.
     */
    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        // Only the find-and-replace branch ever sets count.
        int count = 0;
        switch (this.caseIndex) {
            case 0: {
                SnapshotStateList blocks = (SnapshotStateList) this.source;
                MutableState dialogState = (MutableState) this.payload;
                MutableState messageState = (MutableState) this.auxiliary;
                String query = (String) findState.getValue();
                String replacement = (String) replaceState.getValue();
                // A blank query skips the search, so count stays 0 and "No matches
                // found" is shown.
                if (!StringsKt.isBlank(query)) {
                    // An IntRef lets ChunkReplacer, which receives it, add its matches to the same
                    // total that the table loop below updates.
                    Ref.IntRef matchCount = new Ref.IntRef();
                    // Pattern.quote makes the query literal, so "a.b" matches only that text and
                    // not "axb".
                    Regex regex = new Regex(Pattern.quote(query));
                    ListIterator iterator = blocks.listIterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        ListEntry entry = (ListEntry) iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            // index overflow
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (entry instanceof TextEntry) {
                            String html = ((TextEntry) entry).state.toHtml();
                            // split before every '<' and after every '>' so tags and text become separate chunks
                            Pattern pattern = Pattern.compile("(?=<)|(?<=>)");
                            // When neither boundary occurs, the whole HTML becomes a single chunk.
                            Matcher matcher = pattern.matcher(html);
                            List chunks;
                            if (!matcher.find()) {
                                chunks = CollectionsKt.listOf(html.toString());
                            } else {
                                // Trace for "<b>hi</b>": zero-width matches at 0, 3, 5 and 9 give
                                // the chunks "", "<b>", "hi", "</b>", "". The empty first and last
                                // chunks add nothing when joined.
                                ArrayList<String> parts = new ArrayList<>(10);
                                chunks = parts;
                                int start = 0;
                                do {
                                    parts.add(html.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(html.subSequence(start, html.length()).toString());
                            }
                            // Chunks are joined with no separator, and each one passes through a
                            // ChunkReplacer given the counter, regex and replacement; the limit of
                            // -1 means none are truncated.
                            String replaced = CollectionsKt.joinToString(chunks, "", "", "", -1, "...", new ChunkReplacer(matchCount, regex, replacement, 1));
                            // A block is rebuilt only when its HTML changed, so blocks without a
                            // match keep their existing state object.
                            if (!replaced.equals(html)) {
                                RichTextState newState = new ItemState();
                                newState.setHtml(replaced);
                                // The rebuilt block goes back at the same position, and its fresh
                                // ItemState is loaded from the replaced HTML.
                                blocks.set(index, new TextItem(newState));
                            }
                        } else if (entry instanceof GroupEntry) {
                            // A table is a list of rows, and each row holds cells that are
                            // MutableState strings edited in place.
                            ListIterator rows = ((GroupEntry) entry).rows.listIterator();
                            while (rows.hasNext()) {
                                ListIterator cells = ((SnapshotStateList) rows.next()).listIterator();
                                while (cells.hasNext()) {
                                    MutableState cell = (MutableState) cells.next();
                                    CharSequence cellText = (CharSequence) cell.getValue();
                                    Pattern nativePattern = regex.toPattern();
                                    // A cell is counted and rewritten only when it has a match, so
                                    // cells without one are never set.
                                    if (nativePattern.matcher(cellText).find()) {
                                        matchCount.element = SequencesKt.count(regex.findAll((CharSequence) cell.getValue(), 0)) + matchCount.element;
                                        CharSequence current = (CharSequence) cell.getValue();
                                        // quoteReplacement makes "$" and "\" in the replacement
                                        // literal; a replacement of "$1" is inserted as those two
                                        // characters, not read as a group reference.
                                        String quotedReplacement = Matcher.quoteReplacement(replacement);
                                        String result = nativePattern.matcher(current).replaceAll(quotedReplacement);
                                        cell.setValue(result);
                                    }
                                }
                            }
                        } else if (!(entry instanceof ImageEntry)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        index = nextIndex;
                    }
                    count = matchCount.element;
                }
                // The dialog closes in every outcome, even when the query was blank.
                dialogState.setValue(Boolean.FALSE);
                // For example, three matches give "Replaced 3 occurrence(s)".
                messageState.setValue(count > 0 ? "Replaced " + count + " occurrence(s)" : "No matches found");
                return unit;
            }
            case 1: {
                Function2 onSave = (Function2) this.source;
                MutableState dialogState = (MutableState) this.payload;
                MutableState messageState = (MutableState) this.auxiliary;
                onSave.invoke(StringsKt.trim((String) findState.getValue()).toString(), StringsKt.trim((String) replaceState.getValue()).toString());
                dialogState.setValue(Boolean.FALSE);
                messageState.setValue("Header & footer saved");
                return unit;
            }
            case 2: {
                String title = (String) this.auxiliary;
                SnapshotStateList blocks = (SnapshotStateList) this.source;
                MutableState messageState = (MutableState) this.payload;
                // If reading is already in progress, this press stops it.
                if ((Boolean) replaceState.getValue()) {
                    TextToSpeech speech = (TextToSpeech) findState.getValue();
                    if (speech != null) {
                        speech.stop();
                    }
                    // The speaking flag is cleared even when there is no TextToSpeech instance to
                    // stop.
                    replaceState.setValue(Boolean.FALSE);
                } else {
                    // Without a TextToSpeech instance nothing happens and no message is set.
                    TextToSpeech speech = (TextToSpeech) findState.getValue();
                    if (speech != null) {
                        StringBuilder builder = new StringBuilder(title);
                        builder.append(". ");
                        ListIterator iterator = blocks.listIterator();
                        while (iterator.hasNext()) {
                            ListEntry entry = (ListEntry) iterator.next();
                            if (entry instanceof TextEntry) {
                                // Text blocks add their plain snapshot text, not their HTML.
                                builder.append(((TextEntry) entry).state.getSnapshot().text);
                                builder.append(". ");
                            } else if (entry instanceof GroupEntry) {
                                ListIterator rows = ((GroupEntry) entry).rows.listIterator();
                                while (rows.hasNext()) {
                                    // Each table row becomes its cells joined by ", " through
                                    // CellText, followed by ". ".
                                    builder.append(CollectionsKt.joinToString((SnapshotStateList) rows.next(), ", ", "", "", -1, "...", new CellText(1)));
                                    builder.append(". ");
                                }
                            } else if (!(entry instanceof ImageEntry)) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        // Trimming drops the trailing space; a title "Notes" with one block "Hi"
                        // becomes "Notes. Hi.".
                        String text = StringsKt.trim(builder.toString()).toString();
                        // The title and the ". " separators are always there, so it is the
                        // blocks' own text that decides: when it is blank, nothing is read and
                        // the speaking flag stays false.
                        if (StringsKt.isBlank(ChatComponents.collectText((TextRowList) blocks))) {
                            messageState.setValue("Nothing to read");
                        } else {
                            // The language is always US English. Queue mode 0 is
                            // TextToSpeech.QUEUE_FLUSH, so any pending speech is dropped, and
                            // "doc" is the utterance id.
                            speech.setLanguage(Locale.US);
                            speech.speak(text, 0, null, "doc");
                            replaceState.setValue(Boolean.TRUE);
                            messageState.setValue("Reading aloud…");
                        }
                    }
                }
                return unit;
            }
            case 3: {
                MutableState inputState = (MutableState) this.payload;
                MutableState dialogState = (MutableState) this.auxiliary;
                MutableState messageState = (MutableState) this.source;
                RichTextState editor = (RichTextState) findState.getValue();
                if (editor != null) {
                    // The long packs the selection start into its high 32 bits and the end into
                    // its low 32 bits.
                    long selection = editor.getSnapshot().selection;
                    Object selected;
                    try {
                        String text = editor.getSnapshot().text;
                        int start = (int) (selection >> 32);
                        int end = (int) (selection & 0xffffffffL);
                        // min and max handle a backward selection: start 7 and end 3 give
                        // substring(3, 7).
                        selected = text.substring(Math.min(start, end), Math.max(start, end));
                    } catch (Throwable error) {
                        // A failed substring is kept as a Result.Failure and then becomes an empty
                        // string instead of being thrown.
                        selected = ResultKt.createFailure(error);
                    }
                    replaceState.setValue((String) (selected instanceof Result.Failure ? "" : selected));
                    // The input field is cleared before the dialog opens.
                    inputState.setValue("");
                    dialogState.setValue(Boolean.TRUE);
                } else {
                    messageState.setValue("Tap in text first");
                }
                return unit;
            }
            case 4: {
                String format = (String) this.payload;
                Function2 onExport = (Function2) this.auxiliary;
                SnapshotStateList blocks = (SnapshotStateList) this.source;
                // false is passed for the menu state first, then the progress message is set
                // before onExport runs; format "pdf" gives "Exporting .pdf…".
                ChatComponents.setFlag(findState, false);
                replaceState.setValue("Exporting ." + format + "…");
                // onExport receives the format and the items produced from the blocks by
                // ChatComponents.mapToItems.
                onExport.invoke(format, ChatComponents.mapToItems(blocks));
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.payload;
                Context context = (Context) this.auxiliary;
                SignInForm target = (SignInForm) this.source;
                MutableState busyState = this.findState;
                busyState.setValue(Boolean.TRUE);
                // Launching with EmptyCoroutineContext and the default start runs the task in the
                // scope's own context; SignInTask receives the busy and result states.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInTask(context, target, busyState, this.replaceState, null, 9));
                return unit;
            }
        }
    }
}
