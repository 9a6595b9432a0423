/* Kotlin stand-in (stubs/): Function1 as the app's callbacks are typed. */
package unnamed;

public interface ComposableAction extends ComposeAction {
}
