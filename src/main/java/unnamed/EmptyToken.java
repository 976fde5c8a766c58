/*
 * Declares a final, package-private class that has no members.
 */
package unnamed;

final class EmptyToken {}
