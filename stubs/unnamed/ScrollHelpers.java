// Compose stand-in (stubs/): horizontalScroll and rememberScrollState.
package unnamed;

public final class ScrollHelpers {
    public static ModifierChain horizontalScroll(Modifier modifier, Object state, boolean reverse) {
        return modifier.then(new ModifierChain.Element("hscroll", state));
    }

    /** The scroll position as a remembered state (pixels). */
    public static Object rememberScrollState(Composer c) {
        Object state = c.rememberedValue();
        if (state == Sentinels.Empty) {
            state = StateFactory.mutableStateOf(0);
            c.updateRememberedValue(state);
        }
        return state;
    }
}
