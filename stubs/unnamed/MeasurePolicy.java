// Compose stand-in (stubs/): MeasurePolicy over Measurable children and packed Constraints.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
