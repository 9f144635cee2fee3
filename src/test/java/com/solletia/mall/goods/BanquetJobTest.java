/*
 * Opens banquet pages for fixed store and product ids and checks what they show, using
 * ProductDetailJobTest.shown to collect every visible text on the screen. The hall list is reached
 * through the router with a store_id extra; the two menu pages are reached through JumpHelp links
 * carrying storeId and productId. The tests cover a store's halls, a missing store's message shown
 * as a toast, the menu goods page switching texts when another row is tapped, and the courses page
 * switching menus from its left column.
 */
package com.solletia.mall.goods;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.activity.HallListActivity;
import com.solletia.mall.goods.ui.activity.MenuDetailsActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A hotel's banquet halls, and its banquet menus with their courses. */
public class BanquetJobTest extends JobTestBase {

    private static Activity halls(String storeId) throws Exception {
        // The id goes in as a string extra under store_id, and the helper returns whatever
        // activity that navigation started.
        ARouter.getInstance().build("/hbh_mall/goods/hall_list").withString("store_id", storeId).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void theHallListShowsTheHotelsHalls() throws Exception {
        Activity page = halls("202");
        assertTrue(page instanceof HallListActivity);
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("水晶宴会厅"));
        assertTrue(shown.toString(), shown.contains("30桌"));
        // The hall list must not mix in the store's menu goods, only its halls and their table
        // counts.
        assertFalse(shown.toString(), shown.contains("十桌婚宴套餐"));

        // A second, fresh hall page for store 201 must not show product 301's title, so the list
        // follows the store id it was given.
        shown = ProductDetailJobTest.shown(halls("201"));
        assertFalse(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
    }

    @Test
    public void theHallListOfAStoreThatIsGoneShowsTheServersMessage() throws Exception {
        // The page itself is not checked here. Only the toasts shown so far are read, and they
        // must include the server's message for store 999.
        halls("999");
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
        }
        assertTrue(toasts.toString(), toasts.contains("店铺信息不存在"));
    }

    /** The menu page: the link's product is chosen among the hotel's menu goods and its texts shown; tapping another shows its own. */
    @Test
    public void theMenuListPageShowsTheChosenGoodsTexts() throws Exception {
        // The link names both the store and the product, so the page must start on product 303
        // among store 202's menu goods.
        JumpHelp.navigation("ciw://mall/menu/list/pre?storeId=202&productId=303");
        settle();
        Activity page = open(nextStarted(null));
        List<String> shown = ProductDetailJobTest.shown(page);
        assertEquals(1, ((FrameLayout) page.findViewById(R.id.fl_bottom_button)).getChildCount());  // built once the greeting answers
        assertTrue(shown.toString(), shown.contains("婚宴套餐"));
        assertTrue(shown.toString(), shown.contains("¥4888"));
        assertTrue(shown.toString(), shown.contains("十桌婚宴，含酒水、婚礼布置与主持"));

        RecyclerView menus = page.findViewById(R.id.rv_menu_list);
        // Tapping row 2 of the menu goods list must bring that row's own description text onto the
        // page.
        menus.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("水晶宴会厅包场，可容纳三十桌"));
    }

    @Test
    public void theMenuPageShowsEachMenusCourses() throws Exception {
        JumpHelp.navigation("ciw://mall/menu/list?storeId=202");
        settle();
        Activity page = open(nextStarted(null));
        assertTrue(page instanceof MenuDetailsActivity);
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("如意宴"));
        assertTrue(shown.toString(), shown.contains("富贵宴"));
        // Course names are searched for inside the joined list text rather than as whole entries,
        // so a course that is part of a longer text still counts.
        assertTrue(shown.toString(), shown.toString().contains("清蒸鲈鱼"));

        RecyclerView left = page.findViewById(R.id.rvMenuLeft);
        // Tapping the second menu in the left column must show its courses and drop the first
        // menu's, which the two checks below assert.
        left.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.toString().contains("葱烧海参"));
        assertFalse(shown.toString(), shown.toString().contains("清蒸鲈鱼"));
    }
}
