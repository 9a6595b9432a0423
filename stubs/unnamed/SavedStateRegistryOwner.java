// Stand-in for androidx's SavedStateRegistryOwner: what a view-tree tag may hold.
package unnamed;

public interface SavedStateRegistryOwner {}
