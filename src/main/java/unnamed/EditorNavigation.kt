package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Editor navigation, by kind:
 * 2 (documentId, title, content, version, screen): open a document by id in the editor;
 * 0 (same): restore the version with the given ts, then reopen the document;
 * 1 (documentId, title, screen, documents, loadError): save the blocks, reload the list, go home.
 */
class EditorNavigation(
    private val scope: CoroutineScope,
    private val a: MutableState,
    private val b: MutableState,
    private val c: MutableState,
    private val d: MutableState,
    private val e: MutableState,
    @JvmField val kind: Int
) : ComposableAction {
    override fun invoke(value: Any?): Any? {
        scope.launch {
            try {
                when (kind) {
                    2 -> loadTemplateIntoEditor(a, b, c, d, e, value as String)
                    0 -> {
                        val id = a.getValue() as String
                        DocumentRepository.restoreDocumentVersion(id, (value as Number).toLong())
                        loadTemplateIntoEditor(a, b, c, d, e, id)
                    }
                    else -> {
                        try {
                            DocumentRepository.updateDocumentBlocks(a.getValue() as String, b.getValue() as String, value as ItemList)
                        } catch (failure: Exception) {
                            if (failure is CancellationException) throw failure
                        }
                        loadDocumentList(d, e)
                        c.setValue("home")
                    }
                }
            } catch (failure: Exception) {
                if (failure is CancellationException) throw failure
            }
        }
        return Unit
    }
}
