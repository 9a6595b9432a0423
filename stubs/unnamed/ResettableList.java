// Stand-in for a clearable collection (a snapshot list's clear()).
package unnamed;

public interface ResettableList {
    void clear();
}
