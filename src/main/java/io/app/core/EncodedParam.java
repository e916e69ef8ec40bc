/*
 * Marks a method parameter, visible through reflection at runtime, with a flag for whether its
 * value is already encoded; the flag defaults to false.
 */
package io.app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    /**
     * Specifies whether the argument value is already encoded.
     */
    boolean encoded() default false;
}
