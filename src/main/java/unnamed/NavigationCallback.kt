package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * The device-file picker's result: reads the chosen file as text (.txt/.md as is, .html with its
 * tags stripped, .docx from the paragraphs of word/document.xml), then creates a document named after
 * the file from it, reloads the list and opens it. No file (cancelled) does nothing.
 */
class NavigationCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val documents: MutableState,
    private val loadError: MutableState,
    private val documentId: MutableState,
    private val title: MutableState,
    private val content: MutableState,
    private val version: MutableState,
    private val screen: MutableState
) : ComposableAction {
    override fun invoke(picked: Any?): Any? {
        val uri = picked as Uri? ?: return Unit
        scope.launch {
            try {
                val fileName = displayName(uri)
                val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }
                val ext = fileName.substringAfterLast('.', "").lowercase()
                val text = when {
                    ext == "docx" || bytes.size > 1 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte() -> docxText(bytes)
                    ext == "html" || ext == "htm" -> plainText(String(bytes, Charsets.UTF_8))
                    // Windows line ends would leave a carriage return at the end of each paragraph.
                    else -> String(bytes, Charsets.UTF_8).replace("\r\n", "\n")
                }
                val name = fileName.substringBeforeLast('.').ifBlank { "Imported file" }
                saveAndReloadDocument(documents, loadError, documentId, title, content, version, screen, name, text)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                loadError.setValue("Couldn't open the file: " + e.message)
            }
        }
        return Unit
    }

    private fun displayName(uri: Uri): String =
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        } catch (e: Exception) {
            null
        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "Imported file"

    companion object {
        /** The text of some html: head, script and style go, block ends become line breaks, other tags go, entities are decoded. */
        @JvmStatic
        fun plainText(html: String): String = unescape(
            html.replace("(?is)<(head|script|style)\\b[^>]*>.*?</\\1>".toRegex(), "")
                .replace("(?i)<br\\s*/?>|</(p|div|h[1-6]|li|tr|table)>".toRegex(), "\n")
                .replace("<[^>]*>".toRegex(), "")
        ).lines().joinToString("\n") { it.trim() }.replace("\n{3,}".toRegex(), "\n\n").trim()

        /** The paragraphs of a .docx, one line each: the text runs (w:t) of every w:p in word/document.xml. */
        @JvmStatic
        fun docxText(bytes: ByteArray): String {
            val zip = ZipInputStream(ByteArrayInputStream(bytes))
            var xml = ""
            while (true) {
                val entry = zip.nextEntry ?: break
                if (entry.name == "word/document.xml") {
                    xml = String(zip.readBytes(), Charsets.UTF_8)
                    break
                }
            }
            val run = "<w:t(?:\\s[^>]*)?>([^<]*)</w:t>".toRegex()
            // An empty paragraph may be written self-closed (<w:p/>); it is a line too.
            val paragraphs = "<w:p(?:\\s[^>]*?)?(?:/>|>.*?</w:p>)".toRegex(RegexOption.DOT_MATCHES_ALL)
            return paragraphs.findAll(xml).joinToString("\n") { paragraph ->
                unescape(run.findAll(paragraph.value).joinToString("") { it.groupValues[1] })
            }
        }

        @JvmStatic
        fun unescape(text: String): String = ItemState.decode(text).replace('\u00a0', ' ')
    }
}
