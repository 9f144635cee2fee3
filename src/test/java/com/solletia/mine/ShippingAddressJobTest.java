/*
 * Lists the user's shipping addresses by link and adds new ones through the edit screen. addForm
 * opens the edit screen from the list's add button, fills name, phone and detail, and accepts the
 * first region in the picker dialog, so the form is complete apart from what each test checks. The
 * add test saves and reopens the list to find the new entry; the phone test saves and expects a
 * refusal.
 */
package com.solletia.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.R;
import com.solletia.mine.ui.activity.ShippingAddressActivity;
import com.solletia.mine.ui.activity.ShippingAddressEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ciw://my/address lists the user's addresses; an address added on the edit screen is listed after. */
public class ShippingAddressJobTest extends MineJobBase {

    /**
     * Each call opens a new list screen, so a second call shows the list as it stands after a
     * save.
     */
    private static Activity openAddresses() throws Exception {
        assertTrue(JumpHelp.navigation("ciw://my/address"));
        settle();
        Activity list = open(nextStarted(null));
        assertEquals(ShippingAddressActivity.class, list.getClass());
        return list;
    }

    /** Opens the add screen from the list, fills the form and picks the first region in the picker. */
    private static ShippingAddressEditActivity addForm(Activity list, String name, String phone, String detail) throws Exception {
        list.findViewById(R.id.tv_add_new_address).performClick();
        settle();
        Intent next = nextStarted(list);
        assertEquals(ShippingAddressEditActivity.class.getName(), next.getComponent().getClassName());
        ShippingAddressEditActivity edit = (ShippingAddressEditActivity) open(next);
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) edit.findViewById(R.id.et_detail_address)).setText(detail);
        edit.findViewById(R.id.ll_province).performClick();
        settle();
        // The latest shown dialog is the region picker just opened by the province row; its 确定
        // accepts the wheels as they first stand.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        return edit;
    }

    @Test
    public void addedAddressIsListedAfter() throws Exception {
        signIn("13800000001", "pass1234");
        Activity list = openAddresses();
        assertTrue(texts(list.getWindow().getDecorView()).contains("一号路 1 号"));
        // The list sits in its refresh layout, which otherwise shows the library's "content view is empty" text.
        assertFalse(texts(list.getWindow().getDecorView()).contains("SmartRefreshLayout"));

        ShippingAddressEditActivity edit = addForm(list, "李雷", "13912345678", "望京街道 88 号院");
        // With every field and the region filled, the save text must be enabled.
        assertTrue(edit.mTitleBar.getRightFirstTextView().isEnabled());
        edit.mTitleBar.getRightFirstTextView().performClick();
        settle();
        assertTrue(edit.isFinishing());
        // A saved address finishes the edit screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        Activity again = openAddresses();
        String shown = texts(again.getWindow().getDecorView());
        assertTrue(shown, shown.contains("望京街道 88 号院"));
        assertTrue(shown.contains("李雷"));
    }

    @Test
    public void phoneThatIsNoMobileNumberIsRefused() throws Exception {
        signIn("13800000001", "pass1234");
        // The number has eleven digits but begins with 12, so it fails as a mobile number rather
        // than by its length, and the refusal still uses the eleven-digit message.
        ShippingAddressEditActivity edit = addForm(openAddresses(), "韩梅梅", "12345678901", "海淀路 6 号楼");
        edit.mTitleBar.getRightFirstTextView().performClick();
        settle();
        assertTrue(toasted("请输入11位手机号"));
        assertFalse(edit.isFinishing());
    }
}
