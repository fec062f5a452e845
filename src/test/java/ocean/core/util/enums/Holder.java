package ocean.core.util.enums;

import ocean.core.exception.ExceptionInfo;
import ocean.core.exception.ExceptionInfoGetter;

// A plain class, not an enum, holding a nested exception enum.
public class Holder {

	public enum ErrorCode implements ExceptionInfoGetter {
		NOT_FOUND;

		public ExceptionInfo getInfo() {
			return new ExceptionInfo("404", "not found");
		}
	}
}
