package unnamed;

import java.util.List;

/**
 * The buildJsonObject block saveAndReloadDocument runs per line (case 2): one paragraph node of the
 * new document's body, {"type":"paragraph","content":[{"type":"text","text":line}]}.
 */
public final class ParagraphBuilder {
    private final int kind;
    private final String line;

    public ParagraphBuilder(int kind, String line) {
        this.kind = kind;
        this.line = line;
    }

    public void writeTo(JsonMapBuilder builder) {
        builder.put("type", "paragraph");
        builder.put("content", List.of(new JsonMapBuilder().put("type", "text").put("text", line).content));
    }
}
