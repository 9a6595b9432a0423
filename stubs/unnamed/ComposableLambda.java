/*
 * Compose stand-in (stubs/): ComposableLambdaImpl. invoke runs the block inside a restart group keyed by
 * key, so the state the block reads re-runs the lambda alone. Also a Modifier: DocumentRepository keeps
 * these lambdas in Modifier-typed slots.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements ComposableEffect, ComposableBlock, ContentBlock, Function3, Modifier {
    public final int key;
    private Object block;

    /** block is a kotlin Function2 (composer, changed) or Function3 (argument, composer, changed). */
    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Takes the block of this pass, with the values it captures now. */
    void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, false, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        return run(argument, true, (Composer) composer, (Integer) changed);
    }

    private Object run(Object argument, boolean hasArgument, Composer c, int changed) {
        c.startRestartGroup(key);
        Object result = hasArgument && block instanceof Function3 ? ((Function3) block).invoke(argument, c, changed)
                : ((Function2) block).invoke(c, changed);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope = (next, ignored) -> {
                run(argument, hasArgument, next, ComposeUtils.changedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
        return result;
    }
}
