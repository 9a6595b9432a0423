// Stand-in for a kotlinx Decoder that reads one primitive value: a String, a kotlinx JsonPrimitive,
// or any value by its toString.
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public final class PrimitiveDecoder implements Decoder {
    public final Object value;

    public PrimitiveDecoder(Object value) {
        this.value = value;
    }

    @Override
    public String decodeString() {
        if (value instanceof JsonPrimitive) {
            return ((JsonPrimitive) value).getContent();
        }
        return String.valueOf(value);
    }

    /** Strict, as kotlinx's: only "true" or "false" (any case). */
    @Override
    public boolean decodeBoolean() {
        String s = decodeString();
        if (s.equalsIgnoreCase("true")) {
            return true;
        }
        if (s.equalsIgnoreCase("false")) {
            return false;
        }
        throw new IllegalArgumentException("Expected a boolean, got '" + s + "'");
    }
}
