package com.solletia.marriage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.marriage.ui.activity.UserHomePageActivity;
import com.solletia.marriage.ui.fragment.HomePageCollectFragment;
import com.solletia.marriage.ui.fragment.HomePageDiaryFragment;
import com.solletia.marriage.ui.fragment.HomePageDynamicFragment;
import com.solletia.marriage.ui.fragment.RelateDateFragment;
import com.solletia.marriage.ui.fragment.RelateNoteFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user's home page: its header, its notes tab and its collections tab; following from the page counts as a fan. */
public class UserHomePageJobTest extends JobTestBase {

    /**
     * Collects the text of each shown TextView under view, depth first, into out and returns it.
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
        // The path is appended straight to the hbh.base.url property, so that value must end with
        // a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so a refused login stops the
        // test. Otherwise the "data" object is mapped onto UserInfoVo and stored.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    private static Activity openHome(String userId) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://content/homepage?userId=" + userId);
        settle();
        return open(nextStarted(null));
    }

    /**
     * Returns the first fragment of the given type in the activity's support fragment manager, or
     * null when none is there. type.cast keeps the result typed. Only fragments added to that
     * manager are searched, and a tab must already exist, hence the setCurrentItem and settle
     * before each call.
     */
    private static <T extends Fragment> T page(Activity screen, Class<T> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void homePageShowsTheUsersNotesAndCollections() throws Exception {
        Activity home = openHome("1001");
        assertTrue(home instanceof UserHomePageActivity);
        assertEquals("小明", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        // The notes tab is the pager's current page when the screen opens, so its fragment can be
        // read without switching.
        List<String> notes = texts(page(home, HomePageDynamicFragment.class).getView(), new ArrayList<>());
        assertTrue(notes.toString(), notes.contains("拍婚纱照的五个小建议") && notes.contains("三亚旅拍攻略") && !notes.contains("婚宴菜单怎么选"));
        // Another user's collections: what they collected, by whoever wrote it.
        Activity other = openHome("1003");
        ((ViewPager) other.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // Tab index 1 holds the collections. Settling after the switch lets the pager create that
        // fragment before page looks for it.
        settle();
        List<String> collected = texts(page(other, HomePageCollectFragment.class).getView(), new ArrayList<>());
        // The collected list must include a note written by someone other than this user.
        assertTrue(collected.toString(), collected.contains("我的草坪婚礼全记录") && collected.contains("拍婚纱照的五个小建议"));
    }

    /** The own diary tab (日记): a note placed in a node, its month chosen, shows under the node, also when the page opens again. */
    @Test
    public void aNotePlacedInADiaryNodeShowsThere() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            Activity home = openHome("1001");
            ((ViewPager) home.findViewById(R.id.vp_fragment)).setCurrentItem(2);
            settle();
            // The list's first child is the first node. Its title is checked before a note is
            // placed in it.
            View node = ((RecyclerView) page(home, HomePageDiaryFragment.class).getView().findViewById(R.id.recyclerView)).getChildAt(0);
            assertEquals("拍婚纱照", ((TextView) node.findViewById(R.id.tv_note_title)).getText().toString());
            // tv_no_note on the empty node opens the note picker. There the row holding the note's
            // title is clicked, then tv_next moves to the date step.
            node.findViewById(R.id.tv_no_note).performClick();
            settle();
            View pick = page(home, RelateNoteFragment.class).getView();
            row(pick, "三亚旅拍攻略").performClick();
            settle();
            pick.findViewById(R.id.tv_next).performClick();
            settle();
            // Confirming the date step places the note in the node. The node view fetched earlier
            // is then read again.
            page(home, RelateDateFragment.class).getView().findViewById(R.id.tv_confirm).performClick();
            settle();
            assertTrue(texts(node, new ArrayList<>()).contains("三亚旅拍攻略"));
            // A fresh screen for the same user must show the note too, so the placement was kept
            // at the server.
            Activity again = openHome("1001");
            ((ViewPager) again.findViewById(R.id.vp_fragment)).setCurrentItem(2);
            settle();
            View first = ((RecyclerView) page(again, HomePageDiaryFragment.class).getView().findViewById(R.id.recyclerView)).getChildAt(0);
            assertTrue(texts(first, new ArrayList<>()).contains("三亚旅拍攻略"));
            // 编辑, then the note's delete mark and 确定: the note leaves the node, and the page opened again shows it so
            first.findViewById(R.id.tv_note_edit).performClick();
            settle();
            first.findViewById(R.id.iv_delete).performClick();
            settle();
            // The confirm button is looked up by its visible text in the window of the latest
            // dialog.
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            settle();
            assertFalse(texts(first, new ArrayList<>()).contains("三亚旅拍攻略"));
            Activity last = openHome("1001");
            ((ViewPager) last.findViewById(R.id.vp_fragment)).setCurrentItem(2);
            settle();
            View emptied = ((RecyclerView) page(last, HomePageDiaryFragment.class).getView().findViewById(R.id.recyclerView)).getChildAt(0);
            // A third fresh screen must show the node without the note, so the removal was kept.
            assertFalse(texts(emptied, new ArrayList<>()).contains("三亚旅拍攻略"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /**
     * Returns the first shown TextView whose text equals text exactly, depth first, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    private static View row(View list, String text) {
        // getTouchables lists each touchable parent before its children. Because the loop keeps
        // overwriting hit, the last touchable whose shown texts contain text wins: the innermost
        // of nested matches, or the later of sibling matches. The result is null when none
        // matches.
        View hit = null;
        for (View v : list.getTouchables()) if (texts(v, new ArrayList<>()).contains(text)) hit = v;
        return hit;
    }

    @Test
    public void followFromTheHomePageAddsAFanAndAGuestIsSentToLogin() throws Exception {
        // No one is logged in yet, so the follow tap must lead to the login screen.
        Activity guestView = openHome("1003");
        guestView.findViewById(R.id.tv_follow).performClick();
        settle();
        assertEquals("com.solletia.loginv2.view.activity.GuideAndLoginActivity", nextStarted(guestView).getComponent().getClassName());
        logIn("13800000002", "hello5678");
        try {
            Activity home = openHome("1003");
            TextView fans = home.findViewById(R.id.tv_like_count);
            // The fan count before following is kept as text. It is parsed later, so a count of
            // "12" must read "13" on the reopened page; a count shown in a non-integer form would
            // make parseInt throw.
            String before = fans.getText().toString();
            home.findViewById(R.id.tv_follow).performClick();
            settle();
            Activity again = openHome("1003");
            assertEquals(String.valueOf(Integer.parseInt(before) + 1), ((TextView) again.findViewById(R.id.tv_like_count)).getText().toString());
            // The follow view's tag object is compared with the string by equals.
            assertEquals("已关注", again.findViewById(R.id.tv_follow).getTag());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
