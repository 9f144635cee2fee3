package com.obnolin.jhgl.cate.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.cate.product.jiudian.ScheduleDetailActivity;
import com.obnolin.jhgl.cate.product.jiudian.ScheduleHomeActivity;
import com.obnolin.jhgl.cate.product.jiudian.ScheduleSearchActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Each channel's link from the home opens its channel home with its grids and guides; a guide opens its article; its store list filters by sub-category; the hotel schedule shows the good dates of each kind, its calendar, and the halls free on a date; offline, a home shows its cached copy or the network error. */
public class ChannelHomeJobTest extends JhglJobTestBase {

    /**
     * Each call starts from a new MenuActivity and returns the activity the link started, opened.
     * The caller casts it when it needs a specific screen.
     */
    private static Activity channel(String name, String link) throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage(name, link);
        return open(nextStarted(menu));
    }

    /** The names of the cells of the home's tag group, as its grid shows them. */
    private static String cells(Activity home, int group, int nameId) {
        // p_l_tagll holds one child per tag group. group picks the child by index, and each child
        // carries its own p_t_i_gridview.
        GridView grid = ((ViewGroup) home.findViewById(R.id.p_l_tagll)).getChildAt(group).findViewById(R.id.p_t_i_gridview);
        return names(grid, nameId);
    }

    private static String names(GridView grid, int nameId) {
        // The names are joined with commas into one string, so a test compares a whole group in
        // one assertion.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh cell for each index, so no recycled
            // view carries an earlier cell's text.
            CharSequence text = ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(nameId)).getText();
            // Cells with empty text are skipped, and a comma goes only between names. For example,
            // cells A, empty, B give "A,B".
            if (text.length() > 0) names.append(names.length() == 0 ? "" : ",").append(text);
        }
        return names.toString();
    }

    /** The first guide opens its article. */
    private static void firstGuideOpensItsArticle(Activity home) {
        ((ViewGroup) home.findViewById(R.id.p_l_read_ll)).getChildAt(0).performClick();
        // Reads the intent started by the click on the first child of p_l_read_ll. Callers must
        // not leave another started intent unread before calling.
        Intent article = nextStarted(home);
        assertEquals(TuWenDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article id travels as the int extra artical_id. The default 0 makes a missing extra
        // fail the check.
        assertEquals(31, article.getIntExtra("artical_id", 0));
    }

    @Test
    public void hotelHomeShowsItsKindsAndOpensTheSchedule() throws Exception {
        Activity home = channel("婚宴酒店", "ciw://common/home/cate/hunyanjiudian");
        // Here the grid is looked up directly on the home by its id, not through a tag group as
        // cells does.
        assertEquals("星级酒店,特色餐厅,婚礼会所", names(home.findViewById(R.id.p_t_i_gridview), R.id.p_i_name));
        org.junit.Assert.assertNotNull(((com.cyterel.lib.listview.PullToRefreshScrollView) home.findViewById(R.id.p_l_srollview)).getRefreshableView().findViewById(R.id.p_l_order_ll)); // the home scrolls
        // The first row of p_l_order_ll names the hotel.
        assertEquals("良辰婚宴酒店", ((TextView) ((ViewGroup) home.findViewById(R.id.p_l_order_ll)).getChildAt(0)
                .findViewById(R.id.name)).getText().toString());
        ((ViewGroup) home.findViewById(R.id.hh_l_schedule)).getChildAt(0).performClick();
        // The schedule's start is read here, before firstGuideOpensItsArticle reads its own next
        // started intent.
        assertEquals(ScheduleHomeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        firstGuideOpensItsArticle(home);
    }

    @Test
    public void photographyHomeShowsLocalAndTravelShoots() throws Exception {
        Activity home = channel("婚纱摄影", "ciw://common/home/cate/hunshasheying");
        // Group 0 holds the local styles.
        assertEquals("韩式,森系,复古", cells(home, 0, R.id.p_i_name));
        // Group 1 holds the travel destinations.
        assertEquals("三亚,大理", cells(home, 1, R.id.p_i_name));
        firstGuideOpensItsArticle(home);
    }

    @Test
    public void weddingGoodsHomeShowsItsKinds() throws Exception {
        Activity home = channel("婚礼用品", "ciw://common/home/cate/hunliyongpin");
        assertEquals("喜糖,请柬,婚房布置", cells(home, 0, R.id.p_i_name));
    }

    @Test
    public void jewelryHomeShowsKindsAndStores() throws Exception {
        Activity home = channel("婚戒首饰", "ciw://common/home/cate/hunjieshoushi");
        assertEquals("钻戒,对戒,黄金", cells(home, 0, R.id.p_i_name));
        // The second group's cells keep their names in s_i_i_name rather than p_i_name.
        assertEquals("周氏珠宝,金缘首饰", cells(home, 1, R.id.s_i_i_name));
        firstGuideOpensItsArticle(home);
        // its store ranking finds no store of the kind in the stand-in's stores: the list's empty panel says so
        home.findViewById(R.id.p_l_orderranking).performClick();
        // p_l_orderranking opens the store ranking screen.
        Activity ranking = open(nextStarted(home));
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.net_error).getVisibility());
        // The empty panel shows the no_result string, not a network message.
        assertEquals(ranking.getString(R.string.no_result), ((TextView) ranking.findViewById(R.id.n_e_l_text)).getText().toString());
    }

    @Test
    public void dressHomeShowsKindsAndFashions() throws Exception {
        Activity home = channel("婚纱礼服", "ciw://common/home/cate/hunshalifu");
        assertEquals("婚纱,秀禾服,西服", cells(home, 0, R.id.p_i_name));
        firstGuideOpensItsArticle(home);
    }

    @Test
    public void travelHomeShowsDestinations() throws Exception {
        Activity home = channel("蜜月旅游", "ciw://common/home/cate/lvyou");
        assertEquals("马尔代夫,巴厘岛,普吉岛", cells(home, 0, R.id.p_i_name));
        firstGuideOpensItsArticle(home);
    }

    @Test
    public void dowryHomeShowsKindsAndGuides() throws Exception {
        Activity home = channel("嫁妆", "ciw://common/home/cate/jiazhuang");
        assertEquals("家电,家具,床品", cells(home, 0, R.id.p_i_name));
        // Two children in p_l_gljx_ll means two guides were added.
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.p_l_gljx_ll)).getChildCount());
        org.junit.Assert.assertNotNull(((com.cyterel.lib.listview.PullToRefreshScrollView) home.findViewById(R.id.p_l_srollview)).getRefreshableView().findViewById(R.id.p_l_gljx_ll)); // the home scrolls
    }

    @Test
    public void offlineChannelShowsItsCachedHomeOrTheNetworkError() throws Exception {
        // This first visit, made online, is the one the offline visit to the hotel below depends
        // on. The photography home is not visited online in this test.
        channel("婚宴酒店", "ciw://common/home/cate/hunyanjiudian");
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Turns the default network off for the visits below. finally turns it back on even when
        // an assertion fails.
        network.setDefaultNetworkActive(false);
        try {
            Activity hotel = channel("婚宴酒店", "ciw://common/home/cate/hunyanjiudian");
            // rl_include stays invisible because the hotel home is shown from its earlier copy.
            assertEquals(View.INVISIBLE, hotel.findViewById(R.id.rl_include).getVisibility());
            assertEquals("良辰婚宴酒店", ((TextView) ((ViewGroup) hotel.findViewById(R.id.p_l_order_ll)).getChildAt(0)
                    .findViewById(R.id.name)).getText().toString());
            Activity photo = channel("婚纱摄影", "ciw://common/home/cate/hunshasheying");
            // Without an earlier copy, the photography home shows rl_include and hides its content
            // layout p_l_svlayout.
            assertEquals(View.VISIBLE, photo.findViewById(R.id.rl_include).getVisibility());
            assertEquals(View.INVISIBLE, photo.findViewById(R.id.p_l_svlayout).getVisibility());
        } finally {
            network.setDefaultNetworkActive(true);
        }
    }

    /**
     * Returns the store names of a list screen as one comma-joined string.
     */
    private static String storeNames(Activity list) {
        android.widget.ListView view = ((com.cyterel.lib.listview.PullToRefreshListView) list.findViewById(R.id.list_listview)).getRefreshableView();
        StringBuilder names = new StringBuilder();
        // The index runs from after the header views to before the footer views, so only store
        // rows are read. For example, with 1 header, 2 stores and 1 footer, i runs 1 and 2.
        for (int i = view.getHeaderViewsCount(); i < view.getAdapter().getCount() - view.getFooterViewsCount(); i++) {
            names.append(names.length() == 0 ? "" : ",").append(((TextView) view.getAdapter().getView(i, null, view).findViewById(R.id.name)).getText());
        }
        return names.toString();
    }

    @Test
    public void allStoresListTheChannelsStoresAndFilterBySubCategory() throws Exception {
        Activity home = channel("婚纱摄影", "ciw://common/home/cate/hunshasheying");
        // p_l_allstore opens the channel's store list.
        home.findViewById(R.id.p_l_allstore).performClick();
        Activity stores = open(nextStarted(home));
        assertEquals("光影婚纱摄影,海风旅拍", storeNames(stores));
        ViewGroup filters = stores.findViewById(R.id.list_select_addlayout);
        // The filter layout holds three children. Clicking the select view of child 1 narrows the
        // list to one sub-category.
        assertEquals(3, filters.getChildCount());
        filters.getChildAt(1).findViewById(R.id.select).performClick();
        // settle lets the filtered list reload before the names are read again.
        settle();
        // The filter leaves only the second store.
        assertEquals("海风旅拍", storeNames(stores));
    }

    /** A hotel brand's row in the hotel channel's store list names its stores; it opens the list of the brand's stores. */
    @Test
    public void aBrandRowListsItsStores() throws Exception {
        Activity home = channel("婚宴酒店", "ciw://common/home/cate/hunyanjiudian");
        home.findViewById(R.id.p_l_allstore).performClick();
        Activity stores = open(nextStarted(home));
        android.widget.ListView view = ((com.cyterel.lib.listview.PullToRefreshListView) stores.findViewById(R.id.list_listview)).getRefreshableView();
        // The brand row is the second store row, at index 1 past the headers. It is inflated on
        // its own so its inner views can be read.
        View brand = view.getAdapter().getView(view.getHeaderViewsCount() + 1, null, view);
        assertEquals("良辰婚宴酒店,悦华酒店", storeNames(stores));
        assertEquals(2, ((ViewGroup) ((ViewGroup) brand.findViewById(R.id.select_item2_ll)).getChildAt(0)).getChildCount()); // 王府井店, 金融街店
        // item_layout is the brand row's clickable part, and it starts the brand's own store list.
        brand.findViewById(R.id.item_layout).performClick();
        Activity others = open(nextStarted(stores));
        // In the brand's list each store is named as the brand followed by its branch in
        // parentheses.
        assertEquals("悦华酒店(王府井店),悦华酒店(金融街店)", storeNames(others));
    }

    /** The 定制: the photography channel's product kinds as tabs, a kind's products filtered by the price picked; the hotel channel's custom search finds its hotels by district. */
    @Test
    public void customPagesFilterProductsAndHotels() throws Exception {
        Activity photo = channel("婚纱摄影", "ciw://common/home/cate/hunshasheying");
        // p_l_made opens the 定制 page. From photography, that page is CustomizedActivity.
        photo.findViewById(R.id.p_l_made).performClick();
        com.obnolin.jhgl.cate.product.photo.CustomizedActivity custom = (com.obnolin.jhgl.cate.product.photo.CustomizedActivity) open(nextStarted(photo));
        android.support.v4.view.ViewPager tabs = custom.findViewById(R.id.c_pager);
        // The page titles come from the pager's adapter, one per product kind, for the first two
        // pages.
        assertEquals("婚纱照套餐,旅拍套餐", tabs.getAdapter().getPageTitle(0) + "," + tabs.getAdapter().getPageTitle(1));
        View kind = null;
        // The loop checks every fragment the manager holds.
        for (android.support.v4.app.Fragment f : custom.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the fragment whose little_cate_id argument is 2068. If none
            // matches, kind stays null and the next line throws.
            if (f.getArguments().getInt("little_cate_id") == 2068) kind = f.getView();
        }
        // Picking the price option and then c_complete applies the filter. The reset test below
        // shows this kind has two products, one of them under the price.
        option(kind, "7000元以下").performClick();
        kind.findViewById(R.id.c_complete).performClick();
        settle();
        GridView products = kind.findViewById(R.id.c_gridview);
        // The filtered grid holds that single product.
        assertEquals(1, products.getAdapter().getCount());
        assertEquals("经典韩式婚纱照套餐", ((TextView) products.getAdapter().getView(0, null, products).findViewById(R.id.l_g_i_productname)).getText().toString());

        Activity hotel = channel("婚宴酒店", "ciw://common/home/cate/hunyanjiudian");
        hotel.findViewById(R.id.p_l_made).performClick();
        // From the hotel channel, p_l_made opens a custom search instead of a product page.
        Activity search = open(nextStarted(hotel));
        option(search.findViewById(R.id.c_add_layout), "朝阳区").performClick();
        click(search, R.id.c_complete);
        android.widget.ListView found = ((com.cyterel.lib.listview.PullToRefreshListView) search.findViewById(R.id.c_listview)).getRefreshableView();
        // With 朝阳区 picked, the rows that remain after removing headers and footers number 0, so no
        // hotel is found.
        assertEquals(0, found.getAdapter().getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount());
        // c_l_edit reopens the filter. 朝阳区 is then clicked again and 海淀区 picked before confirming.
        click(search, R.id.c_l_edit);
        option(search.findViewById(R.id.c_add_layout), "朝阳区").performClick();
        option(search.findViewById(R.id.c_add_layout), "海淀区").performClick();
        click(search, R.id.c_complete);
        // The same list view object is read again, and its first store row now names the hotel.
        assertEquals("良辰婚宴酒店", ((TextView) found.getAdapter().getView(found.getHeaderViewsCount(), null, found).findViewById(R.id.s_l_name)).getText().toString());
    }

    /** A product kind's list filtered by a price, then reset: the next confirm lists the kind's products unfiltered. */
    @Test
    public void resetFiltersListTheKindsProductsAgain() throws Exception {
        // Opens the product list of kind 2068 directly by its search link, with no channel home in
        // between.
        Activity list = channel("婚纱照套餐", "ciw://common/search/product?params={\"cate_id\":\"2068\"}");
        // The grid's original adapter is taken once and read after each confirm, so both counts
        // come from the same object.
        android.widget.ListAdapter cells = ((com.cyterel.lib.listview.PullToRefreshTouGridView) list.findViewById(R.id.p_l_gridview)).getRefreshableView().getOriginalAdapter();
        option(list.findViewById(R.id.p_list_select_addlayout), "7000元以下").performClick();
        click(list, R.id.p_list_select_check);
        // The price filter leaves one product.
        assertEquals(1, cells.getCount());
        click(list, R.id.p_list_select_re);
        click(list, R.id.p_list_select_check);
        // After p_list_select_re clears the price, the next confirm lists both of the kind's
        // products.
        assertEquals(2, cells.getCount());
    }

    /** The view of a filter's option, by its words. */
    private static View option(View root, String words) {
        // A TextView matches only on equal text.
        if (root instanceof TextView && words.equals(((TextView) root).getText().toString())) return root;
        // Otherwise the search goes depth first through a ViewGroup's children, and the first
        // match in tree order wins.
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = option(((ViewGroup) root).getChildAt(i), words);
            if (hit != null) return hit;
        }
        // Returns null when no view matches, so a wrong label fails at the caller's click.
        return null;
    }

    /** From a channel: its 攻略 open on the channel's tab, newest guide first, and a guide opens its page. */
    @Test
    public void channelGuidesListTheChannelsGuides() throws Exception {
        Activity hotel = channel("婚宴酒店", "ciw://common/home/cate/hunyanjiudian");
        // p_l_raiders opens the guides screen.
        hotel.findViewById(R.id.p_l_raiders).performClick();
        Activity guides = open(nextStarted(hotel));
        android.support.v4.view.ViewPager tabs = guides.findViewById(R.id.gonglue_select_pager);
        // The pager opens on the hotel channel's tab, read from the current item's title.
        assertEquals("婚宴酒店", tabs.getAdapter().getPageTitle(tabs.getCurrentItem()).toString());
        android.widget.ListView list = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) guides).getSupportFragmentManager().getFragments()) {
            // The fragment whose temp argument equals 1#1#1000 supplies the list. If none matches,
            // list stays null and the next line throws.
            if ("1#1#1000".equals(f.getArguments().getString("temp"))) list = ((com.cyterel.lib.listview.PullToRefreshListView) f.getView().findViewById(R.id.gonglue_select_listview)).getRefreshableView();
        }
        int first = list.getHeaderViewsCount();
        // The count of guide rows excludes headers and footers.
        assertEquals(2, list.getAdapter().getCount() - first - list.getFooterViewsCount());
        // The first row is the newest guide.
        assertEquals("婚宴菜单的八个讲究", ((TextView) list.getAdapter().getView(first, null, list).findViewById(R.id.item_gonglue_select_title)).getText().toString());
        // The click goes to the second guide row, first + 1.
        shadowOf(list).performItemClick(first + 1);
        // That guide opens with TOPIC_ID 452.
        assertEquals(452, nextStarted(guides).getIntExtra("TOPIC_ID", 0));
    }

    @Test
    public void scheduleShowsTheGoodDatesOfEachKindAndADateOpensItsSearch() throws Exception {
        // The stand-in serves its dates in the next October not yet begun.
        java.time.LocalDate today = java.time.LocalDate.now();
        // Before October the year is this year; from October on it is the next year. For example,
        // a month of 9 keeps this year, and a month of 10 gives the next.
        int year = today.getMonthValue() < 10 ? today.getYear() : today.getYear() + 1;
        Activity hotel = channel("婚宴酒店", "ciw://common/home/cate/hunyanjiudian");
        ((ViewGroup) hotel.findViewById(R.id.hh_l_schedule)).getChildAt(0).performClick();
        Activity schedule = open(nextStarted(hotel));
        android.widget.ListView list = ((com.cyterel.lib.listview.PullToRefreshListView) schedule.findViewById(R.id.schedule_home_list_view)).getRefreshableView();
        int first = list.getHeaderViewsCount();
        View kinds = list.getAdapter().getView(first, null, list);
        // The tags moveTxt-2 and moveRl-2 address the same kind in the first row, whose text is
        // 国庆黄金周.
        assertEquals("国庆黄金周", ((TextView) kinds.findViewWithTag("moveTxt-2")).getText().toString());
        // Before a kind is picked, the second row lists two good dates.
        assertEquals(2, ((ViewGroup) list.getAdapter().getView(first + 1, null, list).findViewById(R.id.schedule_good_recommend_ll)).getChildCount());
        kinds.findViewWithTag("moveRl-2").performClick();
        // settle lets the list redraw after the kind's click, and the row is then inflated again.
        settle();
        ViewGroup dates = list.getAdapter().getView(first + 1, null, list).findViewById(R.id.schedule_good_recommend_ll);
        // After the kind is picked, the row lists one date.
        assertEquals(1, dates.getChildCount());
        dates.getChildAt(0).performClick();
        Intent search = nextStarted(schedule);
        assertEquals(ScheduleSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search opens for store 202 and starts on the first of October, zero padded as
        // year-10-01.
        assertEquals(202, search.getIntExtra("INTENT_STORE_ID", 0));
        assertEquals(year + "-10-01", search.getStringExtra("intent_start_date"));
        Activity calendar = open(search);
        ViewGroup october = null;
        ViewGroup months = calendar.findViewById(R.id.schedule_search_months_ll);
        for (int i = 0; i < months.getChildCount(); i++) {
            // Each month block carries a header such as year + 年10月. The lines of the matching
            // block are kept. If none matches, october stays null and day throws.
            if ((year + "年10月").equals(((TextView) months.getChildAt(i).findViewById(R.id.schedule_search_month_tv)).getText().toString())) {
                october = months.getChildAt(i).findViewById(R.id.schedule_search_month_lines_ll);
            }
        }
        // The 2nd, every hall's every time booked, only says it is full; the 1st opens the halls free that day.
        day(october, "2").performClick();
        // The toast is the all_schedule_full_order string.
        assertEquals(calendar.getString(R.string.all_schedule_full_order), lastToast());
        day(october, "1").performClick();
        Intent halls = nextStarted(calendar);
        assertEquals(ScheduleDetailActivity.class.getName(), halls.getComponent().getClassName());
        // The halls intent carries the date without zero padding (10-1), while the detail screen
        // shows it as 10月01日.
        assertEquals(year + "-10-1", halls.getStringExtra("intent_date"));
        Activity detail = open(halls);
        assertEquals(year + "年10月01日", ((TextView) detail.findViewById(R.id.schedule_detail_date_tv)).getText().toString());
        android.widget.ListView hallList = detail.findViewById(R.id.schedule_detail_listview);
        // The halls list has two rows.
        assertEquals(2, hallList.getAdapter().getCount());
        View peony = hallList.getAdapter().getView(0, null, hallList);
        assertEquals("牡丹厅", ((TextView) peony.findViewById(R.id.schedule_detail_item_hall_name)).getText().toString());
        // Row 0's night status shows the full_order string.
        assertEquals(detail.getString(R.string.full_order), ((TextView) peony.findViewById(R.id.schedule_detail_item_night_status)).getText().toString());
        assertEquals("玫瑰厅", ((TextView) hallList.getAdapter().getView(1, null, hallList).findViewById(R.id.schedule_detail_item_hall_name)).getText().toString());
    }

    /** The cell of a month's calendar that shows the day, first found (the rows run Sunday first). */
    private static View day(ViewGroup lines, String day) {
        // Every row of the month is searched, top to bottom.
        for (int row = 0; row < lines.getChildCount(); row++) {
            for (int k = 1; k <= 7; k++) {
                // Each row holds cells tagged day1 to day7, each with a TextView tagged by the
                // same digit, so k from 1 to 7 covers one row.
                TextView cell = (TextView) lines.getChildAt(row).findViewWithTag("day" + k).findViewWithTag("" + k);
                // The first cell whose text equals the day is returned.
                if (day.equals(cell.getText().toString())) return cell;
            }
        }
        // A missing day fails with its value in the message instead of returning null.
        throw new AssertionError("no day " + day);
    }

    /** A custom-made tab of the planning channel (1040) names its button 查看匹配套系. */
    @Test
    public void customYongpinTabOfThePlanningChannelNamesItsButton() throws Exception {
        Activity photo = channel("婚纱摄影", "ciw://common/home/cate/hunshasheying");
        photo.findViewById(R.id.p_l_made).performClick();
        com.obnolin.jhgl.cate.product.photo.CustomizedActivity custom = (com.obnolin.jhgl.cate.product.photo.CustomizedActivity) open(nextStarted(photo));
        // The fragment is built by hand, so the test chooses its arguments: kind 2068 under
        // cate_id 1040.
        com.obnolin.jhgl.cate.product.photo.CustomzieYongpinFragment tab = new com.obnolin.jhgl.cate.product.photo.CustomzieYongpinFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("little_cate_id", 2068);
        args.putInt("cate_id", 1040);
        tab.setArguments(args);
        // It is added with no container and no tag. commitNow runs the transaction at once, so
        // getView on the next line is already set.
        custom.getSupportFragmentManager().beginTransaction().add(tab, null).commitNow();
        assertEquals("查看匹配套系", ((TextView) tab.getView().findViewById(R.id.c_complete)).getText().toString());
    }
}
