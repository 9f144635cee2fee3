/*
 * Logs in an account with a bound phone and checks the bind screen shows the number masked. It
 * unbinds through the confirm dialog, and isBind_status must turn false. A new bind screen then
 * takes the number, asks for a code and submits it. 111111 is refused with the wrong-code toast,
 * and 123456 binds the phone again, turning the flag true.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Unbind the phone, then bind it again with an SMS code; a wrong code is refused. */
public class BandJobTest extends JhglJobTestBase {

    @Test
    public void unbindThenBindAgain() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        login("13800000092", "zheng9292");
        BandActivity band = open(BandActivity.class, new Intent(app, BandActivity.class));
        // Only the first three and last four digits stay visible, so 13800000092 shows as
        // 138****0092.
        assertEquals("138****0092", ((TextView) band.findViewById(R.id.phone_no)).getText().toString());
        click(band, R.id.release_phone_btn);
        // The latest dialog is the unbind confirmation the button just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals("解除绑定成功", lastToast());
        assertFalse(app.mUserInfoVo.isBind_status());

        band = open(BandActivity.class, new Intent(app, BandActivity.class));
        type(band, R.id.band_input_mobile_number_et, "13800000092");
        click(band, R.id.band_get_verification_code_tv);
        type(band, R.id.band_verification_code_et, "111111");
        click(band, R.id.band_btn);
        assertEquals("验证码输入错误", lastToast());
        type(band, R.id.band_verification_code_et, "123456");
        click(band, R.id.band_btn);
        assertEquals("绑定成功", lastToast());
        assertTrue(app.mUserInfoVo.isBind_status());
    }
}
