/*
 * Repeats one ItemDivider call. Only the original changed bits are kept, and invoke passes them on
 * with the lowest bit set.
 */
package unnamed;

import kotlin.Unit;

/** ItemDivider's restart block. */
public final class DividerRecompose implements ComposeEffect {
    private final int changed;

    public DividerRecompose(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ChatComponents.ItemDivider((Composer) composer, ComposeUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
