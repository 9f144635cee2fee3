/*
 * Drives the product detail pages through their links and router routes, then checks the texts,
 * tabs, dialogs, layout sizes and toasts they produce. Texts are gathered by a recursive walk over
 * visible TextViews. For a RecyclerView, each row is scrolled into view and the list is walked
 * again. The public static helpers are reused by the other job tests. Most tests open a page with
 * openProduct. The screen-turn test builds its activity with a Robolectric controller instead, so
 * it can recreate and destroy it.
 */
package com.solletia.mall.goods;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.activity.GoodsDetailActivity;
import com.solletia.mall.goods.ui.activity.ProductDetailsActivity;
import com.solletia.mall.goods.ui.dialog.SetMealDialog;
import com.solletia.mall.goods.ui.fragment.HallAlbumFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product's detail page: its link opens the page of that product, with its store and its package modules. */
public class ProductDetailJobTest extends JobTestBase {

    /**
     * Walks the tree depth first, adding a TextView's text before visiting its children. Buttons
     * and edit fields count too, since they extend TextView. isShown() skips any view that is
     * hidden itself or sits under a hidden ancestor, so texts of gone sections never appear.
     */
    public static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static List<String> shown(Activity screen) {
        List<String> out = new ArrayList<>();
        // Starting from the decor view covers the whole window, title bar included, and gives the
        // texts in depth-first layout order.
        texts(screen.getWindow().getDecorView(), out);
        return out;
    }

    /** Every text of the page's module list. */
    private static List<String> modules(Activity page) {
        return listed(page.findViewById(R.id.rvProduct));
    }

