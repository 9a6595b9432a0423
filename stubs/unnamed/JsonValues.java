// Stand-in for kotlinx.serialization.json.JsonElementKt.JsonPrimitive(String), as HomeScreenKt names it.
package unnamed;

public final class JsonValues {
    private JsonValues() {}

    public static JsonNumber text(String s) {
        return JsonElements.primitive(s);
    }
}
