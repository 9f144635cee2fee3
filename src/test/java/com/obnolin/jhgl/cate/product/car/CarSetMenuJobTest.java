/*
 * Covers the wedding-car package screens reached from the car home. It tests the full package list
 * and its colour filter, the holiday price page of one package, and adding a package to the cart
 * before and after login. Three helpers get the pull-to-refresh list, read the id of its first
 * real item, and apply a colour filter by opening the panel, resetting it and clicking one colour
 * cell. Each test builds its own route from a fresh menu, and only the last one logs in.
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
import com.obnolin.jhgl.vo.CarSetMenuListVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The car home's package entry lists the packages, priciest first; the colour filter narrows them, to none for a colour no package has; a package's detail adds it to the cart. */
public class CarSetMenuJobTest extends JhglJobTestBase {

    /**
     * The pull-to-refresh wrapper is unwrapped to its ListView, whose adapter counts include
     * header and footer views.
     */
    private static ListView list(CarSetMenuListActivity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.car_only_pull_list_screen_pull_listview)).getRefreshableView();
    }

    /**
     * Skips the header views to read the first package's serie id; it throws if the list has no
     * packages.
     */
    private static String first(CarSetMenuListActivity screen) {
        return ((CarSetMenuListVo) list(screen).getAdapter().getItem(list(screen).getHeaderViewsCount())).getSerie_id();
    }

    /** Picks a colour cell of the filter's colour group, then confirms. */
    private static void filterColour(CarSetMenuListActivity screen, int cell) {
        click(screen, R.id.c_b_select_rl);
        // The colour group is the second child of the filter content, and its options sit in the
        // first row of p_s_i_addlayout.
        ViewGroup colours = ((ViewGroup) screen.findViewById(R.id.car_only_pull_list_screen_screen_content)).getChildAt(1).findViewById(R.id.p_s_i_addlayout);
        // Reset is pressed before the cell, so each call picks from the state that the panel's
        // reset gives.
        click(screen, R.id.car_only_pull_list_screen_screen_reset);
        ((ViewGroup) colours.getChildAt(0)).getChildAt(cell).performClick();
        click(screen, R.id.car_only_pull_list_screen_screen_sure);
    }

    @Test
    public void packagesListSortedAndFilteredByColour() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚车租赁", "ciw://common/home/cate/hunchezulin");
        CateCarHomeActivity home = (CateCarHomeActivity) open(nextStarted(menu));
        ((ViewGroup) home.findViewById(R.id.cate_car_home_models_ll)).getChildAt(0).performClick();
        CarSetMenuListActivity packs = (CarSetMenuListActivity) open(nextStarted(home));

        // Without a filter there are two packages, and 61 comes first as the pricier one.
        assertEquals(2, list(packs).getAdapter().getCount() - list(packs).getHeaderViewsCount() - list(packs).getFooterViewsCount());
        assertEquals("61", first(packs));

        // Cell 1 of the colour row reads 黑色, and only package 62 matches it.
        filterColour(packs, 1);
        assertEquals(1, list(packs).getAdapter().getCount() - list(packs).getHeaderViewsCount() - list(packs).getFooterViewsCount());
        assertEquals("62", first(packs));
        assertEquals("黑色", ((TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) packs.findViewById(R.id.car_only_pull_list_screen_screen_content))
                .getChildAt(1).findViewById(R.id.p_s_i_addlayout)).getChildAt(0)).getChildAt(1)).getText().toString());

        // Cell 2 is a colour no package has, so the list becomes empty instead of falling back to
        // all packages.
        filterColour(packs, 2);
        assertEquals(0, list(packs).getAdapter().getCount() - list(packs).getHeaderViewsCount() - list(packs).getFooterViewsCount());
    }

    /** A package's 节假日价格: its price on each holiday of the year from today. */
    @Test
    public void packageShowsItsHolidayPrices() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚车租赁", "ciw://common/home/cate/hunchezulin");
        CateCarHomeActivity home = (CateCarHomeActivity) open(nextStarted(menu));
        ((ViewGroup) home.findViewById(R.id.cate_car_home_hot_car_set_menu_content_ll)).getChildAt(0).performClick();
        CarSetMenuDetailActivity detail = (CarSetMenuDetailActivity) open(nextStarted(home));
        // The change_price link on the first hot package starts the holiday price page.
        click(detail, R.id.change_price);
        CarPriceChangeActivity prices = (CarPriceChangeActivity) open(nextStarted(detail));
        ListView days = prices.findViewById(R.id.holidays_listview);
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Rows are built straight from the adapter, so every entry is read whatever the list has
        // on screen.
        for (int i = 0; i < days.getAdapter().getCount(); i++) shown.add(((TextView) days.getAdapter().getView(i, null, days).findViewById(R.id.price)).getText().toString());
        // Three known prices must appear among the five, in any position, and the whole list is
        // printed if one is missing.
        assertEquals(5, shown.size());
        org.junit.Assert.assertTrue(shown.toString(), shown.containsAll(java.util.List.of("￥6240", "￥6760", "￥7800")));
    }

    @Test
    public void packageDetailAddsToTheCartOnceAfterLogin() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚车租赁", "ciw://common/home/cate/hunchezulin");
        CateCarHomeActivity home = (CateCarHomeActivity) open(nextStarted(menu));
        ((ViewGroup) home.findViewById(R.id.cate_car_home_hot_car_set_menu_content_ll)).getChildAt(0).performClick();
        Intent detail = nextStarted(home);
        CarSetMenuDetailActivity guest = (CarSetMenuDetailActivity) open(detail);
        assertEquals("奔驰E级婚车6辆套餐", ((TextView) guest.findViewById(R.id.car_set_menu_detail_cars_desc)).getText().toString());
        // The guest sees the package price as 5200, with no currency sign.
        assertEquals("5200", ((TextView) guest.findViewById(R.id.car_set_menu_detail_obnolin_price_tv)).getText().toString());
        click(guest, R.id.car_set_menu_detail_add_order_tv);
        // Without a login, the add button starts the login screen instead of adding the package.
        assertEquals(com.obnolin.jhgl.login.LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login("13800000002", "hello5678");
        // The same intent opens a new detail page once the user is logged in.
        CarSetMenuDetailActivity user = (CarSetMenuDetailActivity) open(detail);
        click(user, R.id.car_set_menu_detail_add_order_tv);
        assertEquals("已加入预选车型", lastToast());
        // Adding the same package a second time is refused, so the cart keeps a single copy.
        click(user, R.id.car_set_menu_detail_add_order_tv);
        assertEquals("该套餐已在预选车型中", lastToast());
    }
}
