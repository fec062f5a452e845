/*
 * Exercises ScanPackageClassUtil against the sample enums under ocean.core.util.enums. getEnums is
 * expected to map each enum's simple name to a description, and getEnumInfo to turn one enum's
 * constants into code and description entries. The tests only make static calls and share nothing
 * but the package constant.
 */
package ocean.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class ScanPackageClassUtilTest {

	private static final String PACK = "ocean.core.util.enums";

	@Test
	public void getEnumsFindsEveryEnumUnderThePackage() {
		// The expected keys include ErrorCode, nested in the non-enum Holder, and Sub from a
		// subpackage. Color maps to its Description value, the others to their own simple names.
		Map<String, String> enums = ScanPackageClassUtil.getEnums(PACK);
		assertEquals("颜色", enums.get("Color"));
		assertEquals("Plain", enums.get("Plain"));
		assertEquals("ErrorCode", enums.get("ErrorCode"));
		assertEquals("Sub", enums.get("Sub"));
		assertFalse(enums.containsKey("Holder"));
		// There are four keys: Color, Plain, ErrorCode and Sub.
		assertEquals(4, enums.size());
	}

	@Test
	public void getEnumInfoUsesTheGettersInDeclarationOrder() {
		// RED and DARK_RED both have code 1, so duplicate codes stay as separate entries in
		// declaration order.
		assertEquals(Arrays.asList(entry("1", "红"), entry("1", "暗红"), entry("2", "绿")),
				ScanPackageClassUtil.getEnumInfo(PACK + ".Color"));
	}

	@Test
	public void getEnumInfoFallsBackToName() {
		// Plain has no getters, so each constant's name serves as both code and description.
		assertEquals(Arrays.asList(entry("A", "A"), entry("B", "B")),
				ScanPackageClassUtil.getEnumInfo(PACK + ".Plain"));
	}

	@Test
	public void getEnumInfoRejectsBlankOrNullName() {
		for (String name : new String[] { " ", null }) {
			try {
				ScanPackageClassUtil.getEnumInfo(name);
				fail("no exception for " + name);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void getEnumInfoGivesEmptyListForUnknownOrNonEnumClass() {
		// An unknown class and a non-enum class both give an empty list rather than an exception.
		assertTrue(ScanPackageClassUtil.getEnumInfo(PACK + ".Missing").isEmpty());
		assertTrue(ScanPackageClassUtil.getEnumInfo(PACK + ".Holder").isEmpty());
	}

	private static SimpleEntry<String, String> entry(String code, String description) {
		return new SimpleEntry<String, String>(code, description);
	}
}
