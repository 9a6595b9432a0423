// Stand-in for kotlinx.serialization.json.JsonPrimitive/JsonLiteral/JsonNull: the content as text
// (null for JSON null), and whether it prints as a string.
package unnamed;

public class JsonNumber extends JsonElement {
    private final String content;
    public final boolean isString;

    public JsonNumber(Object content, boolean isString) {
        this.content = content == null ? null : content.toString();
        this.isString = isString;
    }

    /**
     * A JSON null gives null here, unlike kotlinx, where JsonNull.content is the string "null".
     */
    public String getContent() { return content; }

    public String getValue() { return content; }

    @Override
    kotlinx.serialization.json.JsonElement toKotlinx() {
        if (content == null || (!isString && content.equals("null"))) return kotlinx.serialization.json.JsonNull.INSTANCE;
        return isString ? kotlinx.serialization.json.JsonElementKt.JsonPrimitive(content)
                : kotlinx.serialization.json.JsonElementKt.JsonUnquotedLiteral(content);
    }

    @Override public boolean equals(Object o) {
        return o instanceof JsonNumber && isString == ((JsonNumber) o).isString && java.util.Objects.equals(content, ((JsonNumber) o).content);
    }
    @Override public int hashCode() { return java.util.Objects.hashCode(content); }
}
