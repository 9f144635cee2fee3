/*
 * Asynchronous init step that, unless the agreement was refused, first sets up WebView for use
 * from several processes. It then asks the registered WebViewService, if there is one, to
 * initialize the X5 kernel with the application.
 */
package com.solletia.componentservice.application.init;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.service.WebViewService;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

public class TbsInit extends SimpleAppInit {

    @Override
    public void onCreate() {
    }

    @Override
    public void asyncOnCreate() {
        init(mApplication);
    }

    @Override
    public boolean needAsyncInit() {
        return true;
    }

    private void init(Application application) {
        if (BaseApplication.AGREEMENT_REFUSE) return;

        //android9.0处理多进程使用webView, 必须放在所有使用webView的地方之前。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int p = android.os.Process.myPid();
            String processName = AbSystemTool.getProcessName(application, p);
            String pacakgeName = AbSystemTool.getPacakgeName();
            // The main process, whose name equals the package name, keeps the default WebView data
            // directory, and every other process uses its own name as the suffix; a null process
            // name skips this.
            if (processName != null && !pacakgeName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        //x5内核初始化
        ComponentManager componentManager = ComponentManager.getInstance();
        if (null != componentManager.getService(WebViewService.class.getSimpleName()))
            ((WebViewService) componentManager.getService(WebViewService.class.getSimpleName())).initTbsX5(application);
    }

}
