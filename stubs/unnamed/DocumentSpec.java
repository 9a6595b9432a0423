// Stand-in for androidx.compose.ui.text.AnnotatedString (text only); the trailing int is the defaults mask.
package unnamed;

public final class DocumentSpec {
    public final String content;

    public DocumentSpec(String content, Object spanStyles, int defaults) {
        this.content = content;
    }
}
