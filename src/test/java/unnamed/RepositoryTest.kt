/*
 * Calls every DocumentRepository operation end to end against the running server and checks status
 * handling, token storage and round trips of titles, metadata and block HTML. The repository is a
 * shared singleton with a static authToken, so most tests sign in first, and the token is read and
 * overwritten directly. fails() returns the exception a call must raise, docOf builds a paragraph
 * document, and htmlOf reduces a block array to its html strings for comparison. One test restarts
 * the server with its own seed file, and another stops it to check the offline path.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import server.DocumentsServer
import java.io.File
import java.io.IOException

/** Every DocumentRepository call against the running server stand-in. */
class RepositoryTest : AppTest() {
    private val repo = DocumentRepository.instance

    /**
     * A mixed-case address still signs in, so email matching ignores case; the cast fails if login
     * returns anything but an AuthSession.
     */
    private fun signedIn() = runBlocking { repo.login("ADA@example.com", "lovelace1843") as AuthSession }

    /**
     * Catches Exception only, so the AssertionError raised by fail() still reaches JUnit; the last
     * throw is never reached and only gives the function an ending.
     */
    private suspend fun <T> fails(what: String, call: suspend () -> T): Exception {
        try {
            call()
        } catch (e: Exception) {
            return e
        }
        fail("$what did not throw")
        throw AssertionError()
    }

    /** A {"type":"doc","content":[paragraphs]} body, as saveAndReloadDocument builds it. */
    private fun docOf(vararg lines: String) = DocumentNode(mapOf(
        "type" to JsonElements.primitive("doc"),
        "content" to DocumentItemsHolder(lines.map { line ->
            JsonMapBuilder().also { ParagraphBuilder(2, line).writeTo(it) }.let { DocumentNode(it.content) }
        })))

    /**
     * A block in the form updateDocumentBlocks sends: kind text and raw HTML.
     */
    private fun textBlock(html: String) = DocumentNode(mapOf("kind" to "text", "html" to html))

    /**
     * Throws if any element is not an object with a primitive html field.
     */
    private fun htmlOf(blocks: Any?) = JsonElements.asArray(blocks).items.map {
        JsonElements.asPrimitive(JsonElements.asObject(it)["html"]).value
    }

    @Test
    fun job1_loginStoresTheTokenAndAWrongPasswordStoresNothing() = runBlocking {
        val e = fails("wrong password") { repo.login("ada@example.com", "babbage") }
        // The status code travels only in the exception message, so the check matches 401 in it.
        assertTrue("$e", e is IOException && e.message!!.contains("401"))
        assertNull(DocumentRepository.authToken)
        val session = signedIn()
        assertEquals("Ada Lovelace", session.name)
        assertEquals("Team plan", session.planLabel)
        assertTrue(session.token.isNotEmpty())
        assertEquals(session.token, DocumentRepository.authToken)
        // A failed login after a good one keeps the earlier token.
        fails("wrong password after a good one") { repo.login("ada@example.com", "") }
        assertEquals(session.token, DocumentRepository.authToken)
    }

    @Test
    fun job2_currentUserNeedsTheToken() = runBlocking {
        val e = fails("no token") { repo.fetchCurrentUser() }
        assertTrue("$e", e is IOException && e.message!!.contains("401"))
        signedIn()
        val me = JsonElements.asObject(repo.fetchCurrentUser())
        assertEquals("ada@example.com", JsonElements.asPrimitive(me["email"]).value)
        assertEquals("Ada Lovelace", JsonElements.asPrimitive(me["name"]).value)
        // Overwrites the stored token directly, and the server must reject it.
        DocumentRepository.authToken = "forged"
        fails("a forged token") { repo.fetchCurrentUser() }
        Unit
    }

    @Test
    fun job3_updates() = runBlocking {
        // Needs no sign-in.
        val updates = JsonElements.asObject(repo.fetchUpdates())
        assertEquals("1.4.0", JsonElements.asPrimitive(updates["latest_version"]).value)
        assertEquals("false", JsonElements.asPrimitive(updates["required"]).value)
    }

