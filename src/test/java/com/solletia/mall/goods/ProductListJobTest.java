/*
 * Opens the mall's goods-list routes through ARouter, giving each a store id or a coupon id, and
 * checks which goods names the opened page shows and how its list views are laid out. Each test
 * follows the same path: navigate, call settle(), take the started intent from nextStarted(null)
 * and pass it to open. goodsOf packs these steps for the new-goods-list route. The rotation test
 * instead builds the activity with a Robolectric controller, so it can recreate the page and count
 * the fragments in its container.
 */
package com.solletia.mall.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.activity.CouponFitGoodsActivity;
import com.solletia.mall.goods.ui.activity.NewGoodsListActivity;
import com.solletia.mall.goods.ui.activity.ProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A store's product list and a coupon's goods list show the goods they are for. */
public class ProductListJobTest extends JobTestBase {

    /**
     * Passes the store id as a long extra and returns the activity that the navigation started.
     */
    private static Activity goodsOf(long storeId) throws Exception {
        ARouter.getInstance().build("/hbh_mall/goods/newGoodsList").withLong("store_id", storeId).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void eachStoresListShowsItsOwnGoods() throws Exception {
        // Store 201's list must hold both of its names and must not hold the name asserted for
        // store 203. The check at 45 is the mirror case, so a list that mixes stores fails one of
        // the two.
        Activity photo = goodsOf(201);
        assertTrue(photo instanceof NewGoodsListActivity);
        List<String> shown = ProductDetailJobTest.shown(photo);
        assertTrue(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
        assertTrue(shown.toString(), shown.contains("森系外景婚纱照"));
        assertFalse(shown.contains("草坪婚礼策划"));

        shown = ProductDetailJobTest.shown(goodsOf(203));
        assertTrue(shown.toString(), shown.contains("草坪婚礼策划"));
        assertFalse(shown.contains("经典韩式婚纱照套餐"));
    }

    /** Turned, the store's list page keeps the one list it restores (a second list was added over it). */
    @Test
    public void theStoresListIsShownOnceAfterTheScreenTurns() throws Exception {
        ARouter.getInstance().build("/hbh_mall/goods/newGoodsList").withLong("store_id", 201L).navigation();
        settle();
        Intent intent = nextStarted(null);
        // Built through an ActivityController rather than open, because recreate() is needed to
        // put the page through a configuration change.
        ActivityController<NewGoodsListActivity> screen = Robolectric.buildActivity(NewGoodsListActivity.class, intent).setup();
        settle();
        screen.recreate();
        settle();
        // Counts the fragments placed in R.id.container after recreation. Restored fragments and
        // any that are added again both appear here, so a count of 2 means the list was stacked.
        int lists = 0;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.container) lists++;
        }
        // The controller is torn down before the assertion, so the activity is destroyed even when
        // the count is wrong.
        screen.pause().stop().destroy();
        assertEquals(1, lists);
    }

    @Test
    public void aCouponsGoodsListShowsTheGoodsOfItsStore() throws Exception {
        ARouter.getInstance().build("/hbh_mall/goods/couponFitGoods").withLong("coupon_id", 1103L).navigation();
        settle();
        Activity fit = open(nextStarted(null));
        assertTrue(fit instanceof CouponFitGoodsActivity);
        List<String> shown = ProductDetailJobTest.shown(fit);
        assertTrue(shown.toString(), shown.contains("十桌婚宴套餐"));
        assertTrue(shown.toString(), shown.contains("水晶宴会厅"));
        assertFalse(shown.contains("经典韩式婚纱照套餐"));
        // each card's name lies under its picture, in the list (the list stood beside its refresh layout, 0 wide)
        View name = fit.findViewById(R.id.tv_goods_name);
        // findViewById returns the first match, so this checks the first card: its name must have
        // a width and sit at or below its picture's bottom.
        assertTrue(name.getWidth() > 0 && name.getTop() >= fit.findViewById(R.id.iv_image).getBottom());
    }

    @Test
    public void theGoodsListRouteShowsTheStoresGoodsAcrossThePage() throws Exception {
        // On this route store_id is the String "201", not the long that the other two routes take.
        ARouter.getInstance().build("/hbh_mall/goods/GoodsListActivity").withString("store_id", "201").navigation();
        settle();
        Activity list = open(nextStarted(null));
        assertTrue(list instanceof ProductListActivity);
        assertTrue(ProductDetailJobTest.shown(list).contains("经典韩式婚纱照套餐"));
        // the list fills its refresh layout (it stood beside it, a third of the page wide)
        assertEquals(list.findViewById(R.id.rf_layout).getWidth(), list.findViewById(R.id.rv_list).getWidth());
    }
}
