/*
 * Declares quick-login SDK setup as an ARouter IProvider.
 */
package com.solletia.componentservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * description:调用通用模块的接口,如登录,每个模块必须有
 */
public interface LoginService extends IProvider {
    void initQuickLoginSdk();
}
