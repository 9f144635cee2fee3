package com.solletia.galvitix;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.galvitix.ui.fragment.HomeFragment;
import com.solletia.main.MainTabActivity;
import com.mitano.hunbohui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Job #10, the new home: where the server's diversion says so, the home tab shows the new home page and its blocks. */
public class NewHomeJobTest extends JobTestBase {

    @Test
    public void theDiversionOpensTheNewHomeWithItsBlocks() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("0");
        city.setCityName("全国");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "index")).setup().get();
        settle();
        Fragment home = main.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        RecyclerView blocks = home.getView().findViewById(R.id.rv_home);
        assertTrue(String.valueOf(blocks.getAdapter().getItemCount()), blocks.getAdapter().getItemCount() >= 2);
    }
}
