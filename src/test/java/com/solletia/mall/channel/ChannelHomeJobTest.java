package com.solletia.mall.channel;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.R;
import com.solletia.mall.channel.muying.MuyingStageFragment;
import com.solletia.mall.channel.travel.ui.activity.TravelPhotographyActivity;
import com.solletia.mall.channel.ui.activity.ChannelLimitPurchaseActivity;
import com.solletia.mall.channel.ui.activity.DressChannelHomeActivity;
import com.solletia.mall.channel.ui.activity.NewChannelHomeActivity;
import com.solletia.mall.filter.adapter.FilterOrderAdapter;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.vo.FilterSortVo;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An industry's channel home and a dress channel, each opened from its link. */
public class ChannelHomeJobTest extends MineJobBase {

    private static Activity link(String link, Class<?> page) throws Exception {
        CiwHelper.startActivity(link);
        settle();
        Activity screen = open(nextStarted(null));
        assertEquals(page, screen.getClass());
        return screen;
    }

    @Test
    public void eachChannelShowsItsOwnEntriesAndAnEntryOpensItsPage() throws Exception {
        Activity photo = link("ciw://mobile/get-home-channel?cate_id=1", NewChannelHomeActivity.class);
        String shown = texts(photo.getWindow().getDecorView());
        assertTrue(shown, shown.contains("限时抢购"));
        assertTrue(shown, shown.contains("金价查询"));

        Activity hotel = link("ciw://mobile/get-home-channel?cate_id=2", NewChannelHomeActivity.class);
        int[] list = new int[2], bar = new int[2];  // the entries start where the title bar ends, not under it
        hotel.findViewById(R.id.rv_channel).getLocationInWindow(list);
        hotel.findViewById(R.id.rl_title).getLocationInWindow(bar);
        assertEquals(bar[1] + hotel.findViewById(R.id.rl_title).getHeight(), list[1]);
        shown = texts(hotel.getWindow().getDecorView());
        assertTrue(shown, shown.contains("行业调研"));
        assertFalse(shown, shown.contains("限时抢购"));
        // the hotel channel's other blocks, in the seed's order: 三大保障's three promises under the nav, then 热门榜单 and its lists side by side
        assertTrue(shown, shown.contains("场地实拍") && shown.contains("价格透明") && shown.contains("先行赔付") && shown.contains("热门榜单"));
        int[] nav = new int[2], promise = new int[2], ranking = new int[2];
        hotel.findViewById(R.id.ug_new_channel_nav).getLocationInWindow(nav);
        hotel.findViewById(R.id.tv_guarantee_one).getLocationInWindow(promise);
        hotel.findViewById(R.id.tv_title_ranking_list).getLocationInWindow(ranking);
        assertTrue(nav[1] < promise[1] && promise[1] < ranking[1]);
        RecyclerView lists = hotel.findViewById(R.id.rv_ranking);
        assertEquals(3, lists.getAdapter().getItemCount());
        assertTrue(lists.getChildCount() > 1);  // each card its own width, not one card across the row
        assertFalse(texts(photo.getWindow().getDecorView()).contains("热门榜单"));

        clickRow(photo.getWindow().getDecorView(), "限时抢购");
        settle();
        assertEquals(ChannelLimitPurchaseActivity.class.getName(), nextStarted(photo).getComponent().getClassName());

        // 医美, a medical-beauty entry of the navigation (cate_type 1), has its own home: its nav and its ranking
        shown = texts(link("ciw://mobile/get-home-channel?cate_id=2110", NewChannelHomeActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("玻尿酸") && shown.contains("医美口碑榜"));
    }

    /** The maternity channel asks the user's stage until it is told: the stage is kept, and the page comes back without the picker, naming the stage on its switch. */
    @Test
    public void theMaternityChannelAsksTheStageUntilItIsTold() throws Exception {
        signIn("13800000002", "hello5678");
        Activity page = link("ciw://mobile/get-home-channel?cate_id=2182", NewChannelHomeActivity.class);
        MuyingStageFragment picker = picker(page);
        assertNotNull(picker);
        clickRow(picker.getView(), "孕期");
        settle();
        picker.getView().findViewById(R.id.tv_go).performClick();
        settle();
        assertNull(picker(page));
        assertEquals("孕期", ((TextView) page.findViewById(R.id.tv_muying_switch)).getText().toString());
        assertNull(picker(link("ciw://mobile/get-home-channel?cate_id=2182", NewChannelHomeActivity.class)));
    }

    /** Switching in place from the maternity channel to an industry without a stage switch takes the switch away. */
    @Test
    public void anIndustryWithoutAStageSwitchShowsNoneAfterTheMaternityOne() throws Exception {
        Activity page = link("ciw://mobile/get-home-channel?cate_id=2182", NewChannelHomeActivity.class);
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.tv_muying_switch).getVisibility());
        clickRow(page.findViewById(R.id.indicator_head), "婚纱摄影");
        settle();
        assertTrue(texts(page.getWindow().getDecorView()).contains("限时抢购"));  // the photography channel, in place
        assertEquals(android.view.View.GONE, page.findViewById(R.id.tv_muying_switch).getVisibility());
    }

    private static MuyingStageFragment picker(Activity page) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof MuyingStageFragment) return (MuyingStageFragment) f;
        }
        return null;
    }

    /** A guest opens a channel and a dress channel without an error: the city's centre and the advisor pop are served to guests. */
    @Test
    public void aGuestOpensTheChannelsWithoutAnError() throws Exception {
        link("ciw://mobile/get-home-channel?cate_id=2", NewChannelHomeActivity.class);
        link("ciw://mobile/get-dress-channel?industryId=1080", DressChannelHomeActivity.class);
        assertFalse(toasted("服务器生病了"));
        assertFalse(toasted("登录超时请重新登录"));
    }

    /** The dress categories page names each dress channel and shows the first one's styles. */
    @Test
    public void theDressCategoriesPageShowsEachCategoryAndTheFirstOnesStyles() throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/hbh_mall/DressCateList").navigation();
        settle();
        Activity page = open(nextStarted(null));
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("男士礼服"));
        assertTrue(shown, shown.contains("拖尾婚纱"));
        assertFalse(shown, shown.contains("中式礼服"));
        // the categories run down the left and the styles beside them (both lists started at the left edge, one over the other)
        assertTrue(page.findViewById(R.id.rv_cate_list).getLeft() >= page.findViewById(R.id.rv_cate_name).getRight());
    }

    /** The medical-beauty category page: its tabs on top, the page of the tab below them. */
    @Test
    public void theBeautyCategoryPageShowsItsStoresUnderItsTabs() throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/hbh_mall/store/YmCategoryActivity").withLong("industryId", 1L).navigation();
        settle();
        Activity page = open(nextStarted(null));
        assertTrue(texts(page.getWindow().getDecorView()).contains("光影婚纱摄影"));
        assertEquals(page.findViewById(R.id.tab).getBottom(), page.findViewById(R.id.vp_bottom).getTop());  // they stood side by side
    }

    /** The category page's 商品 tab of the dresses: a tag of the dresses' properties narrows the list, and a dress's 体验 opens its store's booking form. */
    @Test
    public void theDressTagsNarrowTheDressesAndATryOnOpensTheBookingForm() throws Exception {
        Activity page = link("ciw://medical/beauty/cate?industryCateId=1080", com.solletia.mall.channel.ui.activity.YmCategoryActivity.class);
        ((ViewPager) page.findViewById(R.id.vp_bottom)).setCurrentItem(2);
        settle();
        Fragment dresses = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.solletia.mall.goods.ui.fragment.DressGoodsListFragment) dresses = f;
        }
        RecyclerView tags = dresses.getView().findViewById(R.id.rv_tag);
        assertEquals("[拖尾, 齐地, V领, 抹胸]", new java.util.LinkedHashSet<>(ProductDetailJobTest.listed(tags)).toString());
        RecyclerView goods = dresses.getView().findViewById(R.id.rv_goods);
        assertTrue(ProductDetailJobTest.listed(goods).containsAll(List.of("拖尾V领婚纱", "齐地抹胸婚纱")));

        tags.scrollToPosition(0);
        settle();
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        List<String> shown = ProductDetailJobTest.listed(goods);
        assertTrue(shown.toString(), shown.contains("拖尾V领婚纱") && !shown.contains("齐地抹胸婚纱"));

        goods.scrollToPosition(0);
        settle();
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_experience).performClick();
        settle();
        assertEquals("com.solletia.mall.consult.ConsultDialogActivity", nextStarted(page).getComponent().getClassName());
    }

    /** 婚礼策划's icon (the home's icon row, a channel's tab, the community's industries, a note's tag) opens its channel: its wedding filter, whose 本地婚礼 opens the wedding research. */
    @Test
    public void theWeddingPlanningIconOpensItsChannel() throws Exception {
        Activity planning = link("ciw://mobile/get-home-channel?cate_id=3", NewChannelHomeActivity.class);
        assertFalse(toasted("频道不存在"));
        String shown = texts(planning.getWindow().getDecorView());
        assertTrue(shown, shown.contains("本地婚礼") && shown.contains("旅行婚礼") && shown.contains("定制我的婚礼"));
        planning.findViewById(R.id.viewNative).performClick();
        settle();
        assertEquals(com.solletia.mall.research.ui.IndustryResearchPageActivity.class.getName(), nextStarted(planning).getComponent().getClassName());
    }

    /** A hotel store list's filter with both sorts and hotel types: each tab opens its own list, the sorts kept beside the types. */
    @Test
    public void theStoreFilterKeepsItsSortsBesideTheHotelTypes() throws Exception {
        Activity hotel = link("ciw://mobile/get-home-channel?cate_id=2", NewChannelHomeActivity.class);
        FilterHelper filter = new FilterHelper(new FilterMenu(hotel));
        FilterSortVo price = new FilterSortVo();
        price.setName("价格从低到高");
        price.setValue(2);
        StoreFilterVo vo = new StoreFilterVo();
        vo.setFilterSort(List.of(price));
        vo.setHotelTypeList(List.of("全部类型", "星级酒店"));
        filter.initNewStoreFilter(vo);
        List<android.view.View> lists = filter.getFilterWindow().getPopViews();
        assertEquals(2, lists.size());
        RecyclerView sorts = lists.get(0).findViewById(R.id.rv_order), types = lists.get(1).findViewById(R.id.rv_order);
        assertEquals("价格从低到高", ((FilterOrderAdapter) sorts.getAdapter()).getDatas().get(0).getName());
        assertEquals("星级酒店", ((FilterOrderAdapter) types.getAdapter()).getDatas().get(1).getName());
    }

    @Test
    public void aChannelThatDoesNotExistShowsNoEntries() throws Exception {
        Activity none = link("ciw://mobile/get-home-channel?cate_id=99", NewChannelHomeActivity.class);
        String shown = texts(none.getWindow().getDecorView());
        assertFalse(shown, shown.contains("限时抢购"));
        assertFalse(shown, shown.contains("行业调研"));
    }

    @Test
    public void eachDressChannelShowsItsTitleAndItsStylesWhichOpenTheirDresses() throws Exception {
        Activity bride = link("ciw://mobile/get-dress-channel?industryId=1080", DressChannelHomeActivity.class);
        assertEquals("婚纱礼服", ((TextView) bride.findViewById(R.id.rl_title).findViewById(R.id.tv_title)).getText().toString());  // the title bar's, not a module's
        assertTrue(texts(bride.getWindow().getDecorView()).contains("齐地婚纱"));
        // a style opens the category page, whose 商品 tab lists that style's dresses, each opening its product page
        RecyclerView styles = bride.findViewById(R.id.rv_dress_type);
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Activity style = open(nextStarted(bride));
        ((ViewPager) style.findViewById(R.id.vp_bottom)).setCurrentItem(2);
        settle();
        RecyclerView dresses = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) style).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.solletia.mall.goods.ui.fragment.DressGoodsListFragment) dresses = f.getView().findViewById(R.id.rv_goods);
        }
        List<String> listed = ProductDetailJobTest.listed(dresses);
        assertTrue(listed.toString(), listed.contains("齐地抹胸婚纱") && !listed.contains("拖尾V领婚纱"));
        dresses.scrollToPosition(0);
        settle();
        dresses.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals("310", nextStarted(style).getStringExtra("product_id"));

        Activity groom = link("ciw://mobile/get-dress-channel?industryId=1080002", DressChannelHomeActivity.class);
        assertEquals("男士礼服", ((TextView) groom.findViewById(R.id.tv_title)).getText().toString());
        String shown = texts(groom.getWindow().getDecorView());
        assertTrue(shown, shown.contains("西装"));
        assertFalse(shown, shown.contains("齐地婚纱"));
    }

    /** The channel's bottom tabs: each lists the industry's albums, products or stores in the city once it is switched to; an album row opens its album. */
    @Test
    public void eachBottomTabListsItsEntriesOfTheIndustry() throws Exception {
        Activity photo = link("ciw://mobile/get-home-channel?cate_id=1", NewChannelHomeActivity.class);
        RecyclerView modules = photo.findViewById(R.id.rv_channel);
        modules.scrollToPosition(modules.getAdapter().getItemCount() - 1);
        settle();
        ViewPager tabs = photo.findViewById(R.id.vp_bottom);
        String[] entries = {"森系外景", "经典韩式婚纱照套餐", "光影婚纱摄影"};
        assertEquals(entries.length, tabs.getAdapter().getCount());
        for (int i = 0; i < entries.length; i++) {
            tabs.setCurrentItem(i);
            settle();
            Fragment tab = (Fragment) tabs.getAdapter().instantiateItem(tabs, i);
            List<String> shown = new ArrayList<>();
            ProductDetailJobTest.texts(tab.getView(), shown);
            assertTrue(i + ": " + shown, shown.contains(entries[i]));
        }
        // an album row opens its album
        ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView().findViewById(R.id.llItem).performClick();
        settle();
        assertEquals("601", nextStarted(photo).getStringExtra("album_id"));
    }

    /** The travel channel: the destinations, and the travel stores of the chosen city (none in Beijing). */
    @Test
    public void theTravelChannelShowsTheDestinationsAndTheCitysTravelStores() throws Exception {
        CityListVo city = new CityListVo();
        city.setCitySiteId("3");
        city.setCityName("广州");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        Activity travel = link("ciw://lvpai/get-home", TravelPhotographyActivity.class);
        String shown = texts(travel.getWindow().getDecorView());
        assertTrue(shown, shown.contains("热门目的地") && shown.contains("三亚"));
        assertTrue(ProductDetailJobTest.listed(travel.findViewById(R.id.rv_travel)).contains("椰风海岸旅拍"));
        int[] banner = new int[2], content = new int[2];  // the banner heads the content, over its backdrop, under no label bar
        travel.findViewById(R.id.vp_banner).getLocationInWindow(banner);
        travel.findViewById(R.id.refresh_layout).getLocationInWindow(content);
        assertTrue(banner[1] == content[1] && travel.findViewById(R.id.vp_banner).getHeight() > 0);

        city.setCitySiteId("1");
        city.setCityName("北京");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        travel = link("ciw://lvpai/get-home", TravelPhotographyActivity.class);
        assertTrue(texts(travel.getWindow().getDecorView()).contains("三亚"));
        assertNull(((RecyclerView) travel.findViewById(R.id.rv_travel)).getAdapter());
    }
}
