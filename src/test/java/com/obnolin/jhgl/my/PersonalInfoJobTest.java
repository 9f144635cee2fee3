/*
 * Logs one user in and edits the profile on one screen. It submits an empty nickname (refused by
 * the screen), then a new nickname, and checks that the app's user object holds it. It then
 * changes the password and logs in again with the new nickname and password. The uid shows it is
 * the same account.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The profile's nickname and password; an empty nickname is the screen's own check. */
public class PersonalInfoJobTest extends JhglJobTestBase {

    @Test
    public void changeNicknameAndPassword() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        login("13800000091", "wu919191");
        PersonalInfoActivity info = open(PersonalInfoActivity.class, new Intent(app, PersonalInfoActivity.class));
        type(info, R.id.reset_nickname_edit, "");
        click(info, R.id.submit_btn);
        assertEquals("请输入昵称", lastToast());
        type(info, R.id.reset_nickname_edit, "小吴同学");
        click(info, R.id.submit_btn);
        assertEquals("更新成功", lastToast());
        // The app-wide user object is read straight after the toast, so the screen must update it
        // when the submit succeeds.
        assertEquals("小吴同学", app.mUserInfoVo.getUsername());

        type(info, R.id.old_passwd, "wu919191");
        type(info, R.id.new_passwd_1, "wu000000");
        type(info, R.id.new_passwd_2, "wu000000");
        click(info, R.id.submit_btn_2);
        assertEquals("更新成功", lastToast());
        // This login works only if both earlier submits succeeded: the nickname serves as the
        // login name and the password is the new one.
        login("小吴同学", "wu000000");
        assertEquals("1091", app.mUserInfoVo.getUid());
    }
}
