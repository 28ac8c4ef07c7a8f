/*
 * Runtime-retained annotation for types or fields naming a class through its required value, plus
 * a nullSafe flag defaulting to true.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface UseConverter {
    Class<?> value();

    boolean nullSafe() default true;
}
