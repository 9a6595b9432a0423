/*
 * Checks the editor against documents seeded on the server and opened from the list. It covers one
 * field per text block, table cells, pictures, ribbon styles, the link and table dialogs, the
 * picture picker, and saving. Each test seeds blocks through http, signs in, opens "Orrery notes"
 * and waits for its first text. saved() reads the blocks back through the same API, so the tests
 * can compare the stored HTML and JSON with what the fields show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;

/** The editor, on documents made on the server, opened from the list. */
public class EditorTest extends AppTest {
    private String docId;

    /** Makes "Orrery notes" from these blocks, signs in and opens it from the list. */
    private void open(String first, String... blocks) throws Exception {
        // Creates an empty document, takes its id out of the JSON answer with a regex, then
        // replaces its blocks with the given JSON objects joined into one array.
        docId = http("POST", "/api/documents", "{\"title\":\"Orrery notes\",\"content\":{\"content\":[]}}").replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        http("PUT", "/api/documents/" + docId + "/blocks", "{\"blocks\":[" + String.join(",", blocks) + "]}");
        signIn();
        waitFor("Orrery notes");
        click("Orrery notes");
        // first is any text that appears once the editor is open; the empty-document test passes a
        // toolbar label for this.
        waitFor(first);
    }

    private String saved() {
        try {
            return http("GET", "/api/documents/" + docId + "/blocks", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls the server rather than the screen because saving finishes later; part must appear in
     * the stored blocks.
     */
    private void saveAndWaitFor(String part) {
        click("Save");
        waitUntil("saved " + part, () -> saved().contains(part));
    }

    /**
     * Returns a solid-colour PNG of the given size, so tests can tell pictures apart by their
     * width x height.
     */
    private static byte[] png(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String text(String words) {
        // The words go into the HTML unescaped, so they must not contain quotes or markup.
        return "{\"kind\":\"text\",\"html\":\"<p>" + words + "</p>\"}";
    }

    private static String image(byte[] bytes) {
        // A null argument gives a data URL whose payload is not base64 PNG, so that block's
        // picture cannot be decoded.
        return "{\"kind\":\"image\",\"url\":\"data:image/png;base64," + (bytes == null ? "@@not-png@@" : Base64.getEncoder().encodeToString(bytes)) + "\",\"alt\":\"Orrery\"}";
    }

    /** The views shown, in order. */
    private List<View> views() {
        // Each visible group's children are inserted right after the group and expanded in turn,
        // which gives a depth-first order with each parent before its children; hidden views are
        // dropped at the end.
        List<View> out = new ArrayList<>(roots());
        for (int i = 0; i < out.size(); i++) {
            View v = out.get(i);
            if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) out.add(i + 1 + k, ((ViewGroup) v).getChildAt(k));
        }
        out.removeIf(v -> v.getVisibility() != View.VISIBLE);
        return out;
    }

    /** Sizes ("7x5") of the pictures shown. */
    private List<String> pictures() {
        List<String> out = new ArrayList<>();
        for (View v : views()) {
            // Only BitmapDrawables count, so drawables of any other kind are not listed.
            if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
                if (b != null) out.add(b.getWidth() + "x" + b.getHeight());
            }
        }
        return out;
    }

    private int emptyCells() {
        int n = 0;
        // Counts empty fields that have no hint, such as empty table cells and empty text blocks;
        // fields with a hint are not counted.
        for (View v : views()) if (v instanceof EditText && ((EditText) v).getText().length() == 0 && ((EditText) v).getHint() == null) n++;
        return n;
    }

    private void select(String text, int start, int end) {
        // find returns the last view showing the text, and the cast means that text must belong to
        // an editable field.
        EditText e = (EditText) find(text);
        e.requestFocus();
        e.setSelection(start, end);
        idle();
    }

    private void edit(String text, String now) {
        EditText e = (EditText) find(text);
        e.requestFocus();
        e.setText(now);
        idle();
    }

    private boolean bold(String text) {
        return find(text).getTypeface() != null && find(text).getTypeface().isBold();
    }

    private boolean chipSelected(String label) {
        for (View v : views()) {
            if (v instanceof TextView && label.equals(v.getContentDescription()) && ((TextView) v).getCompoundDrawables()[0] instanceof GradientDrawable) {
                int tint = ((GradientDrawable) ((TextView) v).getCompoundDrawables()[0]).getColor().getDefaultColor();
                // A chip counts as selected when the colour of its leading drawable equals the
                // theme colour.
                return tint == ColorValue.argb(ChatComponents.getThemeColor());
            }
        }
        throw new AssertionError("no chip " + label);
    }

    @Test
    public void showsTitleAndOneEntryPerBlockAndEditsTheTitle() throws Exception {
        open("Planets turn slowly", text("Planets turn slowly"),
                "{\"kind\":\"table\",\"header\":true,\"rows\":[[\"Body\",\"Period\"],[\"Mars\",\"687\"]]}", image(png(7, 5)), image(null));
        assertEquals("Orrery notes", field("Title").getText().toString());
        assertTrue(find("Planets turn slowly") instanceof EditText);
        assertTrue(find("Body") instanceof EditText && find("Mars") instanceof EditText);
        assertTrue(bold("Body"));
        assertFalse(bold("Mars"));
        // The image that cannot be decoded shows no bitmap, so only the 7x5 picture is listed.
        assertEquals(List.of("7x5"), pictures());
        // The picture fills its row's width, keeping its aspect ratio.
        View picture = views().stream().filter(v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable).findFirst().get();
        View row = (View) picture.getParent();
        // The picture's width must equal the row's inner width, and its height must be width x 5 /
        // 7 within one pixel; 700 px wide gives 500 high.
        assertEquals(row.getWidth() - row.getPaddingLeft() - row.getPaddingRight(), picture.getWidth());
        assertEquals(picture.getWidth() * 5 / 7.0, picture.getHeight(), 1);
        assertEquals("two headers and a placeholder", 3, screenTexts().stream().filter("Image"::equals).count());
        // All 12 characters of "Orrery notes" must be visible in the top bar.
        assertTitleShows("Orrery notes", 12);
        type("Title", "Orrery and moons");
        // Typing in the title field updates the top bar as well, so the new title appears twice.
        assertEquals("top bar and field", 2, screenTexts().stream().filter("Orrery and moons"::equals).count());
    }

    @Test
    public void ribbonStylesTheSelectionAndTheSavedHtmlShowsIt() throws Exception {
        open("Planets turn slowly and surely", text("Planets turn slowly and surely"), text("Kepler laws"),
                text("Mercury"), text("Venus"));
        // Each row pairs a ribbon label with a range in the first block; Bold over 0 to 7 covers
        // "Planets".
        String[][] marks = {{"Bold", "0", "7"}, {"Italic", "8", "12"}, {"Underline", "13", "19"}, {"Strike", "24", "30"}};
        for (String[] m : marks) {
            select("Planets turn slowly and surely", Integer.parseInt(m[1]), Integer.parseInt(m[2]));
            // The chip follows the selection, off before the click and on after it.
            assertFalse(m[0], chipSelected(m[0]));
            click(m[0]);
            assertTrue(m[0], chipSelected(m[0]));
        }
        // With only a caret at 2, Heading still styles the whole paragraph, 0 to 11.
        select("Kepler laws", 2, 2);
        click("Heading");
        assertTrue(chipSelected("Heading"));
        select("Mercury", 0, 0);
        click("Bullets");
        assertTrue(chipSelected("Bullets"));
        select("Venus", 0, 0);
        click("Numbered");
        // Focus is now in Venus, so only Numbered reads on, while Bullets stays with Mercury.
        assertTrue(chipSelected("Numbered") && !chipSelected("Bullets"));
        // The fields show the styles at once, on the same characters.
        assertEquals(List.of("bold 0-7", "italic 8-12", "underline 13-19", "strike 24-30"), shownStyles("Planets turn slowly and surely"));
        assertEquals(List.of("size26 0-11", "bold 0-11"), shownStyles("Kepler laws"));
        assertEquals(List.of("bullet 0-7"), shownStyles("Mercury"));
        assertEquals(List.of("number1 0-5"), shownStyles("Venus"));
        saveAndWaitFor("<p><b>Planets</b> <i>turn</i> <u>slowly</u> and <s>surely</s></p>");
        String html = saved();
        assertTrue(html, html.contains("<h1>Kepler laws</h1>") && html.contains("<ul><li>Mercury</li></ul>") && html.contains("<ol><li>Venus</li></ol>"));
        // Typing keeps them in step: a letter after the bold word is bold, the others move on.
        ((EditText) find("Planets turn slowly and surely")).getText().insert(7, "s");
        idle();
        assertEquals(List.of("bold 0-8", "italic 9-13", "underline 14-20", "strike 25-31"), shownStyles("Planetss turn"));
    }

    @Test
    public void linkNeedsFocusedTextThenLinksTheSelection() throws Exception {
        open("Planets turn slowly", text("Planets turn slowly"));
        click("Link");
        waitFor("Tap in text first");
        // With no text block focused, Link only shows a hint and opens no dialog.
        assertNull(find("Insert link"));
        select("Planets turn slowly", 0, 7);
        click("Link");
        waitFor("Insert link");
        // The dialog fills Text to show with the selected characters.
        assertEquals("Planets", field("Text to show").getText().toString());
        type("Link URL", "https://example.org/orrery");
        click("Insert");
        waitGone("Insert link");
        // A link shows as a colour span plus an underline over the same range.
        assertEquals(List.of("link 0-7", "underline 0-7"), shownStyles("Planets turn slowly"));
        // Quotes inside the stored HTML come back escaped in the JSON answer, hence the
        // backslashes.
        saveAndWaitFor("<p><a href=\\\"https://example.org/orrery\\\">Planets</a> turn slowly</p>");
    }

    @Test
    public void tableDialogInsertsAtThePointAndTheTableGrows() throws Exception {
        open("Before the table", text("Before the table"), text("After the table"));
        // A caret in the first block sets the insert point, so the table lands between the two
        // text blocks.
        select("Before the table", 3, 3);
        click("Table");
        waitFor("Insert table");
        assertEquals("3", field("Rows").getText().toString());
        assertEquals("3", field("Columns").getText().toString());
        click("Insert");
        waitGone("Insert table");
        // The default 3 x 3 table gives 9 empty cells. Add row copies the width, giving 12, and
        // Add column adds a cell to each of the 4 rows, giving 16.
        assertEquals(9, emptyCells());
        List<View> all = views();
        // The Delete table button marks where the table sits among the blocks.
        assertTrue(all.indexOf(find("Before the table")) < all.indexOf(find("Delete table")) && all.indexOf(find("Delete table")) < all.indexOf(find("After the table")));
        click("Add row");
        assertEquals(12, emptyCells());
        click("Add column");
        assertEquals(16, emptyCells());
        click("Delete table");
        assertEquals(0, emptyCells());
        assertNull(find("Delete table"));
    }

    @Test
    public void tableDialogRejectsWordsCancelsClampsAndAppendsWithoutAPoint() throws Exception {
        open("Only text", text("Only text"));
        click("Table");
        type("Rows", "three");
        click("Insert");
        // The parse fails, nothing is inserted, and the dialog stays open until Cancel.
        waitFor("Rows and columns must be numbers");
        assertEquals(0, emptyCells());
        click("Cancel");
        waitGone("Insert table");
        assertEquals(0, emptyCells());
        click("Table");
        // Reopening the dialog shows the default values again.
        assertEquals("3", field("Rows").getText().toString());
        type("Rows", "0");
        type("Columns", "25");
        click("Insert");
        // Rows of 0 clamp to 1 and columns of 25 clamp to 20.
        waitFor("Inserted a 1 × 20 table");
        assertEquals(20, emptyCells());
        List<View> all = views();
        // No caret was placed in this test, and the table ends up after the only text block.
        assertTrue(all.indexOf(find("Only text")) < all.indexOf(find("Delete table")));
    }

    @Test
    public void pictureFromThePickerIsAddedShownAndDeleted() throws Exception {
        open("Planets turn slowly", text("Planets turn slowly"));
        select("Planets turn slowly", 0, 0);
        click("Picture");
        // Picture starts a get-content request for images, and the test answers that request
        // itself through the shadow activity.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());
        File file = new File(activity.getCacheDir(), "moon.png");
        // A real PNG is written to the cache directory so the returned file URI can be read.
        Files.write(file.toPath(), png(9, 4));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picture appears only after the file is read, so the test polls until a 9x4 bitmap
        // shows.
        waitUntil("the picture", () -> pictures().equals(List.of("9x4")));
        waitFor("Picture inserted");
        click("Delete image");
        // Deleting removes both the picture and its delete button.
        assertEquals(List.of(), pictures());
        assertNull(find("Delete image"));
    }

    @Test
    public void cancelledOrUnreadablePictureAddsNothing() throws Exception {
        open("Planets turn slowly", text("Planets turn slowly"));
        click("Picture");
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled pick must add no block.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(find("Delete image"));
        click("Picture");
        asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A URI to a file that was never written must give an error starting with "Could not
        // insert the picture" and add no block.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "missing.png"))));
        waitUntil("an error", () -> screenTexts().stream().anyMatch(t -> t.startsWith("Could not insert the picture")));
        assertNull(find("Delete image"));
    }

    @Test
    public void saveRoundTripsTheBlocksAndSaveAndCloseReloadsTheList() throws Exception {
        open("Planets turn slowly", text("Planets turn slowly"),
                "{\"kind\":\"table\",\"header\":true,\"rows\":[[\"Body\",\"Period\"],[\"Mars\",\"687\"]]}", image(png(6, 3)));
        // Edits a text block and a table cell; the save must carry the cell change to the server.
        edit("Planets turn slowly", "Planets turn faster");
        edit("687", "686.98");
        saveAndWaitFor("686.98");
        waitFor("Saved to Nimbox");
        type("Title", "Orrery log");
        // Save & close stores the new title and goes back to the list, which now shows the new
        // title and not the old one.
        click("Save & close");
        waitGone("Save & close");
        waitFor("Orrery log");
        assertNull(find("Orrery notes"));
        click("Orrery log");
        // Reopening from the list shows that the text, the cell, the bold header and the picture
        // size all came back from the server.
        waitFor("Planets turn faster");
        assertEquals("Orrery log", field("Title").getText().toString());
        assertTrue(find("686.98") instanceof EditText);
        assertTrue(bold("Body"));
        assertEquals(List.of("6x3"), pictures());
    }

    @Test
    public void emptyDocumentOpensWithOneTextBlockToWriteIn() throws Exception {
        // An empty document has no text to wait for, so the Save & close label signals that the
        // editor is open, and exactly one empty block must be ready to write in.
        open("Save & close");
        assertEquals(1, emptyCells());
        // Every field without a hint is filled, which here is only the one block.
        for (View v : views()) if (v instanceof EditText && ((EditText) v).getHint() == null) ((EditText) v).setText("First light");
        idle();
        // The stored blocks must be exactly one text block, with the words wrapped in a paragraph.
        saveAndWaitFor("[{\"kind\":\"text\",\"html\":\"<p>First light</p>\"}]");
    }
}
