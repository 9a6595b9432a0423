// Stand-in suspend lambda: the empty `pointerInput(Unit) {}` block of a surface (kind 2), which
// only makes the surface take pointer events.
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

public final class PointerInputBlock extends SuspendLambdaBase implements ComposeEffect {
    public final int kind;

    public PointerInputBlock(int arity, ContinuationHandle completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return new PointerInputBlock(getArity(), completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
