/*
 * Declares a final, package-private class with no members at all.
 */
package unnamed;

final class EmptyMarker {}
