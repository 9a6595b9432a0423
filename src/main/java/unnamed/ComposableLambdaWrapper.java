/*
 * Wraps a two-argument composable callback that re-runs one of two render calls with the values
 * captured when it was built. The constructor taking an ItemContentSource sets kind 0, so invoke
 * forwards to StateFactory.render. The other constructor sets kind 1, so invoke forwards to
 * TextOps.renderText, with owner cast to PinnedItems and modifier to ContentBlock. invoke treats
 * its first argument as the Composer and reads the second only as a Number.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaWrapper extends Lambda implements ComposeEffect {

    /**
     * Chooses the invoke branch, and is fixed by whichever constructor ran.
     */
    public final int kind;
    public final Object owner;
    public final Object receiver;
    public final Object modifier;
    public final int changedBits;
    public final int flags;

    public ComposableLambdaWrapper(ItemContentSource owner, Object receiver, int i, Object modifier, int i2) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.receiver = receiver;
        this.flags = i;
        this.modifier = modifier;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedBits;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches force bit 0 on in changedBits before ComposeUtils.changedFlags
                // converts it.
                StateFactory.render((ItemContentSource) obj3, this.receiver, this.flags, this.modifier, composer, ComposeUtils.changedFlags(i2 | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TextOps.renderText(this.receiver, this.flags, (PinnedItems) obj3, (ContentBlock) this.modifier, composer2, ComposeUtils.changedFlags(i2 | 1));
                return unit;
        }
    }

    public ComposableLambdaWrapper(Object obj, int i, PinnedItems value, ContentBlock block, int i2) {
        super(2);
        this.kind = 1;
        this.receiver = obj;
        this.flags = i;
        this.owner = value;
        this.modifier = block;
        this.changedBits = i2;
    }
}
