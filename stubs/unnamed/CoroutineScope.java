// Stand-in for kotlinx.coroutines.CoroutineScope under the app's package name (extends it).
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
