package com.solletia.component.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     desc   : 延迟初始化数据
 * </pre>
 * On a {@link BaseActivity} subclass, initData() is posted to the window's decor view instead of
 * being called directly in onCreate, so the first frame is drawn before the data work starts.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostRunnable {
}
