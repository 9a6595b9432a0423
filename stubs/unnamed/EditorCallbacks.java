// Stand-in for the callbacks the editor runs once it is launched.
package unnamed;

public interface EditorCallbacks {
    void onLaunch(EditorController controller);
}
