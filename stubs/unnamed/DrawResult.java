// Stand-in for Compose's DrawResult: holds the draw block.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawResult {
    public Function1 block;
}
