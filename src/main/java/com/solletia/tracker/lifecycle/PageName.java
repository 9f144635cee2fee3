package com.solletia.tracker.lifecycle;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a page (activity or fragment) its tracking name. The base pages read it at runtime with
 * getClass().getAnnotation(PageName.class); a page without it falls back to the page map or its
 * class name.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageName {
    /**
     * 埋点页面名称
     */
    String value();
}
