// Stand-in for kotlinx.serialization.json.JsonObject: an ordered map whose values are JsonElements.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DocumentNode extends JsonElement implements Map<String, Object> {
    private final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public DocumentNode(Map<String, ?> content) {
        for (Map.Entry<String, ?> e : content.entrySet()) map.put(e.getKey(), JsonElements.of(e.getValue()));
    }

    @Override
    kotlinx.serialization.json.JsonElement toKotlinx() {
        LinkedHashMap<String, kotlinx.serialization.json.JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), JsonElements.of(e.getValue()).toKotlinx());
        return new kotlinx.serialization.json.JsonObject(out);
    }

    public int size() { return map.size(); }
    public boolean isEmpty() { return map.isEmpty(); }
    public boolean containsKey(Object k) { return map.containsKey(k); }
    public boolean containsValue(Object v) { return map.containsValue(v); }
    public Object get(Object k) { return map.get(k); }
    /**
     * JsonObject is read-only, so put, remove and clear throw there; here they change the map.
     */
    public Object put(String k, Object v) { return map.put(k, JsonElements.of(v)); }
    public Object remove(Object k) { return map.remove(k); }
    public void putAll(Map<? extends String, ?> m) { m.forEach(this::put); }
    public void clear() { map.clear(); }
    public Set<String> keySet() { return map.keySet(); }
    public Collection<Object> values() { return map.values(); }
    public Set<Map.Entry<String, Object>> entrySet() { return map.entrySet(); }
    /**
     * JsonObject equals any map with the same entries; this equals only another DocumentNode.
     */
    @Override public boolean equals(Object o) { return o instanceof DocumentNode && map.equals(((DocumentNode) o).map); }
    @Override public int hashCode() { return map.hashCode(); }
}
