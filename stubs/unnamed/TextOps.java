// Compose stand-in (stubs/): span-style pick helpers, the pinnable lazy item, and icons.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextOps {
    public static ImageVector saveIcon;

    public static boolean matches(Object key, Object other, boolean ignoreCase) {
        if (ignoreCase && key instanceof String && other instanceof String) return ((String) key).equalsIgnoreCase((String) other);
        return Intrinsics.areEqual(key, other);
    }

    /** The value to keep at the end side for this style (the value itself). */
    public static Object pickEnd(Object value, Object style) {
        return value;
    }

    public static Object pickStart(Object value, Object style) {
        return value;
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItems, content): composes content, restartable. */
    public static void renderText(Object key, int index, PinnedItems pinnedItems, ContentBlock content, Composer c, int changed) {
        c.startRestartGroup(-2079116560);
        content.invoke(c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.block = new ComposableLambdaWrapper(key, index, pinnedItems, content, changed);
    }

    public static VectorIcon moreIcon() {
        return ImageVectorBuilder.plain("Filled.MoreVert");
    }

    public static VectorIcon documentIcon() {
        return ImageVectorBuilder.plain("Filled.Description");
    }
}
