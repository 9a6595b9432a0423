package unnamed;

import kotlin.jvm.functions.Function1;

/** A table cell (a MutableState holding a String) as its text, for joining a row. */
public final class rd implements Function1 {
    public rd(int kind) {
    }

    @Override
    public Object invoke(Object cell) {
        return ((MutableState) cell).getValue();
    }
}
