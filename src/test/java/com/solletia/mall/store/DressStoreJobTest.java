/*
 * Opens the dress store detail page by ARouter with store 201 and checks where its parts lie: the
 * store name below the title bar, the demand bar at the bottom of the root, and the section tabs
 * moved into the title bar after scrolling. One test passes a store extension in directly and
 * checks that the tabs match the sections. Another grants location, saves the user's position and
 * builds the address row through DressStoreInfoViewHelper to read the distance. top() turns a
 * view's window position into a y value that can be compared across different parents.
 */
package com.solletia.mall.store;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.R;
import com.solletia.mall.store.commonstore.ui.DressStoreDetailsActivity;
import com.solletia.mall.store.commonstore.ui.DressStoreInfoViewHelper;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dress store page (its route past the store middle page): the store under its title bar, the bar at the bottom. */
public class DressStoreJobTest extends JobTestBase {

    /**
     * Returns the y written by getLocationInWindow, which is the view's top in window coordinates
     * rather than in its parent's.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void theStoreShowsBelowItsTitleBarAndItsSectionsTabsInTheBar() throws Exception {
        // With enter_store_middle_page false, the started intent opens the dress page itself. The
        // exact class check at 388 rules out a subclass or another page.
        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", "201")
                .withBoolean("enter_store_middle_page", false).navigation();
        settle();
        Activity page = open(nextStarted(null));
        assertEquals(DressStoreDetailsActivity.class, page.getClass());
        View titleBar = page.findViewById(R.id.cl_title_bar);
        // The lookup is scoped to cl_top_container, so the name comes from the top section rather
        // than the first tv_store_name in the window.
        TextView name = page.findViewById(R.id.cl_top_container).findViewById(R.id.tv_store_name);
        assertEquals("光影婚纱摄影", name.getText().toString());
        assertTrue(top(name) >= top(titleBar) + titleBar.getHeight());
        TextView address = page.findViewById(R.id.cl_top_container).findViewById(R.id.tv_store_address);
        assertEquals("北京市朝阳区一号路 1 号", address.getText().toString());
        View root = page.findViewById(R.id.v_root);
        // getBottom is measured inside the parent, so equal to the root's height means the demand
        // bar ends at the root's bottom edge.
        assertEquals(root.getHeight(), page.findViewById(R.id.fl_store_demand).getBottom());

        // Scrolling to the top of the bottom sections shows the tabs, and they must then be a
        // direct child of the title bar.
        page.findViewById(R.id.nsv_scroll).scrollTo(0, page.findViewById(R.id.cl_bottom_container).getTop());
        settle();
        View tabs = page.findViewById(R.id.cl_tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(titleBar, tabs.getParent());
    }

    /** A note module with one note shows no section, and so no tab: the tabs stay one to a section. */
    @Test
    public void aNoteModuleWithOneNoteAddsNoTab() throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", "201")
                .withBoolean("enter_store_middle_page", false).navigation();
        settle();
        DressStoreDetailsActivity page = (DressStoreDetailsActivity) open(nextStarted(null));
        // Two modules are given: type 5 with store news, and type 15 with a note list of exactly
        // one note.
        page.setStoreExtendData(new Gson().fromJson("{\"dataList\": [{\"type\": 5, \"name\": \"商家动态\", \"storeNews\": {\"title\": \"商家动态\", \"content\": \"档期开放\"}},"
                + " {\"type\": 15, \"name\": \"商家笔记\", \"noteModule\": {\"noteList\": [{\"noteId\": \"401\", \"title\": \"拍婚纱照的五个小建议\"}]}}]}", StoreDetailExtendVo.class));
        settle();
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) page.findViewById(R.id.tab_title)).getNavigator();
        // The tab count must equal the number of section views in cl_bottom_container. A tab for
        // the one-note module, which adds no section, would make it one larger.
        assertEquals(((android.view.ViewGroup) page.findViewById(R.id.cl_bottom_container)).getChildCount(), tabs.getAdapter().getCount());
    }

    /** With location allowed, the store's address row shows how far the user is from the store (its point in millionths of a degree). */
    @Test
    public void theAddressShowsTheDistanceToTheStore() throws Exception {
        // Location permission is granted before the page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", "201")
                .withBoolean("enter_store_middle_page", false).navigation();
        settle();
        Activity page = open(nextStarted(null));
        UserInfoPreference.getInstance().saveLatLng(39.92, 116.38);
        View address = new DressStoreInfoViewHelper(page).buildStoreAddressView(
                new Gson().fromJson("{\"latitude\": 39920000, \"longitude\": 116480000}", StoreDetailVo.class));
        assertEquals("8.5km", ((TextView) address.findViewById(R.id.tv_distance)).getText().toString());
    }
}
