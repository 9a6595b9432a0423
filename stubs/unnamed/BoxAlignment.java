// Compose stand-in (stubs/): a two-axis Alignment (Alignment.Center and the like).
package unnamed;

public interface BoxAlignment extends Alignment {
}
