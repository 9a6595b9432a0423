// Stand-in for androidx's LifecycleOwner: what a view-tree tag may hold.
package unnamed;

public interface LifecycleOwner {}
