/* Compose stand-in (stubs/): ComposeUiNode.Companion under ChatComponents' names. */
package unnamed;

public final class UiNodeOps {
    public static final NodeFactory Constructor = NodeProperties.factory;
    public static final NodeSetter SetMeasurePolicy = NodeProperties.setMeasurePolicy;
    public static final NodeSetter SetCompositionLocalMap = NodeProperties.setLocalMap;
    public static final NodeSetter SetCompositeKeyHash = NodeProperties.setKeyHash;
    public static final NodeSetter SetModifier = NodeProperties.setModifier;
}
