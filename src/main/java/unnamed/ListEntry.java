package unnamed;

/** One block of the editor's document: a TextItem, a TableItem or an ImageItem. */
public interface ListEntry {
}
