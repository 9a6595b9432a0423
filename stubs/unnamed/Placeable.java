// Compose stand-in (stubs/): Placeable, a measured child; placeAt puts it at a position in its parent.
package unnamed;

public class Placeable {
    public int width;
    public int height;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(int x, int y) {
    }
}
