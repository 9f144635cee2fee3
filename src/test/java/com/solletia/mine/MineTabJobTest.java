package com.solletia.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.view.View;
import android.widget.EditText;

import com.solletia.R;
import com.solletia.main.MainTabActivity;
import com.solletia.mall.coupon.ui.activity.MyCouponActivity;
import com.solletia.mine.dialog.AccountExceptionDialog;
import com.solletia.mine.dialog.AccountReasonDialog;
import com.solletia.mine.ui.activity.MyWalletActivity;
import com.solletia.mine.ui.activity.NewMyCollectionActivity;
import com.solletia.mine.ui.activity.RecentBrowseActivity;
import com.solletia.mine.ui.activity.SettingActivity;
import com.solletia.mine.ui.activity.ShippingAddressActivity;
import com.solletia.mine.ui.fragment.NewMineFragment;
import com.solletia.scan.ScanningResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main tabs' "my" key opens the mine tab, whose setting button opens the settings, and whose 收藏, 优惠券 and 足迹 open the collection, my coupons and the browse records. */
public class MineTabJobTest extends MineJobBase {

    @Test
    public void mineTabOpensAndItsSettingButtonOpensSettings() throws Exception {
        signIn("13800000001", "pass1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        assertTrue(main.getCurrentFragment() instanceof NewMineFragment);
        // The title bar stays over the page as it scrolls: it is opaque, not its words over the cards.
        assertTrue(main.findViewById(R.id.v_white_back).getBackground() != null);

        main.findViewById(R.id.iv_setting).performClick();
        settle();
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        View footprints = withText(main.getWindow().getDecorView(), "足迹");
        assertTrue(footprints.isShown() && footprints.getWidth() > 0);
        clickRow(main.getWindow().getDecorView(), "收藏");
        settle();
        assertEquals(NewMyCollectionActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        clickRow(main.getWindow().getDecorView(), "优惠券");
        settle();
        assertEquals(MyCouponActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        clickRow(main.getWindow().getDecorView(), "足迹");
        settle();
        assertEquals(RecentBrowseActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** 我的服务: its grid shows at the tab's first display (its pager measured its page then, not 0 high), and each menu opens its page. */
    @Test
    public void myServicesShowTheirMenusAtTheTabsFirstDisplay() throws Exception {
        signIn("13800000001", "pass1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        View pager = main.findViewById(R.id.vp_pager);
        assertTrue(pager.isShown() && pager.getHeight() > 0);
        String[][] menus = {{"我的收藏", NewMyCollectionActivity.class.getName()}, {"收货地址", ShippingAddressActivity.class.getName()},
                {"我的钱包", MyWalletActivity.class.getName()}, {"设置", SettingActivity.class.getName()}};
        for (String[] menu : menus) {
            View item = withText(pager, menu[0]);
            assertTrue(menu[0], item.isShown() && item.getHeight() > 0);
            clickRow(pager, menu[0]);
            settle();
            assertEquals(menu[0], menu[1], nextStarted(main).getComponent().getClassName());
        }
    }

    /** A scanned address of another site, though its text names the app, opens the scan result, not the app's own link handling. */
    @Test
    public void aScannedOutsideAddressOpensTheScanResult() throws Exception {
        signIn("13800000001", "pass1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        while (nextStarted(main) != null) {
            // drops the screens the tabs opened on their own
        }
        main.findViewById(R.id.iv_scanning).performClick();
        settle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_string", "http://other-site.org/solletia/offer.html"));
        settle();
        Intent next;
        while ((next = nextStarted(main)) != null && !ScanningResultActivity.class.getName().equals(next.getComponent().getClassName())) {
            // passes over the scanner's own start
        }
        assertNotNull(next);
    }

    /** A scanned code of an open Wi-Fi network (no password field) is offered as an open network, not a crash. */
    @Test
    public void aScannedOpenWifiCodeIsOfferedWithoutAPassword() throws Exception {
        signIn("13800000001", "pass1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        while (nextStarted(main) != null) {
            // drops the screens the tabs opened on their own
        }
        main.findViewById(R.id.iv_scanning).performClick();
        settle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_string", "WIFI:S:OpenCafe;T:nopass;;"));
        settle();
        WifiNetworkSuggestion offered = ((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getNetworkSuggestions().get(0);
        assertEquals("OpenCafe", offered.getSsid());
        assertNull(offered.getPassphrase());
    }

    /** The last dialog of the kind shown so far, or null. */
    private static Dialog shown(Class<? extends Dialog> kind) {
        return ShadowDialog.getShownDialogs().stream().filter(kind::isInstance).reduce((a, b) -> b).orElse(null);
    }

    /** A family-account conflict, asked on the mine tab once the day's gift popup is over: 不是我 links the partner's phone with the code sent to it, and the tab asks no more. */
    @Test
    public void aFamilyConflictIsSettledWithThePartnersPhone() throws Exception {
        signIn("13800000001", "pass1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my");
        Robolectric.buildActivity(MainTabActivity.class, intent).setup();  // the day's first visit may show the gift popup instead
        settle();
        Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        settle();
        Dialog conflict = shown(AccountExceptionDialog.class);
        assertTrue(conflict.isShowing());
        conflict.findViewById(R.id.tv_never).performClick();
        settle();
        Dialog partner = shown(AccountReasonDialog.class);
        ((EditText) partner.findViewById(R.id.et_phone_number)).setText("13800000009");
        partner.findViewById(R.id.tv_get_code).performClick();
        settle();
        ((EditText) partner.findViewById(R.id.et_verification_code)).setText("123456");
        partner.findViewById(R.id.tv_okay).performClick();
        settle();
        assertFalse(partner.isShowing());

        conflict.dismiss();
        Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        settle();
        assertEquals(conflict, shown(AccountExceptionDialog.class));
    }
}
