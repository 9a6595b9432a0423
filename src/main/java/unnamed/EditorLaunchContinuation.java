/*
 * Suspend block that starts two child coroutines in the scope it runs on. The first is built from
 * the controller, layout position and focus manager, and the second from the controller and
 * callbacks. invoke gets a fresh copy from create, which keeps the scope, and then runs
 * invokeSuspend on that copy. The value returned is whatever the second launch returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class EditorLaunchContinuation extends SuspendLambdaBase implements ComposeEffect {
    public final EditorController controller;
    public final EditorCallbacks callbacks;
    public final LayoutPosition coordinates;
    public Object scope;
    public final FocusManagerRef focusManager;

    public EditorLaunchContinuation(EditorController controller, LayoutPosition coordinates, FocusManagerRef focusManager, EditorCallbacks callbacks, ContinuationHandle completion) {
        // The 2 is the block's arity: invoke takes a scope and a completion.
        super(2, completion);
        this.controller = controller;
        this.coordinates = coordinates;
        this.focusManager = focusManager;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call works on a new instance, so concurrent invocations never share the stored
        // scope.
        return ((EditorLaunchContinuation) this.create((ContinuationHandle) second, (CoroutineScope) first)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object scope) {
        EditorCallbacks callbacks = this.callbacks;
        FocusManagerRef focusManager = this.focusManager;
        EditorLaunchContinuation editorLaunchContinuation = new EditorLaunchContinuation(this.controller, this.coordinates, focusManager, callbacks, completion);
        // The scope is stored on the copy and is read back as a CoroutineScope in invokeSuspend.
        editorLaunchContinuation.scope = scope;
        return editorLaunchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        FocusManagerRef focusManager = this.focusManager;
        EditorController controller = this.controller;
        LayoutPosition coordinates = this.coordinates;
        // The first launch runs before the second and its result is dropped. Only the second
        // launch's result is returned.
        ColorUtils.launch(scope, null, new FocusBlock(controller, coordinates, focusManager, null, 0), 3);
        EditorCallbacks callbacks = this.callbacks;
        return ColorUtils.launch(scope, null, new SuspendBlock(controller, callbacks, null, 5), 3);
    }
}
