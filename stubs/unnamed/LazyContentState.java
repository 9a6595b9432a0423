/*
 * Compose stand-in (stubs/): the launcher rememberLauncherForActivityResult returns. launch starts the
 * contract's intent with Activity.startActivityForResult; MainActivity.onActivityResult hands the result
 * back through deliver, so a Robolectric test can answer it. Contract kind 11 is GetContent: a MIME
 * type String gives ACTION_GET_CONTENT, a String[] gives ACTION_OPEN_DOCUMENT; the callback gets the Uri,
 * or null when cancelled.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class LazyContentState implements ListState, Composer.Observer {
    private static final HashMap<Integer, LazyContentState> waiting = new HashMap<>();
    private static int nextRequest = 0x4a00;
    private final Activity activity;
    Marker contract;
    Function1 onResult;
    private boolean active;

    LazyContentState(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void launch(Object input) {
        if (activity == null || !active) throw new IllegalStateException("Launcher has not been initialized");
        int request = nextRequest++;
        waiting.put(request, this);
        activity.startActivityForResult(intentFor(input), request);
    }

    private static Intent intentFor(Object input) {
        if (input instanceof Intent) return (Intent) input;
        if (input instanceof String[]) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input == null ? "*/*" : input.toString());
    }

    /** Passes an activity result to the launcher that asked for it; false when the request is not a launcher's. */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        LazyContentState launcher = waiting.remove(requestCode);
        if (launcher == null) return false;
        if (launcher.active) launcher.onResult.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }

    @Override
    public void onRemembered() {
        active = true;
    }

    @Override
    public void onForgotten() {
        active = false;
        waiting.values().removeIf(l -> l == this);
    }
}
