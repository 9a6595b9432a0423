package unnamed;

import kotlin.Unit;

/** "This device": opens the system picker for the file kinds NavigationCallback can read. */
public final class LaunchPicker implements ClickAction {
    public final ListState launcher;
    public final int kind;

    public LaunchPicker(ListState launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object run() {
        launcher.launch(new String[] {"text/plain", "text/markdown", "text/html",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/octet-stream"});
        return Unit.INSTANCE;
    }
}
