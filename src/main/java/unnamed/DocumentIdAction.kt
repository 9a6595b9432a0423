package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The editor's loadVersions: a suspend () -> versions of the open document, called with its continuation. */
class DocumentIdAction(private val documentId: MutableState, @Suppress("UNUSED_PARAMETER") completion: Any?) : ComposableAction {
    override fun invoke(continuation: Any?): Any? {
        val body: suspend () -> List<DocumentVersion> = {
            DocumentRepository.instance.fetchDocumentVersions(documentId.getValue() as String)
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<DocumentVersion>>)
    }
}
