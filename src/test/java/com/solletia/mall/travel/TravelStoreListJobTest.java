package com.solletia.mall.travel;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.solletia.JobTestBase;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.R;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.store.storelist.TravelStoreListActivity;
import com.solletia.mall.travel.view.activity.DestinationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A travel destination's stores (ciw://travel/store-list), those of the city with a shooting base there. */
public class TravelStoreListJobTest extends JobTestBase {

    @Before
    public void inGuangzhou() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("3");
        city.setCityName("广州");
        UserInfoPreference.getInstance().saveCurrentCity(city);
    }

    private static Activity storesAt(String destination) throws Exception {
        CiwHelper.startActivity("ciw://travel/store-list?industryId=2071&destinationName=" + destination);
        settle();
        Activity list = open(nextStarted(null));
        assertEquals(TravelStoreListActivity.class, list.getClass());
        return list;
    }

    @Test
    public void eachDestinationListsTheStoresShootingThere() throws Exception {
        Activity page = storesAt("三亚");
        List<String> sanya = ProductDetailJobTest.listed(page.findViewById(R.id.rv_goods));
        assertTrue(sanya.toString(), sanya.contains("椰风海岸旅拍"));
        assertFalse(sanya.toString(), sanya.contains("雪山之约旅拍"));
        // the area filter drops down over the list, the rest of the window a mask whose tap closes it (it was 0 high below the drop-down)
        ((View) page.findViewById(R.id.tv_tab).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_root);
        assertTrue(mask.getHeight() > 0);
        mask.performClick();

        List<String> lijiang = ProductDetailJobTest.listed(storesAt("丽江").findViewById(R.id.rv_goods));
        assertTrue(lijiang.toString(), lijiang.contains("雪山之约旅拍"));
        assertFalse(lijiang.toString(), lijiang.contains("椰风海岸旅拍"));
    }

    private static boolean placeholder(Activity list) {
        List<String> shown = new java.util.ArrayList<>();
        ProductDetailJobTest.texts(list.findViewById(R.id.ll_default), shown);
        return shown.contains(list.getString(R.string.mall_goods_no_content));
    }

    /** A destination without stores, or a city without travel stores (成都), shows the list's placeholder. */
    @Test
    public void aDestinationWithoutStoresShowsTheEmptyPage() throws Exception {
        Activity none = storesAt("青岛");
        assertEquals(View.GONE, none.findViewById(R.id.rf_layout).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.nsv_scroll).getVisibility());
        assertTrue(placeholder(none));

        CityListVo chengdu = new CityListVo();
        chengdu.setCitySiteId("4");
        chengdu.setCityName("成都");
        UserInfoPreference.getInstance().saveCurrentCity(chengdu);
        none = storesAt("三亚");
        assertTrue(placeholder(none));
    }

    /** The destinations link (ciw://lvpai/get-all-dest) lists every travel destination. */
    @Test
    public void theDestinationsLinkListsEveryDestination() throws Exception {
        CiwHelper.startActivity("ciw://lvpai/get-all-dest");
        settle();
        Activity all = open(nextStarted(null));
        assertEquals(DestinationListActivity.class, all.getClass());
        // the destinations page lies under its tabs, across the page (it stood beside them, its cards over each other)
        assertEquals(all.findViewById(R.id.tab_layout).getBottom(), all.findViewById(R.id.vp_view_pager).getTop());
        List<String> shown = ProductDetailJobTest.listed(all.findViewById(R.id.rv_recycler_view));
        assertTrue(shown.toString(), shown.containsAll(List.of("三亚", "厦门", "丽江")));
    }
}
