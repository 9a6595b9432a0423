package unnamed

import android.app.ActivityThread
import com.finiteoffice.documents.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Where the blocking requests run. */
object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

/**
 * One request to the documents server, run through ColorUtils.runOn on AppDispatchers.background:
 * the JSON body is sent with the bearer token once login has stored one, and the answer's text is
 * returned. A status outside 2xx throws an IOException carrying the status and the answer.
 * The trailing continuation and kind are the compiled lambda's; there is one kind.
 */
class RequestTask(
    private val path: String,
    private val method: String,
    private val body: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val connection = URL(baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 10_000
            connection.readTimeout = 30_000
            connection.setRequestProperty("Accept", "application/json")
            DocumentRepository.authToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { String(it.readBytes()) } ?: ""
            if (status !in 200..299) throw IOException("HTTP $status from $method $path: $text")
            return text
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** The system property documents.server, else the app's server_url string. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("documents.server")
            ?: ActivityThread.currentApplication()?.getString(R.string.server_url)
            ?: throw IOException("no documents server configured")
    }
}
