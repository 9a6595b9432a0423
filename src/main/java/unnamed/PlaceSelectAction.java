package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A click that hands one value to a callback: Places' Recent (0) and Shared (1) select their tab,
 * and the home rows pass a document id, a drive file, a tab index or the user. A template row
 * (a TemplateItem given to a two-argument callback) passes its name and text.
 */
public final class PlaceSelectAction implements ClickAction {
    public final Object value;
    public final Object callback;

    public PlaceSelectAction(Object value, Object callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public Object run() {
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(value);
        } else {
            TemplateItem item = (TemplateItem) value;
            ((Function2) callback).invoke(item.first, item.second);
        }
        return Unit.INSTANCE;
    }
}
