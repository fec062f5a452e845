package ocean.core.exception;

/**
 * 异常枚举类型的接口
 * 
 */
public interface ExceptionInfoGetter {

	/**
	 * 获取异常信息
	 * @return ExceptionInfo
	 */
	ExceptionInfo getInfo();
}
