package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 41: the orders hub from the mine tab lists my orders; a pending one is cancelled, then deleted. */
public class MyOrderJobTest extends JhglJobTestBase {

    @Test
    public void hubListsCancelsAndDeletesOrders() {
        login("13800000094", "chen9494");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_order).performClick();
        Intent hubIntent = nextStarted(menu);
        assertEquals(MyOrderActivity3.class.getName(), hubIntent.getComponent().getClassName());
        MyOrderActivity3 hub = open(MyOrderActivity3.class, hubIntent);
        ListView list = ((PullToRefreshListView) hub.findViewById(R.id.lv_vp_content)).getRefreshableView();
        assertEquals(2, rows(list));
        View pending = row(list, 0);
        assertEquals("待支付", ((TextView) pending.findViewById(R.id.status)).getText().toString());

        operation(pending, "取消订单").performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        View cancelled = row(list, 0);
        assertEquals("已取消", ((TextView) cancelled.findViewById(R.id.status)).getText().toString());

        operation(cancelled, "删除订单").performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(1, rows(list));
        assertEquals("已支付", ((TextView) row(list, 0).findViewById(R.id.status)).getText().toString());
    }

    /** The row's action whose text starts with the given words. */
    private static View operation(View row, String words) {
        ViewGroup operate = (ViewGroup) row.findViewById(R.id.operate);
        for (int i = 0; i < operate.getChildCount(); i++) {
            if (((TextView) operate.getChildAt(i)).getText().toString().startsWith(words)) return operate.getChildAt(i);
        }
        throw new AssertionError("no " + words);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
