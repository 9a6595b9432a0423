package unnamed;

import kotlin.jvm.functions.Function1;

/** One line of the table of contents: a (level, title) pair, indented two spaces per level below 1. */
public final class EntryFormatter implements Function1 {
    public EntryFormatter(int kind) {
    }

    @Override
    public Object invoke(Object heading) {
        TemplateItem item = (TemplateItem) heading;
        return "&nbsp;&nbsp;".repeat((Integer) item.first - 1) + item.second;
    }
}
