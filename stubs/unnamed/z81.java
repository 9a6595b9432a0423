// Stand-in for SerialDescriptor under its shrunk name.
package unnamed;

public interface z81 extends SerialDescriptor {}
