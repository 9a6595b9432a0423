package unnamed;

import kotlin.jvm.functions.Function1;

/** A table cell (a MutableState holding a String) as its text, for joining a row. */
public final class CellText implements Function1 {
    public CellText(int kind) {
    }

    @Override
    public Object invoke(Object cell) {
        return ((MutableState) cell).getValue();
    }
}
