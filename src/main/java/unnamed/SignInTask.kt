package unnamed

import android.content.Context
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sign-in body EditorTask launches: DocumentRepository.login with the typed email and password.
 * Success puts the session into the form's session state (the root then shows the documents);
 * failure puts the reason into result. busy is cleared either way.
 */
class SignInTask(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val target: SignInForm,
    private val busy: MutableState,
    private val result: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : ComposeEffect {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            try {
                result.setValue(null)
                val session = DocumentRepository.instance.login((target.email.getValue() as String).trim(), target.password.getValue() as String)
                target.session.setValue(session)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // The server's answer carries {"error": "..."}; show that reason when there is one.
                val matcher = Pattern.compile("\"error\"\\s*:\\s*\"([^\"]*)\"").matcher(e.message ?: "")
                result.setValue("Sign-in failed: " + if (matcher.find()) matcher.group(1) else e.message ?: e.javaClass.simpleName)
            } finally {
                busy.setValue(false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
