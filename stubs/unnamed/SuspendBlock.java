// Stand-in suspend lambda (kind 5): runs the editor's launch callbacks with its controller.
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

public final class SuspendBlock extends SuspendLambdaBase implements ComposeEffect {
    public final EditorController controller;
    public final EditorCallbacks callbacks;
    public final int kind;

    public SuspendBlock(EditorController controller, EditorCallbacks callbacks, ContinuationHandle completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return new SuspendBlock(controller, callbacks, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (callbacks != null) {
            callbacks.onLaunch(controller);
        }
        return Unit.INSTANCE;
    }
}
