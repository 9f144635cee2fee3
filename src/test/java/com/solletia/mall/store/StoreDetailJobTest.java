package com.solletia.mall.store;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.store.commonstore.CommonView;
import com.solletia.mall.store.commonstore.HeadZoomScrollView;
import com.solletia.mall.store.commonstore.ui.fragment.StoreCommentListFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreMenuListFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreProductListFragment;
import com.solletia.mall.store.vo.StoreDetailExtendVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's detail page: opened by its route, it shows that store's name and its goods. */
public class StoreDetailJobTest extends JobTestBase {

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The title bar's title (the page's modules have titles of their own under the same id). */
    private static String title(Activity store) {
        return ((TextView) store.findViewById(R.id.cl_title_bar).findViewById(R.id.tv_title)).getText().toString();
    }

    private static Activity openStore(String storeId) throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/StoreDetailsActivity").withString("store_id", storeId).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void eachStoreShowsItsOwnNameAndGoods() throws Exception {
        Activity photo = openStore("201");
        assertEquals("光影婚纱摄影", title(photo));
        List<String> shown = new ArrayList<>();
        texts(photo.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
        assertTrue(shown.contains("森系外景婚纱照"));
        assertFalse(shown.contains("十桌婚宴套餐"));

        Activity hotel = openStore("202");
        assertEquals("良辰婚宴酒店", title(hotel));
        shown.clear();
        texts(hotel.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("十桌婚宴套餐"));
        assertFalse(shown.contains("经典韩式婚纱照套餐"));
    }

    @Test
    public void aStoreThatIsGoneShowsTheServersMessageAndNoStore() throws Exception {
        Activity gone = openStore("999");
        assertEquals("", title(gone));
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
        }
        assertTrue(toasts.toString(), toasts.contains("店铺信息不存在"));
    }

    @Test
    public void aMultiPageStoreShowsItsTabsAndItsMoreLinkOpensTheProductsTab() throws Exception {
        Activity store = openStore("204");
        List<String> tabs = new ArrayList<>();
        texts(store.findViewById(R.id.tab), tabs);
        assertEquals("[首页, 商品, 相册, 套餐]", tabs.toString());

        store.findViewById(R.id.tv_more).performClick();
        settle();
        assertEquals(1, ((ViewPager) store.findViewById(R.id.vp_pager)).getCurrentItem());
        List<String> goods = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) store).getSupportFragmentManager().getFragments()) {
            if (page instanceof StoreProductListFragment) texts(page.getView(), goods);
        }
        assertTrue(goods.toString(), goods.contains("三亚旅拍"));
        assertFalse(goods.contains("经典韩式婚纱照套餐"));

        List<String> menus = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) store).getSupportFragmentManager().getFragments()) {
            if (page instanceof StoreMenuListFragment) texts(page.getView(), menus);
        }
        assertTrue(menus.toString(), menus.contains("三亚旅拍套餐"));
    }

    /** A jeweller's 裸钻 tab lists its diamonds with their weight, clarity and colour. */
    @Test
    public void aJewellersDiamondsTabListsItsDiamonds() throws Exception {
        Activity store = openStore("205");
        List<String> tabs = new ArrayList<>();
        texts(store.findViewById(R.id.tab), tabs);
        assertEquals("[首页, 裸钻]", tabs.toString());
        ((ViewPager) store.findViewById(R.id.vp_pager)).setCurrentItem(1);
        settle();
        List<String> diamonds = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) store).getSupportFragmentManager().getFragments()) {
            if (page instanceof StoreProductListFragment) texts(page.getView(), diamonds);
        }
        assertTrue(diamonds.toString(), diamonds.containsAll(List.of("1克拉圆形裸钻", "1.00ct", "VS1", "50分心形裸钻")));
    }

    /** A goods page opened with a filter value keeps its default sort (1) for the list it asks for. */
    @Test
    public void aFilterValueLeavesTheGoodsInTheirDefaultSort() throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/StoreProductListActivity").withString("store_id", "204")
                .withString("filter_type", "cate").withString("filter_value", "旅拍").navigation();
        settle();
        Activity goodsPage = open(nextStarted(null));
        StoreProductListFragment goods = null;
        for (Fragment page : ((FragmentActivity) goodsPage).getSupportFragmentManager().getFragments()) {
            if (page instanceof StoreProductListFragment) goods = (StoreProductListFragment) page;
        }
        assertEquals(1, goods.mSortType);
    }

    /** The store's goods and menus, each on its own page opened by its route. */
    @Test
    public void theGoodsAndMenuPagesListTheStoresOwn() throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/StoreProductListActivity").withString("store_id", "204").navigation();
        settle();
        List<String> goods = new ArrayList<>();
        Activity goodsPage = open(nextStarted(null));
        texts(goodsPage.getWindow().getDecorView(), goods);
        assertTrue(goods.toString(), goods.contains("三亚旅拍"));
        assertFalse(goods.contains("十桌婚宴套餐"));
        // the title bar's back icon is in view and its title beside it, not over it
        View back = goodsPage.findViewById(R.id.iv_back), title = goodsPage.findViewById(R.id.tv_title);
        assertTrue(back.getWidth() > 0 && title.getLeft() >= back.getRight());

        ARouter.getInstance().build("/hbh_mall/store/StoreMenuListActivity").withString("store_id", "202").navigation();
        settle();
        List<String> menus = new ArrayList<>();
        Activity menuPage = open(nextStarted(null));
        texts(menuPage.getWindow().getDecorView(), menus);
        assertTrue(menus.toString(), menus.contains("婚宴套餐"));
        assertTrue(menus.toString(), menus.contains("水晶宴会厅"));
        // the menu list is as wide as its page (it stood beside its empty state, its names one character wide)
        assertEquals(menuPage.findViewById(R.id.container).getWidth(), menuPage.findViewById(R.id.rv_menu_list).getWidth());
    }

    /** The reviews tab: a store whose page has a reviews tab lists its reviews there. */
    @Test
    public void aStoresReviewsTabListsItsReviews() throws Exception {
        Activity store = openStore("203");
        List<String> tabs = new ArrayList<>();
        texts(store.findViewById(R.id.tab), tabs);
        assertEquals("[首页, 评价, 笔记]", tabs.toString());
        // The ScrollableLayout folds its first child (the header) away and keeps the tab and pager below the title bar.
        ViewGroup scroll = store.findViewById(R.id.root_scroll_layout);
        assertEquals(store.findViewById(R.id.ll_head_view), scroll.getChildAt(0));
        assertEquals(store.findViewById(R.id.tab), scroll.getChildAt(1));
        assertEquals(store.findViewById(R.id.vp_pager), scroll.getChildAt(2));

        ((ViewPager) store.findViewById(R.id.vp_pager)).setCurrentItem(1);
        settle();
        List<String> reviews = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) store).getSupportFragmentManager().getFragments()) {
            if (page instanceof StoreCommentListFragment) texts(page.getView(), reviews);
        }
        assertTrue(reviews.toString(), reviews.contains("草坪布置和流程都很用心，当天一切顺利"));
        assertFalse(reviews.contains("拍得很用心，摄影师很耐心，成片超出预期"));
    }

    /** The hotel and dress routes pass the store's middle page, which opens the store page for the store's industry. */
    private static Activity throughMiddlePage() throws Exception {
        settle();
        Activity middle = open(nextStarted(null));
        return open(nextStarted(middle));
    }

    /** The hotel route opens the hotel's store page. */
    @Test
    public void theHotelRouteOpensTheHotelsStorePage() throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", "202").navigation();
        Activity hotel = throughMiddlePage();
        assertEquals("良辰婚宴酒店", title(hotel));
    }

    /** The reviews section for a hotel with no average score yet: it is built, with no score shown. */
    @Test
    public void aHotelWithNoAverageScoreYetGetsItsReviewsSection() throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", "202").navigation();
        Activity hotel = throughMiddlePage();
        StoreDetailExtendVo.RemarkModuleBean reviews = new StoreDetailExtendVo.RemarkModuleBean();
        reviews.setScoreAvg("");
        View section = new CommonView().addNewCommentModule(hotel, reviews, "202", "评价", "2", "真实消费");
        assertEquals("", ((TextView) section.findViewById(R.id.tv_scoreAvg)).getText().toString());
    }

    /** The hotel page's header: pulled down at the top of the hotel page, it grows with the finger. */
    @Test
    public void theHotelPagesHeaderGrowsWhenPulledDownAtTheTop() {
        HeadZoomScrollView scroll = new HeadZoomScrollView(RuntimeEnvironment.getApplication());
        LinearLayout content = new LinearLayout(RuntimeEnvironment.getApplication());
        content.setOrientation(LinearLayout.VERTICAL);
        View header = new View(RuntimeEnvironment.getApplication());
        content.addView(header, new LinearLayout.LayoutParams(-1, 100));
        content.addView(new View(RuntimeEnvironment.getApplication()), new LinearLayout.LayoutParams(-1, 2000));
        scroll.addView(content);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 500, 1000);
        scroll.setZoomView(header);
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_MOVE, 110}}) {
            scroll.onTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        assertEquals(140, header.getLayoutParams().height);
    }

    /** The dress store link opens that store's page. */
    @Test
    public void theDressStoreLinkOpensTheStoresPage() throws Exception {
        JumpHelp.navigation("ciw://mall/dress/merchant/detail?store_id=201");
        Activity dress = throughMiddlePage();
        assertEquals("光影婚纱摄影", title(dress));
    }
}
