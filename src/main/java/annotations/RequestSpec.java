/*
 * Runtime-retained method annotation with a required method string, a path defaulting to empty and
 * hasBody defaulting to false.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestSpec {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
