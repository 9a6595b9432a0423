/* Compose stand-in (stubs/): a restart scope as the code sees it; block re-runs the scope's composable. */
package unnamed;

public class ScopeUpdateScope {
    public ComposeEffect block;
}
