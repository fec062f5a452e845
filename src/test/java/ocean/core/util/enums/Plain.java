/*
 * Bare enum with no annotation or getters; the tests expect its constant names.
 */
package ocean.core.util.enums;

public enum Plain {
	A, B
}
