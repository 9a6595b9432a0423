// Compose stand-in (stubs/): material3 IconButton(onClick, modifier, enabled, colors, content).
package androidx.compose.material3;

import unnamed.ClickAction;
import unnamed.ComposeEffect;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.UiNode;

public final class IconButtonKt {
    public static void IconButton(ClickAction onClick, Modifier modifier, boolean enabled, Object colors, ComposeEffect content, Composer c, int changed) {
        UiNode button = UiNode.start(c, "button");
        // Ignores enabled; a disabled Material3 IconButton takes no clicks.
        button.onClick = onClick;
        button.modifier = modifier;
        button.text = null;
        content.invoke(c, 0);
        UiNode.end(c);
    }
}
