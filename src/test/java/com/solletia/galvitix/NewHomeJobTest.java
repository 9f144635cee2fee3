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

/** Job #10, the new home: where the server's home diversion says so, the home tab shows the new home's modules. */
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
