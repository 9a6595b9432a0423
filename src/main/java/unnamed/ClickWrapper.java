package unnamed;

import kotlin.Unit;

/**
 * Small click handlers, chosen by kind: 0 calls onClick; 1 removes entry b from list a; 2 sets
 * state a to b; 3 saves and closes (a = onSaveAndClose, b = the entries); 4 closes menu a and opens
 * dialog b.
 */
public final class ClickWrapper implements ClickAction {
    public final Object a;
    public final Object b;
    public final int kind;

    public ClickWrapper(ClickAction onClick, int kind) {
        this(onClick, null, kind);
    }

    public ClickWrapper(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0: ((ClickAction) a).run(); break;
            case 1: ((TextRowList) a).remove(b); break;
            case 2: if (!b.equals(((MutableState) a).getValue())) ((MutableState) a).setValue(b); break;
            case 3: ((ComposableAction) a).invoke(ChatComponents.mapToItems((TextRowList) b)); break;
            default:
                ((MutableState) a).setValue(Boolean.FALSE);
                ((MutableState) b).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
