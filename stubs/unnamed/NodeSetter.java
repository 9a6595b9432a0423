/* Compose stand-in (stubs/): a ComposeUiNode setter, a Function2 (node, value) storing into the UiNode. */
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
