// Compose stand-in (stubs/): foundation's background (a) and clickable (d) modifiers.
package androidx.compose.foundation;

import unnamed.ClickAction;
import unnamed.Modifier;
import unnamed.ModifierChain;
import unnamed.Shape;

public final class a {
    /** Modifier.background(color, shape). */
    public static ModifierChain a(Modifier modifier, long color, Shape shape) {
        return modifier.then(new ModifierChain.Element("background", color, shape));
    }

    /** Modifier.clickable(onClick = onClick). */
    public static ModifierChain d(Modifier modifier, Object interactionSource, ClickAction onClick, int defaults) {
        return modifier.then(new ModifierChain.Element("clickable", onClick));
    }
}
