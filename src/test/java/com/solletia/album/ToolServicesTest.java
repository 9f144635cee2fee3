/*
 * Checks that the started Application has registered each tool service with ComponentManager. Each
 * lookup uses the interface's simple name and must return the expected implementation class. It
 * also checks that ARouter resolves the webview and oss service routes to their implementation
 * instances.
 */
package com.solletia.album;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.album.iml.AlbumServiceIml;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.service.PlatformService;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.service.TimePickerService;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.solletia.scan.impl.ScanServiceImpl;
import com.solletia.socialization.imp.PlatformServiceImp;
import com.solletia.timepickerview.serviceimpl.TimePickerServiceImpl;
import com.solletia.webview.impl.WebViewServiceImpl;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The services the shared tools give the other parts are registered by the program's start. */
public class ToolServicesTest extends JobTestBase {

    private static Object service(Class<?> type) {
        // The key is only the simple name, so the package of the interface passed in plays no part
        // in the lookup.
        return ComponentManager.getInstance().getService(type.getSimpleName());
    }

    @Test
    public void startRegistersTheToolServices() {
        assertTrue(service(AlbumService.class) instanceof AlbumServiceIml);
        assertTrue(service(WebViewService.class) instanceof WebViewServiceImpl);
        assertTrue(service(PlatformService.class) instanceof PlatformServiceImp);
        assertTrue(service(TimePickerService.class) instanceof TimePickerServiceImpl);
        assertTrue(service(QrCodeService.class) instanceof ScanServiceImpl);
        // navigation() on a service route returns the service instance instead of starting a
        // screen, which is why instanceof can test it.
        assertTrue(ARouter.getInstance().build("/webview/WebviewServiceImpl").navigation() instanceof WebViewServiceImpl);
        assertTrue(ARouter.getInstance().build("/oss/OssServiceImpl").navigation() instanceof OssServiceImpl);
    }
}
