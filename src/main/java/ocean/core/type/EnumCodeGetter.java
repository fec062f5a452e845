package ocean.core.type;

/**
 * 枚举的String类型的code属性
 * 
 */
public interface EnumCodeGetter {
	/**
	 * 获取枚举的code属性
	 * @return code
	 */
	String getCode();
}
