/*
 * Drives the wedding-car adviser form through the main menu in a Robolectric test. A logged-in
 * user's mobile is filled in on the form. The commit button refuses an empty number and a
 * six-digit one, then accepts an eleven-digit one. Reopening the form shows the number just sent.
 * The helper adviser() builds the whole route each time, so the second open is a new activity that
 * can only show the new number if it was kept between screens.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Intent;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The adviser link's form refuses an empty or malformed mobile, sends a right one, and shows it again next time. */
public class CarAdviserJobTest extends JhglJobTestBase {

    /**
     * Opens a new menu, follows its adviser link and opens the activity it started; the cast fails
     * if the link leads anywhere else.
     */
    private static CarSelectAdviserActivity adviser() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚车顾问", "ciw://mall/car/wedding_adviser");
        return (CarSelectAdviserActivity) open(nextStarted(menu));
    }

    @Test
    public void adviserRequestIsCheckedSentAndKept() throws Exception {
        login("13800000002", "hello5678");
        CarSelectAdviserActivity form = adviser();
        assertEquals("专属婚车顾问", ((TextView) form.findViewById(R.id.car_select_adviser_title1_tv)).getText().toString());
        assertEquals("13800000002", ((TextView) form.findViewById(R.id.car_select_adviser_mobile_et)).getText().toString());
        // The commit button must be the last child of its parent, which places it below every
        // field of the form.
        android.view.ViewGroup page = (android.view.ViewGroup) form.findViewById(R.id.car_select_adviser_commit).getParent();
        assertEquals(form.findViewById(R.id.car_select_adviser_commit), page.getChildAt(page.getChildCount() - 1)); // 提交 below the form

        type(form, R.id.car_select_adviser_mobile_et, "");
        click(form, R.id.car_select_adviser_commit);
        assertEquals("请输入手机号", lastToast());
        // 139000 has six digits, so it passes the empty check and is refused by the format check
        // instead.
        type(form, R.id.car_select_adviser_mobile_et, "139000");
        click(form, R.id.car_select_adviser_commit);
        assertEquals("手机号格式不正确", lastToast());
        type(form, R.id.car_select_adviser_mobile_et, "13900000009");
        click(form, R.id.car_select_adviser_commit);
        assertEquals("提交成功，婚车顾问会尽快联系您", lastToast());

        // A second call to adviser builds a fresh form; it shows 13900000009 rather than the
        // login's 13800000002 only if the submitted number was kept.
        assertEquals("13900000009", ((TextView) adviser().findViewById(R.id.car_select_adviser_mobile_et)).getText().toString());
    }
}
