/*
 * Implements MvService: init stores a new AeControlPresenter in a field, and getMvTemplateDir
 * returns TemplateManager's MV template folder constant.
 */
package com.solletia.mv.serviceImpl;

import android.content.Context;

import com.solletia.componentservice.service.MvService;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.utils.TemplateManager;

public class MvServiceImpl implements MvService {

    AeControlPresenter mAeControlPresenter;

    @Override
    public void init(Context context) {
        mAeControlPresenter = new AeControlPresenter();
    }

    @Override
    public String getMvTemplateDir() {
        return TemplateManager.FOLDER_MV_TEMPLATE;
    }
}
