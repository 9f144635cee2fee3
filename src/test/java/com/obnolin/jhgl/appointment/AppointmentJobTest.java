package com.obnolin.jhgl.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.my.MineJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 38-39: my appointments from the mine tab, one waiting for the store's confirmation opened and cancelled; a cancelled one can't be cancelled again. */
public class AppointmentJobTest extends JhglJobTestBase {

    @Test
    public void listsOpensAndCancelsAnAppointment() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        View mine = MineJobTest.mineTab(menu);
        assertEquals("1", ((TextView) mine.findViewById(R.id.my_book_num)).getText().toString());
        mine.findViewById(R.id.li_book).performClick();
        MyAppointmentNewActivity appointments = open(MyAppointmentNewActivity.class, nextStarted(menu));
        ListView list = ((PullToRefreshListView) appointments.findViewById(R.id.pl_appointment)).getRefreshableView();
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("待确认", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.findViewById(R.id.rl).performClick();
        Intent detailIntent = nextStarted(appointments);

        WaitConfirmActivity detail = (WaitConfirmActivity) open(detailIntent);
        assertEquals("光影婚纱摄影", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        click(detail, R.id.btn_cancel);
        assertEquals("预约已取消", lastToast());
        assertEquals(BusinessCancelActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());

        detail = (WaitConfirmActivity) open(detailIntent);
        assertEquals("已取消", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        click(detail, R.id.btn_cancel);
        assertFalse(detail.isFinishing());
    }
}
