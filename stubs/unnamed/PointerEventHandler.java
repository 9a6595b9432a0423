// Stand-in for Compose's PointerInputEventHandler: `suspend PointerInputScope.() -> Unit`.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PointerEventHandler extends Function2 {}
