package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startShowsSignInAndPrintsTheScreen() {
        launch();
        System.out.println("Screen: " + activity.texts());
        assertNotNull(find("Work email"));
        assertNotNull(find("Password"));
        assertNotNull(find("Sign in"));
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
}
