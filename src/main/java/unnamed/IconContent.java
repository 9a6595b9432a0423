/*
 * Draws the stored icon with no content description, with the remaining Icon parameters at null or
 * zero, using the composer handed to invoke.
 */
package unnamed;

import kotlin.Unit;

/** A list item's leading icon slot. */
public final class IconContent implements ComposeEffect {
    public final int kind;
    public final ImageVector icon;

    public IconContent(int kind, ImageVector icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextDisplay.Icon(icon, null, null, 0L, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
