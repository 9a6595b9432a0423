// Stand-in for the colour producer a filled container's draw block reads (a State's value getter).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FillColorSource {
    private final Function0<?> value;

    public FillColorSource(Function0<?> value) {
        this.value = value;
    }

    /** The current colour: the getter's ColorValue, read at draw time. */
    public long getColor() {
        return ((ColorValue) value.invoke()).value;
    }
}
