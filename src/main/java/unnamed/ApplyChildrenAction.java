/*
 * Runs one placement pass for a layout: it places every element of the first list and then every
 * element of the second list into the scope it receives, and marks the scope as placing for the
 * whole pass. The mode chosen at construction decides whether the elements are placed as
 * PlaceableItem or as PlaceableLine. After placing, it reads the state value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ApplyChildrenAction extends Lambda implements ComposeAction {
    /**
     * Zero selects PlaceableItem casts and any other value selects PlaceableLine casts, so both
     * lists must hold only the matching type.
     */
    public final int mode;
    public final MutableState scope;
    public final ArrayList first;
    public final List second;

    public ApplyChildrenAction(MutableState state, ArrayList items, List extraItems, boolean enabled, int mode) {
        super(1);
        this.mode = mode;
        this.scope = state;
        this.first = items;
        this.second = extraItems;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        State scope = this.scope;
        List second = this.second;
        ArrayList first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                PlacementScope itemScope = (PlacementScope) argument;
                // The placing flag is true only while the two loops run; if a place call throws,
                // it stays true.
                itemScope.placing = true;
                int itemCount = first.size();
                // The first list is placed before the second, so on overlap the elements of the
                // second list come later in placement order.
                for (int i = 0; i < itemCount; i++) {
                    ((PlaceableItem) first.get(i)).place(itemScope);
                }
                int extraItemCount = second.size();
                for (int i = 0; i < extraItemCount; i++) {
                    ((PlaceableItem) second.get(i)).place(itemScope);
                }
                itemScope.placing = false;
                scope.getValue();
                return unit;
            default:
                PlacementScope lineScope = (PlacementScope) argument;
                lineScope.placing = true;
                int lineCount = first.size();
                for (int i = 0; i < lineCount; i++) {
                    ((PlaceableLine) first.get(i)).place(lineScope);
                }
                int extraLineCount = second.size();
                for (int i = 0; i < extraLineCount; i++) {
                    ((PlaceableLine) second.get(i)).place(lineScope);
                }
                lineScope.placing = false;
                scope.getValue();
                return unit;
        }
    }
}
