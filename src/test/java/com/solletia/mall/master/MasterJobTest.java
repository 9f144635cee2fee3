/*
 * Opens master pages and a store's planner and dresser lists through ARouter, then checks the
 * names, counts, questions and layout shown. master() and masters() each navigate, settle and open
 * the started intent. find() walks the view tree to reach a list row. One test clicks through from
 * a store's list to a master's page. The last test reads the toasts from Robolectric's application
 * shadow, looking for the not-found message.
 */
package com.solletia.mall.master;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.master.view.MasterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's planners and dressers, and a master's (cameraman, planner) page with their profile and cases tab. */
public class MasterJobTest extends JobTestBase {

    /**
     * The master id goes as a String extra under store_master_id.
     */
    private static Activity master(String id) throws Exception {
        ARouter.getInstance().build("/hbh_mall/master/MasterActivity").withString("store_master_id", id).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void eachMastersPageShowsTheirProfileAndStore() throws Exception {
        Activity page = master("801");
        assertTrue(page instanceof MasterActivity);
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("李摄影"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));
        // each tab's count stands above its title, not over it
        assertTrue(page.findViewById(R.id.tv_count_holder).getBottom() <= page.findViewById(R.id.ll_title_holder).getTop());

        shown = ProductDetailJobTest.shown(master("802"));
        assertTrue(shown.toString(), shown.contains("王策划"));
    }

    /**
     * Store 203 with type 2 lists its planners. The same store with type 1 shows the empty-content
     * text, so the type picks which kind of master is listed.
     */
    private static Activity masters(long storeId, int type) throws Exception {
        ARouter.getInstance().build("/hbh_mall/store/dress_division_planner").withLong("store_id", storeId).withInt("type", type).navigation();
        settle();
        return open(nextStarted(null));
    }

    /** The view with the text, in the activity's window. */
    private static View find(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled text still matches. The search
        // is depth-first in child order, returns the first hit and returns null when nothing
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aStoresPlannersAreListedAndOneOpensTheirPageWhileItHasNoDressers() throws Exception {
        Activity list = masters(203, 2);
        // From the name's TextView, the loop below climbs parents until it reaches the row with id
        // rl_info, because the click handler is on that row. If no ancestor has that id, the climb
        // ends in a cast or null failure.
        View name = find(list.getWindow().getDecorView(), "王策划");
        while (name.getId() != R.id.rl_info) name = (View) name.getParent();
        name.performClick();
        settle();
        Activity page = open(nextStarted(null));
        assertTrue(page instanceof MasterActivity);
        assertTrue(ProductDetailJobTest.shown(page).contains("王策划"));

        List<String> shown = ProductDetailJobTest.shown(masters(203, 1));
        assertTrue(shown.toString(), shown.contains("暂无内容"));
        assertFalse(shown.toString(), shown.contains("王策划"));
    }

    @Test
    public void aCameramansPageListsTheirWorks() throws Exception {
        // The cameraman detail route takes photographerId as a String, here the same id 801 that
        // the master page uses.
        ARouter.getInstance().build("/hbh_mall/detail/cameramanDetail").withString("photographerId", "801").navigation();
        settle();
        Activity page = open(nextStarted(null));
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("森系外景"));
        assertTrue(shown.toString(), shown.contains("共3张"));  // its picture count, not 共null张
        assertFalse(shown.toString(), shown.contains("暂无内容"));
        // the questions couples asked turn over one at a time, each with its answer
        assertTrue(shown.toString(), shown.contains("已有2对新人咨询摄影师"));
        ViewGroup questions = page.findViewById(R.id.vf_question);
        // One child per question: 2 children for the 2 couples counted above. Child 0 holds the
        // first question and its answer.
        assertEquals(2, questions.getChildCount());
        assertEquals("拍一套婚纱照大概需要多久？", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_ask)).getText().toString());
        assertEquals("内景半天，内外景一整天。", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_answer)).getText().toString());
        // the cameraman's card starts below the title bar that floats over the head photo
        View bar = page.findViewById(R.id.ll_top);
        // getLocationInWindow writes [x, y] in window coordinates, so the card and the floating
        // bar compare even though they have different parents. For example, a bar at y 0 that is
        // 150 tall requires the card to start at y 150 or lower.
        int[] card = new int[2], top = new int[2];
        page.findViewById(R.id.cv_card_view).getLocationInWindow(card);
        bar.getLocationInWindow(top);
        assertTrue(card[1] + " < " + (top[1] + bar.getHeight()), card[1] >= top[1] + bar.getHeight());
    }

    @Test
    public void anUnknownMasterIsReportedAsSuch() throws Exception {
        // Id 999 matches no master. The returned page is ignored and only the toasts are checked.
        master("999");
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without a custom view, or without tv_tip, are skipped so that reading them
            // cannot throw.
            if (toast.getView() != null && toast.getView().findViewById(R.id.tv_tip) != null) {
                toasts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
            }
        }
        assertTrue(toasts.toString(), toasts.contains("该老师不存在"));
    }
}
