/*
 * Logs in as the second test account, opens its car order list directly and follows the first
 * order's pay button to the pay page. Two text helpers read a TextView's string: one from a row
 * view and one from an activity through its decor view, so the same lookup serves both list rows
 * and whole screens. On the pay page, the down-payment checkbox shows the deposit shop and phone
 * only after the contract link has been clicked. The test tries the checkbox both before and after
 * that click.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A confirmed car order waits unpaid for its deposit; its pay button opens the pay page (its package, the totals), whose deposit place shows once the contract is read. */
public class CarPayJobTest extends JhglJobTestBase {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no view
     * under the given one has that id.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window through its decor view, so any view on the screen can be found.
     */
    private static String text(android.app.Activity in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    @Test
    public void unpaidOrderOpensItsPayPageWithWhereTheDepositIsPaid() throws Exception {
        login("13800000002", "hello5678");
        CarOrderListActivity orders = open(CarOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarOrderListActivity.class));
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.only_pull_to_refresh_listview)).getRefreshableView();
        // Builds the first order row after any header views, the same way the list would show it.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(orders.getString(R.string.confirm_pass), text(row, R.id.car_order_list_item_order_status));
        // The order id and status share one parent, and that parent is not the row's root, so the
        // two sit together in a nested line of the card.
        assertEquals(row.findViewById(R.id.car_order_list_item_order_id).getParent(), row.findViewById(R.id.car_order_list_item_order_status).getParent());
        org.junit.Assert.assertNotSame(row, row.findViewById(R.id.car_order_list_item_order_id).getParent()); // the order's number beside its status, in a row of the card
        View pay = row.findViewById(R.id.car_order_list_item_pay_order_money_btn);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();

        CarPayOrderActivity page = (CarPayOrderActivity) open(nextStarted(orders));
        assertEquals("奔驰E级婚车6辆套餐", text(page, R.id.car_set_menu_detail_cars_item_car_type));
        // Both totals carry the ¥ prefix and no decimals.
        assertEquals("¥900", text(page, R.id.car_pay_order_calculate_order_money_tv));
        assertEquals("¥9500", text(page, R.id.car_pay_order_calculate_lease_money_tv));
        // Ticking before the contract is read brings the please-read toast and leaves the deposit
        // block hidden.
        click(page, R.id.car_pay_order_pay_down_cbox);
        assertEquals(page.getString(R.string.please_read_contract), lastToast());
        assertEquals(View.GONE, page.findViewById(R.id.car_pay_order_pay_down_whole_ll).getVisibility());
        // Clicking the has-read text unlocks the checkbox, so the second tick shows the deposit
        // block.
        click(page, R.id.car_pay_order_has_read_contact_click_tv);
        click(page, R.id.car_pay_order_pay_down_cbox);
        assertEquals(View.VISIBLE, page.findViewById(R.id.car_pay_order_pay_down_whole_ll).getVisibility());
        assertEquals("北京市朝阳区婚车服务中心", text(page, R.id.car_pay_order_pay_down_shop_state_tv));
        assertEquals("010-60001234", text(page, R.id.car_pay_order_pay_down_contact_phone_tv));
    }
}
