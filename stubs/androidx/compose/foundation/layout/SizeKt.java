// Compose stand-in (stubs/): the size modifiers: fillMaxWidth, fillMaxSize, height, size, width.
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.Modifier;
import unnamed.ModifierChain;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(FillElement.WIDTH, 1f);
    public static final FillElement FillWholeMaxSize = new FillElement(FillElement.BOTH, 1f);

    public static ModifierChain height(Modifier modifier, float height) {
        return modifier.then(new ModifierChain.Element("size", Float.NaN, height));
    }

    /** defaults bit 1 takes the default fraction, 1. */
    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction, int defaults) {
        return modifier.then((defaults & 1) != 0 ? FillWholeMaxWidth : new FillElement(FillElement.WIDTH, fraction));
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return modifier.then(new ModifierChain.Element("size", size, size));
    }

    /**
     * Takes no receiver and always starts from EmptyModifier, so unlike Compose's Modifier.width
     * it cannot chain onto an existing modifier.
     */
    public static ModifierChain width(float width) {
        return EmptyModifier.INSTANCE.then(new ModifierChain.Element("size", width, Float.NaN));
    }
}
