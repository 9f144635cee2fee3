/*
 * Checks a store's review pages: the review list opened by the new-remark link, its 有图 label
 * filter, and the older remark list for a store with no reviews. Review lists live in fragments
 * and are not laid out on their own, so laidOut gives each a fixed 1080 × 8000 size and draws it
 * before its texts are read. reviewList finds the list inside the StoreCommentListFragment, and
 * openReviews opens the page and checks its class.
 */
package com.solletia.mall.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.comment.list.view.CommentStoreActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mall.R;
import com.solletia.mall.store.commonstore.ui.StoreCommentListActivity;
import com.solletia.mall.store.commonstore.ui.fragment.StoreCommentListFragment;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A store's reviews: the review list its link opens, its label filter, and a store with no reviews. */
public class StoreReviewsJobTest extends MineJobBase {

    /** A list laid out and drawn as on a 1080 px wide screen. */
    private static RecyclerView laidOut(RecyclerView rv) {
        // Measuring with EXACTLY at 8000 px lets the RecyclerView bind as many rows as fit in that
        // height. Otherwise the list may have no child views to read text from.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        // Drawing onto a throwaway bitmap runs the draw pass as well as layout for the list and
        // its rows.
        rv.draw(new Canvas(Bitmap.createBitmap(1080, 8000, Bitmap.Config.ARGB_8888)));
        return rv;
    }

    /**
     * Each call lays the list out again, so texts read after a filter tap come from freshly bound
     * rows.
     */
    private static RecyclerView reviewList(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            // Returns the list of the first fragment that is a StoreCommentListFragment. If none
            // is found, the AssertionError below names the page.
            if (f instanceof StoreCommentListFragment) return laidOut(f.getView().findViewById(R.id.rv_list));
        }
        throw new AssertionError("no review list on " + page);
    }

    private static Activity openReviews(String storeId) throws Exception {
        JumpHelp.navigation("ciw://store/new-remark/list?store_id=" + storeId);
        settle();
        Activity page = open(nextStarted(null));
        assertEquals(StoreCommentListActivity.class, page.getClass());
        return page;
    }

    @Test
    public void eachStoresLinkListsItsOwnReviewsAndTheLabelFilters() throws Exception {
        // Store 201's page must show both of its reviews and none of store 204's.
        Activity photo = openReviews("201");
        String shown = texts(reviewList(photo));
        assertTrue(shown, shown.contains("拍得很用心，摄影师很耐心，成片超出预期"));
        assertTrue(shown, shown.contains("化妆师手法不错，就是排队有点久"));
        assertFalse(shown, shown.contains("三亚的海边很美，跟拍全程很专业"));

        String withPhotos = null;  // the label shows its count, which other tests' reviews may change
        // Keeps the last line that starts with 有图, whatever count follows it. If no line matches,
        // withPhotos stays null.
        for (String line : shown.split("\n")) if (line.startsWith("有图")) withPhotos = line;
        // After the tap, only the review with photos is left.
        clickRow(reviewList(photo), withPhotos);
        settle();
        shown = texts(reviewList(photo));
        assertTrue(shown, shown.contains("拍得很用心，摄影师很耐心，成片超出预期"));
        assertFalse(shown, shown.contains("化妆师手法不错，就是排队有点久"));

        String travel = texts(reviewList(openReviews("204")));
        assertTrue(travel, travel.contains("三亚的海边很美，跟拍全程很专业"));
        assertFalse(travel, travel.contains("拍得很用心，摄影师很耐心，成片超出预期"));
    }

    /** A store with no reviews shows the empty footer in the review list (it used to crash the list's layout). */
    @Test
    public void aStoreWithNoReviewsShowsTheEmptyFooter() throws Exception {
        // The store/remark link opens CommentStoreActivity, not StoreCommentListActivity. Store
        // 202 has no reviews, so laying out rv_comment_list must give the 暂无点评 footer.
        CiwHelper.startActivity("ciw://store/remark/list?store_id=202");
        settle();
        Activity store = open(nextStarted(null));
        assertEquals(CommentStoreActivity.class, store.getClass());
        String shown = texts(laidOut(store.findViewById(R.id.rv_comment_list)));
        assertTrue(shown, shown.contains("暂无点评"));
    }
}
