// Compose stand-in (stubs/): the padding modifiers: f(all), g(horizontal, vertical).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierChain;

public final class a {
    public static ModifierChain f(Modifier modifier, float all) {
        return g(modifier, all, all);
    }

    public static ModifierChain g(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierChain.Element("padding", horizontal, vertical, horizontal, vertical));
    }
}
