// Stand-in for the text editor's controller that EditorLaunchContinuation's blocks drive.
package unnamed;

public interface EditorController {
    /** Scrolls the editor so that coordinates are visible (may be null before layout). */
    void bringIntoView(LayoutPosition coordinates);
}
