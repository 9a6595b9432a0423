package unnamed;

import kotlin.Unit;

/**
 * Small click handlers, chosen by kind: 0 calls onClick; 1 removes entry second from list first;
 * 2 sets state first to second; 3 saves and closes (first = onSaveAndClose, second = the entries);
 * 4 closes menu first and opens dialog second.
 */
public final class ClickWrapper implements ClickAction {
    public final Object first;
    public final Object second;
    public final int kind;

    public ClickWrapper(ClickAction onClick, int kind) {
        this(onClick, null, kind);
    }

    public ClickWrapper(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0: ((ClickAction) first).run(); break;
            case 1: ((TextRowList) first).remove(second); break;
            case 2: if (!second.equals(((MutableState) first).getValue())) ((MutableState) first).setValue(second); break;
            case 3: ((ComposableAction) first).invoke(ChatComponents.mapToItems((TextRowList) second)); break;
            default:
                ((MutableState) first).setValue(Boolean.FALSE);
                ((MutableState) second).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
