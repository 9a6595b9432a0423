/* Compose stand-in (stubs/): rememberComposableLambda under DocumentRepository's name. */
package unnamed;

public final class LambdaFactory {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposeHelpers.composableLambda(key, block, composer);
    }
}
