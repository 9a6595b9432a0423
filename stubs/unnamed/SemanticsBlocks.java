// Stand-in for Compose's semantics blocks: surfaceSemantics is a surface's `{ isTraversalGroup = true }`.
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsBlocks implements Function1<Object, Object> {
    public static final SemanticsBlocks surfaceSemantics = new SemanticsBlocks();

    /** The receiver is the semantics configuration, a property map. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object config) {
        if (config instanceof Map) {
            ((Map<Object, Object>) config).put("isTraversalGroup", Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
