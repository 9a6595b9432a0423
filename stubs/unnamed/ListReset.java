// Stand-in for a reset action over a list that can be cleared.
package unnamed;

public interface ListReset {
    void reset(ResettableList list);
}
