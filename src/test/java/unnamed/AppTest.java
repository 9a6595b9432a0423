/*
 * Base class for the UI tests. Each test gets its own local documents server and a fresh address
 * in a system property, and the static auth token is cleared. The helpers launch MainActivity
 * under Robolectric and drive it by its visible text, finding views by text or hint across the
 * activity and any dialogs that are showing. They click and type, and they wait by idling the main
 * looper repeatedly. http calls the same server directly, so tests can seed data and check it
 * behind the UI.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Editable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.DocumentsServer;

/** Drives MainActivity as a user would, against a fresh documents server stand-in per test; text is measured as on a device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected DocumentsServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws java.io.IOException {
        // Port 0 lets the server choose a free port, which port() then reports.
        server = DocumentsServer.start(0);
        // The property is set again in every test because each server start can get a different
        // port.
        System.setProperty("documents.server", "http://127.0.0.1:" + server.port());
        // The token is cleared so that a sign-in from one test does not carry over to the next
        // through the static field.
        DocumentRepository.authToken = null;
    }

    @After
    public void stopServer() {
        // The activity is torn down only if the test launched it, but the server is stopped in
        // every case.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    protected MainActivity launch() {
        // setup() takes the activity through create, start and resume, and the looper is then
        // idled once so posted work has run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /**
     * Returns only once a document titled "Notes on the Engine" is listed, so callers start from
     * the document list.
     */
    protected MainActivity signIn() {
        launch();
        type("Work email", "ada@example.com");
        type("Password", "lovelace1843");
        click("Sign in");
        waitFor("Notes on the Engine");
        return activity;
    }

    /** A server call under its own sign-in as the seeded user; returns the answer's text. */
    protected String http(String method, String path, String body) throws java.io.IOException {
        // Any path without "login" first signs in through a nested http call and takes the token
        // out of the JSON answer with a regex. Login paths go out without a token, which also ends
        // the recursion.
        String token = path.contains("login") ? null : http("POST", "/api/auth/native-login",
                "{\"email\":\"ada@example.com\",\"password\":\"lovelace1843\"}").replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // Only a non-null body turns on output, so GET requests pass null.
        if (body != null) {
            c.setDoOutput(true);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws from getInputStream on an error status, so a failed call fails
        // the test with an IOException.
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    protected static void idle() {
        // Runs every task queued on the paused main looper before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, letting background requests finish. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // Polls for at most ten seconds, idling before each check and sleeping 20 ms between
        // checks so background requests get real time to finish. On timeout the error lists every
        // text on screen.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; screen: " + screenTexts());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void waitFor(String text) {
        waitUntil(text, () -> find(text) != null);
    }

    protected void waitGone(String text) {
        waitUntil("no " + text, () -> find(text) == null);
    }

    /** Views on screen: the activity's, then those of the showing dialogs. */
    protected List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The activity's window comes first, so views in dialogs come later in every search.
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown but are no longer showing are skipped.
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    protected List<String> screenTexts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views and everything under them are skipped. A text view with empty text reports
        // its hint instead, and one with neither text nor hint adds nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            else if (((TextView) v).getHint() != null) out.add(((TextView) v).getHint().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The last view showing this text (or hint); dialogs come last, so they win. */
    protected TextView find(String text) {
        // The last match across all roots is kept, so a view in a dialog wins over one on the
        // activity beneath it.
        TextView found = null;
        for (View root : roots()) {
            TextView f = find(root, text);
            if (f != null) found = f;
        }
        return found;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        TextView found = null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // A view matches on its exact text, or on its hint when it is empty or is an EditText,
            // so a filled field can still be found by its hint.
            if (text.equals(String.valueOf(t.getText())) || (t.getText().length() == 0 || t instanceof EditText) && t.getHint() != null && text.equals(t.getHint().toString())) found = t;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                // A later child overwrites an earlier match, so the result is the last match in
                // tree order.
                if (f != null) found = f;
            }
        }
        return found;
    }

    protected void click(String text) {
        TextView v = find(text);
        assertTrue("no view '" + text + "' on " + screenTexts(), v != null);
        // The text view itself is often not clickable, so the loop climbs to the nearest clickable
        // ancestor. The assertion fails if performClick finds no listener to call.
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue("'" + text + "' is not clickable", target.performClick());
        idle();
    }

    /** Types into the field labelled by this text (its hint, or the first field after the label). */
    protected void type(String label, String text) {
        // The field is focused before its text is set, and the looper is idled so the app has
        // handled the change.
        EditText v = field(label);
        v.requestFocus();
        v.setText(text);
        idle();
    }

    protected EditText field(String label) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) flatten(root, all);
        // seen turns true once any text view shows the label, and the next EditText in tree order
        // is then returned. An EditText whose hint equals the label is taken even before seen is
        // set.
        boolean seen = false;
        for (View v : all) {
            if (v instanceof EditText && (seen || ((EditText) v).getHint() != null && label.equals(((EditText) v).getHint().toString()))) return (EditText) v;
            if (v instanceof TextView && label.equals(String.valueOf(((TextView) v).getText()))) seen = true;
        }
        throw new AssertionError("no field '" + label + "' on " + screenTexts());
    }

    protected int dp(float dp) {
        // The result is dp times the display density, rounded; at density 2.0, 8 dp gives 16 px.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    /** The view showing this text is in a window of its own (a dialog or popup), wholly on screen. */
    protected void assertShownOver(String text) {
        TextView v = find(text);
        // A root view other than the activity's means the text sits in a window of its own.
        assertTrue(text + " is not in a window of its own", v != null && v.getRootView() != activity.getWindow().getDecorView());
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // All four edges of the view must lie within the display.
        assertTrue(text + " is off screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= screen.widthPixels && at[1] + v.getHeight() <= screen.heightPixels);
    }

    /** A tap outside the showing dialogs and popups. */
    protected void tapOutside() {
        // Each showing dialog receives an ACTION_OUTSIDE event at (-1,-1), which is the event a
        // window gets for a touch beyond its bounds.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -1, -1, 0));
        idle();
    }

    /** The top bar's title: on one line, its first shown characters visible, a gap after what comes before it. */
    protected void assertTitleShows(String title, int shown) {
        List<View> all = new ArrayList<>();
        flatten(activity.findViewById(android.R.id.content), all);
        // Only the activity's content is searched, and EditTexts are skipped so that a title field
        // holding the same text is not picked.
        TextView v = (TextView) all.stream().filter(x -> x instanceof TextView && !(x instanceof EditText) && title.equals(String.valueOf(((TextView) x).getText()))).findFirst().orElse(null);
        assertTrue("no title " + title, v != null);
        assertEquals(title + " on one line", 1, v.getLineCount());
        assertTrue(title + " shows too little", title.length() - v.getLayout().getEllipsisCount(0) >= shown);
        View before = ((ViewGroup) v.getParent()).getChildAt(((ViewGroup) v.getParent()).indexOfChild(v) - 1);
        // The gap runs from the right edge of the previous sibling to where the text starts inside
        // its padding, and it must be at least 8 dp.
        assertTrue(title + " runs into what comes before it", v.getLeft() + v.getPaddingLeft() - before.getRight() >= dp(8));
    }

    /** The styles shown on the first field whose text holds this part, as "kind start-end", in the order put. */
    protected List<String> shownStyles(String part) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) flatten(root, all);
        // Takes the first EditText whose text contains part; orElseThrow throws
        // NoSuchElementException if there is none.
        Editable e = all.stream().filter(v -> v instanceof EditText && ((EditText) v).getText().toString().contains(part)).map(v -> ((EditText) v).getText()).findFirst().orElseThrow();
        List<String> out = new ArrayList<>();
        // Spans come back in the order they were set, and the expected lists in EditorTest depend
        // on that order.
        for (Object span : e.getSpans(0, e.length(), Object.class)) {
            // Each known span type becomes a label. An UnderlineStrikeSpan gives "underline",
            // "strike" or both run together, and span types not listed here give null and are left
            // out.
            String kind = span instanceof StyleSpan ? (((StyleSpan) span).getStyle() == Typeface.BOLD ? "bold" : "italic")
                    : span instanceof UnderlineStrikeSpan ? (((UnderlineStrikeSpan) span).underline ? "underline" : "") + (((UnderlineStrikeSpan) span).strikethrough ? "strike" : "")
                    : span instanceof AbsoluteSizeSpan ? "size" + ((AbsoluteSizeSpan) span).getSize()
                    : span instanceof BulletSpan ? "bullet" : span instanceof ItemState.NumberSpan ? "number" + ((ItemState.NumberSpan) span).number
                    : span instanceof SuperscriptSpan ? "sup" : span instanceof ForegroundColorSpan ? "link" : null;
            if (kind != null) out.add(kind + " " + e.getSpanStart(span) + "-" + e.getSpanEnd(span));
        }
        return out;
    }

    private static void flatten(View v, List<View> out) {
        // Adds visible views in depth-first order, each parent before its children.
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) flatten(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
