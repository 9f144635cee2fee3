/*
 * Exercises product detail and comparison. product opens a detail page through the menu's link
 * router, with the product id placed inside the JSON params. The comparison test marks products on
 * two detail pages, moves to the compare list and then to the side-by-side result. texts walks a
 * whole view tree to collect every text with a given id, because that id is shared by several
 * views. The second test follows the detail page's more-parameters button to the parameter list.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A product's link opens its detail with its store; two products put to compare are kept and compared side by side, one alone is refused. */
public class ProductCompareJobTest extends JhglJobTestBase {

    private static GoodsDetailActivity product(String id) throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("商品", "ciw://mall/product/detail?params={\"product_id\":\"" + id + "\"}");
        return (GoodsDetailActivity) open(nextStarted(menu));
    }

    /** The texts of the views with an id, wherever they stand (the guess-you-like cells reuse the price's id). */
    private static java.util.List<String> texts(android.view.View view, int id) {
        // Works depth-first: a matching view's text is added before its children's. Non-text views
        // with the id are ignored, so an id on a layout yields nothing from that layout itself.
        java.util.List<String> found = new java.util.ArrayList<>();
        if (view.getId() == id && view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        return found;
    }

    private static void pick(ListView list, int row) {
        // No header offset is added, so row is the adapter position itself; the freshly built
        // row's inner layout is clicked to toggle that product's selection.
        list.getAdapter().getView(row, null, list).findViewById(R.id.s_i_rl).performClick();
        settle();
    }

    @Test
    public void twoProductsComparedSideBySide() throws Exception {
        GoodsDetailActivity first = product("301");
        // contains rather than equals, because the price id also appears in other cells on the
        // page.
        assertTrue(texts(first.getWindow().getDecorView(), R.id.price).contains("¥ 5999"));
        assertEquals("光影婚纱摄影", ((TextView) first.findViewById(R.id.store_name)).getText().toString());
        org.junit.Assert.assertNotNull(((com.cyterel.lib.listview.PullToRefreshScrollView) first.findViewById(R.id.detail_scroll)).getRefreshableView().findViewById(R.id.store_name)); // the product page scrolls
        click(first, R.id.compare);
        GoodsDetailActivity second = product("302");
        click(second, R.id.compare);
        // Products marked on both detail pages must reach the compare list, which is expected to
        // hold exactly two entries.
        click(second, R.id.go_compare);
        CompareActivity compare = (CompareActivity) open(nextStarted(second));
        ListView list = compare.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());

        // With one product picked, the go button refuses and shows the at-least-two toast; picking
        // the second then lets it start the result page.
        pick(list, 0);
        click(compare, R.id.go_compare);
        assertEquals("至少选择2个商品进行对比", lastToast());
        pick(list, 1);
        click(compare, R.id.go_compare);
        CompareResultActivity result = (CompareResultActivity) open(nextStarted(compare));
        // The third child of the result block holds the rows. Its first row is the name row, with
        // one value column per product.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) result.findViewById(R.id.result_text)).getChildAt(2)).getChildAt(0);
        assertEquals("名称", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("经典韩式婚纱照套餐", ((TextView) row.findViewById(R.id.value)).getText().toString());
        assertEquals("森系外景婚纱照", ((TextView) row.findViewById(R.id.value0)).getText().toString());
        org.junit.Assert.assertNotNull(((com.cyterel.lib.listview.PullToRefreshScrollView) result.findViewById(R.id.scroll_layout)).getRefreshableView().findViewById(R.id.result_text)); // the comparison scrolls
    }

    /** 查看全部参数: a product's parameters in their group, the no-result layout hidden. */
    @Test
    public void allParamsOfAProduct() throws Exception {
        GoodsDetailActivity product = product("301");
        click(product, R.id.check_more);
        AllParamsActivity params = (AllParamsActivity) open(nextStarted(product));
        ListView list = ((com.cyterel.lib.listview.PullToRefreshListView) params.findViewById(R.id.list_listview)).getRefreshableView();
        android.view.View group = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("基本参数", ((TextView) group.findViewById(R.id.leixiang_name)).getText().toString());
        // The assertion needs INVISIBLE exactly; GONE would fail it.
        assertEquals(android.view.View.INVISIBLE, params.findViewById(R.id.l_net_error).getVisibility());
    }
}
