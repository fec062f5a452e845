package ocean.core.type;

/**
 * 枚举的ｓｔｒｉｎｇ类型的描述的属性
 * 
 */
public interface EnumDescriptionGetter {
	/**
	 * 获取枚举的描述
	 * @return description
	 */
	String getDescription();
}
