// Stand-in for Compose's semantics id generator.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIds {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
}
