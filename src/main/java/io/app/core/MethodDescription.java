/*
 * Method-only annotation carrying one string, kept at run time for reflection and listed in
 * generated Javadoc; value may be omitted.
 */
package io.app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodDescription {
    String value() default "";
}
