// Stand-in for the text segment EditorActionContent folds into a comma-separated string.
package unnamed;

public final class Segment {
    public final String text;

    public Segment(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
