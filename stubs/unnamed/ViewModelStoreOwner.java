// Stand-in for androidx's ViewModelStoreOwner: what a view-tree tag may hold.
package unnamed;

public interface ViewModelStoreOwner {}
