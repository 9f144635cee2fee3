package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.main.MainTabActivity;
import com.solletia.marriage.ui.activity.PhotoNoteDetailActivity;
import com.solletia.marriage.ui.fragment.CommunityABFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

/** Job #25, the photo-note detail: a note of the community feed opens it with its comments; like, collect and follow. */
public class PhotoNoteDetailJobTest extends JobTestBase {

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Logs in at the server as the app's login does and keeps the user as the app keeps it. */
    private static void logIn(String phone, String password) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    /** Opens the community tab and taps the note with this title in the find feed; returns the detail screen. */
    private static Activity openNoteFromFeed(String title) throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "expo");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        main.getWindow().getDecorView().findViewWithTag("bbs").performClick();
        settle();
        Fragment community = ((CommunityABFragment) main.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.fl_community_container);
        Fragment findPage = community.getChildFragmentManager().getFragments().get(0);
        View row = find(findPage.getView(), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        settle();
        return open(nextStarted(main));
    }

    /** Opens a note by the app's link, as a shared or pushed note is opened. */
    private static Activity openNoteByLink(String id) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://note/photo/detail?id=" + id);
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void noteOfTheFeedOpensWithItsCommentsAndIsLikedAndCollected() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            Activity detail = openNoteFromFeed("婚宴菜单怎么选");
            assertTrue(detail instanceof PhotoNoteDetailActivity);
            View root = detail.getWindow().getDecorView();
            List<String> shown = texts(root, new ArrayList<>());
            assertTrue(shown.toString(), shown.contains("婚宴菜单怎么选") && shown.contains("阿强"));
            // Below the note, the comment another user left on it.
            ((RecyclerView) root.findViewById(R.id.recyclerView)).scrollBy(0, 2000);
            settle();
            List<String> below = texts(root, new ArrayList<>());
            assertTrue(below.toString(), below.contains("很实用，收藏了"));
            TextView like = root.findViewById(R.id.tv_like_num), collect = root.findViewById(R.id.tv_collect_num);
            assertEquals("5", like.getText().toString());
            like.performClick();
            settle();
            collect.performClick();
            settle();
            assertEquals("6", like.getText().toString());
            assertTrue(like.isSelected());
            assertEquals("1", collect.getText().toString());
            // The server kept them for this user: the note opened again shows them as the user's.
            View again = openNoteByLink("403").getWindow().getDecorView();
            assertEquals("6", ((TextView) again.findViewById(R.id.tv_like_num)).getText().toString());
            assertTrue(again.findViewById(R.id.tv_like_num).isSelected());
            assertEquals("1", ((TextView) again.findViewById(R.id.tv_collect_num)).getText().toString());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void guestWhoLikesIsSentToLoginAndTheCountStays() throws Exception {
        Activity detail = openNoteByLink("401");
        TextView like = detail.findViewById(R.id.tv_like_num);
        String before = like.getText().toString();
        like.performClick();
        settle();
        Intent next = nextStarted(detail);
        assertEquals("com.solletia.loginv2.view.activity.GuideAndLoginActivity", next.getComponent().getClassName());
        assertEquals(before, like.getText().toString());
        assertTrue(!like.isSelected());
    }
}
