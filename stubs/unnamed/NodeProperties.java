/* Compose stand-in (stubs/): ComposeUiNode.Companion, the node factory and setters */
package unnamed;

public final class NodeProperties {
    public static final NodeFactory factory = () -> new UiNode("layout");
    public static final NodeSetter setMeasurePolicy = (node, value) -> {
        ((UiNode) node).measurePolicy = value;
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeSetter setLocalMap = (node, value) -> {
        ((UiNode) node).locals = value;
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeSetter setKeyHash = (node, value) -> {
        ((UiNode) node).keyHash = (Integer) value;
        return kotlin.Unit.INSTANCE;
    };
    /**
     * Only stores the value, whereas Compose's SetModifier rebuilds the node's modifier chain.
     */
    public static final NodeSetter setModifier = (node, value) -> {
        ((UiNode) node).modifier = value;
        return kotlin.Unit.INSTANCE;
    };
}
