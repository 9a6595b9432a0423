/*
 * Draws each entry of HomeScreenKtKt.templates as one row in a full-size lazy column, keyed by the
 * template's name. Each row shows the name and the first line of the text. Clicking a row hands
 * the template and onTemplate to a PlaceSelectAction.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

/** NewDocumentScreen's content: the templates; a click hands (name, text) to onTemplate. */
public final class TemplatePickerContent implements ComposeEffect {
    public final int kind;
    public final ComposeEffect onTemplate;

    public TemplatePickerContent(int kind, ComposeEffect onTemplate) {
        this.kind = kind;
        this.onTemplate = onTemplate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BorderHelper.lazyColumn(SizeKt.FillWholeMaxSize, null, null, null, null, null, true, scope -> {
            for (Object item : HomeScreenKtKt.templates) {
                TemplateItem template = (TemplateItem) item;
                String text = (String) template.second;
                ((LazyListScope) scope).item(template.first, (c, ch) -> {
                    // A split limit of 2 stops at the first newline, so "Agenda\nItems" shows
                    // "Agenda"; an empty text gives null and the row has no supporting line.
                    DocumentListItems.row((String) template.first, text.isEmpty() ? null : text.split("\n", 2)[0], TextOps.documentIcon(),
                            new PlaceSelectAction(template, onTemplate), (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
