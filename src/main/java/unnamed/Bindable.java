/*
 * Marker annotation for methods, parameters and fields, kept in class files but not visible
 * through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(value = { ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface Bindable {
}
