/*
 * Keeps PlaceItem's icon, title, subtitle, click action and change flags so the composer can call
 * it again. invoke reruns PlaceItem with the new composer and the stored flags with their lowest
 * bit forced on.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of PlaceItem. */
public final class PlaceItemRestart implements ComposeEffect {
    public final VectorIcon icon;
    public final String title;
    public final String subtitle;
    public final ClickAction onClick;
    public final int changed;

    public PlaceItemRestart(VectorIcon icon, String title, String subtitle, ClickAction onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKtKt.PlaceItem(icon, title, subtitle, onClick, (UiComposer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
