/* Kotlin stand-in (stubs/): Function2 as the code types composable slots (ContentBlock). */
package unnamed;

public interface ContentBlock extends ComposeEffect {
}
