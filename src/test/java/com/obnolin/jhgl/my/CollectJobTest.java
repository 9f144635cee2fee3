/*
 * The first test uses an account with three collected stores and opens my collections from the
 * Mine tab. It enters manage mode with the title bar's right text, ticks the first store and
 * presses the same text again to delete it, leaving two rows. The second test shows a guest is
 * refused, registers a fresh user and collects items through gotoInerPage links to their detail
 * screens. It takes the product back, then reads each collection tab. tab finds a tab's list by
 * fragment class, rows counts data rows only, and words joins one row's texts.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Stores, a product, a car package, a guide and a bride-say collected from their pages (the product taken back); my collections from the mine tab; a store is chosen in the manage mode and cancelled in a batch. */
public class CollectJobTest extends JhglJobTestBase {

    @Test
    public void listsAndBatchCancelsCollectedStores() throws Exception {
        login("13800000094", "chen9494");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // Goes in through the Mine tab's collection entry, which starts the collections screen.
        MineJobTest.mineTab(menu).findViewById(R.id.my_collection_layout).performClick();
        MyCollectListActivity collections = (MyCollectListActivity) open(nextStarted(menu));
        ListView list = null;
        for (Fragment f : collections.getSupportFragmentManager().getFragments()) {
            // If no CollectShopFragment is among the screen's fragments, list stays null and the
            // row count below fails.
            if (f instanceof CollectShopFragment) list = ((PullToRefreshListView) f.getView().findViewById(R.id.lv_vp_content)).getRefreshableView();
        }
        assertEquals(3, rows(list));

        TextView manage = ((CommonTitlebar) collections.findViewById(R.id.titlebar)).getRightTextView();
        assertEquals("管理", manage.getText().toString());
        manage.performClick();
        settle();
        // Builds the first data row from the adapter, skipping header views; clicking its tip view
        // selects that store.
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("光影婚纱摄影", ((TextView) first.findViewById(R.id.name)).getText().toString());
        first.findViewById(R.id.tip).performClick();
        // Pressing the title text again deletes all chosen stores in one request, so one tick
        // leaves two of three rows.
        manage.performClick();
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals(2, rows(list));
    }

    @Test
    public void aNewUserCollectsTwoStoresAndAProductThenTakesTheProductBack() throws Exception {
        MenuActivity guest = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        guest.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"201\"}");
        click(open(nextStarted(guest)), R.id.seller_detail_collect);
        assertEquals("请先登录", lastToast()); // collecting needs a signed-in user
        // A freshly registered user, so every collection tab starts empty.
        com.obnolin.jhgl.login.RegistJobTest.newUser("13900000521");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // Stores 201 and 204 are collected, which is why the store tab later has exactly two rows.
        for (String id : new String[] {"201", "204"}) {
            menu.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"" + id + "\"}");
            click(open(nextStarted(menu)), R.id.seller_detail_collect);
            assertEquals("收藏成功", lastToast());
        }
        menu.gotoInerPage("商品", "ciw://mall/product/detail?params={\"product_id\":\"301\"}");
        // The same intent is opened twice. The first click collects, and the second, on a fresh
        // screen, takes the item back, so the goods tab ends empty.
        Intent product = nextStarted(menu);
        click(open(product), R.id.collect);
        assertEquals("收藏成功", lastToast());
        click(open(product), R.id.collect);
        assertEquals("取消收藏成功", lastToast());
        menu.gotoInerPage("婚车套餐", "ciw://mall/car/pack_car_detail?params={\"serie_id\":\"61\"}");
        // The car package screen's collect control is its title bar's right text.
        click(open(nextStarted(menu)), R.id.title2_right_tv);
        assertEquals("收藏成功", lastToast());
        menu.gotoInerPage("新娘说", "ciw://user/shuo/user_shuo?params={\"uid\":\"1003\"}");
        click(open(nextStarted(menu)), R.id.iv_collect);
        assertEquals("收藏成功", lastToast());
        menu.gotoInerPage("攻略", "ciw://zone/school/detail?params={\"topic_id\":\"452\"}");
        click(open(nextStarted(menu)), R.id.gonglue_detail_collect);
        assertEquals("收藏成功", lastToast());

        MineJobTest.mineTab(menu).findViewById(R.id.my_collection_layout).performClick();
        MyCollectListActivity collections = (MyCollectListActivity) open(nextStarted(menu));
        assertEquals(2, rows(tab(collections, CollectShopFragment.class)));
        assertEquals(0, rows(tab(collections, CollectGoodsFragment.class)));
        // the car, guide and bride-say tabs' rows read the collected items, not their layouts' placeholder words
        click(collections, R.id.tv_hunche);
        // Three fields of the single car-package row, joined with spaces by words.
        assertEquals("奔驰E级婚车6辆套餐 套餐 5200", words(tab(collections, CollectHuncheFragment.class), R.id.partner_name, R.id.highest_back, R.id.detail_name));
        click(collections, R.id.tv_raiders);
        assertEquals("婚宴酒店怎么选", words(tab(collections, CollectRaidersFragment.class), R.id.item_gonglue_select_title));
        click(collections, R.id.tv_shuo);
        assertEquals("阿强 共1篇>>", words(tab(collections, CollectShuoFragment.class), R.id.shuo_name, R.id.shuo_num));
        ListView shuo = tab(collections, CollectShuoFragment.class);
        shadowOf(shuo).performItemClick(shuo.getHeaderViewsCount()); // a bride-say row opens that user's page
        Intent user = nextStarted(collections);
        assertEquals(com.obnolin.jhgl.bridesay.BrideSayHomeActivity.class.getName(), user.getComponent().getClassName());
        // The user id comes through as the mUserId extra, the same 1003 as in the link that
        // collected it.
        assertEquals("1003", user.getStringExtra("mUserId"));
    }

    /**
     * Finds the list by fragment class, not pager position, and fails with the class name when no
     * such fragment has been made.
     */
    private static ListView tab(MyCollectListActivity collections, Class<? extends Fragment> kind) {
        for (Fragment f : collections.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return ((PullToRefreshListView) f.getView().findViewById(R.id.lv_vp_content)).getRefreshableView();
        }
        throw new AssertionError(kind.getSimpleName() + " not shown");
    }

    private static String words(ListView list, int... ids) {
        // Each tab read this way must hold exactly one collected item, so the joined text comes
        // from that row alone.
        assertEquals(1, rows(list));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        StringBuilder out = new StringBuilder();
        // A space goes only between texts, so fields A, B and C give "A B C".
        for (int id : ids) out.append(out.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        return out.toString();
    }

    private static int rows(ListView list) {
        // The adapter count includes the list's header and footer views, so both are subtracted: a
        // list with one header, three stores and one footer gives 5 - 1 - 1 = 3.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
