package com.solletia.marriage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.main.MainTabActivity;
import com.solletia.marriage.ui.fragment.CommunityABFragment;
import com.solletia.marriage.ui.fragment.CommunityFindFragment;
import com.solletia.marriage.ui.fragment.CommunityFollowFragment;
import com.solletia.marriage.ui.fragment.CommunityFragment;
import com.solletia.marriage.ui.fragment.CommunityNewFragment;
import com.solletia.marriage.utils.InfinitePagerAdapterWrap;

import org.junit.Test;
import org.robolectric.annotation.Config;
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

/** The community tab: the main screen's bbs tab opens the A/B-switched community page and its feeds (find, follow, new). */
@Config(qualifiers = "h1200dp")
public class CommunityTabJobTest extends JobTestBase {

    /** Opens the main tabs on the expo tab. */
    private static MainTabActivity openMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "expo");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        return main;
    }

    /** Taps a tab of the bottom bar. */
    private static void tap(MainTabActivity main, String tab) {
        main.getWindow().getDecorView().findViewWithTag(tab).performClick();
        settle();
    }

    /** The version of the community page that the bbs tab shows. */
    private static Fragment shownCommunity(MainTabActivity main) {
        return ((CommunityABFragment) main.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.fl_community_container);
    }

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
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    @Test
    public void bbsTabShowsTheSplitUsersCommunityWithTheFindFeed() throws IOException {
        // User 1001 is in the server's split group (communityDiversion 1): CommunityFragment, its first tab the find feed.
        logIn("13800000001", "pass1234");
        try {
            MainTabActivity main = openMain();
            tap(main, "bbs");
            Fragment community = shownCommunity(main);
            assertTrue(community instanceof CommunityFragment);
            Fragment find = community.getChildFragmentManager().getFragments().get(0);
            assertTrue(find instanceof CommunityFindFragment);
            List<String> shown = texts(find.getView(), new ArrayList<>());
            // The city's two notes, the most liked first.
            int first = shown.indexOf("拍婚纱照的五个小建议"), second = shown.indexOf("婚宴菜单怎么选");
            assertTrue(shown.toString(), first >= 0 && second > first);
            // The follow tab beside it (tabId 2) lists only the notes of the authors the user follows.
            Fragment follow = community.getChildFragmentManager().getFragments().get(1);
            assertTrue(follow instanceof CommunityFollowFragment);
            List<String> followed = texts(follow.getView(), new ArrayList<>());
            assertTrue(followed.toString(), followed.contains("婚宴菜单怎么选") && !followed.contains("拍婚纱照的五个小建议"));
            // Any other tab opens the new feed (tabId 3): the city's notes, the newest first.
            ((androidx.viewpager.widget.ViewPager) community.getView().findViewById(R.id.vp_fragment)).setCurrentItem(2);
            settle();
            Fragment newest = community.getChildFragmentManager().getFragments().get(2);
            assertTrue(String.valueOf(newest), newest instanceof CommunityNewFragment);
            List<String> banquet = texts(newest.getView(), new ArrayList<>());
            int newer = banquet.indexOf("婚宴菜单怎么选"), older = banquet.indexOf("拍婚纱照的五个小建议");
            assertTrue(banquet.toString(), newer >= 0 && older > newer);
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** A banner with no items has no pages, instead of failing on the remainder by its count of 0. */
    @Test
    public void anEmptyBannerHasNoPages() {
        InfinitePagerAdapterWrap banner = new InfinitePagerAdapterWrap() {
            @Override
            public int getItemCount() {
                return 0;
            }

            @Override
            public View getItemView(int position, View contentView, ViewGroup container) {
                return null;
            }
        };
        assertEquals(0, banner.getCount());
    }
}
