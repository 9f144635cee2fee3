/*
 * Drives the profile flow from the settings screen. Every test reaches the profile through
 * openProfile, and the nickname tests go on through openNickname and save, which types a name and
 * taps the title bar's right text. Saving changes the user info held on the application, and a
 * fresh sign-in must return the same name, so the saved-name test writes the first name back at
 * its end. The wedding-place test finds the city picker among the profile's fragments and compares
 * the picked city with the row's text.
 */
package com.solletia.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.R;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.marriage.ui.fragment.PrepareWeddingCityFragment;
import com.solletia.mine.ui.activity.ModifyNicknameActivity;
import com.solletia.mine.ui.activity.MyProfileActivity;
import com.solletia.mine.ui.activity.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings → my profile → nickname; the new nickname is saved, a taken or all-digit one is refused. */
public class ProfileJobTest extends MineJobBase {

    /** ciw://setting, then the profile row. */
    private static Activity openProfile() throws Exception {
        assertTrue(JumpHelp.navigation("ciw://setting"));
        settle();
        Activity setting = open(nextStarted(null));
        assertEquals(SettingActivity.class, setting.getClass());
        setting.findViewById(R.id.rl_my_profile).performClick();
        settle();
        Activity profile = open(nextStarted(setting));
        assertEquals(MyProfileActivity.class, profile.getClass());
        // The profile must show the nickname held in the application's user info, as the sign-in
        // left it.
        assertTrue(texts(profile.getWindow().getDecorView()).contains(BaseApplication.mUserInfoVo.getUname()));
        assertTrue(((android.view.ViewGroup) profile.findViewById(R.id.ll_data)).getChildAt(1).getWidth() > 0);  // rows one under another
        return profile;
    }

    /** The profile, then the nickname row. */
    private static ModifyNicknameActivity openNickname() throws Exception {
        Activity profile = openProfile();
        // The row is found by the nickname string resource, so the test follows the app's own
        // label.
        clickRow(profile.getWindow().getDecorView(), profile.getString(R.string.nickname));
        settle();
        return (ModifyNicknameActivity) open(nextStarted(profile));
    }

    private static void save(ModifyNicknameActivity nickname, String name) {
        ((EditText) nickname.findViewById(R.id.et_nickname)).setText(name);
        // The title bar's right text acts as the save button; settle lets the request and any
        // toast finish before the caller checks.
        nickname.mTitleBar.getRightFirstTextView().performClick();
        settle();
    }

    @Test
    public void newNicknameIsSaved() throws Exception {
        String before = signIn("13800000002", "hello5678").getUname();
        ModifyNicknameActivity nickname = openNickname();
        assertEquals(before, ((EditText) nickname.findViewById(R.id.et_nickname)).getText().toString());
        save(nickname, "红红");
        assertTrue(nickname.isFinishing());
        // A finished save ends the screen with result code 100.
        assertEquals(100, shadowOf(nickname).getResultCode());
        assertEquals("红红", BaseApplication.mUserInfoVo.getUname());
        // Signing in again reloads the user info, so the name must come from the saved account,
        // not only from the copy in memory.
        signIn("13800000002", "hello5678");
        assertEquals("红红", BaseApplication.mUserInfoVo.getUname());
        // The backend stand-in serves the whole run: the seeded name is put back for other tests.
        save(openNickname(), before);
    }

    @Test
    public void takenOrAllDigitNicknamesAreRefused() throws Exception {
        signIn("13800000002", "hello5678");
        ModifyNicknameActivity nickname = openNickname();
        save(nickname, "小明");
        assertTrue(toasted("该昵称已存在"));
        // The screen stays open after the first refusal, so the second name is typed into the same
        // form.
        save(nickname, "520520");
        assertTrue(toasted("昵称不可以纯数字"));
        assertFalse(nickname.isFinishing());
    }

    /** The wedding place: 婚礼地点 opens the province and city wheels, side by side; 确定 puts the city on the row. */
    @Test
    public void weddingPlaceIsPickedFromTheCityWheels() throws Exception {
        signIn("13800000002", "hello5678");
        Activity profile = openProfile();
        clickRow(profile.getWindow().getDecorView(), "婚礼地点");
        settle();
        View wheels = null;
        // Keeps the last PrepareWeddingCityFragment the manager lists; if no such page opened,
        // wheels stays null and the next line throws.
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) profile).getSupportFragmentManager().getFragments()) {
            if (page instanceof PrepareWeddingCityFragment) wheels = page.getView();
        }
        View province = wheels.findViewById(R.id.options1), city = wheels.findViewById(R.id.options2);
        assertTrue(province.getWidth() > 0 && city.getLeft() >= province.getRight() && city.getTop() == province.getTop());  // side by side
        // The city is read before confirming: the displayed value at the wheel's current index is
        // the name the row must show afterwards.
        String picked = ((android.widget.NumberPicker) city).getDisplayedValues()[((android.widget.NumberPicker) city).getValue()];
        wheels.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(texts(profile.getWindow().getDecorView()), texts(profile.getWindow().getDecorView()).contains(picked));
    }
}
