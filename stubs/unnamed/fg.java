// Stand-in for an unidentified library class (shrunk name); only built for Defaults.defaultConfig, no members used.
package unnamed;

public final class fg {}
