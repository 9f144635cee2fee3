/*
 * Signs in through the server's login endpoint, then drives the followers and following lists
 * opened by link. It checks that following back and unfollowing both change the buttons and are
 * kept by the server. logIn() stores the returned user for the app, openLink() opens the screen a
 * link starts, page() finds that screen's list fragment and button() finds a row's follow button
 * by the name it shows. The finally block clears the stored user, so a failure leaves no signed-in
 * state for later tests.
 */
package com.solletia.marriage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.marriage.ui.fragment.ContentFansFragment;
import com.solletia.marriage.ui.fragment.ContentFollowFragment;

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
import static org.junit.Assert.assertTrue;

/** Followers and following: the link opens both lists; following back is stored and shows in the follow list; unfollowing asks first. */
public class ContentFansJobTest extends JobTestBase {

    /**
     * Gathers the text of each shown TextView, parents before children; the rows' names and button
     * words are found this way.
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
        // The base address comes from the hbh.base.url system property, so the run needs that
        // property set to a server that holds these accounts.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        // Enabling output makes HttpURLConnection send the body, which turns the request into a
        // POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw an IOException, so a rejected login fails the
        // test before any screen opens.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    private static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    private static <T extends Fragment> T page(Activity screen, Class<T> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the type in the activity's manager without checking
            // that it is resumed; null means the screen has none.
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The follow button of the row that shows this name. */
    private static TextView button(Fragment list, String name) {
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Only the rows the RecyclerView has attached are searched, so the name must be in a
        // laid-out row. The first row whose texts include the name supplies its tv_attention
        // button.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (texts(row, new ArrayList<>()).contains(name)) return row.findViewById(R.id.tv_attention);
        }
        throw new AssertionError(name + " not in " + texts(rows, new ArrayList<>()));
    }

    @Test
    public void fanFollowedBackShowsInTheFollowListAndUnfollowAsksFirst() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            Activity screen = openLink("ciw://content/attract/fans/list?type=1");
            ContentFansFragment fans = page(screen, ContentFansFragment.class);
            List<String> shown = texts(fans.getView(), new ArrayList<>());
            // Both of the user's followers, the newest first; the one the user follows too shows it.
            assertTrue(shown.toString(), shown.indexOf("微信用户") >= 0 && shown.indexOf("阿强") > shown.indexOf("微信用户"));
            assertEquals("互相关注", button(fans, "阿强").getText().toString());
            TextView back = button(fans, "微信用户");
            assertEquals("关注", back.getText().toString());
            back.performClick();
            settle();
            // The word is read from a fresh lookup after the click, so the check sees the row as
            // it is shown now.
            assertEquals("互相关注", button(fans, "微信用户").getText().toString());
            // The server kept it: the follow list read again holds both users the user follows.
            Activity again = openLink("ciw://content/attract/fans/list?type=0");
            List<String> following = texts(page(again, ContentFollowFragment.class).getView(), new ArrayList<>());
            assertTrue(following.toString(), following.contains("微信用户") && following.contains("阿强"));
            // Unfollowing asks first; cancelling keeps the follow, confirming ends it.
            button(page(again, ContentFollowFragment.class), "微信用户").performClick();
            // The unfollow click opens a dialog, and ShadowDialog returns the latest one. Its
            // cancel view is clicked first, and its confirm view is clicked after the second
            // attempt.
            settle();
            ((CommonDialog) ShadowDialog.getLatestDialog()).getTvCancel().performClick();
            settle();
            assertEquals("互相关注", button(page(again, ContentFollowFragment.class), "微信用户").getText().toString());
            button(page(again, ContentFollowFragment.class), "微信用户").performClick();
            settle();
            ((CommonDialog) ShadowDialog.getLatestDialog()).getTvDetermine().performClick();
            settle();
            assertEquals("关注", button(page(again, ContentFollowFragment.class), "微信用户").getText().toString());
            // The fans list read again no longer shows the follow back.
            assertEquals("关注", button(page(openLink("ciw://content/attract/fans/list?type=1"), ContentFansFragment.class), "微信用户").getText().toString());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
