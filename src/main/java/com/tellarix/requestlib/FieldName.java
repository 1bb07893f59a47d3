package com.tellarix.requestlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request field as a parameter; value() is the parameter name sent to the server.
 * Kept at run time because BaseRequest reads it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldName {
    /**
     * The parameter name sent to the server, which may differ from the name of the Java field.
     */
    String value();
}