    @Test
    fun job4_createListAndFetch() = runBlocking {
        signedIn()
        // Quotes, a backslash and non-ASCII characters must survive JSON escaping in both
        // directions.
        val title = "Gauß's \"plan\" — ½ \\ done"
        val id = repo.createDocument(title, docOf("Shopping: <eggs> & milk", "", "Ünïcode ✓"))!!
        assertTrue(DocumentSummary(id, title) in repo.fetchDocuments())
        val opened = repo.fetchDocument(id)
        assertEquals(title, opened.first)
        // Paragraph text is HTML-escaped, so the angle brackets and ampersand become entities, and
        // an empty line still yields an empty paragraph.
        assertEquals(listOf("<p>Shopping: &lt;eggs&gt; &amp; milk</p>", "<p></p>", "<p>Ünïcode ✓</p>"), htmlOf(opened.second))
    }

    @Test
    fun job5_updateBlocksVersionsAndRestore() = runBlocking {
        signedIn()
        val id = repo.createDocument("Draft", docOf("first"))!!
        DocumentRepository.updateDocumentBlocks(id, "Draft 2", ItemList(listOf(textBlock("<h1>Two</h1>"), textBlock("<p>b</p>"))))
        DocumentRepository.updateDocumentBlocks(id, "Draft 3", ItemList(listOf(textBlock("<p>three</p>"))))
        val now = repo.fetchDocument(id)
        assertEquals("Draft 3", now.first)
        assertEquals(listOf("<p>three</p>"), htmlOf(now.second))
        val versions = repo.fetchDocumentVersions(id)
        // Each of the two updates records a version and creating the document records none, so
        // versions[0] holds the Draft 2 state.
        assertEquals(2, versions.size)
        assertTrue(versions[0].ts < versions[1].ts)
        assertTrue(versions.all { it.saved.isNotEmpty() && it.content == it.ts })
        DocumentRepository.restoreDocumentVersion(id, versions[0].ts)
        val restored = repo.fetchDocument(id)
        assertEquals("Draft 2", restored.first)
        assertEquals(listOf("<h1>Two</h1>", "<p>b</p>"), htmlOf(restored.second))
    }

    @Test
    fun job6_headerAndFooterStoredForThatDocument() = runBlocking {
        signedIn()
        val id = repo.createDocument("Letter", docOf("Dear B"))!!
        val other = repo.createDocument("Other", docOf("x"))!!
        DocumentRepository.updateDocumentMeta(id, "Confidential \"draft\"", "Page footer ✓")
        // Reads the raw blocks endpoint, because header and footer are checked in the stored JSON.
        val stored = JsonElements.asObject(JsonParser.Default.parse(DocumentRepository.sendGetRequest("/api/documents/$id/blocks")))
        assertEquals("Confidential \"draft\"", JsonElements.asPrimitive(stored["header"]).value)
        assertEquals("Page footer ✓", JsonElements.asPrimitive(stored["footer"]).value)
        val untouched = JsonElements.asObject(JsonParser.Default.parse(DocumentRepository.sendGetRequest("/api/documents/$other/blocks")))
        // The other document keeps an empty header.
        assertEquals("", JsonElements.asPrimitive(untouched["header"]).value)
    }

