/*
 * Runs two order-payment checks. The first starts from the menu's mine tab, opens the order hub
 * and clicks the pay button of the first order. It then tries to pay on the detail page that
 * opens: with no way chosen, then with each of the first two ways in the list. The second opens a
 * paid order's detail directly by its id and checks its service number and row layout.
 */
package com.obnolin.jhgl.my;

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

import static org.junit.Assert.assertEquals;

/** A pending order from the orders hub is paid with a chosen way; with none chosen the page asks for one, and the payment stand-ins (Alipay, WeChat) answer unpaid. */
public class PayJobTest extends JhglJobTestBase {

    @Test
    public void payingAPendingOrderStaysUnpaid() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_order).performClick();
        MyOrderActivity3 hub = open(MyOrderActivity3.class, nextStarted(menu));
        ListView list = ((PullToRefreshListView) hub.findViewById(R.id.lv_vp_content)).getRefreshableView();
        // The first data row sits after the header views. Its action buttons are matched by their
        // leading text, not their position, so the pay button is found wherever it sits in the
        // group.
        ViewGroup operate = (ViewGroup) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.operate);
        for (int i = 0; i < operate.getChildCount(); i++) {
            if (((TextView) operate.getChildAt(i)).getText().toString().startsWith("去支付")) operate.getChildAt(i).performClick();
        }
        // open(Intent) gives back a plain activity, hence the cast. nextStarted(hub) is the intent
        // fired by the pay-button click.
        OrderDetailActivity3 pay = (OrderDetailActivity3) open(nextStarted(hub));
        assertEquals("应付金额：8800", ((TextView) pay.findViewById(R.id.pay_wait_money)).getText().toString());

        // pay_wait_time acts as the submit button here. This first click must come before any
        // radio is chosen, so that the ask-for-a-way toast is what gets checked.
        click(pay, R.id.pay_wait_time);
        assertEquals("请选择付款方式", lastToast());
        ListView ways = (ListView) pay.findViewById(R.id.wait_cancel_overtime_pay_way_list);
        View alipay = ways.getAdapter().getView(0, null, ways);
        // The ways are picked by index in the list, 0 and then 1. The toast after each submit
        // shows which way the page took.
        alipay.findViewById(R.id.pay_way_rb).performClick();
        click(pay, R.id.pay_wait_time);
        assertEquals("未安装支付宝，订单未支付", lastToast());
        ways.getAdapter().getView(1, null, ways).findViewById(R.id.pay_way_rb).performClick();
        click(pay, R.id.pay_wait_time);
        assertEquals("未安装微信", lastToast());
    }

    /** A paid order's detail (OrderDetailSuccessActivity, which no screen starts): its service number shows, as a link; a product row holds its picture beside its name. */
    @Test
    public void paidOrderShowsItsServiceTelephone() {
        login("13800000094", "chen9494");
        OrderDetailSuccessActivity paid = open(OrderDetailSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailSuccessActivity.class).putExtra("order_id", "602"));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.order_detail_success_layout).getVisibility());
        assertEquals("400-000-0000", ((TextView) paid.findViewById(R.id.service_telephone)).getText().toString());
        TextView name = (TextView) paid.findViewById(R.id.order_detail_name);
        assertEquals("婚宴定金", name.getText().toString());
        // The name view sits one group deeper than the picture. Its grandparent and the picture's
        // parent are the same row.
        assertEquals(paid.findViewById(R.id.order_detail_image).getParent(), name.getParent().getParent());
    }
}
