/*
 * Synchronous init step that sets up ToastUtils and PtrLocalDisplay with the application in
 * onCreate; needAsyncInit returns false and asyncOnCreate does nothing.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class CustomInit extends SimpleAppInit {


    @Override
    public void onCreate() {
        init(mApplication);
    }

    @Override
    public void asyncOnCreate() {
    }

    @Override
    public boolean needAsyncInit() {
        return false;
    }

    private void init(Application application) {
        ToastUtils.init(application);
        PtrLocalDisplay.init(application);
    }
}
