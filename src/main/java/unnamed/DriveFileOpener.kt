/*
 * Handles a click on a drive file by launching a coroutine in scope and returning at once. The
 * coroutine asks the server for a new document id, then loads that document into the editor states
 * through loadTemplateIntoEditor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** A drive file's click: imports it as a new document on the server and opens that in the editor. */
class DriveFileOpener(
    private val scope: CoroutineScope,
    private val documentId: MutableState,
    private val title: MutableState,
    private val content: MutableState,
    private val version: MutableState,
    private val screen: MutableState,
    private val loadError: MutableState
) : ComposableAction {
    override fun invoke(picked: Any?): Any? {
        val file = picked as DriveFile
        scope.launch {
            try {
                // A null id fails the !! check and, like any other failure, ends in the error
                // message naming the file. Cancellation is rethrown so the launched job stops
                // normally.
                val id = DocumentRepository.instance.importDriveFile(file.id)!!
                loadTemplateIntoEditor(documentId, title, content, version, screen, id)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                loadError.setValue("Couldn't open " + file.title + ".")
            }
        }
        return Unit
    }
}
