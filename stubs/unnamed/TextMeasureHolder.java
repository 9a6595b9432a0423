// Stand-in for a laid-out text (TextLayoutResult): paragraph.intrinsics.text is the text measured.
package unnamed;

/**
 * Holds only the plain text: nothing is measured or laid out, unlike a real TextLayoutResult.
 */
public class TextMeasureHolder {
    public static final class Intrinsics {
        public final String text;

        Intrinsics(String text) {
            this.text = text;
        }
    }

    public static final class Paragraph {
        public final Intrinsics intrinsics;

        Paragraph(String text) {
            this.intrinsics = new Intrinsics(text);
        }
    }

    public final Paragraph paragraph;

    public TextMeasureHolder(String text) {
        this.paragraph = new Paragraph(text);
    }
}
