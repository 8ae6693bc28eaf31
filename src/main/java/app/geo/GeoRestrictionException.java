/*
 * Extends Throwable directly, so catch blocks for Exception miss it.
 */
package app.geo;

public final class GeoRestrictionException extends Throwable {
}
