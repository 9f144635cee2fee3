package com.solletia.galvitix;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.hunbohui.R;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.galvitix.ui.fragment.HomeFragment;
import com.solletia.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job #10, the new home: where the server's home diversion says so, the home tab shows the new home's modules, down to the bottom bar. */
public class NewHomeJobTest extends JobTestBase {

    static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void theDivertedCityShowsTheNewHomesModules() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("0");
        city.setCityName("全国");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "index")).setup().get();
        settle();
        Fragment home = main.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        RecyclerView modules = home.getView().findViewById(com.solletia.galvitix.R.id.rv_home);
        assertEquals(3, modules.getAdapter().getItemCount());
        // The city has no banners: the banner module stays, its pager with no pages to loop.
        androidx.viewpager2.widget.ViewPager2 banner = home.getView().findViewById(com.solletia.galvitix.R.id.vp_home_banner);
        assertEquals(0, banner.getAdapter().getItemCount());
        // The home reaches down to the bottom bar.
        int[] homeAt = new int[2], barAt = new int[2];
        home.getView().getLocationInWindow(homeAt);
        main.findViewById(R.id.ll_bottom_tab).getLocationInWindow(barAt);
        assertEquals(barAt[1], homeAt[1] + home.getView().getHeight());
        // The industry icons lie side by side in one row.
        android.view.ViewGroup nav = home.getView().findViewById(com.solletia.galvitix.R.id.ll_nav_one);
        for (int i = 1; i < nav.getChildCount(); i++) {
            assertEquals(nav.getChildAt(0).getTop(), nav.getChildAt(i).getTop());
            assertTrue(nav.getChildAt(i).getLeft() >= nav.getChildAt(i - 1).getRight());
        }
        // Below them the feed's first tab (婚纱摄影) holds the notes of every city: 全国 is all of them.
        String feed = texts(home.getView().findViewById(com.solletia.galvitix.R.id.vp_bottom));
        assertTrue(feed, feed.contains("拍婚纱照的五个小建议|") && feed.contains("三亚旅拍攻略|"));
        System.out.println("SHOWN " + texts(home.getView()));
    }

    /** The nav icons open their links; an icon with its title only in its picture keeps its title's place, blank, so the row stays aligned. */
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
        android.widget.TextView first = nav.getChildAt(0).findViewById(com.solletia.galvitix.R.id.home_item_title);
        android.widget.TextView untitled = nav.getChildAt(3).findViewById(com.solletia.galvitix.R.id.home_item_title);
        assertEquals("婚纱摄影", first.getText().toString());
        assertEquals(android.view.View.VISIBLE, first.getVisibility());
        assertEquals(android.view.View.INVISIBLE, untitled.getVisibility());
    }
}
