// Compose stand-in (stubs/): the density pair as gh sees it: b() density, j() font scale.
package unnamed;

public interface ws {
    float b();

    float j();
}
