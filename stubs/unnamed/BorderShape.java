// Stand-in for a Compose Shape as DocumentRepository implements and passes it (a border and fill outline).
package unnamed;

public interface BorderShape extends Shape {
}
