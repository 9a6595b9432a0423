/*
 * Exercises the home screen against a server restarted with a seed file of one user, some
 * documents and drive files, so each test sees known titles and sizes. restart stops the base
 * class's server, writes the seed, passes its path through a system property only while the server
 * starts, and then points the app at the new port. signInAs launches and signs in with the seeded
 * credentials, and pick stands in for the system file picker by answering the app's open-document
 * intent with a local file. Several tests stop the server partway through to check the offline
 * messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.DocumentsServer;

/** The home screen, on a server seeded with our own user, documents and drive files. */
public class HomeTest extends AppTest {
    static final String USER = "{\"email\": \"grace@example.com\", \"password\": \"cobol1959\", \"name\": \"Grace Hopper\", \"plan_label\": \"Navy plan\"}";
    static final String DOCS = "[{\"title\": \"Flight log\", \"text\": \"Mark I\\nFirst bug found\"}, {\"title\": \"Compiler notes\", \"text\": \"A-0 system\\nFLOW-MATIC\"}]";
    /**
     * The sizes check formatting: 300 shows as "300 B", 3145728 / 1048576 = 3.0 gives "3.0 MB",
     * and the third file gives its size as the string "2048" with no ext or kind, yet still
     * expects "2.0 KB".
     */
    static final String DRIVE = "[{\"id\": \"g1\", \"title\": \"Nanosecond\", \"ext\": \"txt\", \"size\": 300, \"kind\": \"Text\", \"text\": \"Nanosecond\\n30 cm of wire\"},"
            + " {\"id\": \"g2\", \"title\": \"Manual\", \"ext\": \"docx\", \"size\": 3145728, \"kind\": \"Document\", \"text\": \"Manual\\nChapter one\"},"
            + " {\"id\": \"g3\", \"title\": \"Punch card\", \"size\": \"2048\", \"text\": \"80 columns\"}]";

    @Before
    public void seedOwnData() throws Exception {
        // Runs before each test, so every test starts on a freshly seeded server; a test can call
        // restart again with other documents.
        restart(DOCS);
    }

    /** A fresh server seeded with our user, these documents and our drive files. */
    void restart(String documents) throws Exception {
        // The server from the base class is stopped first so only the seeded one answers.
        server.stop();
        File seed = File.createTempFile("seed", ".json");
        Files.writeString(seed.toPath(), "{\"user\": " + USER + ", \"updates\": {\"latest_version\": \"2.0.1\", \"message\": \"Faster search.\"}, \"documents\": "
                + documents + ", \"drive\": " + DRIVE + "}");
        System.setProperty("documents.seed", seed.getPath());
        try {
            // The port is read back from the started server rather than from the 0 passed in.
            server = DocumentsServer.start(0);
        } finally {
            // Cleared in finally so the seed path never leaks into later server starts, even if
            // start throws.
            System.clearProperty("documents.seed");
        }
        System.setProperty("documents.server", "http://127.0.0.1:" + server.port());
    }

    void signInAs(String firstText) {
        launch();
        type("Work email", "grace@example.com");
        type("Password", "cobol1959");
        click("Sign in");
        waitFor(firstText);
    }

