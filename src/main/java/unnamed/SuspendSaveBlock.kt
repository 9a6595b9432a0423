/*
 * Asks the repository for update information and shows the answer in a long toast. invoke wraps
 * the work in a suspend lambda and starts it on the caller's continuation without dispatching. It
 * therefore returns either the lambda's result or the suspension marker. The completion and kind
 * arguments are accepted but ignored.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The account menu's "Check for updates" (SuspendActionBlock kind 2): asks /api/updates and shows the answer. */
class SuspendSaveBlock(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : ComposeEffect {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            val answer = try {
                val node = DocumentRepository.instance.fetchUpdates() as DocumentNode
                val version = node.get("latest_version")?.let { JsonElements.asPrimitive(it).value }
                val message = node.get("message")?.let { JsonElements.asPrimitive(it).value }
                // Joins whichever of the two values are present. A version of "2.1" with no
                // message reads "Latest version 2.1"; with neither value the join is empty and the
                // up-to-date text is shown instead.
                listOfNotNull(version?.let { "Latest version $it" }, message).joinToString(" \u2014 ").ifEmpty { "You're up to date." }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled check ends without a failure toast.
                if (e is CancellationException) throw e
                "Couldn't check for updates."
            }
            Toast.makeText(context, answer, Toast.LENGTH_LONG).show()
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
