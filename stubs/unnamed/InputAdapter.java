// Stand-in for Compose's LegacyPlatformTextInputServiceAdapter: serves one text-input node at a time.
package unnamed;

public class InputAdapter {
    public TextInputNode inputNode;

    /** Hands the adapter back; only the node that holds it can release it. */
    public void release(TextInputNode node) {
        if (inputNode == node) {
            inputNode = null;
        }
    }
}
