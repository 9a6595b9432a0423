// Compose stand-in (stubs/): plain material widgets for the app's new code, and the node helpers every widget uses.
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Material {
    static final Modifier MIN_SIZE = new ModifierChain.Element("minSize", 280f, 56f);

    /** A node without children; set its fields (text, onClick, ...) on the returned node. */
    public static UiNode leaf(Composer c, String role, Modifier modifier) {
        UiNode node = UiNode.start(c, role);
        UiNode.end(c);
        node.modifier = modifier;
        return node;
    }

    /** A node whose children are the given slot's. */
    public static UiNode region(Composer c, String role, Modifier modifier, Object content) {
        UiNode node = UiNode.start(c, role);
        node.modifier = modifier;
        slot(content, c);
        UiNode.end(c);
        return node;
    }

    /** Composes a slot: (composer, changed), or (PaddingValues, composer, changed) for a content slot that takes the padding. */
    public static void slot(Object content, Composer c) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(new PaddingValues(0f, 0f, 0f, 0f), c, 0);
        } else if (content != null) {
            ((Function2) content).invoke(c, 0);
        }
    }

    public static void Column(Modifier modifier, ComposeEffect content, Composer c) {
        region(c, "column", modifier, content);
    }

    public static void Row(Modifier modifier, ComposeEffect content, Composer c) {
        region(c, "row", modifier, content);
    }

    public static void Text(String text, Composer c) {
        leaf(c, "text", null).text = text;
    }

    public static void TextButton(String label, ClickAction onClick, Composer c) {
        UiNode node = leaf(c, "button", null);
        node.text = label;
        node.onClick = onClick;
    }

    public static void TextField(String value, ComposableAction onValueChange, String label, boolean password, Composer c) {
        // Material's TextField is at least 280 x 56 dp (defaultMinSize), narrower only in a narrower parent.
        UiNode node = leaf(c, "field", MIN_SIZE);
        node.text = value;
        node.onValueChange = onValueChange;
        node.label = label;
        node.password = password;
        node.singleLine = true;
    }

    public static void DropdownMenu(boolean expanded, ClickAction onDismiss, ComposeEffect content, Composer c) {
        c.startReplaceGroup(expanded ? 1 : 2);
        if (expanded) region(c, "menu", null, content).onDismiss = onDismiss;
        c.end(false);
    }

    /** A menu row: its words, padded like the menu's other rows, the whole row clickable. */
    public static void DropdownMenuItem(String text, ClickAction onClick, Composer c) {
        UiNode node = leaf(c, "text", PaddingKt.padding(EmptyModifier.INSTANCE, 12f, 8f));
        node.text = text;
        node.onClick = onClick;
    }

    public static void TopAppBar(String title, ComposeEffect navigationIcon, ComposeEffect actions, Composer c) {
        UiNode.start(c, "topbar");
        slot(navigationIcon, c);
        // The title takes the room the navigation icon and the actions leave, on one line, with the bar's gap.
        UiNode text = leaf(c, "text", new androidx.compose.foundation.layout.LayoutWeightElement(1f, true).then(new ModifierChain.Element("padding", 12f, 0f, 4f, 0f)));
        text.text = title;
        text.bold = true;
        text.singleLine = true;
        // The actions are a row of their own, which a menu among them drops down from.
        region(c, "row", null, actions);
        UiNode.end(c);
    }

    public static void NavigationItem(String label, boolean selected, ClickAction onClick, Composer c) {
        UiNode node = leaf(c, "button", null);
        node.text = label;
        node.selected = selected;
        node.onClick = onClick;
    }

    public static void IconButton(ImageVector icon, String description, ClickAction onClick, Composer c) {
        UiNode button = UiNode.start(c, "button");
        button.onClick = onClick;
        button.text = null;
        TextDisplay.Icon(icon, description, null, 0L, c, 0, 0);
        UiNode.end(c);
    }

    public static void Progress(Composer c) {
        leaf(c, "progress", null);
    }
}
