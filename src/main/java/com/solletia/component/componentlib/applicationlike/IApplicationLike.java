package com.solletia.component.componentlib.applicationlike;

/**
 * 组件的生命周期：由 {@link com.solletia.component.componentlib.router.ComponentManager}
 * 通过反射创建，注册时调用 onCreate（注册服务），反注册时调用 onStop（移除服务）。
 */
public interface IApplicationLike {

    void onCreate();

    void onStop();
}
