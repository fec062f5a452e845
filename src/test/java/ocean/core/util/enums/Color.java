/*
 * Sample enum with a Description annotation and code and description getters. RED and DARK_RED
 * share code "1", so the utility must keep duplicate codes apart.
 */
package ocean.core.util.enums;

import ocean.core.type.Description;
import ocean.core.type.EnumCodeGetter;
import ocean.core.type.EnumDescriptionGetter;

@Description("颜色")
public enum Color implements EnumCodeGetter, EnumDescriptionGetter {
	RED("1", "红"), DARK_RED("1", "暗红"), GREEN("2", "绿");

	private final String code;

	private final String description;

	Color(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
