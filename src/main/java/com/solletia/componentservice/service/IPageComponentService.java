/*
 * Declares an ARouter IProvider that supplies a home Fragment.
 */
package com.solletia.componentservice.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * description: 对外提供页面
 */
public interface IPageComponentService extends IProvider {
    Fragment getHomeFragment();
}
