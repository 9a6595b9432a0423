package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

/**
 * Implements [Executor] on a [Choreographer]. Each [execute] runnable is
 * scheduled with [Choreographer.postFrameCallback].
 */
public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The runnable runs in a later frame callback on the choreographer's thread, never
        // synchronously inside execute.
        FrameCallbackRunner callback = new FrameCallbackRunner(runnable);
        choreographer.postFrameCallback(callback);
    }
}
