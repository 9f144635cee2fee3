/*
 * Follows the main menu's planning link, whose URL carries cate_id 1040, to the planning channel
 * home and checks its content blocks. The first tag group's grid has three wedding forms, the
 * reading block has two entries, and one store leads the ranking block. The all-stores link must
 * pass the same 1040 on to the store picker. The ranking link opens a list whose first store
 * matches the one leading the ranking block.
 */
package com.obnolin.jhgl.cate.product.cehua;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The home's planning channel link opens its channel home: wedding forms, guides and the store ranking; its store entry opens the store list. */
public class CehuaHomeJobTest extends JhglJobTestBase {

    @Test
    public void channelLinkOpensPlanningHome() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚礼策划", "ciw://common/home/cate/home?params={\"cate_id\":\"1040\"}");
        CehuaHomeActivity home = (CehuaHomeActivity) open(nextStarted(menu));

        // Only the first tag group is read; its grid's adapter builds the form cells.
        GridView forms = ((LinearLayout) home.findViewById(R.id.p_l_tagll)).getChildAt(0).findViewById(R.id.p_t_i_gridview);
        assertEquals(3, forms.getAdapter().getCount());
        View first = forms.getAdapter().getView(0, null, forms);
        assertEquals("草坪婚礼", ((TextView) first.findViewById(R.id.p_i_name)).getText().toString());
        assertEquals(2, ((LinearLayout) home.findViewById(R.id.p_l_read_ll)).getChildCount());
        assertEquals("花语婚礼策划", ((TextView) ((LinearLayout) home.findViewById(R.id.p_l_order_ll)).getChildAt(0)
                .findViewById(R.id.p_o_i_name)).getText().toString());

        click(home, R.id.p_l_allstore);
        Intent stores = nextStarted(home);
        assertEquals(PhotoSelectActivity.class.getName(), stores.getComponent().getClassName());
        // The default is 0 when the extra is missing, so a missing id fails the check instead of
        // passing.
        assertEquals(1040, stores.getIntExtra("cate_id", 0));

        // the ranking lists the planning stores
        click(home, R.id.p_l_orderranking);
        // The ranking activity is opened as a plain Activity, since only its list is checked.
        Activity ranking = open(nextStarted(home));
        android.widget.ListView list = ((com.cyterel.lib.listview.PullToRefreshListView) ranking.findViewById(R.id.s_l_listview)).getRefreshableView();
        // The ranking list's first row and the home's ranking block must both start with 花语婚礼策划.
        assertEquals("花语婚礼策划", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.name)).getText().toString());
    }
}
