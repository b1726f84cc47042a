package de.briteren.inf.is.odysseus.rest2.server.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a response that is a map from names to values of the given type; valueArray marks lists of
 * that type as values.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OpenApiMapResponseType {
	Class<?> value();

	boolean valueArray() default false;
}
