// Stand-in for androidx's ViewModelStoreOwner (shrunk name): what a view-tree tag may hold.
package unnamed;

public interface tn1 {}
