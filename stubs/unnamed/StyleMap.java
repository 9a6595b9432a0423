// Compose stand-in (stubs/): the HashMap of prebuilt box measure policies.
package unnamed;

import java.util.HashMap;

public final class StyleMap extends HashMap<Object, Object> {
    public StyleMap(int capacity) {
        super(capacity);
    }
}
