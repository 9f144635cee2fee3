package com.solletia.application;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.norrorio.lib.jump.api.core.Warehouse;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.netease.nimlib.sdk.NIMClient;
import com.sankuai.erp.component.appinit.api.AppInitManager;
import com.sankuai.erp.component.appinit.generated.ApMarriageChildInitTable;
import com.sankuai.erp.component.appinit.generated.ApplicationHbhChildInitTable;
import com.sankuai.erp.component.appinit.generated.ComponentserviceChildInitTable;
import com.solletia.album.iml.AlbumServiceIml;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.application.init.HttpInit;
import com.solletia.componentservice.application.init.RouterInit;
import com.solletia.componentservice.application.init.TrackerInit;
import com.solletia.componentservice.application.init.UserInfoInit;
import com.solletia.componentservice.config.JumpConfig;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.service.WebviewService;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.webview.impl.WebViewServiceImpl;

import java.lang.reflect.Method;

/**
 * 婚博会 App 的 Application：填写跳转配置，注册各组件、路由表和跳转表，再交给 BaseApplication 启动。
 */
public class HbhApplication extends BaseApplication {

    private static final String TAG = "HbhApplication";

    /** The ARouter tables of ARouter itself and of every module (its Gradle plugin would list them at build time). */
    private static final String[] ROUTE_TABLES = {
            "arouterapi", "ap_album", "ap_bbs", "ap_city", "ap_editor_image", "ap_hbh_wedding_tools_kt", "ap_im", "ap_live",
            "ap_loading", "ap_login", "ap_mall", "ap_marriage", "ap_media_picker_kt", "ap_messagecenter", "ap_mine",
            "ap_mv", "ap_order", "ap_scan", "ap_search_kt", "ap_webview", "app", "dorravex", "galvelia", "galvitix",
            "platform_service_oss", "socialization"};

    /** The ciw:// link tables of every module. */
    private static final String[] JUMP_TABLES = {
            "app", "ap_mall", "ap_marriage", "ap_mine", "ap_messagecenter", "ap_mv", "ap_order", "ap_search_kt",
            "ap_hbh_wedding_tools_kt", "galvelia", "ap_im"};

    /** The modules that register their services with ComponentManager. */
    private static final String[] APPLICATION_LIKES = {
            "com.solletia.bbs.applicationlike.BbsApplicationLike",
            "com.solletia.comment.applicationlike.CommentApplicationLike",
            "com.solletia.live.applicationlike.LiveAppLike",
            "com.solletia.mall.applicationLike.MallAppLike",
            "com.solletia.order.applicationLike.OrderAppLike",
            "com.solletia.socialization.applicationlike.SocializationLike",
            "com.solletia.timepickerview.applicationlike.TimePickerApplicationLike",
            "com.solletia.scan.like.ScanAppLike"};

    @Override
    public void onCreate() {
        // The config object from AppManager.getInstance().getJumpConfig() is changed in place, so
        // later readers of getJumpConfig() see these paths.
        JumpConfig jumpConfig = AppManager.getInstance().getJumpConfig();
        jumpConfig.setMainPath("/hbh_app/MainTabActivity");
        jumpConfig.setLoginPath("/hbh_login/guideAndLoginActivity");
        jumpConfig.setSelectCityPath("/hbh_city/NewCitySelectListActivity");
        jumpConfig.setLoadingPath("/hbh_loading/LoadingActivity");
        jumpConfig.setWebViewPath("/webview/WebviewActivity");
        jumpConfig.setNativeScheme("ciw://");

        // Tables go in before the components are registered and before super.onCreate(), so
        // anything those start can already resolve routes and links.
        registerTables();
        for (String like : APPLICATION_LIKES) {
            ComponentManager.registerComponent(like);
        }
        ComponentManager.getInstance().addService(AlbumService.class.getSimpleName(), new AlbumServiceIml());
        // One WebViewServiceImpl is registered under two keys, the simple names WebViewService and
        // WebviewService, which differ only in case, so a lookup by either name gets the same
        // instance.
        WebViewServiceImpl webViewService = new WebViewServiceImpl();
        ComponentManager.getInstance().addService(WebViewService.class.getSimpleName(), webViewService);
        ComponentManager.getInstance().addService(WebviewService.class.getSimpleName(), webViewService);

        // The child init tables of this app, the component service module and ap_marriage are
        // handed over before super.onCreate(), so their init items are known when start-up
        // continues.
        AppInitManager.get().addChildInitTables(ApplicationHbhChildInitTable.class,
                ComponentserviceChildInitTable.class, ApMarriageChildInitTable.class);
        super.onCreate();
    }

    @Override
    public String getBuildType() {
        // Debug builds report "beta", all others "release"; PushInit picks its RELEASE environment
        // only for "release".
        return isDebug() ? "beta" : "release";
    }

    /**
     * 未同意隐私协议时的最小启动：路由与跳转、网络与图片、用户信息和埋点；同意后 AppInit 再跑这些项时会直接返回。
     */
    @Override
    public void preInit() {
        new RouterInit().init(this);
        new HttpInit().init(this);
        new UserInfoInit().init();
        new TrackerInit().init(this);
    }

    /** 按本地保存的推送开关设置云信通知。 */
    @Override
    public void initIM() {
        NIMClient.toggleNotification(UserInfoPreference.getInstance().getPushStatus());
    }

    /**
     * Registers the ARouter tables through ARouter's own register(String), the call its Gradle plugin
     * would generate, and loads the link tables into JumpHelp; neither can be found by scanning the
     * dex files when the app runs without them. A table that is missing is logged and skipped.
     * CiwHelper's own links are registered when the class loads, which its callers (through
     * PCiwHelper's statics) never cause, so it is loaded here.
     */
    private void registerTables() {
        // A single try covers the whole ARouter pass: if register cannot be found or one invoke
        // fails, the remaining ARouter tables are skipped, yet the link tables below still load.
        try {
            // register takes one class name; setAccessible lets this reflective call reach it
            // whatever its declared access.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_TABLES) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    // For example module ap_album and kind Root give
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$ap_album; 26 modules times
                    // 3 kinds make up to 78 lookups.
                    String table = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                    // A kind that a module does not have, such as no interceptors, fails exists()
                    // and is passed over without a log line.
                    if (exists(table)) {
                        register.invoke(null, table);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "registerTables: ARouter", e);
        }
        // Each link table has its own try, so a missing JumpHelp_ class is logged and the next
        // module is still loaded into Warehouse.sMap.
        for (String module : JUMP_TABLES) {
            try {
                ((IRouteGroup) Class.forName("com.norrorio.jump.JumpHelp_" + module).getConstructor().newInstance())
                        .loadInto(Warehouse.sMap);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "registerTables: JumpHelp_" + module, e);
            }
        }
        CiwHelper.init();
    }

    /**
     * Loads the class with initialize set to false, so checking a table never runs its static
     * initializer; only ClassNotFoundException counts as absent.
     */
    private static boolean exists(String className) {
        try {
            Class.forName(className, false, HbhApplication.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
