/*
 * Immutable pair of an exception code and its message, set once in the constructor and read back
 * through the two getters.
 */
package ocean.core.exception;

/**
 * 异常信息：异常的code和message
 * 
 */
public class ExceptionInfo {

	private final String code;

	private final String message;

	public ExceptionInfo(String code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * 获取异常的code
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 获取异常的信息
	 * @return message
	 */
	public String getMessage() {
		return message;
	}
}
