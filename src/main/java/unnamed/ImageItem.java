package unnamed;

/** The image block every caller builds. */
public class ImageItem extends ImageEntry {
    public ImageItem(String url, String description) {
        super(url, description);
    }
}
