/*
 * Handles a template pick by launching a coroutine in the given scope that passes the screen's
 * states, the picked name and the text to saveAndReloadDocument. invoke returns at once, before
 * that work finishes. Any failure other than cancellation is reported through loadError.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** NewDocumentScreen's onTemplate(name, text): creates the document, reloads the list and opens it. */
class TemplateCreator(
    private val scope: CoroutineScope,
    private val documents: MutableState,
    private val loadError: MutableState,
    private val documentId: MutableState,
    private val title: MutableState,
    private val content: MutableState,
    private val version: MutableState,
    private val screen: MutableState
) : ComposeEffect {
    override fun invoke(name: Any?, text: Any?): Any? {
        scope.launch {
            try {
                saveAndReloadDocument(documents, loadError, documentId, title, content, version, screen, name as String, text as String)
            } catch (e: Exception) {
                // Cancellation is rethrown, so cancelling the scope stops the work without
                // reporting an error.
                if (e is CancellationException) throw e
                loadError.setValue("Couldn't create the document.")
            }
        }
        return Unit
    }
}
