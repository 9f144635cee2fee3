package com.obnolin.jhgl.my;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Job 54: the expo sign-in gifts from the mine tab: two gifts to choose from, the chosen one confirmed and kept (its tips shown). */
public class SignGiftJobTest extends JhglJobTestBase {

    @Test
    public void confirmsOneOfTwoSignInGifts() throws Exception {
        login("13800000099", "wu999999");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_coupon).performClick();
        MySignGiftActivity gifts = (MySignGiftActivity) open(nextStarted(menu));
        assertEquals("双人电影票", text(gifts, R.id.first_gift_title_text));
        assertEquals("精美餐具一套", text(gifts, R.id.second_gift_title_text));
        assertEquals("+20元现金", text(gifts, R.id.second_gift_cash));

        click(gifts, R.id.second_Layout);
        click(gifts, R.id.confrim_btn);
        assertEquals("您已选定精美餐具一套，请凭索票证到展会现场领取", hint());
        assertEquals("精美餐具一套", text(gifts, R.id.has_selected_gift_name));
    }

    /** The message of the last hint dialog shown (a loading dialog may show after it). */
    private static String hint() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView msg = shown.get(i).findViewById(R.id.tv_hint_dialog_msg);
            if (msg != null) return msg.getText().toString();
        }
        return null;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
