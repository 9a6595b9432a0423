package unnamed;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Three dialog parts. Link (kind 0): an Insert button that links the focused block's selection.
 * Footnote (kind 1): an Insert button running ButtonAction's footnote case. Versions (kind 2): the
 * version-history list (loading, none, or one row per version with a Restore button).
 */
public final class ButtonRow implements ComposeEffect, ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final MutableState third;
    public final MutableState fourth;

    /** Link: the URL, the focused ItemState, the text to show and the dialog flag. */
    public ButtonRow(MutableState url, MutableState focused, MutableState text, MutableState flag) {
        this(0, url, focused, text, flag);
    }

    /** Footnote: its text, the entries, the status and the dialog flag. */
    public ButtonRow(MutableState footnote, TextRowList rows, MutableState status, MutableState flag) {
        this(1, footnote, rows, status, flag);
    }

    /** Versions: onRestore(ts), the loaded versions (null while loading), the dialog flag and the status. */
    public ButtonRow(ComposableAction onRestore, MutableState versions, MutableState flag, MutableState status) {
        this(2, onRestore, versions, flag, status);
    }

    private ButtonRow(int kind, Object first, Object second, MutableState third, MutableState fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            Material.TextButton("Insert", this, c);
        } else if (kind == 1) {
            Material.TextButton("Insert", new ButtonAction((MutableState) first, (TextRowList) second, third, fourth), c);
        } else {
            Material.Column(null, (c1, ch) -> {
                versions((Composer) c1);
                return Unit.INSTANCE;
            }, c);
        }
        return Unit.INSTANCE;
    }

    private void versions(Composer c) {
        List<?> versions = (List<?>) ((MutableState) second).getValue();
        if (versions == null) {
            Material.Progress(c);
            Material.Text("Loading versions…", c);
        } else if (versions.isEmpty()) {
            Material.Text("No saved versions yet", c);
        } else {
            for (Object item : versions) {
                DocumentVersion version = (DocumentVersion) item;
                String when = version.getSaved().isBlank() ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(version.getTs())) : version.getSaved();
                Material.Row(null, (c1, ch) -> {
                    Material.Text(when, (Composer) c1);
                    Material.TextButton("Restore", new ButtonAction((ComposableAction) first, version, third, fourth), (Composer) c1);
                    return Unit.INSTANCE;
                }, c);
            }
        }
    }

    /** The link's Insert: the text to show (or the URL when blank) linked to the URL, then close. */
    @Override
    public Object run() {
        Object editor = ((MutableState) second).getValue();
        String url = ((String) ((MutableState) first).getValue()).trim();
        String text = (String) third.getValue();
        if (editor instanceof ItemState && !url.isEmpty()) ((ItemState) editor).addLink(text.isBlank() ? url : text, url);
        fourth.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
