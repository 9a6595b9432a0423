// Stand-in for an unidentified library class (shrunk name); only built for Converters.primaryConverter, no members used.
package unnamed;

public final class rr {}
