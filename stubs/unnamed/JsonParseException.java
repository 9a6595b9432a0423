// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException.
package unnamed;

/**
 * Not a SerializationException here, unlike kotlinx's JsonDecodingException.
 */
public class JsonParseException extends IllegalArgumentException {
    public JsonParseException(String message) {
        super(message);
    }
}
