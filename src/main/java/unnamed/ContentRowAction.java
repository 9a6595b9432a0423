package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's confirm button running EditorTask: Replace all (find, replace, entries, flag, status:
 * case 0) or, for the header and footer, Save (onSave(header, footer), header, footer, flag,
 * status: case 1).
 */
public final class ContentRowAction implements ComposeEffect {
    public final EditorTask task;
    public final String label;

    public ContentRowAction(MutableState find, MutableState replace, TextRowList rows, MutableState flag, MutableState status) {
        this.task = new EditorTask(find, replace, rows, flag, status);
        this.label = "Replace all";
    }

    public ContentRowAction(ComposableEffect onSave, MutableState header, MutableState footer, MutableState flag, MutableState status) {
        this.task = new EditorTask((Function2) (header1, footer1) -> onSave.invoke(header1, footer1), header, footer, flag, status);
        this.label = "Save";
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.TextButton(label, task, (Composer) composer);
        return Unit.INSTANCE;
    }
}
