package unnamed;

import kotlin.Unit;

/**
 * Two roles. The Find & replace dialog's body (kind 0): the Find and Replace with fields and how
 * often the text holds what is to be found. The restart blocks of ImageRow (kind 1) and TableView
 * (kind 2), which call them again with the same arguments.
 */
public final class ContentTableAction implements ComposeEffect {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ContentTableAction(MutableState find, MutableState replace, TextRowList rows) {
        this.kind = 0;
        this.first = find;
        this.second = replace;
        this.third = rows;
        this.changed = 0;
    }

    public ContentTableAction(ListEntry entry, ClickAction onDelete, ClickAction onClick, int changed, int kind) {
        this.kind = kind;
        this.first = entry;
        this.second = onDelete;
        this.third = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            ChatComponents.ImageRow((ImageItem) first, (ClickAction) second, (ClickAction) third, c, ComposeUtils.changedFlags(changed | 1));
        } else if (kind == 2) {
            ChatComponents.TableView((TableItem) first, (ClickAction) second, (ClickAction) third, c, ComposeUtils.changedFlags(changed | 1));
        } else {
            MutableState find = (MutableState) first;
            DialogAction.field(StringResources.FindLabel, find, c);
            DialogAction.field(StringResources.ReplaceLabel, (MutableState) second, c);
            String query = (String) find.getValue();
            if (!query.isEmpty()) {
                String text = ChatComponents.collectText((TextRowList) third);
                int count = 0;
                for (int at = text.indexOf(query); at >= 0; at = text.indexOf(query, at + query.length())) count++;
                Material.Text(count == 1 ? "1 match" : count + " matches", c);
            }
        }
        return Unit.INSTANCE;
    }
}
