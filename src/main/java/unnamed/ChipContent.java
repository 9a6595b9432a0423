package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

/** Inside a SelectableChip: a clickable row of the icon (theme-tinted when selected) and the label. */
public final class ChipContent implements ComposeEffect {
    public final ClickAction onClick;
    public final ImageVector icon;
    public final String label;
    public final boolean selected;

    public ChipContent(ClickAction onClick, ImageVector icon, String label, boolean selected) {
        this.onClick = onClick;
        this.icon = icon;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Modifier row = PaddingKt.padding(ClickableKt.clickable(EmptyModifier.INSTANCE, null, onClick, 7), 10.0f, 6.0f);
        Material.Row(row, (c, ch) -> {
            TextDisplay.Icon(icon, label, null, selected ? ChatComponents.getThemeColor() : ColorUtils.colorOf(4282532418L), (Composer) c, 0, 0);
            Material.Text(label, (Composer) c);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
