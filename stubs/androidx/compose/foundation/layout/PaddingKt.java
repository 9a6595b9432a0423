// Compose stand-in (stubs/): the padding modifiers: padding(all), padding(horizontal, vertical).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierChain;

public final class PaddingKt {
    public static ModifierChain padding(Modifier modifier, float all) {
        return padding(modifier, all, all);
    }

    public static ModifierChain padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierChain.Element("padding", horizontal, vertical, horizontal, vertical));
    }
}
