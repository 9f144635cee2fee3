/*
 * Opens the subscription list from the menu's mine tab, which holds three entries. It tries to
 * cancel the third (refused, so the count stays 3), then the first (cancelled, so 2 remain). The
 * new first row's name is then checked. All three helpers count positions from the first data row,
 * so callers never handle header offsets.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** My subscriptions from the mine tab; a waiting one is cancelled, one the store has arranged is refused. */
public class SubScribeJobTest extends JhglJobTestBase {

    @Test
    public void listsAndCancelsSubscriptions() {
        login("13800000094", "chen9494");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.my_subscribe_layout).performClick();
        SubScribeAcitivity screen = open(SubScribeAcitivity.class, nextStarted(menu));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv_sbuscribe)).getRefreshableView();
        assertEquals(3, rows(list));

        // The refused cancel comes first so that the indexes still match the original rows. After
        // row 0 is removed, the former row 1 becomes row 0.
        cancelRow(list, 2);
        assertEquals("预约单状态不允许取消。", lastToast());
        assertEquals(3, rows(list));
        cancelRow(list, 0);
        assertEquals("取消成功。", lastToast());
        assertEquals(2, rows(list));
        assertEquals("光影婚纱摄影", ((TextView) row(list, 0).findViewById(R.id.subscribe_name)).getText().toString());
    }

    private static void cancelRow(ListView list, int position) {
        row(list, position).findViewById(R.id.subscribe_cancel).performClick();
        // The latest dialog is the confirm dialog opened by the cancel click; btn_enter confirms
        // it. settle() then lets the list refresh before it is counted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        settle();
    }

    private static View row(ListView list, int position) {
        // Data positions are shifted by the header views: with one header, position 0 is adapter
        // index 1. A null convert view makes the adapter build a fresh row.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    private static int rows(ListView list) {
        // Example: 5 adapter items with one header and one footer give 3 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
