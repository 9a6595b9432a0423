// Compose stand-in (stubs/): BitmapPainter(image, size) with its filter quality.
package unnamed;

public final class AsyncPainter {
    public final BitmapPainter image;
    public final long size;
    public int filterQuality;

    public AsyncPainter(BitmapPainter image, long size) {
        this.image = image;
        this.size = size;
    }
}
