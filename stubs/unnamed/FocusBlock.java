// Stand-in suspend lambda (kind 0): requests focus, then brings the editor into view.
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

public final class FocusBlock extends SuspendLambdaBase implements ComposeEffect {
    public final EditorController controller;
    public final LayoutPosition coordinates;
    public final FocusManagerRef focusManager;
    public final int kind;

    public FocusBlock(EditorController controller, LayoutPosition coordinates, FocusManagerRef focusManager, ContinuationHandle completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.coordinates = coordinates;
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return new FocusBlock(controller, coordinates, focusManager, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (focusManager != null) {
            focusManager.requestFocus();
        }
        if (controller != null) {
            controller.bringIntoView(coordinates);
        }
        return Unit.INSTANCE;
    }
}
