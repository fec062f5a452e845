/*
 * Bare enum in a subpackage, which getEnums is expected to find as well.
 */
package ocean.core.util.enums.sub;

public enum Sub {
	X
}
