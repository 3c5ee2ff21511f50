/*
 * Runtime-visible method flags that say whether a call's request or response body is encrypted;
 * both default to false.
 */
package com.yc.chat.retrofit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Encryption {
    boolean request() default false;

    boolean response() default false;
}