    void pick(String name, byte[] bytes, int result) throws Exception {
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        // With null bytes no file is written, so the picker returns a URI to a missing file.
        if (bytes != null) Files.write(file.toPath(), bytes);
        click("Places");
        click("This device");
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        // At least four MIME types must be offered, covering the text, HTML, Word and Markdown
        // files the tests pick.
        assertTrue(asked.getStringArrayExtra(Intent.EXTRA_MIME_TYPES).length >= 4);
        // The result always carries a file URI, even when cancelled, so the app must check the
        // result code rather than the data.
        shadowOf(activity).receiveResult(asked, result, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    @Test
    public void job1ListShowsTitlesTheUserAndTheOfflineMessage() {
        signInAs("Flight log");
        assertNotNull(find("Compiler notes"));
        assertNotNull(find("W"));
        waitFor("Grace Hopper");
        click("Compiler notes");
        waitFor("FLOW-MATIC");
        // Stopping the server while a document is open makes the list reload after closing fail,
        // which must clear the stale titles.
        server.stop();
        click("Save & close");
        waitFor("Can't load documents");
        assertNotNull(find("Offline \u2014 couldn't load your documents."));
        assertNull(find("Flight log"));
    }

    @Test
    public void job2SearchFiltersIgnoringCaseAndClearingShowsAll() {
        signInAs("Flight log");
        click("Search");
        type("Search documents", "NOTES");
        assertNotNull(find("Compiler notes"));
        assertNull(find("Flight log"));
        type("Search documents", "");
        assertNotNull(find("Flight log"));
        type("Search documents", "lOg");
        assertNull(find("Compiler notes"));
        click("Close search");
        assertNull(find("Search documents"));
        assertNotNull(find("Compiler notes"));
        click("Search");
        // Reopening search must start with an empty query rather than the last one.
        assertEquals("", field("Search documents").getText().toString());
    }

    @Test
    public void job3TabsAndPlaces() {
        signInAs("Flight log");
        click("Places");
        for (String place : new String[] {"This device", "NimbusStore", "Recent (this org)", "Shared with me", "New blank document"}) assertNotNull(place, find(place));
        assertTrue(find("Places").isSelected());
        click("Shared with me");
        waitFor("Nothing shared yet");
        assertTrue(find("Shared").isSelected());
        click("Places");
        click("Recent (this org)");
        waitFor("Flight log");
        assertTrue(find("Recent").isSelected());
        click("Shared");
        assertNull(find("Flight log"));
    }

    @Test
    public void job4NewFromTemplateCreatesAndOpensIt() {
        signInAs("Flight log");
        click("+");
        waitFor("New document");
        // Every entry of the templates list is cast to TemplateItem and its first value must be
        // shown on the picker.
        for (Object t : HomeScreenKtKt.templates) assertNotNull(find((String) ((TemplateItem) t).first));
        click("Back");
        waitFor("Flight log");
        click("Places");
        click("New blank document");
        click("Make a List");
        waitFor("3. Third item");
        assertNotNull(find("Make a List"));
        assertNotNull(find("My List"));
        click("Save & close");
        waitFor("This device");
        click("Recent");
        assertNotNull(find("Make a List"));
        assertNotNull(find("Flight log"));
    }

    @Test
    public void job5TappingADocumentOpensIt() {
        signInAs("Flight log");
        click("Flight log");
        waitFor("First bug found");
        assertNotNull(find("Mark I"));
        assertNull(find("Compiler notes"));
    }

    @Test
    public void job6DeviceFileBecomesADocument() throws Exception {
        signInAs("Flight log");
        pick("Bug report.html", "<html><head><title>Moth memo</title><style>p {color: red}</style></head><body><h1>Moth</h1><p>Relay <b>70</b> &amp; panel F</p></body></html>".getBytes(StandardCharsets.UTF_8), Activity.RESULT_OK);
        waitFor("Relay 70 & panel F");
        assertNotNull(find("Moth"));
        assertNotNull(find("Bug report"));
        // The page title and style text are dropped, the tags removed and the entity decoded, and
        // the file name without its extension becomes the title.
        assertTrue(screenTexts().stream().noneMatch(t -> t.contains("memo") || t.contains("color") || t.contains("<")));
    }

    @Test
    public void job7DriveListsFilesImportsOneAndReportsAFailedLoad() {
        signInAs("Flight log");
        click("Places");
        click("NimbusStore");
        waitFor("Nanosecond");
        assertTitleShows("NimbusStore", 11);
        assertNotNull(find("TXT \u00b7 300 B"));
        assertNotNull(find("DOCX \u00b7 3.0 MB"));
        assertNotNull(find("2.0 KB"));
        click("Manual");
        waitFor("Chapter one");
        server.stop();
        click("Save & close");
        waitFor("This device");
        click("NimbusStore");
        waitFor("Can't load files");
        assertNotNull(find("Offline \u2014 couldn't load your files."));
    }

    @Test
    public void job8AccountMenuChecksUpdatesAndSignsOut() {
        signInAs("Flight log");
        waitFor("Grace Hopper");
        assertTitleShows("Documents", 4);
        click("Grace Hopper");
        waitFor("Navy plan");
        assertShownOver("Navy plan");
        assertShownOver("Sign out");
        tapOutside();
        assertNull(find("Navy plan"));
        click("Grace Hopper");
        click("Check for updates");
        waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Latest version 2.0.1 \u2014 Faster search.", ShadowToast.getTextOfLatestToast());
        assertNull(find("Navy plan"));
        click("Grace Hopper");
        click("Sign out");
        waitFor("Sign in");
        assertNull(find("Flight log"));
        assertNull(DocumentRepository.authToken);
        // Only the password is typed, so the email from the first sign-in must still be in its
        // field.
        type("Password", "cobol1959");
        click("Sign in");
        waitFor("Compiler notes");
        waitFor("Grace Hopper");
    }

    @Test
    public void deviceFileFormatsAndCancel() throws Exception {
        signInAs("Flight log");
        pick("Ignored.txt", "never read".getBytes(StandardCharsets.UTF_8), Activity.RESULT_CANCELED);
        click("Recent");
        assertNotNull(find("Flight log"));
        assertNull(find("Ignored"));
        ByteArrayOutputStream docx = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(docx)) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            // Runs of one paragraph join into one line, the preserved leading space is kept and
            // the entities decoded; the empty w:p yields a blank line, so "Third paragraph" lands
            // two entries after the first line.
            zip.write(("<w:document><w:body><w:p><w:r><w:t>Harvard</w:t></w:r><w:r><w:t xml:space=\"preserve\"> Mark &lt;II&gt;</w:t></w:r></w:p>"
                    + "<w:p/><w:p w:rsidR=\"1\"><w:pPr/><w:r><w:t>Third paragraph</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        pick("Machines.docx", docx.toByteArray(), Activity.RESULT_OK);
        waitFor("Harvard Mark <II>");
        assertEquals(2, activity.texts().indexOf("Third paragraph") - activity.texts().indexOf("Harvard Mark <II>"));
        assertNotNull(find("Machines"));
        click("Save & close");
        waitFor("This device");
        // Markdown is shown raw, so "# Plan" and "*keep* it" appear as typed, with the CRLF split
        // into two lines.
        pick("Plan.md", "# Plan\r\n*keep* it".getBytes(StandardCharsets.UTF_8), Activity.RESULT_OK);
        waitFor("*keep* it");
        assertNotNull(find("# Plan"));
        click("Save & close");
        waitFor("This device");
        pick("Gone.txt", null, Activity.RESULT_OK);
        click("Recent");
        waitUntil("an open error", () -> screenTexts().stream().anyMatch(t -> t.startsWith("Couldn't open the file")));
    }

    @Test
    public void emptyListAndOfflineFailures() throws Exception {
        restart("[]");
        signInAs("No documents yet");
        assertNotNull(find("Tap + to create your first document."));
        waitFor("Grace Hopper");
        // With the server down, creating from a template fails with its own message and the list
        // falls back to the offline state.
        server.stop();
        click("+");
        click("Report");
        click("Back");
        waitFor("Can't load documents");
        assertNotNull(find("Couldn't create the document."));
        click("Grace Hopper");
        click("Check for updates");
        waitUntil("a toast", () -> "Couldn't check for updates.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
