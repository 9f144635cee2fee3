/*
 * Tests a signed-in user's collections and browsing history. The screens are opened by links, and
 * the collected stores are changed through the mine API between reads. openScreen opens a link,
 * checks which screen came up, and settles it. collect sends one collect or cancel call and waits
 * for it, so the next read sees the change on the server. footprints switches the collection pager
 * to its third tab, finds that tab's fragment, and lays its list out at full height so that every
 * row is bound. The collection test puts the seeded collections back in a finally block, so that
 * test's changes to the collected stores do not leak into other tests.
 */
package com.solletia.mine;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solletia.R;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.mall.album.ui.activity.AlbumDetailsActivity;
import com.solletia.mall.goods.ui.activity.ProductDetailsActivity;
import com.solletia.mine.api.ApiManager;
import com.solletia.mine.ui.activity.NewMyCollectionActivity;
import com.solletia.mine.ui.activity.RecentBrowseActivity;
import com.solletia.mine.ui.fragment.FootprintFragment;

import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The signed-in user's collections (ciw://my/collect) and recently viewed (ciw://content/browse/records). */
public class CollectionJobTest extends MineJobBase {

    /**
     * A second settle after the class check gives the opened screen its own pass before its views
     * are read.
     */
    private static Activity openScreen(String link, Class<?> screen) throws Exception {
        assertTrue(JumpHelp.navigation(link));
        settle();
        Activity activity = open(nextStarted(null));
        assertEquals(screen, activity.getClass());
        settle();
        return activity;
    }

    private static String openLink(String link, Class<?> screen) throws Exception {
        return texts(openScreen(link, screen).getWindow().getDecorView());
    }

    /** The stores tab's list (the pager's other tabs recommend stores of their own). */
    private static String collectedStores() throws Exception {
        return texts(openScreen("ciw://my/collect", NewMyCollectionActivity.class).findViewById(R.id.rv_list));
    }

    /** Collects (mode 1) or cancels (mode 0) a store through the mine API's collect call. */
    private static void collect(String mode, String storeId) {
        // The map's keys are the request's fields; item_ids[0] sends a one-element id list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mode", mode);
        map.put("item_type", "store");
        map.put("item_ids[0]", storeId);
        // toBlocking().first() waits for the first answer and throws if the call fails, so a
        // failed collect stops the test there.
        ApiManager.getInstance().getApi().saveCollectionMsg(map).toBlocking().first();
    }

    @Test
    public void collectionsListTheCollectedStoresAndACancelledOneIsGone() throws Exception {
        signIn("13800000001", "pass1234");
        // Store 202 is collected first, so the list holds two stores before one of them is
        // cancelled.
        collect("1", "202");
        try {
            String shown = collectedStores();
            assertTrue(shown, shown.contains("光影婚纱摄影"));
            assertTrue(shown.contains("良辰婚宴酒店"));

            // Cancelling store 201 removes its name from the list, while the other collected store
            // stays.
            collect("0", "201");
            shown = collectedStores();
            assertFalse(shown, shown.contains("光影婚纱摄影"));
            assertTrue(shown.contains("良辰婚宴酒店"));
        } finally {
            // These calls undo the test's changes, 201 collected again and 202 cancelled, even
            // when an assertion above has failed.
            collect("1", "201");
            collect("0", "202");
        }
    }

    @Test
    public void theFootprintTipHoldsItsCloseButton() throws Exception {
        signIn("13800000001", "pass1234");
        Activity screen = openScreen("ciw://my/collect", NewMyCollectionActivity.class);
        ((ViewPager) screen.findViewById(R.id.vp_pager)).setCurrentItem(2);  // 足迹
        settle();
        // The close icon's direct parent must be cl_tip_close; it is not enough for the icon to
        // lie anywhere under it.
        assertTrue(screen.findViewById(R.id.iv_close_tip).getParent() == screen.findViewById(R.id.cl_tip_close));
    }

    /** 收藏's 足迹 tab: its rows laid out as on a tall screen. */
    private static RecyclerView footprints() throws Exception {
        Activity screen = openScreen("ciw://my/collect", NewMyCollectionActivity.class);
        ((ViewPager) screen.findViewById(R.id.vp_pager)).setCurrentItem(2);  // 足迹
        settle();
        // Pager tabs live in fragments, so the tab's list is found through the fragment manager
        // rather than by an id on the activity.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof FootprintFragment) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                // A height spec of 0 is MeasureSpec.UNSPECIFIED, so the list measures tall enough
                // for all its rows, and the layout uses that measured height.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                return list;
            }
        }
        // Reached when no FootprintFragment is among the activity's fragments.
        throw new AssertionError("no 足迹 tab");
    }

    /** Each 足迹 record in the row of its kind (a store, a note; another user's product and album), with its name; a row opens its page. */
    @Test
    public void footprintRowsShowWhatWasViewedAndOpenIt() throws Exception {
        signIn("13800000001", "pass1234");
        String shown = texts(footprints());
        assertTrue(shown, shown.contains("良辰婚宴酒店") && shown.contains("拍婚纱照的五个小建议"));

        // signOut is called directly to change user within the test; the @After call clears the
        // second user again.
        signOut();
        signIn("13800000002", "hello5678");
        RecyclerView list = footprints();
        shown = texts(list);
        assertTrue(shown, shown.contains("十桌婚宴套餐") && shown.contains("宴会厅实拍"));
        clickRow(list, "十桌婚宴套餐");
        settle();
        // Only the started intent's class name is compared, so the detail screen is never opened.
        assertEquals(ProductDetailsActivity.class.getName(), nextStarted(null).getComponent().getClassName());
        clickRow(list, "宴会厅实拍");
        settle();
        assertEquals(AlbumDetailsActivity.class.getName(), nextStarted(null).getComponent().getClassName());
    }

    @Test
    public void recentlyViewedListsTheBrowsedStore() throws Exception {
        signIn("13800000001", "pass1234");
        Activity screen = openScreen("ciw://content/browse/records", RecentBrowseActivity.class);
        View list = screen.findViewById(R.id.recyclerView);
        // measure(0, 0) leaves both dimensions UNSPECIFIED, so the list takes the size of all its
        // rows before it is laid out 1080 px wide.
        list.measure(0, 0);  // every row bound, as on a tall screen
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("良辰婚宴酒店") && shown.contains("拍婚纱照的五个小建议"));
        // The records are grouped under the day each was viewed.
        assertTrue(shown, shown.contains("2024.04.02") && shown.contains("2024.03.31") && !shown.contains("1712000000000"));
    }
}
