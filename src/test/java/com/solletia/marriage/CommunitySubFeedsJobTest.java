/*
 * Checks the community page's feeds against server data in three places: the page hosted alone in
 * a bare activity, the collections page opened by its link, and the follow tab reached from the
 * main tabs, both as a guest and signed in. texts() reads what a view shows and child() picks the
 * active child fragment of a type, so the assertions work on rendered text rather than on
 * adapters. The first two tests save city site 1 before opening anything. Every navigation or
 * click is followed by settle() before anything is read.
 */
package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mine.MineJobBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.main.MainTabActivity;
import com.solletia.marriage.ui.activity.WeddingDiaryCollectionActivity;
import com.solletia.marriage.ui.fragment.CommunityCollectionIndustryFragment;
import com.solletia.marriage.ui.fragment.CommunityABFragment;
import com.solletia.marriage.ui.fragment.CommunityCollectionReFragment;
import com.solletia.marriage.ui.fragment.CommunityFeedFragment;
import com.solletia.marriage.ui.fragment.CommunityFollowFragment;
import com.solletia.marriage.ui.fragment.CommunityNotePagerAdapter;
import com.solletia.marriage.ui.fragment.CommunityTabFragment;
import com.solletia.marriage.ui.fragment.LivePlaybackFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The community page's sub-feeds: its collections, a feed tab of the city's notes, and the live-replay tab whose room opens its replay. */
@Config(qualifiers = "h1200dp")
public class CommunitySubFeedsJobTest extends MineJobBase {

    /**
     * Appends the text of each shown TextView, depth-first with parents before children; a hidden
     * ancestor hides its whole branch.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Returns the first child fragment of the type that is resumed, so a page that exists in the
     * manager but is not resumed is skipped. If none matches, it fails with the list of child
     * fragments, which shows what was there instead.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent.getChildFragmentManager().getFragments());
    }

    @Test
    public void collectionsFeedAndLiveReplayShowAndAReplayOpens() throws Exception {
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        // The current city is stored before the page is created, so the feeds and collections load
        // for that city.
        UserInfoPreference.getInstance().saveCurrentCity(city);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/hbh_wedding_fashion/CommunityTabFragment").navigation();
        // commitNow adds the fragment synchronously, so its view exists when the header is read
        // after settle().
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();

        List<String> header = texts(page.getView().findViewById(R.id.cl_wrap), new ArrayList<>());
        assertTrue(header.toString(), header.contains("备婚合集"));

        // The first feed tab: the city's cards, notes and products.
        List<String> feed = texts(child(page, CommunityFeedFragment.class).getView(), new ArrayList<>());
        assertTrue(feed.toString(), feed.contains("拍婚纱照的五个小建议") && feed.contains("经典韩式婚纱照套餐"));

        // The last feed tab is the live replays.
        ViewPager tabs = page.getView().findViewById(R.id.vp_fragment);
        List<CommunityTabFragment.CommunityTabVo> feedTabs = ((CommunityNotePagerAdapter) tabs.getAdapter()).getTabList();
        // Only the id of the last tab is checked here. The position used below is that same last
        // index, the tab count minus one.
        assertEquals(7656, feedTabs.get(feedTabs.size() - 1).getTabId());

        // Switching to it shows the recorded rooms, one of which opens its replay.
        tabs.setCurrentItem(feedTabs.size() - 1);
        settle();
        Fragment replays = child(page, LivePlaybackFragment.class);
        assertTrue(texts(replays.getView(), new ArrayList<>()).contains("婚戒挑选直播"));
        RecyclerView list = replays.getView().findViewById(R.id.recyclerView);
        // A list with no height binds no rows, and findViewHolderForAdapterPosition(0) would then
        // return null. The height check makes that failure explicit.
        assertTrue(list.getHeight() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Intent replay = nextStarted(host);
        // Only the presence of the room id extra is checked, not its value.
        assertTrue(replay.getStringExtra("live_key_room_id") != null);
    }

    /** The collections page (ciw://weddingdiary/collections): the recommended tab lists the city's notes, an industry's tab only that industry's. */
    @Test
    public void theCollectionsPageListsTheCitysNotesAndAnIndustrysTabItsOwn() throws Exception {
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        CiwHelper.startActivity("ciw://weddingdiary/collections");
        settle();
        Activity page = open(nextStarted(null));
        assertTrue(page instanceof WeddingDiaryCollectionActivity);
        // The collections fragment sits in fl_contain of the activity's own manager. Its tabs are
        // its children, which is why child() searches it.
        Fragment collections = ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.fl_contain);
        List<String> recommended = texts(child(collections, CommunityCollectionReFragment.class).getView(), new ArrayList<>());
        assertTrue(recommended.toString(), recommended.contains("拍婚纱照的五个小建议") && recommended.contains("婚宴菜单怎么选"));
        assertFalse(recommended.toString(), recommended.toString().contains("SmartRefreshLayout"));  // the list is the refresh layout's content

