/*
 * Robolectric tests of the store list reached from a note's author and of a user's order list,
 * both opened through ARouter with extras. The store page's outcome depends on the server's data
 * for the user id: it lists several stores, opens the single store at once, or closes when there
 * are none. The current city is saved first so the list can put that city's stores ahead of the
 * rest. Each tap is checked by the store_id extra of the intent it starts.
 */
package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.marriage.model.IdentityOrderVo;
import com.solletia.marriage.ui.activity.MultiStoreListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The stores behind a note's author (one opens at once, several are listed, those of the city first) and a user's orders. */
public class NoteStoresJobTest extends JobTestBase {

    /**
     * Link prefix for store pages; a store id is appended to it, and the started intent is checked
     * for that id as store_id.
     */
    private static final String STORE_LINK = "ciw://mall/merchant?store_id=";

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Opens the stores of an account as a note's consult button does. */
    private static Activity storesOf(String userId) throws ClassNotFoundException {
        // KEY_TYPE 2, the user id and STORE_LINK as jump_path are passed together, so the page
        // builds its store links from the same prefix the assertions expect.
        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/MultiStoreListActivity")
                .withInt("KEY_TYPE", 2).withString("user_id", userId).withString("jump_path", STORE_LINK).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void severalStoresAreListedOneOpensAtOnceAndNoneClosesThePage() throws Exception {
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        // City site id 1 is saved as the current city before listing, so the stores of that city
        // are grouped under the local header.
        UserInfoPreference.getInstance().saveCurrentCity(city);

        // 1001's notes are of a Beijing store and a Shanghai one: the city's store comes first.
        Activity list = storesOf("1001");
        assertTrue(list instanceof MultiStoreListActivity);
        List<String> shown = texts(list.findViewById(R.id.rv_list), new ArrayList<>());
        // Order is checked by indexOf: local header, local store, list header, then the other
        // store; each text must be present for the chain to hold.
        assertTrue(shown.toString(), shown.indexOf("本地店铺") < shown.indexOf("光影婚纱摄影")
                && shown.indexOf("光影婚纱摄影") < shown.indexOf("店铺列表") && shown.indexOf("店铺列表") < shown.indexOf("海风旅拍"));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Position 3 is taken to be the other-city store row after the two headers and the local
        // store; its tap must start the store with id 204.
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();
        assertEquals("204", nextStarted(list).getStringExtra("store_id"));

        // 1003's notes are of one store: it opens at once.
        Activity single = storesOf("1003");
        // With one store the page finishes itself straight away, and the intent it started carries
        // that store's id.
        assertTrue(single.isFinishing());
        assertEquals("202", nextStarted(single).getStringExtra("store_id"));

        // 1004 has no store behind its notes: the page closes and opens nothing.
        Activity none = storesOf("1004");
        // With no store the page also finishes, and nextStarted gives null because nothing was
        // started.
        assertTrue(none.isFinishing());
        assertNull(nextStarted(none));
    }

    @Test
    public void aUsersOrdersAreListedAndOneOpensItsStore() throws Exception {
        // The orders are built here and passed as a serializable extra, so the list shows exactly
        // these two; user_id 1003 only decides whose orders the page says they are.
        ArrayList<IdentityOrderVo> orders = new ArrayList<>();
        orders.add(new IdentityOrderVo("北京", STORE_LINK + "201", "经典韩式婚纱照套餐", "", "2026-05-01", "201"));
        orders.add(new IdentityOrderVo("北京", STORE_LINK + "202", "十桌婚宴套餐", "", "2026-06-18", "202"));
        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserOrderListActivity")
                .withSerializable("key_user_order_list", orders).withString("user_id", "1003").navigation();
        settle();
        Activity page = open(nextStarted(null));
        // Seen by a guest, the orders are someone else's.
        assertTrue(texts(page.getWindow().getDecorView(), new ArrayList<>()).contains("TA的订单"));
        List<String> shown = texts(page.findViewById(R.id.rv_list), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("经典韩式婚纱照套餐") && shown.contains("十桌婚宴套餐") && shown.contains("2026-06-18"));
        RecyclerView rows = page.findViewById(R.id.rv_list);
        // Position 1 is the second order; its tap opens the store whose id ends that order's link.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        Intent store = nextStarted(page);
        assertEquals("202", store.getStringExtra("store_id"));
    }
}
