package com.solletia.mall.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.album.ui.activity.AlbumDetailsActivity;
import com.solletia.mall.album.ui.activity.WeddingServiceAlbumDetailActivity;
import com.solletia.mall.album.ui.activity.WeddingAlbumActivity;
import com.solletia.mall.goods.ProductDetailJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's cases, from the planner album link. */
public class StoreCasesJobTest extends JobTestBase {

    private static List<String> cases(String storeId) throws Exception {
        // Only the store id varies, and each call opens a new album page from the link.
        JumpHelp.navigation("ciw://planner/album?store_id=" + storeId);
        settle();
        Activity page = open(nextStarted(null));
        assertTrue(page instanceof WeddingAlbumActivity);
        return ProductDetailJobTest.shown(page);
    }

    @Test
    public void eachStoreListsItsOwnCasesAndOneWithoutCasesShowsNone() throws Exception {
        List<String> shown = cases("201");
        assertTrue(shown.toString(), shown.contains("森系外景"));
        assertTrue(shown.toString(), shown.contains("128"));  // its views
        // Store 201 must not list the case asserted for store 202, so the list is filtered by
        // store.
        assertFalse(shown.toString(), shown.contains("宴会厅实拍"));

        shown = cases("202");
        assertTrue(shown.toString(), shown.contains("宴会厅实拍"));

        shown = cases("205");
        // Store 205 has no cases and gets the empty-state text rather than a blank list.
        assertTrue(shown.toString(), shown.contains("暂无内容"));
    }

    /** An album link opens the album page (its page for no album hidden) with its photo pager over the albums of its
     *  industry (601 and 603), and leaving it works. */
    @Test
    public void anAlbumLinkOpensTheAlbumPage() throws Exception {
        JumpHelp.navigation("ciw://album/detail?album_id=601");
        settle();
        Activity album = open(nextStarted(null));
        // GONE means the album was found and its content is shown instead of the no-album view.
        assertEquals(View.GONE, album.findViewById(R.id.ll_default_view).getVisibility());
        List<String> shown = ProductDetailJobTest.shown(album);
        assertTrue(shown.toString(), shown.contains("森系外景") && shown.contains("光影婚纱摄影"));
        // Only album 601 was asked for, yet the pager has two pages, because it covers the albums
        // of the industry.
        assertEquals(2, ((ViewPager) album.findViewById(R.id.vp_view_pager)).getAdapter().getCount());
        assertTrue(shown.toString(), shown.contains("三亚旅拍"));
        // getGlobalVisibleRect returns false when no part of the view is on screen, so this fails
        // if the row is pushed off or has no size.
        assertTrue("the bottom bar's row is in view", album.findViewById(R.id.ll_store).getGlobalVisibleRect(new Rect()));

        // An album that is gone shows the page for no album.
        JumpHelp.navigation("ciw://album/detail?album_id=699");
        settle();
        album = open(nextStarted(null));
        assertEquals(View.VISIBLE, album.findViewById(R.id.ll_default_view).getVisibility());
    }

    /** Tapping a case opens that album's details; the store's album list counts each album's pictures. */
    @Test
    public void aCaseOpensItsAlbumAndTheAlbumListCountsItsPictures() throws Exception {
        JumpHelp.navigation("ciw://planner/album?store_id=202");
        settle();
        Activity page = open(nextStarted(null));
        RecyclerView list = page.findViewById(R.id.rv_album);
        // Position 0 is the first album of store 202, whose id the started intent must carry.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Intent album = nextStarted(page);
        assertEquals(AlbumDetailsActivity.class.getName(), album.getComponent().getClassName());
        // The id travels as a string extra, so it is compared as "602".
        assertEquals("602", album.getStringExtra("album_id"));
        List<String> shown = ProductDetailJobTest.shown(open(album));
        assertTrue(shown.toString(), shown.contains("宴会厅实拍") && shown.contains("良辰婚宴酒店"));

        // cate_id=1 with store 201 opens that store's album list, whose picture-count text is
        // checked below.
        JumpHelp.navigation("ciw://album?store_id=201&cate_id=1");
        settle();
        shown = ProductDetailJobTest.shown(open(nextStarted(null)));
        assertTrue(shown.toString(), shown.contains("共3张"));
    }

    /** A store's album list without albums shows its no-data page (it was left out of the page, then put where it had no height). */
    @Test
    public void anAlbumListWithoutAlbumsShowsItsNoDataPage() throws Exception {
        JumpHelp.navigation("ciw://album?store_id=205&cate_id=1");
        settle();
        Activity page = open(nextStarted(null));
        // The no-data view is reached as its text's parent, and is checked for height too, since
        // isShown alone would pass for a view with zero height.
        View noData = (View) page.findViewById(R.id.bbs_textview).getParent();
        assertTrue(noData.isShown() && noData.getHeight() > 0);
    }

