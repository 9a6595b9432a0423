/* Compose stand-in (stubs/): the factory of a layout node (ComposeUiNode.Constructor), a Function0 making a UiNode. */
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
