// Stand-in for kotlin.collections.CollectionsKt (shrunk name): f0 = joinToString.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class xj {
    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
