package de.briteren.inf.is.odysseus.core.option;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that is set from the option of the given name. Without the option the default
 * value is used; a required option without default must be given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OptionParameter {

	String name();

	boolean optional() default false;

	Class<?> type() default String.class;

	String defaultValue() default "";

	String doc() default "";
}
