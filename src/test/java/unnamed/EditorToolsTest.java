/*
 * Drives the document editor's tools end to end against the test server: each test seeds a
 * document through the HTTP API with open, then works the tools through the More menu and checks
 * both the screen and what the server stores. The shared docId field is set by open and read by
 * waitStored and the version lookup, so open must run first in every test. Polling helpers such as
 * waitFor, waitUntil and waitStored absorb the asynchronous loads and saves between taps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

public class EditorToolsTest extends AppTest {
    /**
     * "a.b" and "axb" sit side by side so a regex-style search, where the dot matches any
     * character, would count three matches instead of the two literal ones the find test expects.
     */
    private static final String TEXT = "{\"kind\":\"text\",\"html\":\"<h1>Tides</h1><p>Spring tide at a.b noon, axb</p>\"}";
    /**
     * With header true the first row ("Port", "Time") is the header row, which the HTML export
     * test expects as th cells.
     */
    private static final String TABLE = "{\"kind\":\"table\",\"header\":true,\"rows\":[[\"Port\",\"Time\"],[\"Dover a.b\",\"12:04\"]]}";
    /**
     * Joined with a comma so it drops straight into the JSON blocks array built in open.
     */
    private static final String DOC = TEXT + "," + TABLE;
    private String docId;

    /** Makes "Tide tables", saves each version of its blocks, signs in and opens it. */
    private void open(String shown, String... versions) throws Exception {
        // The greedy leading .* makes the capture take the last "id" in the create response; if
        // the response holds no id, replaceAll leaves it unchanged and later URLs carry the whole
        // body.
        docId = http("POST", "/api/documents", "{\"title\":\"Tide tables\",\"content\":{\"content\":[]}}").replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        // Each version is PUT in order, so the last array is what the editor shows; the version
        // history test depends on the earlier PUT being kept as a restorable version.
        for (String blocks : versions) http("PUT", "/api/documents/" + docId + "/blocks", "{\"blocks\":[" + blocks + "]}");
        signIn();
        click("Tide tables");
        // Waiting for a known piece of content keeps the test steps from racing the document load.
        waitUntil(shown, () -> shows(shown));
    }

    /**
     * Asserts the item is drawn over the screen before tapping it, so a menu that failed to open
     * fails here rather than on a missing click target.
     */
    private void menu(String item) {
        click("More");
        assertShownOver(item);
        click(item);
    }

    /**
     * Substring match across every on-screen text, so a word inside a longer block counts.
     */
    private boolean shows(String part) {
        return screenTexts().stream().anyMatch(t -> t.contains(part));
    }

    private void assertShows(String part) {
        assertTrue("no " + part + " on " + screenTexts(), shows(part));
    }

    /** Waits until the document on the server holds this text. */
    private void waitStored(String part) {
        // Exceptions from the request count as "not yet", so a save still in flight is retried
        // until waitUntil gives up.
        waitUntil(part + " on the server", () -> {
            try {
                return http("GET", "/api/documents/" + docId + "/blocks", null).contains(part);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void findAndReplaceCountsTextAndCellMatchesLiterally() throws Exception {
        open("Port", DOC);
        menu("Find & replace");
        type("Find", "a.b");
        waitFor("2 matches");
        type("Replace with", "tide-gauge");
        click("Replace all");
        waitFor("Replaced 2 occurrence(s)");
        assertShows("Spring tide at tide-gauge noon, axb");
        assertNotNull(find("Dover tide-gauge"));
    }

    @Test
    public void headerAndFooterAreSavedToTheServer() throws Exception {
        open("Port", DOC);
        menu("Header & footer");
        type("Header text", "Admiralty almanac");
        type("Footer text", "Page one");
        click("Save");
        waitFor("Header & footer saved");
        waitStored("\"header\":\"Admiralty almanac\"");
        waitStored("\"footer\":\"Page one\"");
    }

    @Test
    public void readAloudSpeaksTitleAndBlocksAndStopsOnSecondPress() throws Exception {
        open("Port", DOC);
        click("Read aloud");
        waitFor("Stop reading");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Expected order is title, then each block: heading and paragraph joined by a newline, and
        // each table row's cells joined by ", ", with ". " between pieces.
        assertEquals("Tide tables. Tides\nSpring tide at a.b noon, axb. Port, Time. Dover a.b, 12:04.", shadowOf(tts).getLastSpokenText());
        click("Stop reading");
        waitFor("Read aloud");
        assertTrue(shadowOf(tts).isStopped());
        click("Save & close");
        waitFor("Reading list");
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void wordCountCountsWordsAndNonSpaceCharacters() throws Exception {
        open("Port", DOC);
        menu("Word count");
        // Title is not counted: words are Tides 1, the paragraph 6, Port and Time 2, Dover a.b 2
        // and 12:04 1, giving 12; non-space characters are 5 + 23 + 8 + 8 + 5 = 49.
        waitFor("12 words \u00b7 49 characters");
    }

    @Test
    public void tableOfContentsListsHeadingsAtTheTop() throws Exception {
        open("Port", TEXT + ",{\"kind\":\"text\",\"html\":\"<h3>Neap</h3><p>Smaller range</p>\"}," + TABLE);
        menu("Table of contents");
        waitFor("Table of contents inserted at the top");
        // The first text containing "Tides" must begin with the inserted contents list, which
        // proves it went above the first heading and also picked up the h3 "Neap".
        String first = screenTexts().stream().filter(t -> t.contains("Tides")).findFirst().get();
        assertTrue(first, first.startsWith("Table of Contents\nTides\n") && first.contains("Neap"));
    }

    @Test
    public void versionHistoryRestoresAnEarlierVersion() throws Exception {
        open("Ebb at dusk", "{\"kind\":\"text\",\"html\":\"<p>Flood at dawn</p>\"}", "{\"kind\":\"text\",\"html\":\"<p>Ebb at dusk</p>\"}");
        // The lazy .*? takes the first "saved" value in the versions listing, which is used as the
        // row label to find on screen.
        String first = http("GET", "/api/documents/" + docId + "/versions", null).replaceAll(".*?\"saved\":\"([^\"]+)\".*", "$1");
        menu("Version history");
        waitFor(first);
        ViewGroup row = (ViewGroup) find(first).getParent();
        // Scans the row's children and clicks every TextView labelled "Restore", since the
        // button's position in the row is not fixed.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && "Restore".contentEquals(((TextView) row.getChildAt(i)).getText())) row.getChildAt(i).performClick();
        }
        waitFor("Version restored");
        waitFor("Flood at dawn");
        assertNull(find("Ebb at dusk"));
    }

    @Test
    public void saveToDriveSendsTheEditedBlocks() throws Exception {
        open("Port", DOC);
        EditText cell = (EditText) find("12:04");
        cell.setText("12:31");
        // Lets the edit settle before saving, so the upload carries "12:31" rather than the
        // original cell text.
        idle();
        menu("Save to Nimbox");
        waitFor("Saving to FiniteDrive\u2026");
        waitStored("12:31");
    }

    @Test
    public void exportMakesEachFormatAndOpensTheShareChooser() throws Exception {
        open("Port", DOC);
        String[][] formats = {{"Word (.docx)", "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"PDF", "pdf", "application/pdf"}, {"Markdown", "md", "text/markdown"}, {"HTML", "html", "text/html"},
                {"FOffice (.fdoc)", "fdoc", "application/octet-stream"}};
        for (String[] f : formats) {
            menu("Export as " + f[0]);
            Intent[] chooser = new Intent[1];
            // The one-element array lets the lambda hand the started intent back out;
            // getNextStartedActivity consumes it, so each format must start its own chooser.
            waitUntil("the chooser for " + f[1], () -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(f[2], send.getType());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content://com.finiteoffice.documents.fileprovider/shared/Tide_tables." + f[1], uri.toString());
            // The URI path is resolved under the cache directory, so the check relies on the
            // provider's "shared" path mapping onto cacheDir.
            byte[] bytes = java.nio.file.Files.readAllBytes(new java.io.File(activity.getCacheDir(), uri.getPath()).toPath());
            // ISO-8859-1 maps every byte to one char, so binary PDF or zip bytes decode without
            // loss and the prefix checks stay byte-exact.
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            switch (f[1]) {
                case "docx":
                    String xml = null;
                    try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
                        for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                            if (e.getName().equals("word/document.xml")) xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                        }
                    }
                    // Table cells are expected flattened into the Word text as "cell | cell".
                    assertTrue(xml, xml.contains("Spring tide at a.b noon") && xml.contains("Dover a.b | 12:04"));
                    break;
                case "pdf":
                    assertTrue(text.startsWith("%PDF"));
                    break;
                case "md":
                    assertTrue(text, text.startsWith("# Tide tables\n\n# Tides") && text.contains("| Dover a.b | 12:04 |"));
                    break;
                case "html":
                    assertTrue(text, text.contains("<h1>Tide tables</h1>") && text.contains("<th>Port</th>"));
                    break;
                default:
                    // The remaining case is the fdoc export, a JSON object starting with the title
                    // and then the blocks array.
                    assertTrue(text, text.startsWith("{\"title\":\"Tide tables\",\"blocks\":[") && text.contains("Dover a.b"));
            }
        }
    }

    @Test
    public void emptyDocumentGivesEachToolItsNothingMessage() throws Exception {
        // No versions are PUT, so the document is empty and the only thing to wait for is the
        // toolbar.
        open("Read aloud");
        click("Read aloud");
        waitFor("Nothing to read");
        assertNotNull(find("Read aloud"));
        menu("Word count");
        waitFor("0 words \u00b7 0 characters");
        menu("Table of contents");
        waitFor("Add headings first (Heading style)");
        menu("Find & replace");
        type("Find", "ebb");
        click("Replace all");
        waitFor("No matches found");
        menu("Version history");
        waitFor("No saved versions yet");
    }

    @Test
    public void replaceLeavesTagsAndEntitiesWhole() throws Exception {
        open("Gauge", "{\"kind\":\"text\",\"html\":\"<h1>Tides</h1><p>Gauge h1 reads</p><p>Salt &amp; sand</p>\"}");
        menu("Find & replace");
        type("Find", "h1");
        // "$1" in the replacement and "h1" inside the tags check that replacement is literal and
        // touches text only: one match, not three, and no group substitution.
        type("Replace with", "h$1");
        click("Replace all");
        waitFor("Replaced 1 occurrence(s)");
        menu("Find & replace");
        // "&" is stored as the entity &amp;, so a literal replace must swap the whole entity and
        // leave no stray "amp;".
        type("Find", "&");
        type("Replace with", "and");
        click("Replace all");
        waitFor("Replaced 1 occurrence(s)");
        assertShows("Tides\nGauge h$1 reads\nSalt and sand");
        click("Save");
        waitStored("<h1>Tides</h1><p>Gauge h$1 reads</p><p>Salt and sand</p>");
    }

    @Test
    public void footnotesNumberOnUnderOneHeadingAndBlankAddsNothing() throws Exception {
        open("Port", DOC);
        // The "<" in the second note must survive as visible text, not be taken as markup.
        for (String note : new String[] {"Admiralty tables", "Harbour log <2 m"}) {
            menu("Insert footnote");
            type("Footnote text", note);
            click("Insert");
        }
        waitFor("Footnote 2 added");
        assertShows("noon, axb12");
        // at points just past "axb", where the markers 1 and 2 begin; if "axb12" sits at index 40,
        // the expected span is "sup 43-45".
        int at = screenTexts().stream().filter(t -> t.contains("axb12")).findFirst().get().indexOf("axb12") + 3;
        assertTrue(shownStyles("axb12").contains("sup " + at + "-" + (at + 2)));
        assertShows("Footnotes\n1. Admiralty tables\n2. Harbour log <2 m");
        // Both notes share a single Footnotes section rather than each adding a heading.
        assertEquals(1, screenTexts().stream().filter(t -> t.contains("Footnotes")).count());
        menu("Insert footnote");
        type("Footnote text", "   ");
        click("Insert");
        // A blank note still closes the dialog but adds no note, so the earlier "Footnote 2 added"
        // message remains and no "3." appears.
        assertNull(find("Footnote text"));
        assertNotNull(find("Footnote 2 added"));
        assertTrue(!shows("3."));
    }
}
