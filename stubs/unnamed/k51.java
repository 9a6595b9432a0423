// Stand-in for androidx's SavedStateRegistryOwner (shrunk name): what a view-tree tag may hold.
package unnamed;

public interface k51 {}
