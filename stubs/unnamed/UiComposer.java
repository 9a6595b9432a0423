/* Compose stand-in (stubs/): the one composer class (androidx.compose.runtime.ComposerImpl); all logic is in Composer. */
package unnamed;

import android.app.Activity;

public final class UiComposer extends Composer {
    /** content is invoked as content.invoke(composer, 0) on each full composition of root. */
    public UiComposer(Activity activity, UiNode root, ComposeEffect content) {
        super(activity, root, content);
    }
}
