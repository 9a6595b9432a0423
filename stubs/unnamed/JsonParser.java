// Stand-in for kotlinx.serialization.json.Json.Default.parseToJsonElement, giving this package's tree.
package unnamed;

public final class JsonParser {
    public static final JsonParser Default = new JsonParser();

    public JsonElement parse(String text) {
        try {
            return JsonElements.from(kotlinx.serialization.json.Json.Default.parseToJsonElement(text));
        } catch (kotlinx.serialization.SerializationException e) {
            // Only the message is kept; the library's exception is not attached as the cause.
            throw new JsonParseException(e.getMessage());
        }
    }
}
