/*
 * Opens the settings pages by link or route and checks what they show and where they lead. The
 * environment tests read and write the stored environment choice: switching to beta stores "beta"
 * and starts the loading screen, while the base address in memory stays as it was. Confirming the
 * environment that is already checked closes the screen and stores nothing, so the stored value
 * keeps its empty default.
 */
package com.solletia.mine;

import android.app.Activity;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.R;
import com.solletia.bbs.vest.VestListActivity;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.mine.ui.activity.ChangeEnvironmentActivity;
import com.solletia.mine.ui.activity.HideSettingActivity;
import com.solletia.mine.ui.activity.SettingActivity;
import com.solletia.welcome.LoadingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings and hidden settings by their links, 切换马甲号 to the vest accounts; the environment switch stores the choice and restarts on its server. */
public class SettingsJobTest extends MineJobBase {

    /**
     * Fails unless the link is accepted, then opens whatever screen it started.
     */
    private static Activity openLink(String link) throws Exception {
        assertTrue(JumpHelp.navigation(link));
        settle();
        return open(nextStarted(null));
    }

    private static ChangeEnvironmentActivity openEnvironments() throws Exception {
        // The environment screen is reached through its route path, not through a ciw link.
        ARouter.getInstance().build("/hbh_app/ChangeEnvironment").navigation();
        settle();
        return (ChangeEnvironmentActivity) open(nextStarted(null));
    }

    @Test
    public void settingsAndHiddenSettingsOpenByTheirLinks() throws Exception {
        signIn("13800000001", "pass1234");
        Activity setting = openLink("ciw://setting");
        assertEquals(SettingActivity.class, setting.getClass());
        assertTrue(setting.findViewById(R.id.tv_sign_out).isShown());
        // A positive height shows the sign-out row was laid out, not only marked visible.
        assertTrue(setting.findViewById(R.id.tv_sign_out).getHeight() > 0);  // the page scrolls down to it
        // the user has a merchant account, so its row shows
        assertTrue(setting.findViewById(R.id.rl_store_account).isShown());
        // 切换马甲号 opens the vest account list
        setting.findViewById(R.id.rl_mjh).performClick();
        settle();
        assertEquals(VestListActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertEquals(HideSettingActivity.class, openLink("ciw://setting/special").getClass());
    }

    @Test
    public void switchingEnvironmentStoresItAndRestartsFromLoading() throws Exception {
        // Kept to compare after the switch: the stored choice changes, but the base address in
        // this process does not.
        String server = BaseHttpUrl.BASE_URL;
        ChangeEnvironmentActivity environments = openEnvironments();
        assertTrue(((RadioButton) environments.findViewById(R.id.rb_release)).isChecked());
        environments.findViewById(R.id.rb_beta).performClick();
        environments.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("beta", AbSharedPreferencesUtil.getString(AppConstants.CURRENT_ENV, ""));
        assertEquals(server, BaseHttpUrl.BASE_URL);
        assertEquals(LoadingActivity.class.getName(), nextStarted(environments).getComponent().getClassName());

        // A second opening reads the stored choice back, so beta is the checked button this time.
        ChangeEnvironmentActivity again = openEnvironments();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_beta)).isChecked());
    }

    @Test
    public void confirmingTheCurrentEnvironmentOnlyCloses() throws Exception {
        ChangeEnvironmentActivity environments = openEnvironments();
        environments.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(environments.isFinishing());
        assertNull(nextStarted(environments));
        // The empty default given to getString comes back, so no choice was stored.
        assertEquals("", AbSharedPreferencesUtil.getString(AppConstants.CURRENT_ENV, ""));
    }
}
