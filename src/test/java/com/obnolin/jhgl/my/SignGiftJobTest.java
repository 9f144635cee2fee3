package com.obnolin.jhgl.my;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.listeners.ShakeListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The expo sign-in gifts from the mine tab: two gifts to choose from, the chosen one confirmed and kept; its shake lottery and the gift list. */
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

        // the chosen gift's shake: the prize in stock is won, a second shake the same day is refused by the screen
        // the selected gift's confirm button shares its id with the choice's, so it is taken from the screen
        ((View) ReflectionHelpers.getField(gifts, "s_confrim_btn")).performClick();
        settle();
        ShakeActivity1 shake = (ShakeActivity1) open(nextStarted(gifts));
        shake(shake);
        assertEquals("恭喜您摇中婚纱照抵用券，已放入您的签到礼", text(shake, R.id.tv_dialog_text));
        assertEquals("0", text(shake, R.id.tv_shake_today_count));
        java.util.List<String> words = shownWords(shake.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(words.toString(), java.util.Collections.disjoint(words, java.util.List.of("分享", "中心", "提示", "提示消息")));
        shake(shake);
        assertEquals("您今天已经摇过啦\n明天再来吧", hint());

        click(shake, R.id.tv_shake_prize_pool);
        PrizePoolActivity pool = (PrizePoolActivity) open(nextStarted(shake));
        assertEquals(2, ((GridView) pool.findViewById(R.id.gv_gifts)).getAdapter().getCount());

        // the gift marquee screen (its manifest entry; no screen starts it): it pages the gift list once the list has come,
        // and the same day's shake is refused in its own dialog
        ShakeGiftActivity marquee = open(ShakeGiftActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShakeGiftActivity.class)
                .putExtra("TODAY_COUNT", 1).putExtra("COUNT_LIMIT", 1));
        shake(marquee);
        ViewPager pages = marquee.findViewById(R.id.viewpager_gift);
        String page = ((TextView) pages.getChildAt(0).findViewById(R.id.gift_title_txt)).getText().toString();
        assertTrue(page, page.equals("精美餐具一套") || page.equals("婚纱照抵用券"));
        assertEquals("今天您已经摇过啦，\n明天再来吧", shown(R.id.msg_text));

        // the prize in stock is gone: another couple's shake wins nothing
        login("13800000092", "zheng9292");
        menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_coupon).performClick();
        gifts = (MySignGiftActivity) open(nextStarted(menu));
        click(gifts, R.id.first_Layout);
        click(gifts, R.id.confrim_btn);
        ((View) ReflectionHelpers.getField(gifts, "s_confrim_btn")).performClick();
        settle();
        // (the phone has an accelerometer, so the screen listens for shakes) closing the no-prize dialog listens again
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        ShakeActivity1 none = (ShakeActivity1) open(nextStarted(gifts));
        shake(none);
        assertEquals("很遗憾，您没中奖!", shown(R.id.tv_center_text));
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_center_text) != null) d.findViewById(R.id.tv_btn1).performClick();
        settle();
        assertTrue(shadowOf(sensors).hasListener((ShakeListener) ReflectionHelpers.getField(none, "mShakeListener")));
    }

    /** The message of the last hint dialog shown (a loading dialog may show after it). */
    private static String hint() {
        return shown(R.id.tv_hint_dialog_msg);
    }

    /** The text of the given view in the last dialog shown that holds it. */
    private static String shown(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView msg = shown.get(i).findViewById(id);
            if (msg != null) return msg.getText().toString();
        }
        return null;
    }

    /** Shakes the phone through the listener the screen registered. */
    private static void shake(android.app.Activity screen) {
        Object listener = ReflectionHelpers.getField(screen, "mShakeListener");
        ((ShakeListener.OnShakeListener) ReflectionHelpers.getField(listener, "onShakeListener")).onShake();
        settle();
    }

    /** The words of the text views shown on a screen. */
    private static java.util.List<String> shownWords(View view, java.util.List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) shownWords(((android.view.ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
