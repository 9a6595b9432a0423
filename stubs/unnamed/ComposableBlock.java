/* Kotlin stand-in (stubs/): Function2 as the code types composable slots (ComposableBlock). */
package unnamed;

public interface ComposableBlock extends ComposeEffect {
}
