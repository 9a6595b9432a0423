// Compose stand-in (stubs/): semantics { } element; kept for its properties block.
package androidx.compose.ui.semantics;

import unnamed.ModifierChain;

public final class AppendedSemanticsElement implements ModifierChain {
    public final Object properties;
    public final boolean mergeDescendants;

    public AppendedSemanticsElement(Object properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }
}
