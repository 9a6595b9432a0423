// Stand-in for Compose's Modifier.Node: attach/detach run the node's onAttach/onDetach once each.
package unnamed;

public abstract class ModifierNode {
    public boolean isAttached;

    public void onAttach() {}

    public void onDetach() {}

    public final void attach() {
        if (!isAttached) {
            isAttached = true;
            onAttach();
        }
    }

    public final void detach() {
        if (isAttached) {
            onDetach();
            isAttached = false;
        }
    }
}
