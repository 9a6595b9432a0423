// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: whether the control is focused.
package unnamed;

public final class SwitchState {
    public final SnapshotState focused = StateFactory.mutableStateOf(Boolean.FALSE);
}
