// Stand-in for kotlinx.serialization.json.JsonObjectBuilder under ChatComponents' name (read as `value`).
package unnamed;

public class ResultSink extends JsonMapBuilder {
}
