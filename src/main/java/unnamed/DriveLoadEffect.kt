/*
 * Runs the drive load as a suspend block started directly on the caller's continuation, so invoke
 * returns either the block's result or the suspended marker. On success only driveFiles is
 * written; on failure only driveStatus is written.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** DocumentScaffold's launched effect: the drive files, or a status message when they can't be loaded. */
class DriveLoadEffect(
    private val driveFiles: MutableState,
    private val driveStatus: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : ComposeEffect {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            try {
                driveFiles.setValue(DocumentRepository.instance.fetchDriveFiles())
            } catch (e: Exception) {
                // Cancellation is rethrown rather than turned into the offline message, so a
                // cancelled load leaves both states as they were.
                if (e is CancellationException) throw e
                driveStatus.setValue("Offline \u2014 couldn't load your files.")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
