// Compose stand-in (stubs/): Modifier, the root of every modifier value (elements keep their data for ViewRenderer).
package unnamed;

import java.util.List;

public interface Modifier {
    default ModifierChain then(Modifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) return ModifierChain.of(this);
        return new ModifierChain.Combined(this, other);
    }

    /** Adds this modifier's elements, outermost first. */
    default void flatten(List<Object> out) {
        out.add(this);
    }
}
