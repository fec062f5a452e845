/*
 * Runtime-retained type annotation whose value is read by ScanPackageClassUtil.getEnums as an
 * enum's description; unannotated enums fall back to their simple name.
 */
package ocean.core.type;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//类的描述，未标注时使用类名
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Description {

	String value() default "";
}
