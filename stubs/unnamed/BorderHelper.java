// Compose stand-in (stubs/): LazyColumn, horizontal scroll, and icon caches.
package unnamed;

public final class BorderHelper {
    public static VectorIcon strikethroughIcon;
    public static VectorIcon linkIcon;

    public static ModifierChain horizontalScroll(Modifier modifier, Object state, boolean reverse) {
        return ScrollHelpers.horizontalScroll(modifier, state, reverse);
    }

    public static Object rememberScroll(Composer c) {
        return ScrollHelpers.rememberScrollState(c);
    }

    /** LazyColumn(modifier, state, contentPadding, reverse, arrangement, alignment, userScrollEnabled, content): items are composed in order. */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object reverseLayout, Object arrangement, Object alignment,
                                  boolean userScrollEnabled, ComposeAction content, Composer c, int changed) {
        UiNode node = UiNode.start(c, "list");
        node.modifier = modifier;
        content.invoke(new LazyListScope(c));
        UiNode.end(c);
    }

    public static VectorIcon sharedIcon() {
        return ImageVectorBuilder.plain("Filled.People");
    }
}
