/*
 * Runs one long Robolectric scenario through the wedding-car cart. The menu's car-rental link
 * opens the car home, and its hot package and model rows lead to detail pages that all add to one
 * shared cart. The cart page then places the order and starts the order list. Earlier activities
 * stay open and are used again later: the first cart is changed from another detail page, and the
 * order list adapter is read again after the cancel. Each check relies on the cart and order state
 * left by the steps before it, so the steps must run in this order.
 */
package com.obnolin.jhgl.cate.product.car;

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

/** A package put in the cart (a second refused until the first is taken out) and a car model beside it (its colour and type needed) are ordered from the cart page (an empty phone refused), leave the cart, show in the car orders, get their wedding info and are cancelled there. */
public class CarCartJobTest extends JhglJobTestBase {

    @Test
    public void cartOrderedAndListed() throws Exception {
        login("13800000001", "pass1234");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚车租赁", "ciw://common/home/cate/hunchezulin");
        CateCarHomeActivity home = (CateCarHomeActivity) open(nextStarted(menu));
        ((ViewGroup) home.findViewById(R.id.cate_car_home_hot_car_set_menu_content_ll)).getChildAt(1).performClick();
        CarSetMenuDetailActivity pack = (CarSetMenuDetailActivity) open(nextStarted(home));
        click(pack, R.id.car_set_menu_detail_add_order_tv);
        click(pack, R.id.car_set_menu_detail_has_sure_type_tv);
        // The cart's phone field starts with the logged-in account's number.
        CarHasSelectTypeActivity cart = (CarHasSelectTypeActivity) open(nextStarted(pack));
        assertEquals("13800000001", ((TextView) cart.findViewById(R.id.car_has_select_car_type_mobile_et)).getText().toString());
        assertEquals(1, ((ViewGroup) cart.findViewById(R.id.car_has_select_car_type_pack_add_ll)).getChildCount());
        // Kept so the later cart can be shown with a different lease money; by then its package is
        // the other one, added after the delete.
        String chosen = leaseMoney(cart);
        // one package a cart: another is refused until the first is taken out by its row's delete button
        ((ViewGroup) home.findViewById(R.id.cate_car_home_hot_car_set_menu_content_ll)).getChildAt(0).performClick();
        CarSetMenuDetailActivity other = (CarSetMenuDetailActivity) open(nextStarted(home));
        click(other, R.id.car_set_menu_detail_add_order_tv);
        assertEquals("只能添加一个套餐哦", lastToast());
        ((ViewGroup) cart.findViewById(R.id.car_has_select_car_type_pack_add_ll)).getChildAt(0).findViewById(R.id.car_pay_order_item_down_delet_btn).performClick();
        settle();
        assertEquals("已删除", lastToast());
        assertEquals(View.GONE, cart.findViewById(R.id.car_has_select_car_type_pack_whole_ll).getVisibility());
        // The same detail page that was refused a moment ago now succeeds, since the cart holds no
        // package.
        click(other, R.id.car_set_menu_detail_add_order_tv);
        assertEquals("已加入预选车型", lastToast());

        // a car model goes in beside the package, once its colour and lead/follow type are chosen
        ((ViewGroup) home.findViewById(R.id.cate_car_home_hot_rec_car_type_content_ll)).getChildAt(1).performClick();
        CarTypeDetailActivity model = (CarTypeDetailActivity) open(nextStarted(home));
        click(model, R.id.car_type_detail_add_order_tv);
        // Confirming with no colour and no type chosen is refused, so the add button must open the
        // conditions panel again before any choice is made.
        click(model, R.id.car_type_detail_conditions_sure);
        assertEquals("自选车型必须选择颜色和车型类型", lastToast());
        click(model, R.id.car_type_detail_add_order_tv);
        assertEquals(View.VISIBLE, model.findViewById(R.id.car_type_detail_conditions_ll).getVisibility());
        ViewGroup groups = model.findViewById(R.id.car_type_detail_conditions_addll);
        // Clicks the s_a_c_tv1 cell of every condition group, giving each group its first option;
        // this yields the lead-car type and the black colour checked below.
        for (int i = 0; i < groups.getChildCount(); i++) groups.getChildAt(i).findViewById(R.id.s_a_c_tv1).performClick();
        click(model, R.id.car_type_detail_conditions_sure);
        assertEquals("已加入预选车型", lastToast());
        click(model, R.id.car_type_detail_has_sure_type_tv);
        // A new cart activity replaces the old one in the variable and must list one package and
        // one model.
        cart = (CarHasSelectTypeActivity) open(nextStarted(model));
        assertEquals(1, ((ViewGroup) cart.findViewById(R.id.car_has_select_car_type_pack_add_ll)).getChildCount());
        org.junit.Assert.assertNotEquals(chosen, leaseMoney(cart));
        ViewGroup models = cart.findViewById(R.id.car_has_select_car_type_type_add_ll);
        assertEquals(1, models.getChildCount());
        // Name and colour are joined with a space, so the model row must read [头车]奔驰S级 and 黑色.
        assertEquals("[头车]奔驰S级 黑色", ((TextView) models.findViewById(R.id.car_has_select_car_type_car_car_type_item_name)).getText()
                + " " + ((TextView) models.findViewById(R.id.car_has_select_car_type_car_car_type_item_color)).getText());

        // With the phone field empty, the order is refused before anything is placed.
        type(cart, R.id.car_has_select_car_type_mobile_et, "");
        click(cart, R.id.car_has_select_car_type_sure_order_tv);
        assertEquals("手机号不能为空", lastToast());
        type(cart, R.id.car_has_select_car_type_mobile_et, "13800000001");
        click(cart, R.id.car_has_select_car_type_sure_order_tv);
        assertEquals("下单成功", lastToast());
        // A successful order starts the order list, which must hold exactly one order once header
        // and footer views are subtracted from the adapter count.
        CarOrderListActivity orders = (CarOrderListActivity) open(nextStarted(cart));
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.only_pull_to_refresh_listview)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // the order's wedding info is sent with the SMS code its phone gets (a wrong code refused) and read back
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.car_order_list_item_wedding_info_btn).performClick();
        // The intent is kept so the form can be opened again later to read back what was sent.
        Intent weddingInfo = nextStarted(orders);
        CarWeddingInfoActivity info = (CarWeddingInfoActivity) open(weddingInfo);
        // The code is requested before the fields are filled; 654321 is then refused and 123456
        // accepted.
        click(info, R.id.car_wedd_info_getcode);
        type(info, R.id.car_wedd_info_meet_time_tv, "08:00");
        for (int id : new int[] {R.id.car_wedd_info_car_meet_state_et, R.id.car_wedd_info_get_bridge_state_et, R.id.car_wedd_info_car_hotel_state_et, R.id.car_wedd_info_out_photo_state_et}) {
            type(info, id, "北京市朝阳区");
        }
        type(info, R.id.car_wedd_info_car_hotel_name_et, "良辰婚宴酒店");
        type(info, R.id.car_wedd_info_inputcode, "654321");
        click(info, R.id.car_wedd_info_commit_btn);
        assertEquals("短信验证码不正确", lastToast());
        type(info, R.id.car_wedd_info_inputcode, "123456");
        click(info, R.id.car_wedd_info_commit_btn);
        assertEquals("提交成功", lastToast());
        // A fresh form opened from the same intent must show the hotel name that was submitted.
        assertEquals("良辰婚宴酒店", ((TextView) open(weddingInfo).findViewById(R.id.car_wedd_info_car_hotel_name_et)).getText().toString());
        // A new row view is built for the same order to reach its cancel button; after the cancel,
        // the list holds no orders.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.car_order_list_item_cancle_order_btn).performClick();
        settle();
        assertEquals("订单已取消", lastToast());
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // A cart opened directly after the order is placed has nothing in it, so a new order is
        // refused.
        CarHasSelectTypeActivity empty = open(CarHasSelectTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarHasSelectTypeActivity.class));
        click(empty, R.id.car_has_select_car_type_sure_order_tv);
        assertEquals("还没有选择车辆", lastToast());
    }

    /**
     * Reads the lease money of the first package row; getChildAt(0) returns null on an empty
     * package list, so this then throws.
     */
    private static String leaseMoney(CarHasSelectTypeActivity cart) {
        ViewGroup pack = (ViewGroup) ((ViewGroup) cart.findViewById(R.id.car_has_select_car_type_pack_add_ll)).getChildAt(0);
        return ((TextView) pack.findViewById(R.id.car_pay_order_pack_item_lease_money_tv)).getText().toString();
    }
}
