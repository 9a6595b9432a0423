// Compose stand-in (stubs/): foundation's clickable modifier.
package androidx.compose.foundation;

import unnamed.ClickAction;
import unnamed.Modifier;
import unnamed.ModifierChain;

public final class ClickableKt {
    /** Modifier.clickable(onClick = onClick). */
    public static ModifierChain clickable(Modifier modifier, Object interactionSource, ClickAction onClick, int defaults) {
        // The interaction source is ignored here, while Compose's clickable reports press
        // interactions to it.
        return modifier.then(new ModifierChain.Element("clickable", onClick));
    }
}
