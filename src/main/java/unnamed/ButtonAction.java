/*
 * Carries out one of four document-editor button actions, chosen by the constructor used:
 * restoring a saved version, adding a numbered footnote, saving the rows, or inserting a table of
 * contents built from headings. Each constructor stores its arguments in the shared first, second
 * and flag fields under different types, and run casts them back by state. The footnote and
 * contents branches edit the TextRowList in place, reading each TextEntry's HTML and replacing
 * entries with new labels from ChatComponents.createLabel. Every branch reports its outcome
 * through the status text state, except that a blank footnote only closes its dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

public final class ButtonAction implements ClickAction {
    /**
     * 0 restores, 1 adds a footnote, 2 saves, and any other value inserts the table of contents;
     * run trusts the casts this implies.
     */
    public final int state;
    public final Object first;
    public final MutableState flag;
    public final MutableState statusText;
    public final Object second;

    // restore a saved version
    public ButtonAction(ComposeAction onRestore, VersionEntry version, MutableState dialogVisible, MutableState statusText) {
        this.state = 0;
        this.first = onRestore;
        this.second = version;
        this.flag = dialogVisible;
        this.statusText = statusText;
    }

    // footnote button
    public ButtonAction(MutableState footnoteText, TextRowList rows, MutableState statusText, MutableState dialogVisible) {
        this.state = 1;
        this.flag = footnoteText;
        this.first = rows;
        this.statusText = statusText;
        this.second = dialogVisible;
    }

    // save the document
    public ButtonAction(ComposeAction onSave, MutableState dialogVisible, MutableState statusText, TextRowList rows) {
        this.state = 2;
        this.first = onSave;
        this.flag = dialogVisible;
        this.statusText = statusText;
        this.second = rows;
    }

    // insert a table of contents
    public ButtonAction(MutableState dialogVisible, TextRowList rows, ItemList blocks, MutableState statusText) {
        this.state = 3;
        this.flag = dialogVisible;
        this.first = rows;
        this.second = blocks;
        this.statusText = statusText;
    }

    @Override
    public final Object run() {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        MutableState status = this.statusText;
        Object second = this.second;
        Object first = this.first;
        MutableState flag = this.flag;
        switch (state) {
            case 0: {
                ((ComposeAction) first).invoke(((VersionEntry) second).content);
                flag.setValue(Boolean.FALSE);
                status.setValue("Version restored");
                return unit;
            }
            case 1: {
                TextRowList rows = (TextRowList) first;
                MutableState dialogVisible = (MutableState) second;
                String footnote = (String) flag.getValue();
                // A blank or whitespace-only footnote skips all edits, so only the dialog closes
                // and the status text is left as it was.
                if (!StringsKt.isBlank(footnote)) {
                    // This matches note numbers in the form the code writes below, a bold number
                    // followed by a period and a space, so each new note continues the existing
                    // sequence.
                    Regex numberRegex = new Regex("<b>([0-9]+)[.] </b>");
                    ListIterator<ListEntry> iterator = rows.listIterator();
                    int highest = 0;
                    while (iterator.hasNext()) {
                        ListEntry entry = iterator.next();
                        if (entry instanceof TextEntry) {
                            Sequence<MatchResult> matches = numberRegex.findAll(((TextEntry) entry).content.toHtml(), 0);
                            Iterator<MatchResult> matchIterator = matches.iterator();
                            while (matchIterator.hasNext()) {
                                // A digit run too long for an int makes parseInt throw
                                // NumberFormatException, which aborts the whole action.
                                highest = Math.max(highest, Integer.parseInt(matchIterator.next().getGroupValues().get(1)));
                            }
                        }
                    }
                    // Notes 2 and 5 in the rows give highest 5 and number 6; with no notes the
                    // first one is 1.
                    int number = highest + 1;
                    // find the last text entry outside the footnotes section, scanning backwards
                    int lastIndex = rows.size() - 1;
                    // The snapshot makes the backward scan throw if rows changes mid-scan. The
                    // index is decremented before the type test and restored on a hit, so it ends
                    // at the last TextEntry outside the footnotes section, or at -1 when there is none.
                    int expectedModCount = rows.modCount();
                    while (true) {
                        if (!(lastIndex >= 0)) {
                            lastIndex = -1;
                            break;
                        }
                        if (rows.modCount() != expectedModCount) {
                            throw new ConcurrentModificationException();
                        }
                        IndexChecks.checkIndex(lastIndex, rows.size());
                        ListEntry candidate = (ListEntry) rows.get(lastIndex);
                        lastIndex--;
                        // The footnotes section is skipped, so the number goes to the body's
                        // last text and not after an earlier note.
                        if (candidate instanceof TextEntry && !StringsKt.contains(((TextEntry) candidate).content.toHtml(), "Footnotes", false)) {
                            lastIndex++;
                            break;
                        }
                    }
                    if (lastIndex >= 0) {
                        TextEntry lastText = (TextEntry) rows.get(lastIndex);
                        // The entry is replaced with a new label built from its HTML plus the
                        // superscript; if no entry qualifies, the note is still added below, only
                        // without a marker.
                        rows.set(lastIndex, ChatComponents.createLabel(lastText.content.toHtml()+"<sup>" + number + "</sup>"));
                    }
                    // find the last entry holding the footnotes section
                    int footnotesScan = rows.size() - 1;
                    // The snapshot is taken afresh here, so the set call above cannot trip this
                    // scan's check.
                    int footnotesModCount = rows.modCount();
                    int footnotesIndex = -1;
                    while (true) {
                        if (!(footnotesScan >= 0)) {
                            break;
                        }
                        if (rows.modCount() != footnotesModCount) {
                            throw new ConcurrentModificationException();
                        }
                        IndexChecks.checkIndex(footnotesScan, rows.size());
                        ListEntry candidate = (ListEntry) rows.get(footnotesScan);
                        footnotesScan--;
                        if ((candidate instanceof TextEntry) && StringsKt.contains(((TextEntry) candidate).content.toHtml(), "Footnotes", false)) {
                            // Adding 1 undoes the decrement made before the test, so the index
                            // points at the matched entry.
                            footnotesIndex = footnotesScan + 1;
                            break;
                        }
                    }
                    if (footnotesIndex >= 0) {
                        TextEntry footnotesEntry = (TextEntry) rows.get(footnotesIndex);
                        // Only the new note text is trimmed and escaped; the section's existing
                        // HTML is kept as it is, with the new paragraph appended after it.
                        rows.set(footnotesIndex, ChatComponents.createLabel(footnotesEntry.content.toHtml()+ "<p><b>" + number + ". </b>" + ItemState.escape(StringsKt.trim(footnote).toString()) + "</p>"));
                    } else {
                        // With no section yet, a new one is appended at the end of the rows with a
                        // heading containing the marker word, so later runs find it and append to
                        // it.
                        rows.add(ChatComponents.createLabel("<h3>Footnotes</h3><p><b>" + number + ". </b>" + ItemState.escape(StringsKt.trim(footnote).toString()) + "</p>"));
                    }
                    status.setValue("Footnote " + number + " added");

                }
                dialogVisible.setValue(Boolean.FALSE);

                return unit;
            }
            case 2: {
                ComposeAction onSave = (ComposeAction) first;
                TextRowList rows = (TextRowList) second;
                ChatComponents.setFlag(flag, false);
                // The status is set before onSave runs, and onSave receives the rows after
                // ChatComponents.mapToItems has converted them.
                status.setValue("Saving to FiniteDrive…");
                onSave.invoke(ChatComponents.mapToItems(rows));
                return unit;
            }
            default: {
                TextRowList rows = (TextRowList) first;
                ItemList blocks = (ItemList) second;
                ChatComponents.setFlag(flag, false);
                // Group 1 is the level from 1 to 3 and group 2 the inner HTML; the lazy match
                // stops at the first closing h1 to h3 tag, and the two digits need not match.
                Regex headingRegex = new Regex("<h([1-3])[^>]*>(.*?)</h[1-3]>");
                Pattern tagPattern = Pattern.compile("<[^>]+>");
                ArrayList headings = new ArrayList();
                ListIterator<ListEntry> iterator = rows.listIterator();
                while (iterator.hasNext()) {
                    ListEntry entry = iterator.next();
                    if (entry instanceof TextEntry) {
                        Sequence<MatchResult> matches = headingRegex.findAll(((TextEntry) entry).content.toHtml(), 0);
                        Iterator<MatchResult> matchIterator = matches.iterator();
                        while (matchIterator.hasNext()) {
                            MatchResult match = matchIterator.next();
                            CharSequence headingHtml = match.getGroupValues().get(2);

                            // Inner tags are removed before trimming, so an h2 holding Intro
                            // followed by an italic A gives the title "Intro A" at level 2.
                            String text = tagPattern.matcher(headingHtml).replaceAll("");
                            String title = StringsKt.trim(text).toString();
                            // Excluding these two titles keeps an earlier contents block and the
                            // footnotes heading out of a new list, so running the action again
                            // lists only body headings.
                            if (title.length() > 0 && !title.equals("Table of Contents") && !title.equals("Footnotes")) {
                                Integer level = Integer.parseInt(match.getGroupValues().get(1));

                                headings.add(new TemplateItem(level, title));
                            }
                        }
                    }
                }
                // fall back to the stored blocks when the rows hold no headings
                if (headings.isEmpty()) {
                    // Each block must be a JSON object; a block without kind has a null kind and
                    // is scanned, while table and image blocks are skipped.
                    for (JsonElement block : (List<JsonElement>) blocks.items) {
                        DocumentNode node = JsonElements.asObject(block);
                        JsonElement kindElement = (JsonElement) node.get("kind");
                        String kind = kindElement != null ? JsonElements.asPrimitive(kindElement).getContent() : null;
                        if (!Intrinsics.areEqual(kind, "table") && !Intrinsics.areEqual(kind, "image")) {
                            JsonElement htmlElement = (JsonElement) node.get("html");
                            String html;
                            // A missing html field or null content becomes the empty string, which
                            // yields no matches.
                            if (htmlElement == null || (html = JsonElements.asPrimitive(htmlElement).getContent()) == null) {
                                html = "";
                            }
                            Sequence<MatchResult> matches = headingRegex.findAll(html, 0);
                            Iterator<MatchResult> matchIterator = matches.iterator();
                            while (matchIterator.hasNext()) {
                                MatchResult match = matchIterator.next();
                                CharSequence headingHtml = match.getGroupValues().get(2);

                                String text = tagPattern.matcher(headingHtml).replaceAll("");
                                String title = StringsKt.trim(text).toString();
                                if (title.length() > 0 && !title.equals("Table of Contents") && !title.equals("Footnotes")) {
                                    Integer level = Integer.parseInt(match.getGroupValues().get(1));
                                    headings.add(new TemplateItem(level, title));
                                }
                            }
                        }
                    }
                }
                if (headings.isEmpty()) {
                    status.setValue("Add headings first (Heading style)");
                } else {
                    // The contents block goes at index 0; a limit of -1 means no truncation, so
                    // every heading is joined with a line break and rendered by EntryFormatter.
                    rows.add(0, ChatComponents.createLabel("<h2>Table of Contents</h2><p>" + CollectionsKt.joinToString(headings, "<br>", "", "", -1, "...", new EntryFormatter(0)) + "</p>"));
                    status.setValue("Table of contents inserted at the top");
                }
                return unit;
            }
        }
    }
}
