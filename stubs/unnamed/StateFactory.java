/* Compose stand-in (stubs/): mutableStateOf, rememberUpdatedState, LazyLayout's SkippableItem and Icons.Filled.TableChart. */
package unnamed;

public final class StateFactory {
    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** rememberUpdatedState: one remembered state, set to value on every pass. */
    public static SnapshotState remember(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Sentinels.Empty) {
            slot = new SnapshotState(value);
            composer.updateRememberedValue(slot);
        }
        SnapshotState state = (SnapshotState) slot;
        state.setValue(value);
        return state;
    }

    /** SkippableItem: composes item index of a lazy layout in its own restart scope. */
    public static void render(ItemContentSource source, Object stateHolder, int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        source.Item(index, key, composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ComposableLambdaWrapper(source, stateHolder, index, key, changed);
    }

    public static VectorIcon tableIcon() {
        return ImageVectorBuilder.plain("Filled.TableChart");
    }
}
