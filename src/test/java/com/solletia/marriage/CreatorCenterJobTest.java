/*
 * Signs in through the server and opens the creator centre by its link. It then checks what the
 * centre shows for authors with notes, for an author with none, for a note's data page, for a
 * guest, and for the layout of the header and of a note's row. Each signed-in test clears the
 * stored user in finally, and centreOf does the same on each call, so the guest test starts with
 * no stored user and is sent to sign in.
 */
package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.marriage.ui.activity.CreatorCenterActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The creator centre: the signed-in author's own notes; a guest is sent to sign in. */
@Config(qualifiers = "h1200dp")
public class CreatorCenterJobTest extends JobTestBase {

    /**
     * Depth-first collection of shown TextView texts. The parents-before-children order is what
     * lets the joined string check neighbouring texts.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Logs in at the server as the app's login does and keeps the user as the app keeps it. */
    private static void logIn(String phone, String password) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw, so a failed login stops the test before the
        // centre opens.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    /**
     * Logs in, opens the centre and returns every shown text in the window. The user is cleared in
     * finally even when an assertion fails, so the next call starts signed out and can log in as
     * another account.
     */
    private static List<String> centreOf(String phone, String password) throws Exception {
        logIn(phone, password);
        try {
            CiwHelper.startActivity("ciw://content/maker/center?needLogin=1");
            settle();
            Activity centre = open(nextStarted(null));
            assertTrue(centre instanceof CreatorCenterActivity);
            return texts(centre.getWindow().getDecorView(), new ArrayList<>());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void centreListsTheAuthorsOwnNotes() throws Exception {
        // Each note shows as "industry  title", with its publishing date and the button to its data; the title button opens the local drafts.
        String first = String.join("|", centreOf("13800000001", "pass1234"));
        assertTrue(first, first.contains("拍婚纱照的五个小建议") && first.contains("三亚旅拍攻略") && !first.contains("我的草坪婚礼全记录"));
        assertTrue(first, first.contains("2024.01.01") && first.contains("2024.04.01") && first.contains("查看详细数据") && first.contains("本地草稿"));
        assertTrue(first, first.contains("我的笔记|2")); // the notes' title row: its title, then its count
        String second = String.join("|", centreOf("13800000002", "hello5678"));
        assertTrue(second, second.contains("我的草坪婚礼全记录") && !second.contains("三亚旅拍攻略"));
    }

    /** A user with no note yet gets the guide: its words and its picture, above 去发布. */
    @Test
    public void aUserWithNoNoteGetsTheGuide() throws Exception {
        logIn("13800000061", "chen6161");
        try {
            CiwHelper.startActivity("ciw://content/maker/center?needLogin=1");
            settle();
            Activity centre = open(nextStarted(null));
            List<String> shown = texts(centre.getWindow().getDecorView(), new ArrayList<>());
            assertTrue(shown.toString(), shown.contains("发布第一篇笔记，成为婚礼创作者") && shown.contains("去发布"));
            assertTrue(((android.widget.ImageView) centre.findViewById(R.id.tv_guide_image)).getDrawable() != null);
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** 查看详细数据 on the newest note (三亚旅拍攻略: 18 likes, one comment, no collect) shows its figures. */
    @Test
    public void noteDataShowsItsFigures() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            CiwHelper.startActivity("ciw://content/maker/center?needLogin=1");
            settle();
            Activity centre = open(nextStarted(null));
            // findViewById returns the first matching view in the tree, so this opens the data
            // page of the first listed note.
            centre.findViewById(R.id.tv_go_detail).performClick();
            settle();
            Activity data = open(nextStarted(centre));
            List<String> shown = texts(data.getWindow().getDecorView(), new ArrayList<>());
            // A figure is read as the text that follows its label in traversal order. With the
            // label at index k, the value is at k+1; if the label were missing, indexOf gives -1
            // and index 0, the first text, would be read instead.
            assertEquals("18", shown.get(shown.indexOf("点赞数") + 1));
            assertEquals("19", ((TextView) data.findViewById(R.id.tv_in_store_num)).getText().toString());
            // The regex \d+ accepts any non-empty run of digits, such as 0 or 125, and rejects an
            // empty or formatted value, so only the form of these two counts is checked.
            assertTrue(((TextView) data.findViewById(R.id.tv_browse)).getText().toString().matches("\\d+")
                    && ((TextView) data.findViewById(R.id.tv_read_num)).getText().toString().matches("\\d+"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void guestIsSentToSignIn() {
        CiwHelper.startActivity("ciw://content/maker/center?needLogin=1");
        settle();
        // The started intent is only inspected and not opened, since the check is which activity
        // it targets.
        Intent next = nextStarted(null);
        assertEquals("com.solletia.loginv2.view.activity.GuideAndLoginActivity", next.getComponent().getClassName());
    }

    /** The header puts the name beside the avatar; a note's row puts its title beside its cover and 查看详细数据 on its counts' line. */
    @Test
    public void headerAndNoteRowsReadAsRows() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            CiwHelper.startActivity("ciw://content/maker/center?needLogin=1");
            settle();
            Activity centre = open(nextStarted(null));
            // The row is the direct parent of the detail button, and the title and cover are
            // searched inside it so that they belong to the same note.
            View detail = centre.findViewById(R.id.tv_go_detail), comment = centre.findViewById(R.id.tv_comment), row = (View) detail.getParent();
            // getLeft and getRight are relative to each view's parent, so these comparisons show
            // side-by-side placement only for views that share a parent. A left edge at or past
            // the other view's right edge means no overlap, and equal tops put detail and comment
            // on one line.
            assertTrue(centre.findViewById(R.id.tv_name).getLeft() >= centre.findViewById(R.id.sdv_image).getRight()
                    && row.findViewById(R.id.tv_title).getLeft() >= row.findViewById(R.id.cv_top).getRight() && detail.getTop() == comment.getTop() && detail.getLeft() > comment.getRight());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
