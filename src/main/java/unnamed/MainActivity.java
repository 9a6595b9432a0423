package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: composes AppRoot (sign-in, then the documents home) into a node tree that the composer
 * shows as views after every composition. Activity results come back to the launchers that asked for
 * them.
 */
public class MainActivity extends Activity {
    private UiNode root;
    private UiComposer composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new UiNode("root");
        composer = new UiComposer(this, root, (c, changed) -> {
            AppRoot.Content((Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.compose();
    }

    /** The node tree on screen now, for tests and the run command. */
    public UiNode root() {
        return root;
    }

    /** The screen's texts, depth first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        root.collectTexts(out);
        return out;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!LazyContentState.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (composer != null) composer.dispose();
        super.onDestroy();
    }
}
