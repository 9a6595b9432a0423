/*
 * Completion unparks the stored thread. The unpark is skipped when completion already runs on that
 * same thread, because a running thread is not parked. With LockSupport, an unpark that comes
 * before a park makes the next park return at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.LockSupport;

/**
 * Wakes the waiting thread once the coroutine has completed.
 */
public final class ThreadResumer extends BaseCoroutine {
    public final Thread thread;
    public final EventLoopRef eventLoop;

    public ThreadResumer(CoroutineContextRef context, Thread thread, EventLoopRef eventLoop) {
        super(context, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object state) {
        if (!Intrinsics.areEqual(Thread.currentThread(), thread)) {
            LockSupport.unpark(thread);
        }
    }
}
