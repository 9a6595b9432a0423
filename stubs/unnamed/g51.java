// Stand-in for an unidentified library interface (shrunk name) that NoneMarker implements; no members.
package unnamed;

public interface g51 {}
