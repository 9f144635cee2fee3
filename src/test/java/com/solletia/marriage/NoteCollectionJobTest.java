package com.solletia.marriage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.marriage.ui.activity.CollectionActivity;
import com.solletia.marriage.ui.fragment.HomePageDynamicFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

/** A note collection: a user's home page opens their collection of an industry with its notes; collecting it is kept. */
@Config(qualifiers = "h1200dp")
public class NoteCollectionJobTest extends JobTestBase {

    /**
     * Depth-first walk that appends each shown TextView's text, parent before children, into out
     * and returns that same list, so callers pass a fresh ArrayList and use the result directly.
     * Hidden branches are still walked, but isShown is false for every descendant of a hidden
     * view, so none of their text is added.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Returns the first shown TextView, in depth-first order, whose text equals text exactly, or
     * null when none matches. contentEquals compares the characters of the CharSequence, so a
     * styled label still matches its plain string.
     */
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
        // Sends the credentials as a JSON body to user/account/get-login under the configured base
        // URL; with setDoOutput on, opening the output stream makes HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Only the response's data object is kept, and Gson maps it onto UserInfoVo; initUserInfo
        // makes that the app's user until clearUserInfo runs in the test's finally block.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    /** Opens a user's home page and taps their collection of this title on the notes tab. */
    private static Activity openCollection(String userId, String title) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://content/homepage?userId=" + userId);
        settle();
        Activity home = open(nextStarted(null));
        Fragment notes = null;
        // Keeps the last HomePageDynamicFragment in the activity's fragment manager, so the title
        // is searched only inside that fragment's view and not in other tabs.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) if (f instanceof HomePageDynamicFragment) notes = f;
        // The title label is found first, then its parents are climbed until one has a click
        // listener, because the tap handler sits on an enclosing view rather than on the text.
        View capsule = find(notes.getView(), title);
        while (!capsule.hasOnClickListeners()) capsule = (View) capsule.getParent();
        capsule.performClick();
        settle();
        // The collection screen is the intent started next from the home page, opened so its views
        // can be read.
        return open(nextStarted(home));
    }

    /**
     * A plain toast gives its text directly; when it has none, the text is read from the tv_tip
     * view of the toast's custom layout, so both kinds compare as strings.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast().toString()
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void collectionOpensWithItsNotesAndCollectingItIsKept() throws Exception {
        // The user is signed in before any screen opens, because the collect icon acts for the
        // stored user.
        logIn("13800000002", "hello5678");
        try {
            Activity collection = openCollection("1001", "婚纱摄影合集(2)");
            assertTrue(collection instanceof CollectionActivity);
            List<String> shown = texts(collection.getWindow().getDecorView(), new ArrayList<>());
            // The shown texts are joined with | into one string that also serves as the assertion
            // message, so a failure prints what was on screen.
            String all = String.join("|", shown);
            assertTrue(all, all.contains("拍婚纱照的五个小建议") && all.contains("三亚旅拍攻略") && !all.contains("婚宴菜单怎么选"));
            collection.findViewById(R.id.ivTitleCollect).performClick();
            settle();
            // The first tap on the title's collect icon must report the collection as collected.
            assertEquals("收藏成功，可在我的-收藏页查看", toast());
            // Read again, the collection is the user's: a second tap takes it back.
            Activity again = openCollection("1001", "婚纱摄影合集(2)");
            again.findViewById(R.id.ivTitleCollect).performClick();
            settle();
            assertEquals("已取消收藏", toast());
        } finally {
            // Runs even when an assertion fails, so the next test does not inherit this user.
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** The collections page (ciw://note/collections/list) lists each author's collection of an industry; a guest's collect tap is sent to sign in. */
    @Test
    public void theCollectionsPageListsTheCollectionsAndAGuestMustSignInToCollect() throws Exception {
        // No user is signed in here, so the collect tap at the end must lead to the login screen
        // instead of collecting.
        CiwHelper.startActivity("ciw://note/collections/list");
        settle();
        Activity page = open(nextStarted(null));
        String all = String.join("|", texts(page.getWindow().getDecorView(), new ArrayList<>()));
        assertTrue(all, all.contains("小明的婚纱摄影合集") && all.contains("阿强的婚宴酒店合集") && all.contains("2篇笔记") && !all.contains("暂无备婚合集"));
        assertTrue(all, all.contains("婚期 2025-10-01"));  // 小明's, from his wedding plan
        assertTrue(all, all.contains("总花费 38880.00元") && all.contains("总花费 -"));  // 阿强's, from his account book; 小明 keeps none
        // findViewById returns the first iv_collect in the tree, so the tap goes to one
        // collection's collect icon.
        page.findViewById(R.id.iv_collect).performClick();
        settle();
        assertEquals("com.solletia.loginv2.view.activity.GuideAndLoginActivity", nextStarted(page).getComponent().getClassName());
    }

    /** A collection's stage page (ciw://note/collections/detail) bars its back and share icons in one row above the header and pages. */
    @Test
    public void theCollectionStagePageBarsItsIconsAboveItsPages() throws Exception {
        CiwHelper.startActivity("ciw://note/collections/detail?collId=1001-2");
        settle();
        Activity page = open(nextStarted(null));
        View close = page.findViewById(R.id.iv_close), share = page.findViewById(R.id.iv_share);
        // Layout positions after settle: both icons share a top edge, share lies right of close,
        // and the scrollableLayout starts at or below the icons' bottom edge.
        assertTrue(close.getTop() == share.getTop() && share.getLeft() > close.getRight() && page.findViewById(R.id.scrollableLayout).getTop() >= close.getBottom());
    }
}
