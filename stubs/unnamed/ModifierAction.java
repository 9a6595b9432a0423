// Compose stand-in (stubs/): the factories of ToolbarContent's composed modifiers (window-insets padding).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ModifierAction implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public ModifierAction(int arity, int kind) {
        this.kind = kind;
    }

    /** Kinds 5 and 6 pad by the ime and navigation-bar insets, which are zero in this host. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
