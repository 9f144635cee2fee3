/*
 * Walks the store page and the screens it leads to, each test opening a store freshly through the
 * menu's link router with the store id inside the JSON params. Id 201 is a photography store, 202
 * a hotel, 208 a hotel with a branch, and 999 an id with no store; hotel-only blocks are checked
 * on 202 and 208. Each test clicks a control, reads the intent the page started and opens it, then
 * checks lists, extras and toasts. viewed reads the browse history straight from the database
 * through the application's helper, which is how opening a store is shown to record it.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.cyterel.lib.listview.PullToRefreshGridView;
import com.obnolin.jhgl.cashcoupons.CashDetailActivity;
import com.obnolin.jhgl.cate.product.cehua.FenleiAlbumActivity;
import com.obnolin.jhgl.cate.product.cehua.TuijianAlbumsActivity;
import com.obnolin.jhgl.db.dao.StoreBookDao;
import com.obnolin.jhgl.db.dao.StoreBookList;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's link opens its page (products, coupons, location, shared with its link), each store viewed is kept in the database, its questions, reviews (one opened), albums, halls, cases and a hotel's menus list; an unknown store shows none. */
public class StoreDetailJobTest extends JhglJobTestBase {

    private static SellerDetailActivity store(String id) throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"" + id + "\"}");
        return (SellerDetailActivity) open(nextStarted(menu));
    }

    private static List<Integer> viewed() throws Exception {
        List<Integer> ids = new ArrayList<>();
        // getOrder's rows are reduced to their store ids, so the checks can ask which stores are
        // present without comparing names or times.
        for (StoreBookList s : new StoreBookDao(((MyApplication) RuntimeEnvironment.getApplication()).getmHelper()).getOrder()) ids.add(s.getStore_id());
        return ids;
    }

    @Test
    public void storesOpenWithTheirProductsAndCouponsAndAreKeptAsViewed() throws Exception {
        SellerDetailActivity photo = store("201");
        assertEquals("光影婚纱摄影", ((TextView) photo.findViewById(R.id.photo_seller_detail_store_name)).getText().toString());
        // The products header counts the store's two products.
        assertEquals("全部(2)", ((TextView) photo.findViewById(R.id.photo_seller_detail_mer_count)).getText().toString());
        ((ViewGroup) photo.findViewById(R.id.seller_detail_coupons_layout)).getChildAt(0).findViewById(R.id.detail_coupons_layout).performClick();
        // The first coupon's layout starts the coupon detail. The extra defaults to 0 here, so a
        // missing id fails the 501 check instead of passing silently.
        Intent coupon = nextStarted(photo);
        assertEquals(CashDetailActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals(501, coupon.getIntExtra("EXTRA_COUPON_ID", 0));
        photo.findViewById(R.id.photo_seller_detail_location).performClick();
        Intent map = nextStarted(photo);
        assertEquals(SellerLocationActivity.class.getName(), map.getComponent().getClassName());
        // The location button passes the store's address to the map page as a string extra.
        assertEquals("北京市朝阳区一号路 1 号", map.getStringExtra("address"));
        click(photo, R.id.seller_detail_share);
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_weixinfriends).performClick();
        settle();
        // Choosing a share target closes the dialog before the share itself is tried.
        org.junit.Assert.assertFalse(share.isShowing());
        assertEquals("请安装微信", lastToast()); // the link served reaches WeChat (absent here), no 缺少分享链接

        // Opening the hotel records it in the history too; sharing it to the other target ends in
        // a toast that starts with the failure text.
        SellerDetailActivity hotel = store("202");
        assertEquals("良辰婚宴酒店", ((TextView) hotel.findViewById(R.id.photo_seller_detail_store_name)).getText().toString());
        click(hotel, R.id.seller_detail_share);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.share_qq).performClick();
        settle();
        // The toast is passed as the failure message, so a different toast shows up in the report.
        assertTrue(lastToast(), lastToast().startsWith("分享失败")); // QQ (absent here) was asked with the link
        // containsAll rather than equality, because other tests may leave further stores in the
        // history, and the order is not checked here.
        assertTrue(viewed().containsAll(List.of(201, 202)));
    }

    @Test
    public void unknownStoreShowsNoStore() throws Exception {
        SellerDetailActivity none = store("999");
        // An unknown id leaves the name empty and is not added to the history.
        assertEquals("", ((TextView) none.findViewById(R.id.photo_seller_detail_store_name)).getText().toString());
        assertTrue(!viewed().contains(999));
    }

    @Test
    public void allReviewsListTheStoresOrderReviewsNewestFirst() throws Exception {
        SellerDetailActivity photo = store("201");
        click(photo, R.id.seller_detail_all_comment_btn);
        DingdanComment reviews = (DingdanComment) open(nextStarted(photo));
        android.widget.ListView list = ((com.cyterel.lib.listview.PullToRefreshListView) reviews.findViewById(R.id.o_c_listview)).getRefreshableView();
        // Header and footer rows are subtracted, so 2 means two reviews; the first data row holds
        // the newest one.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("服装选择多，就是周末人多要排队", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list)
                .findViewById(R.id.o_c_i_content)).getText().toString());
        View reviewRow = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The name's parent must be an inner layout, not the row itself, and must be the same
        // layout as the time's, so the writer and the date sit together.
        assertTrue(reviewRow != reviewRow.findViewById(R.id.o_c_i_name).getParent() && reviewRow.findViewById(R.id.o_c_i_name).getParent() == reviewRow.findViewById(R.id.o_c_i_time).getParent()); // writer beside the date
        // The click position includes the header, so it hits the first review, which opens its
        // detail page.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        CommentsDetailLayout review = (CommentsDetailLayout) open(nextStarted(reviews));
        assertEquals("4分", ((TextView) review.findViewById(R.id.tv_ordercomment_score)).getText().toString());
        assertEquals("阿强 于2027-02-03发表", ((TextView) review.findViewById(R.id.source)).getText().toString());
        assertEquals("共 3 条点评", ((TextView) review.findViewById(R.id.comments)).getText().toString());
        // the review's text inside the page its pull refreshes
        ViewGroup blocks = ((com.cyterel.lib.listview.PullToRefreshScrollView) review.findViewById(R.id.scroll_layout)).getRefreshableView().findViewById(R.id.comments_layouy);
        // The review text is looked up inside the scroll view that the pull-to-refresh wraps, so
        // it must be laid out within the refreshable content.
        assertEquals("服装选择多，就是周末人多要排队", ((TextView) blocks.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void questionsListTheStoresAnswersOrSayThereAreNone() throws Exception {
        SellerDetailActivity photo = store("201");
        click(photo, R.id.photo_seller_detail_questions);
        QuestiuonActivity questions = (QuestiuonActivity) open(nextStarted(photo));
        android.widget.ListView list = questions.findViewById(R.id.questiuon_list);
        // This list is found directly, with no pull wrapper or header, so positions are plain:
        // position 1 is the second question.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 0);
        QuestionDetailActivity answer = (QuestionDetailActivity) open(nextStarted(questions));
        assertEquals("可以，每套加收五十元整理费。", ((TextView) ((ViewGroup) answer.findViewById(R.id.q_d_layout)).getChildAt(0)).getText().toString());

        SellerDetailActivity hotel = store("202");
        click(hotel, R.id.photo_seller_detail_questions);
        // The hotel's question page is opened only to let it load; with no questions, it shows the
        // empty toast.
        open(nextStarted(hotel));
        assertEquals("暂无问答", lastToast());
    }

    /** The store's 我要提问: an empty question is refused; one asked is kept and shows among the store's questions to its asker. */
    @Test
    public void aQuestionAskedShowsToItsAsker() throws Exception {
        // A newly registered user does the asking, so the extra question seen afterwards belongs
        // to that user.
        com.obnolin.jhgl.login.RegistJobTest.newUser("13900000311");
        SellerDetailActivity photo = store("201");
        click(photo, R.id.photo_seller_detail_questions);
        QuestiuonActivity questions = (QuestiuonActivity) open(nextStarted(photo));
        ((com.obnolin.jhgl.views.CommonTitlebar) questions.findViewById(R.id.questiuon_titlebar)).getRightTextView().performClick();
        AskActivity ask = (AskActivity) open(nextStarted(questions));
        android.view.View send = ((com.obnolin.jhgl.views.CommonTitlebar) ask.findViewById(R.id.ask_titlebar)).getRightTextView();
        // An empty send must show the refusal toast at once; it is read here without settling.
        send.performClick();
        assertEquals("请输入提问内容", lastToast());
        type(ask, R.id.a_l_content, "周末可以拍夜景吗？");
        send.performClick();
        settle();
        assertEquals("提问成功，商家回答后可在商家问答中查看", lastToast());
        assertTrue(ask.isFinishing());
        // The store is opened again so the question list loads anew. The new question is the third
        // entry, after the store's two.
        SellerDetailActivity again = store("201");
        click(again, R.id.photo_seller_detail_questions);
        android.widget.ListView list = ((QuestiuonActivity) open(nextStarted(again))).findViewById(R.id.questiuon_list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("周末可以拍夜景吗？", list.getAdapter().getItem(2).toString());
    }

    /** The 全部 on the store's products: the list of the store's own products. */
    @Test
    public void allProductsListTheStoresProducts() throws Exception {
        SellerDetailActivity photo = store("201");
        click(photo, R.id.photo_seller_detail_off_title_layout);
        PhotoListActivity products = (PhotoListActivity) open(nextStarted(photo));
        com.cyterel.lib.view.searchgridview.TouGridView grid = ((com.cyterel.lib.listview.PullToRefreshTouGridView) products.findViewById(R.id.p_l_gridview)).getRefreshableView();
        android.widget.ListAdapter cells = grid.getOriginalAdapter();
        assertEquals(2, cells.getCount());
        // The first cell shows the store's first product by name.
        assertEquals("经典韩式婚纱照套餐", ((TextView) cells.getView(0, null, grid).findViewById(R.id.l_g_i_productname)).getText().toString());
    }

    @Test
    public void hotelMenusOpenWithTheirDishes() throws Exception {
        SellerDetailActivity hotel = store("202");
        // The hotel's menu header counts two menus. Its layout opens the menu page, whose shown
        // menu has a price and three dish rows.
        assertEquals("全部(2)", ((TextView) hotel.findViewById(R.id.yanhuiting_menu_num)).getText().toString());
        click(hotel, R.id.yanhuiting_menu_layout);
        com.obnolin.jhgl.cate.product.jiudian.HotelMenuActivity menus = (com.obnolin.jhgl.cate.product.jiudian.HotelMenuActivity) open(nextStarted(hotel));
        assertEquals("2888", ((TextView) menus.findViewById(R.id.m_f_price)).getText().toString());
        assertEquals(3, ((ViewGroup) menus.findViewById(R.id.m_f_addlayout)).getChildCount());
    }

    @Test
    public void albumsListTheStoresAlbumsAndAnAlbumShowsItsPhotos() throws Exception {
        SellerDetailActivity photo = store("201");
        // The store page itself shows two album covers before the album list is opened.
        assertEquals(2, ((ViewGroup) photo.findViewById(R.id.seller_album_common)).getChildCount());
        click(photo, R.id.photo_seller_detail_models_bar);
        TuijianAlbumsActivity albums = (TuijianAlbumsActivity) open(nextStarted(photo));
        GridView grid = ((PullToRefreshGridView) albums.findViewById(R.id.scroll_layout)).getRefreshableView();
        assertEquals(2, grid.getAdapter().getCount());
        // The first slot of the second grid cell is clicked, which opens that album with its two
        // photos.
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("森系外景", ((TextView) second.findViewById(R.id.photo_seller_detail_model_name1)).getText().toString());
        second.findViewById(R.id.photo_seller_detail_model1).performClick();
        FenleiAlbumActivity album = (FenleiAlbumActivity) open(nextStarted(albums));
        assertEquals(2, ((PullToRefreshGridView) album.findViewById(R.id.GridView1)).getRefreshableView().getAdapter().getCount());
    }

    /** A hotel of a brand shows its other store in its branch block; 全部 lists them. */
    @Test
    public void aHotelsBranchesListTheOtherStoresOfItsBrand() throws Exception {
        SellerDetailActivity hotel = store("208");
        // One other store of the brand is counted, and the branch list shows it by name.
        assertEquals("全部(1)", ((TextView) hotel.findViewById(R.id.yanhuiting_branch_num)).getText().toString());
        click(hotel, R.id.yanhuiting_branch_layout);
        com.obnolin.jhgl.cate.product.jiudian.HotelOtherActivity others = (com.obnolin.jhgl.cate.product.jiudian.HotelOtherActivity) open(nextStarted(hotel));
        android.widget.ListView list = ((com.cyterel.lib.listview.PullToRefreshListView) others.findViewById(R.id.h_o_listview)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("悦华酒店(金融街店)", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.s_l_name)).getText().toString());
    }

    @Test
    public void hotelHallsOpenOnTheHallPickedWithEachHallsDetail() throws Exception {
        SellerDetailActivity hotel = store("202");
        ViewGroup halls = hotel.findViewById(R.id.yanhui_display_layout);
        assertEquals(2, halls.getChildCount());
        // Clicking the second hall opens the hall page with the pager already on that hall, whose
        // title is checked.
        halls.getChildAt(1).performClick();
        com.obnolin.jhgl.cate.product.jiudian.HotelHallActivity hall = (com.obnolin.jhgl.cate.product.jiudian.HotelHallActivity) open(nextStarted(hotel));
        android.support.v4.view.ViewPager pager = hall.findViewById(R.id.pager);
        assertEquals("玫瑰厅", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        List<String> prices = new ArrayList<>();
        // Only the pager's created child pages are read. containsAll accepts their prices in any
        // order, since the children need not follow page order.
        for (int i = 0; i < pager.getChildCount(); i++) prices.add(((TextView) pager.getChildAt(i).findViewById(R.id.h_f_price)).getText().toString());
        assertTrue(prices.containsAll(List.of("2888元/桌", "3888元/桌")));
    }

    @Test
    public void casesLinkListsTheHotelsCasesAndACaseOpensItsStory() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // The cases list opens straight from its link, with the hotel's id in the params, rather
        // than through the store page.
        menu.gotoInerPage("婚礼案例", "ciw://mall/store/example/lists?params={\"store_id\":\"202\"}");
        com.obnolin.jhgl.cate.product.jiudian.HotelCaseActivity cases = (com.obnolin.jhgl.cate.product.jiudian.HotelCaseActivity) open(nextStarted(menu));
        android.widget.ListView list = ((com.cyterel.lib.listview.PullToRefreshListView) cases.findViewById(R.id.h_c_listview)).getRefreshableView();
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The first data row is the newest case, and its inner layout opens the case's story.
        View newest = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("玫瑰厅的小型婚宴", ((TextView) newest.findViewById(R.id.c_l_name)).getText().toString());
        newest.findViewById(R.id.c_l_rl).performClick();
        Intent opened = nextStarted(cases);
        // The case row passes the store id on to the story page; the default of 0 makes a missing
        // extra fail the check.
        assertEquals(202, opened.getIntExtra("INTENT_STORE_ID", 0));
        com.obnolin.jhgl.cate.product.jiudian.HotelCaseDetailActivity story = (com.obnolin.jhgl.cate.product.jiudian.HotelCaseDetailActivity) open(opened);
        assertEquals("玫瑰厅的小型婚宴", ((TextView) story.findViewById(R.id.h_c_d_exampletitle)).getText().toString());
        assertEquals("玫瑰厅", ((TextView) story.findViewById(R.id.h_c_d_place)).getText().toString());
        ViewGroup body = story.findViewById(R.id.h_c_d_addlayout);
        // The story's body holds exactly one text block.
        assertEquals(1, body.getChildCount());
        assertEquals("二十桌的温馨婚宴，圆形宴会厅让每位宾客都离舞台很近。", ((TextView) body.getChildAt(0)).getText().toString());
    }

    /** Pulling the store's product list down loads it again in place of the rows shown. */
    @Test
    public void pullingTheProductsDownShowsEachProductOnce() throws Exception {
        SellerDetailActivity photo = store("201");
        click(photo, R.id.photo_seller_detail_off_title_layout);
        PhotoListActivity products = (PhotoListActivity) open(nextStarted(photo));
        com.cyterel.lib.listview.PullToRefreshTouGridView pull = products.findViewById(R.id.p_l_gridview);
        // setRefreshing triggers the pull-down reload, and settle lets it complete. A count of 2
        // rather than 4 shows that the reloaded rows replaced the shown ones instead of being
        // appended.
        pull.setRefreshing();
        settle();
        assertEquals(2, pull.getRefreshableView().getOriginalAdapter().getCount());
    }

    /** The store's two products are all of its list (total 2), so no pull-up asks for a further, empty page. */
    @Test
    public void allProductsLoadedLeaveNoPullUp() throws Exception {
        SellerDetailActivity photo = store("201");
        click(photo, R.id.photo_seller_detail_off_title_layout);
        PhotoListActivity products = (PhotoListActivity) open(nextStarted(photo));
        com.cyterel.lib.listview.PullToRefreshTouGridView pull = products.findViewById(R.id.p_l_gridview);
        assertEquals(2, pull.getRefreshableView().getOriginalAdapter().getCount());
        // PULL_FROM_START alone means only pull-down is offered once the loaded count reaches the
        // total.
        assertEquals(com.cyterel.lib.listview.PullToRefreshBase.Mode.PULL_FROM_START, pull.getMode());
    }
}
