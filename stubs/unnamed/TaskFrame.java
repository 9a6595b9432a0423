// Stand-in for a suspend block `suspend CoroutineScope.() -> T` that a SuspendTask runs.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TaskFrame extends Function2 {}
