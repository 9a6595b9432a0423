package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The version-history dialog's effect: loads the versions through loadVersions (a suspend lambda,
 * invoked with its continuation) into versions; a failure shows as no versions.
 */
class LaunchedWork(private val loadVersions: ComposableAction, private val versions: MutableState, continuation: Any?) : ComposableEffect {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            versions.setValue(
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { loadVersions.invoke(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList<Any>()
                }
            )
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