    private static Activity plannerCase(String masterId, String albumId) throws Exception {
        // industryId 1040 with a storeMasterId routes the album link to the planner page, which
        // the class check below pins.
        JumpHelp.navigation("ciw://album/detail?industryId=1040&storeMasterId=" + masterId + "&album_id=" + albumId);
        settle();
        Activity page = open(nextStarted(null));
        // Class equality, not instanceof, so a subclass of the planner page would not pass.
        assertEquals(WeddingServiceAlbumDetailActivity.class, page.getClass());
        return page;
    }

    /** Shown and not faded out (the page fades its white title bar in as it scrolls). */
    private static boolean seen(View view) {
        // Walks from the view up through each View parent until the parent is no longer a View; a
        // zero alpha anywhere on the way hides the view even though isShown stays true.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getAlpha() == 0) return false;
        }
        // isShown covers the visibility of the view and its ancestors and its attachment to a
        // window, but not alpha, which the loop above checks.
        return view.isShown();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The planner page: a planner's case shows the planner, the case's hotel and date, and the bottom bar (after the
     *  master's greeting); an unknown planner gets the server's message. */
    @Test
    public void aPlannersCaseShowsThePlannerAndTheCasesHotelAndDate() throws Exception {
        Activity page = plannerCase("802", "2031");
        assertEquals("资深策划师 王策划", text(page, R.id.tv_name));
        assertEquals("花园誓约草坪婚礼", text(page, R.id.tv_top_image_title));
        assertEquals("良辰婚宴酒店", text(page, R.id.tv_hotel_name));
        assertEquals("2026-05-20", text(page, R.id.tv_date));
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.ll_bottom)).getChildCount());
        assertTrue("the bottom bar's row is in view", page.findViewById(R.id.ll_store).getGlobalVisibleRect(new Rect()));
        // The back arrow sits over the header, so this fails if the fading title bar leaves it at
        // zero alpha.
        assertTrue("a back arrow is seen over the planner's header", seen(page.findViewById(R.id.iv_back)));

        page = plannerCase("803", "2033");
        assertEquals("策划师 陈策划", text(page, R.id.tv_name));
        assertEquals("2026-10-01", text(page, R.id.tv_date));

        // Planner 899 is unknown, so the name stays empty and the server's message is shown as a
        // toast.
        page = plannerCase("899", "2031");
        assertEquals("", text(page, R.id.tv_name));
        List<String> toasts = new java.util.ArrayList<>();
        // getShownToasts holds every toast shown so far, so contains is used rather than the last
        // one; the text is read from each toast's custom view because these toasts carry a tv_tip
        // layout.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
        }
        assertTrue(toasts.toString(), toasts.contains("该老师不存在"));
    }

    /** A planner's case followed (点赞并收藏) by a signed-in user is read back as followed with its count, and unfollowed again. */
    @Test
    public void aPlannersCaseIsFollowedAndReadBack() throws Exception {
        // The login goes straight to the server as a JSON POST, not through the app's screens or
        // API classes.
        String body = "{\"username\":\"13800000054\",\"password\":\"shen5454\"}";
        okhttp3.Request login = new okhttp3.Request.Builder().url(System.getProperty("hbh.base.url") + "user/account/get-login")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build();
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(login).execute()) {
            com.google.gson.JsonObject answer = new com.google.gson.Gson().fromJson(response.body().string(), com.google.gson.JsonObject.class);
            // The answer's data object is parsed into the app's user type and stored, so the pages
            // opened below see a signed-in user.
            com.solletia.componentservice.application.BaseApplication.initUserInfo(
                    new com.google.gson.Gson().fromJson(answer.get("data"), com.solletia.componentservice.userinfo.UserInfoVo.class));
        }
        try {
            Activity page = plannerCase("802", "2032");
            // Case 2032 starts with no follows, and one click raises the label's count to 1.
            assertEquals("点赞并收藏 0", text(page, R.id.tv_favor_num));
            page.findViewById(R.id.ll_favor).performClick();
            settle();
            assertEquals("点赞并收藏 1", text(page, R.id.tv_favor_num));

            // Reopening loads the page again, so the followed state and count are read back rather
            // than kept from the click.
            page = plannerCase("802", "2032");
            assertTrue(page.findViewById(R.id.sdv_favour).isSelected());
            assertEquals("点赞并收藏 1", text(page, R.id.tv_favor_num));
            page.findViewById(R.id.ll_favor).performClick();
            settle();
            // The second click unfollows, checked on yet another freshly opened page.
            assertFalse(plannerCase("802", "2032").findViewById(R.id.sdv_favour).isSelected());
        } finally {
            // Cleared in finally so this login does not reach later tests.
            com.solletia.componentservice.userinfo.UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