    @Test
    fun job7_driveFilesWithDefaultsAndImport() = runBlocking {
        val seed = File.createTempFile("seed", ".json")
        seed.writeText("""{"user": {"email": "ada@example.com", "password": "lovelace1843", "name": "Ada Lovelace", "plan_label": "Team plan"},
            "updates": {}, "documents": [],
            "drive": [{"id": "q1", "title": "Budget", "ext": "csv", "size": "2048", "kind": "Sheet", "text": "rent,10\nfood,5"},
                      {"id": "q2", "size": "12kB", "text": "bare"}, {"id": "q3", "title": "Big", "size": 9000000000}]}""")
        // Restarts the server so it reads this seed file; the property is cleared in finally so
        // later servers fall back to their usual seed.
        server.stop()
        System.setProperty("documents.seed", seed.path)
        try {
            server = DocumentsServer.start(0)
        } finally {
            System.clearProperty("documents.seed")
            seed.delete()
        }
        // Points the repository at the new server's port.
        System.setProperty("documents.server", "http://127.0.0.1:" + server.port())
        signedIn()
        // Missing fields fall back to Untitled, an empty extension and File, and the unparsable
        // size 12kB gives 0. 9000000000 is above the Int range and is kept, so sizes are Long.
        assertEquals(listOf(DriveFile("q1", "Budget", "csv", 2048, "Sheet"), DriveFile("q2", "Untitled", "", 0, "File"),
            DriveFile("q3", "Big", "", 9000000000, "File")), repo.fetchDriveFiles())
        val id = repo.importDriveFile("q1")!!
        val imported = repo.fetchDocument(id)
        assertEquals("Budget", imported.first)
        // An imported file becomes one paragraph per line of its text.
        assertEquals(listOf("<p>rent,10</p>", "<p>food,5</p>"), htmlOf(imported.second))
        assertTrue(DocumentSummary(id, "Budget") in repo.fetchDocuments())
    }

    @Test
    fun job8_homeLoadsTheListAndSavesReloadsAndOpensInOrder() = runBlocking {
        signedIn()
        val documents = StateFactory.mutableStateOf(emptyList<Any>())
        val error = StateFactory.mutableStateOf("earlier error")
        loadDocumentList(documents, error)
        // A successful load clears the earlier error.
        assertNull(error.value)
        assertEquals(listOf("Notes on the Engine", "Reading list"), (documents.value as List<*>).map { (it as DocumentSummary).title })

        val log = ArrayList<String>()
        // Each wrapper logs its name on every write, so the log records the order in which
        // saveAndReloadDocument sets its states.
        fun logged(name: String, initial: Any?) = object : MutableState {
            val state = StateFactory.mutableStateOf(initial)
            override fun getValue(): Any? = state.value
            override fun setValue(value: Any?) { log.add(name); state.value = value }
        }
        val docs = logged("documents", documents.value)
        val id = logged("id", null); val title = logged("title", null); val content = logged("content", null)
        val version = logged("version", 4); val screen = logged("screen", "list")
        saveAndReloadDocument(docs, error, id, title, content, version, screen, "Minutes", "Agenda\nAction items")
        assertEquals(listOf("documents", "id", "title", "content", "version", "screen"), log)
        assertEquals(DocumentSummary(id.value as String, "Minutes"), (docs.value as List<*>).last())
        assertEquals("Minutes", title.value)
        assertEquals(listOf("<p>Agenda</p>", "<p>Action items</p>"), htmlOf(content.value))
        // The version goes up by one, from 4 to 5, and the screen switches to the editor.
        assertEquals(5, version.value)
        assertEquals("editor", screen.value)

        server.stop()
        val before = documents.value
        loadDocumentList(documents, error)
        assertEquals("Offline \u2014 couldn't load your documents.", error.value)
        // When the server is unreachable the error is set and the list keeps its previous value.
        assertEquals(before, documents.value)
    }

    @Test
    fun non2xxAnswersThrowAndChangeNothing() = runBlocking {
        signedIn()
        val id = repo.createDocument("Kept", docOf("kept"))!!
        for ((what, call) in listOf<Pair<String, suspend () -> Any?>>(
            "unknown document" to { repo.fetchDocument("no-such-id") },
            "unknown version" to { DocumentRepository.restoreDocumentVersion(id, 12345L) },
            "unknown drive file" to { repo.importDriveFile("no-such-file") },
            "blocks for an unknown document" to { DocumentRepository.updateDocumentBlocks("no-such-id", "T", ItemList(listOf<Any>())) })) {
            val e = fails(what, call)
            // Each missing resource throws an IOException that carries HTTP 404.
            assertTrue("$what: $e", e is IOException && e.message!!.contains("HTTP 404"))
        }
        assertEquals(listOf("<p>kept</p>"), htmlOf(repo.fetchDocument(id).second))
        // Nothing was changed: the document keeps its block, and the list holds the two seeded
        // documents plus the one created here.
        assertEquals(3, repo.fetchDocuments().size)
    }
}
