package com.solletia.galvitix;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.hunbohui.R;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.galvitix.ui.adapter.HomeAdapter;
import com.solletia.galvitix.ui.fragment.HomeFragment;
import com.solletia.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The new home: where the server's home diversion says so, the home tab shows the new home's modules (banner, icons, ad, operation icons, carousel, feed), down to the bottom bar. */
public class NewHomeJobTest extends JobTestBase {

    static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    static Fragment openHome() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("0");
        city.setCityName("全国");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "index")).setup().get();
        settle();
        return main.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    static android.graphics.Rect at(android.view.View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    @Test
    public void theDivertedCityShowsTheNewHomesModules() {
        Fragment home = openHome();
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        android.view.View view = home.getView();
        RecyclerView modules = view.findViewById(com.solletia.galvitix.R.id.rv_home);
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < modules.getAdapter().getItemCount(); i++) types.append(((HomeAdapter) modules.getAdapter()).getDatas().get(i).getType()).append(' ');
        assertEquals("banner jingang home_adv resource_icon resource_carousel feed ", types.toString());
        // The city's two banners loop, their indicator at the banner's foot.
        androidx.viewpager2.widget.ViewPager2 banner = view.findViewById(com.solletia.galvitix.R.id.vp_home_banner);
        assertTrue(banner.getAdapter().getItemCount() >= 2);
        android.graphics.Rect pages = at(banner), dots = at(view.findViewById(com.solletia.galvitix.R.id.home_banner_indicator));
        assertTrue(dots + " in " + pages, dots.top > pages.centerY() && dots.bottom <= pages.bottom);
        // The home reaches down to the bottom bar.
        android.graphics.Rect bar = at(home.requireActivity().findViewById(R.id.ll_bottom_tab));
        assertEquals(bar.top, at(view).bottom);
        // The industry icons lie side by side in one row.
        android.view.ViewGroup nav = view.findViewById(com.solletia.galvitix.R.id.ll_nav_one);
        for (int i = 1; i < nav.getChildCount(); i++) {
            assertEquals(nav.getChildAt(0).getTop(), nav.getChildAt(i).getTop());
            assertTrue(nav.getChildAt(i).getLeft() >= nav.getChildAt(i - 1).getRight());
        }
        // The ad below them, then the five operation icons in one row, each with its words.
        assertTrue(at(view.findViewById(com.solletia.galvitix.R.id.sdv_image)).top >= at(nav).bottom);
        android.view.ViewGroup icons = view.findViewById(com.solletia.galvitix.R.id.rv);
        assertEquals(5, icons.getChildCount());
        for (int i = 0; i < 5; i++) {
            android.graphics.Rect icon = at(icons.getChildAt(i));
            assertTrue(icon.top >= at(view.findViewById(com.solletia.galvitix.R.id.sdv_image)).bottom && icon.right <= bar.right);
            if (i > 0) assertTrue(icon.top == at(icons.getChildAt(0)).top && icon.left >= at(icons.getChildAt(i - 1)).right);
            assertTrue(texts(icons.getChildAt(i)), at(icons.getChildAt(i).findViewById(com.solletia.galvitix.R.id.tvTitle)).height() > 0);
        }
        assertEquals("婚宴攻略|选酒店|", texts(icons.getChildAt(0)));
        // The carousel, its two pictures on its right, one over the other.
        modules.scrollBy(0, 200);
        settle();
        android.graphics.Rect carousel = at(view.findViewById(com.solletia.galvitix.R.id.cl_banner)),
                top = at(view.findViewById(com.solletia.galvitix.R.id.sdvRightTop)), bottom = at(view.findViewById(com.solletia.galvitix.R.id.sdvRightBottom));
        assertTrue(carousel + " " + top + " " + bottom, top.left >= carousel.right && top.height() > 0 && bottom.top >= top.bottom && bottom.bottom <= carousel.bottom);
        // Further down, the feed: 推荐 and the industries, 推荐 holding the notes of every city (全国 is all of them).
        modules.scrollBy(0, 400);
        settle();
        assertEquals("推荐|婚纱摄影|婚宴酒店|婚礼策划|", texts(view.findViewById(com.solletia.galvitix.R.id.indicator_bottom)));
        String feed = texts(view.findViewById(com.solletia.galvitix.R.id.vp_bottom));
        assertTrue(feed, feed.contains("拍婚纱照的五个小建议|") && feed.contains("我的草坪婚礼全记录|"));
    }

    /** The resource slots open their links: an operation icon the article, the carousel's right-hand picture the note. */
    @Test
    public void theResourceSlotsOpenTheirLinks() {
        Fragment home = openHome();
        android.view.ViewGroup icons = home.getView().findViewById(com.solletia.galvitix.R.id.rv);
        icons.getChildAt(0).performClick();
        settle();
        assertEquals("62", nextStarted(home.requireActivity()).getStringExtra("community_id"));
        RecyclerView modules = home.getView().findViewById(com.solletia.galvitix.R.id.rv_home);
        modules.scrollBy(0, 200);
        settle();
        home.getView().findViewById(com.solletia.galvitix.R.id.sdvRightTop).performClick();
        settle();
        Intent note = nextStarted(home.requireActivity());
        assertEquals("com.solletia.marriage.ui.activity.PhotoNoteDetailActivity", note.getComponent().getClassName());
        assertEquals(401L, note.getLongExtra("KEY_NOTE_ID", 0));
    }

    /** The nav icons open their links (婚礼致辞 its vows); an icon with its title only in its picture keeps its title's place, blank, so the row stays aligned. */
    @Test
    public void theNavOpensItsChannelsAndAnIconWithNoTitleKeepsItsPlace() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("0");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "index")).setup().get();
        settle();
        Fragment home = main.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.fl_container);
        android.view.ViewGroup nav = home.getView().findViewById(com.solletia.galvitix.R.id.ll_nav_one);
        assertEquals(4, nav.getChildCount());
        for (int i = 0; i < 2; i++) {
            nav.getChildAt(i).performClick();
            settle();
            Intent channel = nextStarted(main);
            assertEquals(i + 1L, channel.getLongExtra("industryId", 0));
        }
        nav.getChildAt(3).performClick();  // 婚礼致辞 opens a vows the seed holds
        settle();
        assertEquals(1L, nextStarted(main).getLongExtra("KEY_VOWS_ID", 0));
        android.widget.TextView first = nav.getChildAt(0).findViewById(com.solletia.galvitix.R.id.home_item_title);
        android.widget.TextView untitled = nav.getChildAt(3).findViewById(com.solletia.galvitix.R.id.home_item_title);
        assertEquals("婚纱摄影", first.getText().toString());
        assertEquals(android.view.View.VISIBLE, first.getVisibility());
        assertEquals(android.view.View.INVISIBLE, untitled.getVisibility());
    }
}
