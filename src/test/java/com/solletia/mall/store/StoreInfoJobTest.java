package com.solletia.mall.store;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.component.widgets.pullrefresh.PtrFrameLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mall.album.ui.activity.AlbumCaseActivity;
import com.solletia.mall.R;
import com.solletia.mall.store.commonstore.NavigationActivity;
import com.solletia.mall.store.commonstore.ShopListActivity;
import com.solletia.mall.store.commonstore.StoresInMapActivity;
import com.solletia.mall.store.commonstore.ui.DressStoreAlbumListActivity;
import com.solletia.mall.store.commonstore.ui.NewStoreIntroduceActivity;
import com.solletia.mall.store.commonstore.ui.StoreAlbumListActivity;
import com.solletia.mall.store.commonstore.ui.StoreUserNoteListActivity;
import com.solletia.mall.storevideolist.StoreVideoListActivity;
import com.solletia.mine.MineJobBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's introduction, its branches and their map, its user notes, its videos and its albums. */
public class StoreInfoJobTest extends MineJobBase {

    /**
     * Opens a store's page by its route path, with the id under the "store_id" key, and returns
     * the activity that the navigation starts.
     */
    private static Activity openStore(String storeId) throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/StoreDetailsActivity").withString("store_id", storeId).navigation();
        // The navigation's work must run before the started activity is read; each later
        // navigation in these tests follows the same order.
        settle();
        return open(nextStarted(null));
    }

    /**
     * Gathers every text the whole window shows, so assertions can match any string on the page.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The introduction card lies below the goods, at the foot of the store's first page: scrolled to, then tapped. */
    private static void tapIntroductionCard(String storeId, String text) throws Exception {
        Activity store = openStore(storeId);
        // The modules list sits inside the vp_pager view. The introduction card is in this list,
        // not directly on the page.
        RecyclerView modules = store.findViewById(R.id.vp_pager).findViewById(R.id.rv_list);
        // Scrolling to the last adapter position brings the card into view, so clickRow can find a
        // row that carries the introduction text. With an empty adapter the position would be -1.
        modules.scrollToPosition(modules.getAdapter().getItemCount() - 1);
        settle();
        clickRow(store.getWindow().getDecorView(), text);
    }

    /** The store page's introduction card opens the store's introduction. */
    @Test
    public void theIntroductionCardOpensEachStoresIntroduction() throws Exception {
        // The row is found by its own text, which is the store's introduction sentence.
        tapIntroductionCard("201", "十年婚纱摄影老店，韩式与森系风格见长，内外景一站拍完。");
        settle();
        Activity intro = open(nextStarted(null));
        assertEquals(NewStoreIntroduceActivity.class, intro.getClass());
        String text = shown(intro);
        assertTrue(text, text.contains("十年婚纱摄影老店，韩式与森系风格见长，内外景一站拍完。"));
        assertTrue(text, text.contains("09:00-21:00"));
        assertTrue(text, text.contains("年度口碑商家"));

        // Store 202 has its own introduction sentence, so its card is found and tapped by that
        // sentence.
        tapIntroductionCard("202", "可容纳四十桌的婚宴酒店，带草坪与两个宴会厅。");
        settle();
        text = shown(open(nextStarted(null)));
        assertTrue(text, text.contains("40 桌"));
        // 202's introduction must not keep store 201's opening hours.
        assertFalse(text, text.contains("09:00-21:00"));
    }

    /** A store with branches lists them, and a branch opens the map; a store with one address shows no count. */
    @Test
    public void theBranchCountListsTheBranchesAndABranchOpensTheMap() throws Exception {
        Activity store = openStore("201");
        View count = store.findViewById(R.id.tv_number_of_stores);
        assertTrue(count.isShown());
        // Tapping the branch count opens the branch list. That list is started from the store
        // page, so nextStarted is given the store.
        count.performClick();
        settle();
        Activity branches = open(nextStarted(store));
        assertEquals(ShopListActivity.class, branches.getClass());
        String text = shown(branches);
        assertTrue(text, text.contains("北京市朝阳区一号路 1 号"));
        assertTrue(text, text.contains("北京市西城区西单北大街 8 号"));

        // Tapping the second branch by its address checks that the map gets that branch and not
        // the first one.
        clickRow(branches.getWindow().getDecorView(), "北京市西城区西单北大街 8 号");
        settle();
        Activity map = open(nextStarted(branches));
        assertEquals(NavigationActivity.class, map.getClass());
        assertTrue(shown(map), shown(map).contains("北京市西城区西单北大街 8 号"));

        // Store 202 has only one address, so its count view is not shown.
        assertFalse(openStore("202").findViewById(R.id.tv_number_of_stores).isShown());
    }

    /**
     * Builds the merchant-map link from an industry id and a point, and fails the test at once if
     * some other page opens.
     */
    private static Activity openMap(String industryId, String longitude, String latitude) throws Exception {
        JumpHelp.navigation("ciw://mall/merchantmap?industryId=" + industryId + "&longitude=" + longitude + "&latitude=" + latitude);
        settle();
        Activity map = open(nextStarted(null));
        assertEquals(StoresInMapActivity.class, map.getClass());
        return map;
    }

    /** The stores-on-a-map link shows the store at the point it names in the card; a hotel type with no store in view is refused. */
    @Test
    public void theMapShowsTheStoreAtItsPointAndATypeWithNoStoreIsRefused() throws Exception {
        // Location is granted here. The test at the next method grants nothing and relies on
        // starting without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Industry 1 at 116.48, 39.92 puts 光影婚纱摄影 in the pop-up card. At 121.54, 31.22 the same
        // industry shows 海风旅拍 instead, which proves the card follows the point.
        View card = openMap("1", "116.48", "39.92").findViewById(R.id.ll_pop_store);
        assertTrue(card.isShown());
        assertTrue(texts(card), texts(card).contains("光影婚纱摄影"));
        card = openMap("1", "121.54", "31.22").findViewById(R.id.ll_pop_store);
        assertTrue(texts(card), texts(card).contains("海风旅拍"));
        assertFalse(texts(card), texts(card).contains("光影婚纱摄影"));

        // Industry 2 at 116.31, 39.96 is the hotel case.
        Activity hotels = openMap("2", "116.31", "39.96");
        assertTrue(texts(hotels.findViewById(R.id.ll_pop_store)).contains("良辰婚宴酒店"));
        // Opens the category drop-down. Picking 特色餐厅 leaves no store in view, so a toast is shown
        // and the card hides.
        hotels.findViewById(R.id.cl_cate_single).performClick();
        settle();
        clickRow(hotels.getWindow().getDecorView(), "特色餐厅");
        settle();
        assertTrue(toasted("未筛选到符合条件的商家，换个条件试试吧！"));
        assertFalse(hotels.findViewById(R.id.ll_pop_store).isShown());
    }

    /** A store's branches without the location permission: the page opens behind its permission tips, whose loading image shows still. */
    @Test
    public void withoutTheLocationPermissionTheMapOpensBehindItsTips() throws Exception {
        // Without a grant the map page must stay open behind its tips rather than finish.
        assertFalse(openMap("1", "116.48", "39.92").isFinishing());
    }

    /** The user-notes link of a store lists that store's notes. */
    @Test
    public void theUserNotesLinkListsEachStoresNotes() throws Exception {
        // The user-notes link takes storeId, camel-cased. Store 201's note is shown and 202's is
        // not; the second link reverses this.
        JumpHelp.navigation("ciw://user/note/list?storeId=201");
        settle();
        Activity notes = open(nextStarted(null));
        assertEquals(StoreUserNoteListActivity.class, notes.getClass());
        String text = shown(notes);
        assertTrue(text, text.contains("拍婚纱照的五个小建议"));
        assertFalse(text, text.contains("婚宴菜单怎么选"));

        JumpHelp.navigation("ciw://user/note/list?storeId=202");
        settle();
        text = shown(open(nextStarted(null)));
        assertTrue(text, text.contains("婚宴菜单怎么选"));
    }

    /** A store's video page shows its videos by category. */
    @Test
    public void theVideoPageShowsEachStoresVideosByCategory() throws Exception {
        // The video route's key is "storeId", unlike the "store_id" used by the store and album
        // routes. Both a category name and a video title of store 202 must show.
        ARouter.getInstance().build("/hbh_mall/storevideolist/StoreVideoListActivity").withString("storeId", "202").navigation();
        settle();
        Activity videos = open(nextStarted(null));
        assertEquals(StoreVideoListActivity.class, videos.getClass());
        String text = shown(videos);
        assertTrue(text, text.contains("宴会厅"));
        assertTrue(text, text.contains("菜品"));
        assertTrue(text, text.contains("金色大厅实拍"));

        ARouter.getInstance().build("/hbh_mall/storevideolist/StoreVideoListActivity").withString("storeId", "201").navigation();
        settle();
        text = shown(open(nextStarted(null)));
        assertTrue(text, text.contains("韩式内景样片"));
        assertFalse(text, text.contains("金色大厅实拍"));
    }

    /** A store's album page lists that store's albums. */
    @Test
    public void theAlbumPageListsEachStoresAlbums() throws Exception {
        // Store 201's albums must not include 202's 宴会厅实拍.
        ARouter.getInstance().build("/hbh_mall/store/StoreAlbumListActivity").withString("store_id", "201").navigation();
        settle();
        Activity albums = open(nextStarted(null));
        assertEquals(StoreAlbumListActivity.class, albums.getClass());
        String text = shown(albums);
        assertTrue(text, text.contains("森系外景"));
        assertFalse(text, text.contains("宴会厅实拍"));
        // the title bar is at the top and the albums below it, as wide as the page (they stood side by side)
        assertEquals(albums.findViewById(R.id.title_bar).getBottom(), albums.findViewById(R.id.container).getTop());

        ARouter.getInstance().build("/hbh_mall/store/StoreAlbumListActivity").withString("store_id", "202").navigation();
        settle();
        assertTrue(shown(open(nextStarted(null))).contains("宴会厅实拍"));

        // The dress-store album page takes the same store_id key and must show the same album of
        // store 202.
        ARouter.getInstance().build("/hbh_mall/album/DressStoreAlbumListActivity").withString("store_id", "202").navigation();
        settle();
        Activity dress = open(nextStarted(null));
        assertEquals(DressStoreAlbumListActivity.class, dress.getClass());
        assertTrue(shown(dress).contains("宴会厅实拍"));

        // The ciw album link opens the album-case page. Store 204's 三亚旅拍 shows there, and 201's
        // album does not.
        CiwHelper.startActivity("ciw://album?store_id=204");
        settle();
        Activity cases = open(nextStarted(null));
        assertEquals(AlbumCaseActivity.class, cases.getClass());
        text = shown(cases);
        assertTrue(text, text.contains("三亚旅拍"));
        assertFalse(text, text.contains("森系外景"));
    }

    /** A pull refresh of an album page whose albums cannot be had is closed again. */
    @Test
    public void aFailedAlbumRefreshIsClosed() throws Exception {
        // Store 999 has no albums to load, so the refresh has nothing to succeed with.
        ARouter.getInstance().build("/hbh_mall/album/DressStoreAlbumListActivity").withString("store_id", "999").navigation();
        settle();
        PtrFrameLayout pull = open(nextStarted(null)).findViewById(R.id.rf_layout);
        // autoRefresh starts the refresh at once, before settle() lets the failed load finish it.
        pull.autoRefresh();
        assertTrue(pull.isRefreshing());
        settle();
        assertFalse(pull.isRefreshing());
    }

    /** The store-notes link lists that store's notes in the store notes list. */
    @Test
    public void theStoreNotesLinkListsEachStoresNotes() throws Exception {
        // This uses the store/note link, not user/note, and checks the same per-store split of
        // notes.
        JumpHelp.navigation("ciw://store/note/list?storeId=201");
        settle();
        String text = shown(open(nextStarted(null)));
        assertTrue(text, text.contains("拍婚纱照的五个小建议"));
        assertFalse(text, text.contains("婚宴菜单怎么选"));

        JumpHelp.navigation("ciw://store/note/list?storeId=202");
        settle();
        assertTrue(shown(open(nextStarted(null))).contains("婚宴菜单怎么选"));
    }
}
