/*
 * Opens the car-rental home from the main menu's link without logging in. It checks two hot
 * package rows and two hot model rows, each list led by a known title. Clicking the second package
 * row must start the package detail, passing that package's id as the car_info_id extra.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The home's wedding-car entry opens the car home with the stand-in's hot packages and models. */
public class CarHomeJobTest extends JhglJobTestBase {

    @Test
    public void homeLinkOpensCarHomeWithHotPackagesAndModels() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚车租赁", "ciw://common/home/cate/hunchezulin");
        CateCarHomeActivity home = (CateCarHomeActivity) open(nextStarted(menu));

        LinearLayout packs = home.findViewById(R.id.cate_car_home_hot_car_set_menu_content_ll);
        LinearLayout types = home.findViewById(R.id.cate_car_home_hot_rec_car_type_content_ll);
        assertEquals(2, packs.getChildCount());
        assertEquals(2, types.getChildCount());
        assertEquals("奔驰E级婚车6辆套餐", ((TextView) packs.getChildAt(0).findViewById(R.id.cate_car_hot_car_set_menu_item_title)).getText().toString());
        assertEquals("宾利飞驰", ((TextView) types.getChildAt(0).findViewById(R.id.cate_car_hot_rec_car_type_item_name)).getText().toString());

        // The second row maps to id 62, which shows the extra comes from the clicked row and not
        // from the first one.
        packs.getChildAt(1).performClick();
        Intent detail = nextStarted(home);
        assertEquals(CarSetMenuDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("62", detail.getStringExtra("car_info_id"));
    }
}
