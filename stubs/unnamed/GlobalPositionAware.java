// Stand-in for Compose's GlobalPositionAwareModifierNode.
package unnamed;

public interface GlobalPositionAware {
    void onGloballyPositioned(LayoutPosition coordinates);
}