    /** Every text of a list, scrolled through row by row (only rows on screen have views). */
    public static List<String> listed(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each pass walks every row attached at that moment, so the same texts repeat across
        // passes. Callers only test membership, so the repeats do no harm. With an empty adapter
        // the result is empty.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper for 100 ms lets the scroll lay out and bind the new row
            // before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts(list, out);
        }
        return out;
    }

    private static Activity openProduct(String productId) throws Exception {
        JumpHelp.navigation("ciw://mall/product?product_id=" + productId);
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void eachProductsLinkShowsThatProductAndItsStore() throws Exception {
        Activity wedding = openProduct("301");
        assertTrue(wedding instanceof ProductDetailsActivity);
        // Product 301's modules must show its own title, its store and its 2套 count, and must not
        // show product 303's title, so the page follows the linked id.
        List<String> shown = modules(wedding);
        assertTrue(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));
        assertTrue(shown.toString(), shown.contains("2套"));
        assertFalse(shown.contains("十桌婚宴套餐"));

        Activity banquet = openProduct("303");
        shown = modules(banquet);
        assertTrue(shown.toString(), shown.contains("十桌婚宴套餐"));
        assertTrue(shown.toString(), shown.contains("良辰婚宴酒店"));
        assertFalse(shown.contains("经典韩式婚纱照套餐"));
    }

    /** The package's details (查看全部), open while the screen turns, close instead of crashing the page. */
    @Test
    public void thePackageDetailsOpenWhileTheScreenTurnsClose() throws Exception {
        JumpHelp.navigation("ciw://mall/product?product_id=301");
        settle();
        // A controller is built from the started intent, instead of using open, so that the same
        // activity can later be recreated and torn down. setup() runs it from create through
        // resume.
        ActivityController<ProductDetailsActivity> screen = Robolectric.buildActivity(ProductDetailsActivity.class, nextStarted(null)).setup();
        settle();
        RecyclerView list = screen.get().findViewById(R.id.rvProduct);
        View more = null;
        // Rows are scrolled in one at a time until a tvMore view is bound, and the loop stops at
        // the first one found. If no row has it, more stays null and the click throws.
        for (int i = 0; more == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            more = list.findViewById(R.id.tvMore);
        }
        more.performClick();
        settle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SetMealDialog));
        // recreate() runs the configuration-change path, destroying and rebuilding the activity as
        // a screen turn does, while the details dialog is still open.
        screen.recreate();
        settle();
        boolean details = screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SetMealDialog);
        // The activity is torn down before the assertion, so it is destroyed even when the check
        // fails. That is why the result is kept in details first.
        screen.pause().stop().destroy();
        assertFalse(details);
    }

    @Test
    public void theStoresOtherProductIsATabThatSwitchesThePage() throws Exception {
        Activity page = openProduct("301");
        RecyclerView tabs = page.findViewById(R.id.rvTabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Exactly two tabs are expected, the linked product and the store's other one. Tapping
        // position 1 must switch the modules to the product whose count is 3套 instead of 2套.
        assertEquals(2, tabs.getAdapter().getItemCount());
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        List<String> shown = modules(page);
        assertTrue(shown.toString(), shown.contains("3套"));
        assertFalse(shown.toString(), shown.contains("2套"));
    }

    @Test
    public void theBuyButtonReadsTheStockAndTheOtherDetailPageShowsTheProductWithItsStore() throws Exception {
        // The buy button's label follows the stock: product 301 must show 立即购买, while 302 shows
        // the sold-out label instead.
        assertTrue(shown(openProduct("301")).contains("立即购买"));
        assertTrue(shown(openProduct("302")).contains("已售罄"));  // none left

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/hbh_mall/goods/detail").withLong("goods_id", 303L).navigation();
        settle();
        Activity goods = open(nextStarted(null));
        List<String> shown = shown(goods);
        assertTrue(shown.toString(), shown.contains("十桌婚宴套餐"));
        assertTrue(shown.toString(), shown.contains("良辰婚宴酒店"));
        // the bottom bar spans the page, its 进店 button in view (the bar was its buttons' padding wide),
        // and the title bar's back icon is whole under the status bar (it was cut to the 20px left below it)
        View enter = goods.findViewById(R.id.tv_store_big);
        assertTrue(enter.getWidth() > 0 && goods.findViewById(R.id.ll_bottom).getWidth() == goods.getWindow().getDecorView().getWidth());
        assertEquals(goods.findViewById(R.id.rl_title).getHeight(), goods.findViewById(R.id.iv_back).getHeight());

        // a product with detail content holds it in the web view's container
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/hbh_mall/goods/detail").withLong("goods_id", 301L).navigation();
        settle();
        Activity page = open(nextStarted(null));
        assertTrue(shown(page).contains("经典韩式婚纱照套餐"));
        // A non-empty fl_web_view container is taken as the sign that 301's detail content was
        // placed into the page.
        assertTrue(((ViewGroup) page.findViewById(R.id.fl_web_view)).getChildCount() > 0);
    }

    /** The goods page lists, under 为您推荐, the other products of its product's industry (it read them from the answer's biz part and threw without it). */
    @Test
    public void theGoodsPageRecommendsTheIndustrysOtherProducts() throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/hbh_mall/goods/detail").withLong("goods_id", 303L).navigation();
        settle();
        Activity goods = open(nextStarted(null));
        RecyclerView recommended = goods.findViewById(R.id.rv_recommend);
        // listed scrolls through the recommendation list, so rows below the visible part are read
        // too.
        List<String> shown = listed(recommended);
        assertTrue(shown.toString(), shown.contains("水晶宴会厅"));
        assertFalse(shown.toString(), shown.contains("经典韩式婚纱照套餐"));  // another industry's
    }

    /** A banquet hall's link hands it to the goods page's hall template: its name, and under each album tab that group's albums. */
    @Test
    public void aHallsPageShowsItsAlbumsByGroup() throws Exception {
        Activity product = openProduct("306");
        // The product page for 306 starts the hall page itself, so the next started activity is
        // taken from that product page.
        Activity hall = open(nextStarted(product));
        assertTrue(hall instanceof GoodsDetailActivity);
        assertEquals("水晶宴会厅", ((TextView) hall.findViewById(R.id.tv_hall_name)).getText().toString());
        List<String> groups = new ArrayList<>();
        // Only the activity's top-level fragments are scanned, and the test takes their order as
        // the order of the album tabs.
        for (Fragment tab : ((FragmentActivity) hall).getSupportFragmentManager().getFragments()) {
            // Each tab's album list is scrolled through and joined into one string per group, so
            // the checks below match substrings.
            if (tab instanceof HallAlbumFragment) groups.add(listed(tab.getView().findViewById(R.id.rv_album)).toString());
        }
        assertEquals(2, groups.size());
        // The first group must hold its own album and not the second group's, so albums are split
        // by group rather than repeated in every tab.
        assertTrue(groups.toString(), groups.get(0).contains("宴会厅实拍") && !groups.get(0).contains("水晶厅婚礼布置"));
        assertTrue(groups.toString(), groups.get(1).contains("水晶厅婚礼布置"));
    }

    @Test
    public void aProductThatIsGoneShowsTheServersMessage() throws Exception {
        // Only the toasts are checked for product 999, and they must include the server's delisted
        // message.
        openProduct("999");
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
        }
        assertTrue(toasts.toString(), toasts.contains("商品已下架"));
    }
}
