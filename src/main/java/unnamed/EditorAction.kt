package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The editor's saves, (blocks) -> PUT the blocks with the current title: kind 0 is the Save icon,
 * kind 1 the menu's save to the drive. The editor sets its own status text; a failed save changes nothing.
 */
class EditorAction(private val scope: CoroutineScope, private val documentId: MutableState, private val title: MutableState, @JvmField val kind: Int) : ComposableAction {
    override fun invoke(blocks: Any?): Any? {
        val id = documentId.getValue() as String? ?: return Unit
        scope.launch {
            try {
                DocumentRepository.updateDocumentBlocks(id, title.getValue() as String, blocks as ItemList)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
        return Unit
    }
}
