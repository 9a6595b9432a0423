// Stand-in for androidx's LifecycleOwner (shrunk name): what a view-tree tag may hold.
package unnamed;

public interface tg0 {}
