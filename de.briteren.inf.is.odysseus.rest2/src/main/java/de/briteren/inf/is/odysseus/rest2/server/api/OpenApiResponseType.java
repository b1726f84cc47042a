package de.briteren.inf.is.odysseus.rest2.server.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The type of the entity in a resource method's response, for methods that return a JAX-RS
 * Response; array marks a list of that type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OpenApiResponseType {
	Class<?> value();

	boolean array() default false;
}
