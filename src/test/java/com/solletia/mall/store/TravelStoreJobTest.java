/*
 * Tests a travel-photo store's page. Navigating to it opens a store middle page first, which then
 * starts NewTravelStoreDetailActivity; travelStore follows both steps. Tests compare stores 271
 * and 272 on their names, destinations, ad banner, destination page and see-more list, and check
 * that store 999 shows the no-store view. Visible texts are gathered with ProductDetailJobTest's
 * shown and listed helpers.
 */
package com.solletia.mall.store;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.store.travelstoredetail.ui.activity.NewTravelStoreDetailActivity;
import com.solletia.mall.travel.view.activity.StoreDesListActivity;
import com.solletia.mall.travel.view.activity.TravelDestinationActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A travel-photo store's page, through the store middle page, and its shooting destinations. */
public class TravelStoreJobTest extends JobTestBase {

    /**
     * Takes two started activities: first the middle page, then the store page that the middle
     * page starts.
     */
    private static Activity travelStore(String storeId) throws Exception {
        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity").withString("store_id", storeId).navigation();
        settle();
        Activity middle = open(nextStarted(null));
        Activity store = open(nextStarted(middle));
        assertEquals(NewTravelStoreDetailActivity.class, store.getClass());
        return store;
    }

    @Test
    public void eachTravelStoreShowsItsNameAndItsDestinations() throws Exception {
        Activity coast = travelStore("271");
        // shown returns one string per view, so contains() here needs an exact match, not a
        // substring.
        List<String> shown = ProductDetailJobTest.shown(coast);
        assertTrue(shown.toString(), shown.contains("椰风海岸旅拍"));
        assertTrue(shown.toString(), shown.contains("三亚"));
        assertTrue(shown.toString(), shown.contains("厦门"));
        // The scrolling part (the store's card, its destinations) begins under the title bar, not behind it.
        assertEquals(coast.findViewById(R.id.fl_title).getBottom(), coast.findViewById(R.id.scrollableLayout).getTop());

        shown = ProductDetailJobTest.shown(travelStore("272"));
        assertTrue(shown.toString(), shown.contains("雪山之约旅拍"));
        assertTrue(shown.toString(), shown.contains("丽江"));
        assertFalse(shown.toString(), shown.contains("三亚"));
    }

    /** A store with an ad shows its banner, which opens the ad's link; a store without one shows none. */
    @Test
    public void aStoresAdBannerOpensItsLink() throws Exception {
        Activity coast = travelStore("271");
        View banner = coast.findViewById(R.id.sdv_banner);
        // The null check comes first, so a missing banner fails this assertion rather than
        // throwing on isShown().
        assertTrue(banner != null && banner.isShown());
        banner.performClick();
        settle();
        // The started intent is checked by class name only. The destination page itself is not
        // opened.
        assertEquals("com.solletia.mall.travel.view.activity.TravelDestinationActivity", nextStarted(coast).getComponent().getClassName());

        // Store 272 has no ad, so the banner view is not in its layout at all, not just hidden.
        assertEquals(null, travelStore("272").findViewById(R.id.sdv_banner));
    }

    @Test
    public void aStoreThatIsGoneShowsThePageForNoStore() throws Exception {
        // The id is passed as a long, and enter_store_middle_page is false. Only one started
        // activity is taken here, unlike travelStore.
        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity").withLong("store_id", 999L)
                .withBoolean("enter_store_middle_page", false).navigation();
        settle();
        Activity gone = open(nextStarted(null));
        // For the unknown store 999, the default view is shown and the store's content root is
        // hidden.
        assertEquals(View.VISIBLE, gone.findViewById(R.id.ll_default_view).getVisibility());
        assertEquals(View.GONE, gone.findViewById(R.id.rl_container_root).getVisibility());
    }

    /** A destination of the store opens its page, with the store's base there and the store's albums shot there. */
    @Test
    public void aStoresDestinationShowsItsBaseAndItsAlbums() throws Exception {
        Activity store = travelStore("271");
        RecyclerView destinations = store.findViewById(R.id.rv_destination);
        // Taps the first laid-out destination row. For store 271 that is 三亚, as the next
        // assertions expect.
        destinations.getChildAt(0).performClick();
        settle();
        Activity destination = open(nextStarted(store));
        assertEquals(TravelDestinationActivity.class, destination.getClass());
        List<String> shown = ProductDetailJobTest.shown(destination);
        assertTrue(shown.toString(), shown.contains("三亚"));
        assertTrue(shown.toString(), shown.contains("三亚市亚龙湾拍摄基地"));
        // The destination's name is on the header picture, which its gradient mask covers exactly.
        View image = destination.findViewById(R.id.iv_top_image), cover = destination.findViewById(R.id.iv_top_image_cover);
        View name = destination.findViewById(R.id.tv_destination);
        // Window coordinates let the name and the image be compared even if they sit in different
        // parents.
        int[] nameAt = new int[2], imageAt = new int[2];
        name.getLocationInWindow(nameAt);
        image.getLocationInWindow(imageAt);
        // The name's top and bottom must lie inside the image's vertical span.
        assertTrue(nameAt[1] >= imageAt[1] && nameAt[1] + name.getHeight() <= imageAt[1] + image.getHeight());
        // Top and bottom are compared as one string, so a mismatch shows both edges.
        assertEquals(image.getTop() + "," + image.getBottom(), cover.getTop() + "," + cover.getBottom());
        assertTrue(shown.toString(), shown.contains("三亚海边婚纱照"));
        // Only albums shot at 三亚 are listed, so 厦门鼓浪屿旅拍 must not appear.
        assertFalse(shown.toString(), shown.contains("厦门鼓浪屿旅拍"));
    }

    /** The store's "see more" lists the destinations it shoots at, and no other store's. */
    @Test
    public void seeMoreListsTheStoresDestinations() throws Exception {
        // Store 272 shoots only at 丽江, so its full list must not include 三亚.
        Activity store = travelStore("272");
        store.findViewById(R.id.tv_see_more).performClick();
        settle();
        Activity all = open(nextStarted(store));
        assertEquals(StoreDesListActivity.class, all.getClass());
        // Reads the destination names from the full list's RecyclerView.
        List<String> shown = ProductDetailJobTest.listed(all.findViewById(R.id.rv_recycler_view));
        assertTrue(shown.toString(), shown.contains("丽江"));
        assertFalse(shown.toString(), shown.contains("三亚"));
    }
}