        // The third tab is the banquet industry's.
        ((ViewPager) collections.getView().findViewById(R.id.vp_fragment)).setCurrentItem(2);
        settle();
        // Index 2 is the pager's third tab. After the switch, child() returns the resumed industry
        // fragment, so the recommended page still held by the manager does not get read.
        List<String> banquet = texts(child(collections, CommunityCollectionIndustryFragment.class).getView(), new ArrayList<>());
        assertTrue(banquet.toString(), banquet.contains("婚宴菜单怎么选") && !banquet.contains("拍婚纱照的五个小建议"));
    }

    /** The community tab's follow feed, opened from the main tabs. */
    private static Fragment followFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "expo");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        main.getWindow().getDecorView().findViewWithTag("bbs").performClick();
        settle();
        Fragment community = ((CommunityABFragment) main.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.fl_community_container);
        ((ViewPager2) community.getView().findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        // The ViewPager2 switch to index 1 is made without smooth scrolling, so the follow page is
        // current at once, before settle() and the child() lookup.
        settle();
        return child(community, CommunityFollowFragment.class);
    }

    /** The follow button's word under the name in the people-to-follow row. */
    private static String followButtonOf(View root, String name) {
        // Matches the name view by id and by text, then reads the status view from the name's own
        // parent, so the word returned belongs to that person's entry.
        if (root.getId() == R.id.tv_follow_name && name.contentEquals(((TextView) root).getText())) {
            return ((TextView) ((View) root.getParent()).findViewById(R.id.tv_follow_status)).getText().toString();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String word = followButtonOf(((ViewGroup) root).getChildAt(i), name);
            if (word != null) return word;
        }
        // Null means no entry with that name was found anywhere under root. The callers compare
        // the result with a word, so a missing person fails as a mismatch.
        return null;
    }

    /** A guest follows no one: the switch version's follow tab shows the people to follow, each to be followed, and its empty row. */
    @Test
    public void aGuestsFollowFeedShowsItsEmptyRow() {
        Fragment follow = followFeed();
        assertTrue(follow.getView().findViewById(R.id.recyclerView).getHeight() > 0);
        List<String> shown = texts(follow.getView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("暂无关注内容") && shown.contains("小明"));
        assertEquals("关注", followButtonOf(follow.getView(), "小明"));
        assertTrue(shown.toString(), !shown.contains("已关注"));
    }

    /** 微信用户 follows 小明: his button in the people-to-follow row reads 已关注, the others' 关注. */
    @Test
    public void theFollowRowShowsWhomTheUserFollows() throws Exception {
        signIn("微信用户", "wx123456");
        View feed = followFeed().getView();
        // signIn runs before followFeed builds the main screen, so the follow row loads for the
        // signed-in user. The second name checks that only the followed person's button changes.
        assertEquals("已关注", followButtonOf(feed, "小明"));
        assertEquals("关注", followButtonOf(feed, "小红"));
    }
}
