// Compose stand-in (stubs/): Modifier.Companion, the empty modifier.
package unnamed;

import java.util.List;

public class EmptyModifier implements ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    EmptyModifier() {
    }

    @Override
    public ModifierChain then(Modifier other) {
        return ModifierChain.of(other);
    }

    @Override
    public void flatten(List<Object> out) {
    }
}
