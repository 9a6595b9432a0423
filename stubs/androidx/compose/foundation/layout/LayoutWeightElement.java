// Compose stand-in (stubs/): Modifier.weight(weight, fill) in a Row or Column.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;

public final class LayoutWeightElement implements ModifierChain {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
