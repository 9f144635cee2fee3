/*
 * Robolectric tests for the share sheets. JHRoute.startShare opens OldShareActivity through
 * SOCIALIZATION_SHARE, or ShareActivity through its route, always with the fixed URL and a
 * contentId extra. A platform button is expected to toast that the app is missing and, on back, to
 * finish with result code 123456 and a share_result naming RESPONSE_SHARE_NOT_INSTALL. The link
 * button copies the URL to the clipboard and finishes the sheet. With a null title and text, SMS
 * puts the link alone in sms_body.
 */
package com.solletia.socialization;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.solletia.JobTestBase;
import com.solletia.componentservice.base.route.JHRoute;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing: the share sheet hands the page to a platform (their SDKs report "not installed" here), SMS or the clipboard. */
public class ShareJobTest extends JobTestBase {

    /**
     * The clipboard and SMS checks compare against this exact string.
     */
    private static final String URL = "http://127.0.0.1/wuc/detail.html?id=1";

    private static Activity openSheet(String title, String content) throws ClassNotFoundException {
        HashMap<String, String> data = new HashMap<>();
        data.put("contentId", "1");
        JHRoute.startShare(JHRoute.SOCIALIZATION_SHARE, title, content, URL, null, data);
        settle();
        Intent next = nextStarted(null);
        assertEquals(OldShareActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** The text of the app's latest toast (AbToast shows its text in its own view). */
    private static String toast() {
        // Throws NullPointerException if no toast has been shown, so it is read only after a click
        // that should show one.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void platformsWithoutTheirAppSayNotInstalledAndTheLinkIsCopied() throws Exception {
        // Each platform gets a fresh sheet, because the previous one is closed with back.
        for (int platform : new int[]{R.id.tv_share_wechat, R.id.tv_share_qq}) {
            Activity sheet = openSheet("王磊&李娜的婚礼", "婚宴占了一半花费");
            assertTrue(sheet.findViewById(R.id.tv_share_wechat_circle).getTop() >= sheet.findViewById(R.id.tv_share_wechat).getBottom());  // 朋友圈 under 微信, not drawn over it
            sheet.findViewById(platform).performClick();
            settle();
            assertEquals("应用未安装", toast());
            // Back is what sets the result, so the result code and share_result are read right
            // after it.
            sheet.onBackPressed();
            assertEquals(123456, shadowOf(sheet).getResultCode());
            assertTrue(shadowOf(sheet).getResultIntent().getStringExtra("share_result").contains("RESPONSE_SHARE_NOT_INSTALL"));
        }

        Activity sheet = openSheet("王磊&李娜的婚礼", "婚宴占了一半花费");
        sheet.findViewById(R.id.tv_share_link).performClick();
        settle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("成功复制链接", toast());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void smsWithoutTitleOrTextSendsJustTheLink() throws Exception {
        Activity sheet = openSheet(null, null);
        sheet.findViewById(R.id.tv_share_sms).performClick();
        settle();
        Intent sms = shadowOf(sheet).getNextStartedActivity();
        // If the sheet itself started nothing, the SMS intent is taken from nextStarted(null)
        // instead.
        if (sms == null) sms = nextStarted(null);
        assertEquals(URL, sms.getStringExtra("sms_body"));
    }

    @Test
    public void shareSheetOpenedByItsRouteListsThePlatformsAndWeChatIsNotInstalled() throws Exception {
        HashMap<String, String> data = new HashMap<>();
        data.put("contentId", "1");
        JHRoute.startShare("/socialization/ShareActivity", "王磊&李娜的婚礼", "婚宴占了一半花费", URL, null, data);
        settle();
        Intent next = nextStarted(null);
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        Activity sheet = open(next);
        RecyclerView platforms = sheet.findViewById(R.id.rv_share1);
        // measure(0, 0) passes UNSPECIFIED specs, and layout gives a 2000 by 400 box. This makes
        // the RecyclerView bind and attach its item views; without it getChildAt(i) would be null.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 2000, 400);
        String[] titles = {"微信好友", "朋友圈", "QQ好友", "复制链接"};
        // There must be exactly four items, in this order.
        assertEquals(titles.length, platforms.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) platforms.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        // The first item is expected to toast that the app is missing.
        platforms.getChildAt(0).performClick();
        settle();
        assertEquals("应用未安装", toast());
    }
}
