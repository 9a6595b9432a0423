/*
 * One class serves two callbacks, told apart by role. Role 0 recomposes NewDocumentScreen with the
 * stored back and template callbacks. Any other role launches a coroutine that saves its two
 * string arguments, a header and a footer, as the current document's meta.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Two merged lambdas: (onBack, onTemplate, changed) is NewDocumentScreen's restart block;
 * (scope, 1, documentId) is the editor's onSaveHeaderFooter(header, footer), saved as the document's meta.
 */
class EffectBundle private constructor(private val role: Int, private val first: Any?, private val second: Any?, private val changed: Int) : ComposableEffect {
    constructor(onBack: ClickAction, onTemplate: ComposeEffect, changed: Int) : this(0, onBack, onTemplate, changed)

    constructor(scope: CoroutineScope, kind: Int, documentId: MutableState) : this(kind, scope, documentId, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (role == 0) {
            // The stored flags get their lowest bit set before they go through
            // ComposeUtils.changedFlags.
            NewDocumentScreen(first as ClickAction, second as ComposeEffect, p1 as UiComposer, ComposeUtils.changedFlags(changed or 1))
            return Unit
        }
        // With no document id yet, nothing is launched and the call returns at once.
        val id = (second as MutableState).getValue() as String? ?: return Unit
        (first as CoroutineScope).launch {
            try {
                DocumentRepository.updateDocumentMeta(id, p1 as String, p2 as String)
            } catch (e: Exception) {
                // Cancellation is rethrown so the scope can stop; any other failure is dropped,
                // and the meta stays unsaved with no message.
                if (e is CancellationException) throw e
            }
        }
        return Unit
    }
}
