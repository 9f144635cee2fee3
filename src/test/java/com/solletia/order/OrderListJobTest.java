package com.solletia.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #95, my orders (ciw://order/get-page-order) by status, and an order's detail from its row or ciw://order/get-order-detail. */
public class OrderListJobTest extends MineJobBase {

    public static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    /** Every text under a view, laid out first as on a 1080 px wide screen (list rows exist once laid out). */
    public static String shown(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
        return texts(v);
    }

    /** The order list of the page the pager shows. */
    private static RecyclerView page(Activity list) {
        ViewPager vp = list.findViewById(R.id.vp);
        View page = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed() && f.getUserVisibleHint()).findFirst().get().getView();
        return page.findViewById(R.id.rv_order);
    }

    @Test
    public void ordersListByStatusAndOpenTheirDetail() throws Exception {
        signIn("13800000001", "pass1234");
        Activity all = openLink("ciw://order/get-page-order");
        String rows = shown(page(all));
        assertTrue(rows, rows.contains("经典韩式婚纱照套餐"));
        assertTrue(rows, rows.contains("森系外景婚纱照"));
        assertTrue(rows, rows.contains("三亚旅拍"));
        assertFalse(rows, rows.contains("草坪婚礼策划"));

        Activity pending = openLink("ciw://order/get-page-order?order_status=1");
        rows = shown(page(pending));
        assertTrue(rows, rows.contains("经典韩式婚纱照套餐"));
        assertFalse(rows, rows.contains("三亚旅拍"));

        clickRow(page(pending), "经典韩式婚纱照套餐");
        settle();
        Activity detail = open(nextStarted(pending));
        assertEquals(com.solletia.order.orderlist.OrderDetailActivity.class, detail.getClass());
        String text = shown(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("光影婚纱摄影"));
        assertTrue(text, text.contains("订单编号：HBH"));
        assertTrue(text, text.contains("经典韩式婚纱照套餐"));
    }

    @Test
    public void someoneElsesOrderShowsNoDetail() throws Exception {
        signIn("13800000001", "pass1234");
        Activity detail = openLink("ciw://order/get-order-detail?order_id=702");
        assertFalse(shown(detail.getWindow().getDecorView()).contains("花语婚礼策划"));
    }
}
