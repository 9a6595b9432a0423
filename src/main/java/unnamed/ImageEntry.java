package unnamed;

/** An image block: url is a data: URI, description its alternative text. */
public class ImageEntry implements ListEntry {
    public final String url;
    public final String description;

    public ImageEntry(String url, String description) {
        this.url = url;
        this.description = description;
    }
}
