package com.solletia.component.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * <pre>
 *     desc   : 公共接口
 * </pre>
 */
public interface ICommon<T, V extends ViewBinding> extends IWindowInset, IReflectView<V> {
    /**
     * @return id layout
     */
    int layoutId();

    /**
     * @return view layout，默认为 null
     */
    default View layoutView(){return null;}

    /**
     * view初始化
     */
    void initViews(Bundle savedInstanceState);

    /**
     * 获取外部 Intent 传来的数据
     */
    default void getIntentData(Intent intent) {
    }

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 获取 Fragment 传递的数据
     */
    default void getArgumentsData(Bundle bundle) {

    }

    /**
     * 预先加载资源，默认为 false
     */
    default boolean preLoadData() {
        // Defaults to no preloading; implementations return true to opt in.
        return false;
    }

    /**
     * Declared as T so callers get the implementation under its own type without a cast.
     */
    T self();
}
