package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

/**
 * The editor's body, scrolling: the title field, one part per entry (a multi-line field per text block, whose
 * handler makes it the focused block; TableView; ImageRow) and the status line.
 */
public final class BottomSlot implements ComposeEffect {
    public final String title;
    public final ComposableAction onTitleChange;
    public final TextRowList rows;
    public final MutableState status;
    public final MutableState focused;
    public final MutableState insertIndex;

    public BottomSlot(String title, ComposableAction onTitleChange, TextRowList rows, MutableState status, MutableState focused, MutableState insertIndex, int kind) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.rows = rows;
        this.status = status;
        this.focused = focused;
        this.insertIndex = insertIndex;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A column that scrolls, so a document longer than the screen can be read and edited to its end.
        Material.region((Composer) composer, "list", PaddingKt.padding(EmptyModifier.INSTANCE, 8.0f), (ComposeEffect) (c, ch) -> {
            entries((Composer) c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void entries(Composer c) {
        Material.TextField(title, onTitleChange, "Title", false, c);
        for (int i = 0; i < rows.size(); i++) {
            Object entry = rows.get(i);
            ClickWrapper here = new ClickWrapper(insertIndex, i + 1, 2);
            // A group per kind, so an entry of another kind at this place starts with fresh slots.
            if (entry instanceof TextItem) {
                c.startReplaceGroup(1);
                ItemState state = ((TextItem) entry).state;
                UiNode field = Material.leaf(c, "field", Material.MIN_SIZE);
                field.text = state.getSnapshot().text;
                field.styled = state.getAnnotatedString();
                field.onValueChange = new ChangeHandler(state, focused, insertIndex, i + 1);
                field.singleLine = false;
            } else if (entry instanceof TableItem) {
                c.startReplaceGroup(2);
                ChatComponents.TableView((TableItem) entry, new ClickWrapper(rows, entry, 1), here, c, 0);
            } else {
                c.startReplaceGroup(3);
                ChatComponents.ImageRow((ImageItem) entry, new ClickWrapper(rows, entry, 1), here, c, 0);
            }
            c.end(false);
        }
        Object message = status.getValue();
        if (message != null) Material.Text((String) message, c);
    }
}
