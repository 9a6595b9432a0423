// Stand-in for kotlinx's JSON lexer as JsonPrimitive.long uses it: a whole optional-sign integer or an error.
package unnamed;

public final class NumberReader {
    private final String text;

    public NumberReader(String text) {
        this.text = text;
    }

    public long readLong() {
        if (text == null || !text.matches("-?[0-9]+")) throw new JsonParseException("Expected a long, got '" + text + "'");
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Numeric value overflow: " + text);
        }
    }
}
