/* Compose stand-in (stubs/): ComposeUiNode.Companion under HomeScreenKt's names. */
package unnamed;

public final class NodeSetters {
    public static final NodeFactory create = NodeProperties.factory;
    public static final NodeSetter setMeasurePolicy = NodeProperties.setMeasurePolicy;
    public static final NodeSetter setLocals = NodeProperties.setLocalMap;
    public static final NodeSetter setKeyHash = NodeProperties.setKeyHash;
    public static final NodeSetter setModifier = NodeProperties.setModifier;
}
