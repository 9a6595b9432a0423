// Stand-in for the rich-text editor's ordered-list style: the marker for a number, and what follows it.
package unnamed;

public interface ListMarkerStyle {
    String formatNumber(int number, int level);

    String getSuffix(int index);
}
