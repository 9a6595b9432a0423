/*
 * An empty final class implementing g51, with no state or behaviour.
 */
package unnamed;

public final class NoneMarker implements g51 {}
