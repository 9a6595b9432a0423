// Stand-in for Compose's FontScaleConverter (shrunk name): a converts sp to dp, b dp to sp.
package unnamed;

public interface c10 {
    float a(float value);

    float b(float value);
}
