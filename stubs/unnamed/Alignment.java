// Compose stand-in (stubs/): Alignment; resolve(size, space, direction) gives the packed offset (x high, y low).
package unnamed;

public interface Alignment {
    long resolve(long size, long space, LayoutDirection layoutDirection);
}
