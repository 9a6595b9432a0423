// Compose stand-in (stubs/): the size modifiers: a fillMaxWidth, b fillMaxSize, c height, e fillMaxWidth(fraction), g size, k width.
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.Modifier;
import unnamed.ModifierChain;

public final class b {
    public static final FillElement a = new FillElement(FillElement.WIDTH, 1f);
    public static final FillElement b = new FillElement(FillElement.BOTH, 1f);

    public static ModifierChain c(Modifier modifier, float height) {
        return modifier.then(new ModifierChain.Element("size", Float.NaN, height));
    }

    public static ModifierChain e(Modifier modifier, float fraction, int defaults) {
        return modifier.then((defaults & 1) != 0 ? a : new FillElement(FillElement.WIDTH, fraction));
    }

    public static ModifierChain g(Modifier modifier, float size) {
        return modifier.then(new ModifierChain.Element("size", size, size));
    }

    public static ModifierChain k(float width) {
        return EmptyModifier.INSTANCE.then(new ModifierChain.Element("size", width, Float.NaN));
    }
}
