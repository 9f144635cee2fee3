/*
 * Declares an ARouter provider that reports the Mv template directory as a path string.
 */
package com.solletia.componentservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MvService extends IProvider {

    String getMvTemplateDir();
}
