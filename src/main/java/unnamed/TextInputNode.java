/*
 * Modifier node that links a text field to an input adapter while the node is attached. onAttach
 * makes the node the adapter's inputNode, and it reports an error first if another node already
 * holds that place. onDetach hands the node back through adapter.release. Each global positioning
 * writes the coordinates into an observable state, which is null until the first layout.
 */
package unnamed;

public final class TextInputNode extends ModifierNode implements GlobalPositionAware, LocalConsumerNode {
    public InputAdapter adapter;
    public TextFieldStateHolder textFieldState;
    public TextSelectionManager selectionManager;
    public final MutableState layoutCoordinates;

    public TextInputNode(InputAdapter adapter, TextFieldStateHolder textFieldState, TextSelectionManager selectionManager) {
        this.adapter = adapter;
        this.textFieldState = textFieldState;
        this.selectionManager = selectionManager;
        layoutCoordinates = StateFactory.mutableStateOf(null);
    }

    @Override
    public final void onGloballyPositioned(LayoutPosition coordinates) {
        layoutCoordinates.setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        InputAdapter adapter = this.adapter;
        // The adapter serves a single input node at a time
        if (adapter.inputNode != null) {
            Checks.reportError("Expected textInputModifierNode to be null");
        }
        adapter.inputNode = this;
    }

    @Override
    public final void onDetach() {
        adapter.release(this);
    }
}
