package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

public class StartTest extends AppTest {

    @Test
    public void startShowsSignInAndPrintsTheScreen() {
        launch();
        System.out.println("Screen: " + activity.texts());
        assertNotNull(find("Work email"));
        assertNotNull(find("Password"));
        assertNotNull(find("Sign in"));
        // Empty fields keep Material's minimum size, narrower only in a narrower parent.
        android.view.ViewGroup column = (android.view.ViewGroup) field("Password").getParent();
        assertTrue(field("Password").getWidth() >= Math.min(dp(280), column.getWidth() - column.getPaddingLeft() - column.getPaddingRight()));
        assertTrue(field("Password").getHeight() >= dp(56));
    }

    @Test
    public void signInShowsTheUsersDocuments() {
        signIn();
        assertNotNull(find("Reading list"));
        waitFor("Ada Lovelace");
        assertNull(find("Sign in"));
    }

    @Test
    public void wrongPasswordKeepsSignInWithAnErrorAndTheTypedValues() {
        launch();
        type("Work email", "ada@example.com");
        type("Password", "wrong");
        click("Sign in");
        waitUntil("an error", () -> screenTexts().stream().anyMatch(t -> t.startsWith("Sign-in failed")));
        assertEquals("ada@example.com", field("Work email").getText().toString());
        assertEquals("wrong", field("Password").getText().toString());
        assertNull(DocumentRepository.authToken);
        assertTrue(find("Notes on the Engine") == null);
    }

    @Test
    public void screenFollowsStateDialogsAndEffects() {
        launch();
        type("Work email", "ada@example.com");
        // The composer re-ran the sign-in screen with the typed state: the field node holds it.
        assertTrue(fieldValues(activity.root()).contains("ada@example.com"));
        type("Password", "lovelace1843");
        click("Sign in");
        waitFor("Notes on the Engine");
        // The home's launched effect (documents, then /api/me) runs once: recompositions don't rerun it.
        waitUntil("the user loaded", () -> server.count("GET /api/me") == 1);
        click("Search");
        type("Search documents", "notes");
        type("Search documents", "");
        click("Close search");
        assertEquals(1, server.count("GET /api/documents"));
        assertEquals(1, server.count("GET /api/me"));
        // A remembered tab state changed by a click changes the screen, and changes it back.
        click("Places");
        waitFor("This device");
        assertNull(find("Notes on the Engine"));
        click("Recent");
        waitFor("Notes on the Engine");
        // The editor's dialog opens and closes with its flag.
        click("Notes on the Engine");
        waitFor("More");
        click("More");
        click("Find & replace");
        waitFor("Replace with");
        click("Cancel");
        waitGone("Replace with");
        // The editor's disposable effect holds a TextToSpeech; leaving the editor disposes it.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);
        assertTrue(!shadowOf(tts).isShutdown());
        click("Save & close");
        waitFor("Reading list");
        assertTrue(shadowOf(tts).isShutdown());
    }

    private static java.util.List<String> fieldValues(UiNode node) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if ("field".equals(node.role) && node.text != null) out.add(node.text);
        for (UiNode child : node.children) out.addAll(fieldValues(child));
        return out;
    }
}
