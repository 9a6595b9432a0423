// Stand-in for kotlinx.serialization.json.JsonElementKt (jsonObject, jsonArray, jsonPrimitive, JsonPrimitive(String)).
package unnamed;

import java.util.List;
import java.util.Map;

public final class JsonElements {
    private JsonElements() {}

    public static DocumentNode asObject(Object e) {
        if (e instanceof DocumentNode) return (DocumentNode) e;
        throw new IllegalArgumentException("Element " + kind(e) + " is not a JsonObject");
    }

    public static ItemList asArray(Object e) {
        if (e instanceof ItemList) return (ItemList) e;
        // Any DocumentItemsHolder is wrapped as a new ItemList here, whereas kotlinx's jsonArray
        // accepts only a JsonArray and throws for anything else.
        if (e instanceof DocumentItemsHolder) return new ItemList(((DocumentItemsHolder) e).items);
        throw new IllegalArgumentException("Element " + kind(e) + " is not a JsonArray");
    }

    public static JsonNumber asPrimitive(Object e) {
        if (e instanceof JsonNumber) return (JsonNumber) e;
        throw new IllegalArgumentException("Element " + kind(e) + " is not a JsonPrimitive");
    }

    public static JsonNumber primitive(String s) {
        return new JsonNumber(s, true);
    }

    /** Any value as a JsonElement: elements stay, strings, numbers, booleans, maps and lists convert. */
    static JsonElement of(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v == null) return new JsonNumber(null, false);
        if (v instanceof Number || v instanceof Boolean) return new JsonNumber(v, false);
        if (v instanceof Map) return new DocumentNode((Map<String, ?>) v);
        if (v instanceof List) return new ItemList((List) v);
        return primitive(v.toString());
    }

    /** The library's tree as these classes: objects as DocumentNode, arrays as ItemList. */
    static JsonElement from(kotlinx.serialization.json.JsonElement e) {
        if (e instanceof kotlinx.serialization.json.JsonObject) {
            DocumentNode node = new DocumentNode(Map.of());
            ((Map<String, kotlinx.serialization.json.JsonElement>) e).forEach((k, v) -> node.put(k, from(v)));
            return node;
        }
        if (e instanceof kotlinx.serialization.json.JsonArray) {
            java.util.ArrayList<Object> items = new java.util.ArrayList<>();
            for (kotlinx.serialization.json.JsonElement item : (List<kotlinx.serialization.json.JsonElement>) e) items.add(from(item));
            return new ItemList(items);
        }
        if (e instanceof kotlinx.serialization.json.JsonNull) return new JsonNumber(null, false);
        kotlinx.serialization.json.JsonPrimitive p = (kotlinx.serialization.json.JsonPrimitive) e;
        return new JsonNumber(p.getContent(), p.isString());
    }

    private static String kind(Object e) {
        return e == null ? "null" : e.getClass().getSimpleName();
    }
}
