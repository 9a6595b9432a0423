package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * HomeNavHost's launched effect: loads the document list, then the signed-in user from /api/me.
 * A failed user load leaves the user unset (the top bar then shows "Account").
 */
class DocumentsLoadEffect(
    private val documents: MutableState,
    private val loadError: MutableState,
    private val userInfo: State,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : ComposeEffect {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            loadDocumentList(documents, loadError)
            try {
                (userInfo as MutableState).setValue(DocumentRepository.instance.fetchCurrentUser() as DocumentNode)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
