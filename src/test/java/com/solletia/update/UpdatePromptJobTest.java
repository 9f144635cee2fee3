/*
 * Robolectric test of the update check on the About us screen. checkForUpdates saves a current
 * city, opens AboutUsActivity by route, taps tv_check_version, and opens the UpdateDialogActivity
 * that must follow. With city 2 the dialog shows a newer version, its notes and the update button;
 * the not-now button finishes it and stores the version under the version preference. With city 1
 * the same dialog hides the update block and shows the no-new-version block, and its confirm
 * button finishes it.
 */
package com.solletia.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mitano.hunbohui.R;
import com.solletia.JobTestBase;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The update prompt: "check for updates" on About us asks the backend for the newest
 * version; a newer one (the gray release of Shanghai) opens the prompt, the same version says so.
 */
public class UpdatePromptJobTest extends JobTestBase {

    private static Activity checkForUpdates(String cityId) throws ClassNotFoundException {
        CityListVo city = new CityListVo();
        city.setCitySiteId(cityId);
        // The answer depends on the saved city, so the city is saved before the screen opens.
        UserInfoPreference.getInstance().saveCurrentCity(city);
        ARouter.getInstance().build("/hbh_app/mine/AboutUsActivity").navigation();
        settle();
        Activity about = open(nextStarted(null));
        about.findViewById(R.id.tv_check_version).performClick();
        settle();
        Intent prompt = nextStarted(about);
        // Both outcomes open the same dialog activity; only which block is visible differs.
        assertEquals(UpdateDialogActivity.class.getName(), prompt.getComponent().getClassName());
        return open(prompt);
    }

    @Test
    public void aNewerVersionPromptsAndTheSameVersionDoesNot() throws Exception {
        Activity prompt = checkForUpdates("2");
        assertEquals("发现新版本 7.75.0", ((TextView) prompt.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("婚博会门票在线预约", ((TextView) prompt.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("立即升级", ((TextView) prompt.findViewById(R.id.tvUpdate)).getText().toString());
        // "Not now" closes the prompt and remembers the choice.
        prompt.findViewById(R.id.tvNoUpdate).performClick();
        assertTrue(prompt.isFinishing());
        // contains rather than equals, so the stored string may hold more than the version.
        assertTrue(AbSharedPreferencesUtil.getString("version", "").contains("7.75.0"));

        Activity latest = checkForUpdates("1");
        assertEquals(View.GONE, latest.findViewById(R.id.clUpdate).getVisibility());
        assertEquals(View.VISIBLE, latest.findViewById(R.id.llNoNew).getVisibility());
        latest.findViewById(R.id.tvConfirm).performClick();
        assertTrue(latest.isFinishing());
    }
}
