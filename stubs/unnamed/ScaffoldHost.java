// Compose stand-in (stubs/): material3 Scaffold (Scaffold = scaffold) and ListItem.
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public final class ScaffoldHost {
    public static void Scaffold(Modifier modifier, ComposeEffect topBar, ComposeEffect bottomBar, ComposeEffect snackbarHost, ComposeEffect floatingActionButton, int fabPosition,
                                long containerColor, long contentColor, Object insets, Object content, Composer c, int changed, int defaults) {
        // Ignores fabPosition, contentColor and insets and stacks the slots in a column, unlike
        // material3 Scaffold, which overlays them and passes content its inner padding.
        UiNode node = UiNode.start(c, "scaffold");
        node.modifier = modifier;
        node.color = containerColor;
        FillElement width = SizeKt.FillWholeMaxWidth;
        Material.region(c, "column", width, topBar);
        Material.region(c, "content", new LayoutWeightElement(1f, true), content);
        Material.region(c, "column", width, snackbarHost);
        Material.region(c, "column", width, floatingActionButton);
        Material.region(c, "column", width, bottomBar);
        UiNode.end(c);
    }

    public static void scaffold(Modifier modifier, ComposeEffect topBar, ComposeEffect bottomBar, ComposeEffect snackbarHost, ComposeEffect floatingActionButton, int fabPosition,
                                long containerColor, long contentColor, Object insets, Object content, Composer c, int changed, int defaults) {
        Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, c, changed, defaults);
    }

    /** ListItem(headline, modifier, supporting, leading, trailing, colors): a row of leading, the two texts, trailing. */
    public static void listItem(ComposeEffect headline, Modifier modifier, ComposeEffect supporting, ComposeEffect leading, ComposeEffect trailing, Object colors,
                                Composer c, int changed, int defaults) {
        // Uses a fixed 8 dp padding and ignores colors, unlike material3 ListItem's own spacing
        // and ListItemColors.
        UiNode.start(c, "row").modifier = PaddingKt.padding(modifier == null ? EmptyModifier.INSTANCE : modifier, 8f);
        Material.slot(leading, c);
        UiNode texts = UiNode.start(c, "column");
        texts.modifier = new LayoutWeightElement(1f, true);
        Material.slot(headline, c);
        Material.slot(supporting, c);
        UiNode.end(c);
        Material.slot(trailing, c);
        UiNode.end(c);
    }
}
