/*
 * Declares one action dispatcher, keyed by actionType with string parameters, that can be fetched
 * as an ARouter IProvider.
 */
package com.solletia.componentservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

/**
 * description:调用通用模块的接口,如登录,每个模块必须有
 */
public interface CommonService extends IProvider {
    void execute(String actionType, HashMap<String, String> params);

}
