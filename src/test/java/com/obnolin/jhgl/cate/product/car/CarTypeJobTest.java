/*
 * Opens the car-rental home from the main menu and follows its second models entry to the model
 * list. It checks that the list has two models, with 宾利飞驰 first. It then returns to the home,
 * which is still open, and clicks the second hot model row; this must start the model detail for
 * id 72. The detail page names the model and holds its description inside the pull-to-refresh
 * scroll view.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Intent;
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

/** The car home's model entry lists the car models, priciest first; a hot model opens its detail. */
public class CarTypeJobTest extends JhglJobTestBase {

    @Test
    public void modelsListedAndAModelOpensItsDetail() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚车租赁", "ciw://common/home/cate/hunchezulin");
        CateCarHomeActivity home = (CateCarHomeActivity) open(nextStarted(menu));
        ((ViewGroup) home.findViewById(R.id.cate_car_home_models_ll)).getChildAt(1).performClick();
        CarTypeListActivity models = (CarTypeListActivity) open(nextStarted(home));

        ListView list = ((PullToRefreshListView) models.findViewById(R.id.car_only_pull_list_screen_pull_listview)).getRefreshableView();
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The first real row is built after the header views, through the adapter's getView.
        TextView first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.cate_car_hot_rec_car_type_item_name);
        assertEquals("宾利飞驰", first.getText().toString());

        ((ViewGroup) home.findViewById(R.id.cate_car_home_hot_rec_car_type_content_ll)).getChildAt(1).performClick();
        Intent intent = nextStarted(home);
        assertEquals("72", intent.getStringExtra("car_info_id"));
        CarTypeDetailActivity detail = (CarTypeDetailActivity) open(intent);
        assertEquals("奔驰S级", ((TextView) detail.findViewById(R.id.car_type_detail_cars_desc)).getText().toString());
        // Finding the description under the scroll view's inner view shows it is laid out inside
        // the scrolling area.
        org.junit.Assert.assertNotNull(((com.cyterel.lib.listview.PullToRefreshScrollView) detail.findViewById(R.id.car_type_detail_scrollview)).getRefreshableView().findViewById(R.id.car_type_detail_cars_desc)); // the detail scrolls
    }
}
