/*
 * Registers an app-init step that asks to run in the background; its async callback runs the
 * private init method, while onCreate does nothing.
 */
package com.solletia.componentservice.application.init;

import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class ImageLoadInit extends SimpleAppInit {
    @Override
    public void onCreate() {

    }

    @Override
    public void asyncOnCreate() {
        init();
    }

    @Override
    public boolean needAsyncInit() {
        return true;
    }

    private void init() {
    }
}
