// Stand-in for an unidentified library class (shrunk name); only built for Converters.secondaryConverter, no members used.
package unnamed;

public final class u20 {}
