// Compose stand-in (stubs/): SubcomposeMeasureScope.
package unnamed;

import java.util.List;

public interface SubcomposeScope extends MeasureScope {
    List subcompose(Object slotId, ComposeEffect content);
}
