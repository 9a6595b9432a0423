// Stand-in for kotlinx.coroutines.CoroutineScope as a suspend lambda's receiver.
package unnamed;

public interface ScopeHandle extends CoroutineScope {}
