/*
 * Walks one user's coupons. The mine tab's cash row opens the coupon list, whose two rows are read
 * back as their data objects so their codes can be matched later. Clicking the second, store-only
 * row starts the detail with its code as EXTRA_COUPON_CODE; that detail hides cancel and shows a
 * QR picture. The expo coupon's detail is then opened directly with its own code and cancelled
 * through the confirm dialog, and the list, reopened from the kept intent, holds one row.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.MineCashDetailActivity;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.result.ApplyedCashResult.ApplyedCashData.ApplyedCash;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My cash coupons from the mine tab, a coupon's detail opened from its row, and cancelling an expo coupon; a store-only one offers no cancel. */
public class MyCashJobTest extends JhglJobTestBase {

    @Test
    public void listsDetailsAndCancelsMyCoupons() {
        login("13800000094", "chen9494");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_cash).performClick();
        Intent listIntent = nextStarted(menu);
        MyCashListActivity2 cashList = open(MyCashListActivity2.class, listIntent);
        ListView list = ((PullToRefreshListView) cashList.findViewById(R.id.lv_vp_content)).getRefreshableView();
        assertEquals(2, rows(list));
        // getItem at the header offset gives the row's ApplyedCash: the first is the expo coupon,
        // the second the store-only one.
        ApplyedCash expo = (ApplyedCash) list.getAdapter().getItem(list.getHeaderViewsCount());
        ApplyedCash storeOnly = (ApplyedCash) list.getAdapter().getItem(list.getHeaderViewsCount() + 1);

        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent clicked = nextStarted(cashList);
        assertEquals(storeOnly.getCoupon_code(), clicked.getStringExtra("EXTRA_COUPON_CODE"));
        MineCashDetailActivity detail = open(MineCashDetailActivity.class, clicked);
        assertEquals("良辰婚宴酒店", ((TextView) detail.findViewById(R.id.tv_mineCash_title)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_quxiao).getVisibility());
        assertTrue(((android.widget.ImageView) detail.findViewById(R.id.img_erweima)).getDrawable() != null); // its QR code

        // Opened by a hand-made intent carrying the expo coupon's code under the same extra the
        // list puts on its own intents, instead of by clicking its row.
        detail = open(MineCashDetailActivity.class, new Intent(cashList, MineCashDetailActivity.class)
                .putExtra("EXTRA_COUPON_CODE", expo.getCoupon_code()));
        assertEquals(" (未使用)", ((TextView) detail.findViewById(R.id.tv_shiyong_zhuangtai)).getText().toString());
        // Cancel shows a dialog; its btn_enter confirms, and after settle the detail is finishing.
        detail.findViewById(R.id.tv_quxiao).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        settle();
        assertTrue(detail.isFinishing());

        // listIntent was kept so the list can be reopened and loaded again after the cancel; one
        // coupon is left.
        cashList = open(MyCashListActivity2.class, listIntent);
        list = ((PullToRefreshListView) cashList.findViewById(R.id.lv_vp_content)).getRefreshableView();
        assertEquals(1, rows(list));
    }

    /**
     * Counts data rows only, taking header and footer views off the adapter count.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
