// Stand-in for kotlinx.serialization.json.JsonObjectBuilder: one ordered map, seen as `content` and `value`.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMapBuilder {
    public final Map<String, Object> content = new LinkedHashMap<>();
    public final Map<String, Object> value = content;

    /** Stores v as a JsonElement (strings, numbers, booleans, maps and lists convert). */
    public JsonMapBuilder put(String key, Object v) {
        content.put(key, JsonElements.of(v));
        return this;
    }
}
