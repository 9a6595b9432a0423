// Stand-in for Compose's FocusManager/FocusRequester as the editor uses it.
package unnamed;

public interface FocusManagerRef {
    void requestFocus();
}
