/* Kotlin stand-in (stubs/): Function2 as the code types composable slots (ComposableEffect). */
package unnamed;

public interface ComposableEffect extends ComposeEffect {
}
