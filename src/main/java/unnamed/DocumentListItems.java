package unnamed;

import androidx.compose.foundation.ClickableKt;

import java.util.List;

import kotlin.Unit;

/** The document list's LazyColumn content: one row per document, a click opens it by id. */
public final class DocumentListItems implements ComposableAction {
    public final List<?> documents;
    public final int kind;
    public final ComposableAction onOpen;

    public DocumentListItems(List<?> documents, int kind, ComposableAction onOpen) {
        this.documents = documents;
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        for (Object item : documents) {
            DocumentSummary document = (DocumentSummary) item;
            list.item(document.getId(), (c, changed) -> {
                row(document.getTitle(), null, TextOps.documentIcon(), new PlaceSelectAction(document.getId(), onOpen), (Composer) c);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** A clickable ListItem (headline, optional supporting line, leading icon) and a divider under it. */
    static void row(String title, String subtitle, ImageVector icon, ClickAction onClick, Composer c) {
        ScaffoldHost.listItem(new TextContent(title, 5), ClickableKt.clickable(EmptyModifier.INSTANCE, null, onClick, 7),
                subtitle == null ? null : new TextContent(subtitle, 4), new IconContent(0, icon), null, null, c, 0, 0);
        ComposeHelpers.divider(null, 0f, 0L, c, 0);
    }
}
