/*
 * Opens the share dialog over a MenuActivity and taps the WeChat-friends item twice. The first
 * time the title is null, and the tap is turned back with a toast. The second time there is a
 * title, and the tap gets as far as the check for the WeChat app. share builds the ShareContent
 * with its link and image under the hbh.base.url property. It then sizes the dialog full width at
 * the bottom of the window and shows it.
 */
package com.obnolin.jhgl.views;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.vo.ShareContent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Share a page to WeChat; the WeChat stand-in is not installed, and a page without a title is not shared. */
public class CommonShareJobTest extends JhglJobTestBase {

    private static CommonShare share(MenuActivity menu, String title) {
        ShareContent content = new ShareContent();
        content.setTitle(title);
        content.setContent("夏季婚博会，门票免费领");
        content.setLink(System.getProperty("hbh.base.url") + "jhgl/expo/index.html");
        content.setImg_url(System.getProperty("hbh.base.url") + "img/jhgl-share.png");
        CommonShare dialog = new CommonShare(menu, R.style.dim_dialog, menu, content);
        dialog.setWindowParams(R.layout.share_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
        dialog.show();
        return dialog;
    }

    @Test
    public void shareToWeChatFriends() {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // No settle is run here, so the missing-title toast has to appear as soon as the click is
        // handled.
        share(menu, null).findViewById(R.id.share_weixinfriends).performClick();
        assertEquals("缺少分享标题", lastToast());

        share(menu, "北京婚博会").findViewById(R.id.share_weixinfriends).performClick();
        // The titled share may post work to the main looper, so settle runs it before the latest
        // toast is read.
        settle();
        assertEquals("请安装微信", lastToast());
    }
}
