package com.solletia.mall.store;

import android.app.Activity;
import android.widget.EditText;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mall.R;
import com.solletia.mall.consult.ConsultDialogActivity;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Consult a store: its booking form opens for the store, checks the phone and sends the booking. */
public class StoreConsultJobTest extends MineJobBase {

    private static Activity consult(String storeId) throws Exception {
        CiwHelper.startActivity("ciw://mall/demand/get-detail?tpl_id=7&position_name=store&store_id=" + storeId);
        settle();
        Activity form = open(nextStarted(null));
        assertEquals(ConsultDialogActivity.class, form.getClass());
        return form;
    }

    @Test
    public void aBookingIsSentWithMyPhoneAndAWrongPhoneIsRefused() throws Exception {
        signIn("13800000001", "pass1234");
        Activity form = consult("201");
        assertTrue(texts(form.getWindow().getDecorView()).contains("光影婚纱摄影"));
        EditText phone = form.findViewById(R.id.et_phone);
        assertEquals("13800000001", phone.getText().toString());
        assertTrue(phone.getWidth() > 0);  // the field lies beside its label to the form's end (it ended before the form's start, 0 wide)

        ((EditText) form.findViewById(R.id.et_short_text)).setText("小明");
        phone.setText("12345");
        form.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasted(form.getString(R.string.mall_pl_input_right_phone_number)));
        assertFalse(toasted("预约成功，商家会尽快联系你"));

        phone.setText("13800000001");
        form.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasted("预约成功，商家会尽快联系你"));
        assertFalse(toasted("服务器生病了"));  // the store's coupons offered with the form are served

        assertTrue(texts(consult("202").getWindow().getDecorView()).contains("良辰婚宴酒店"));
    }

    /** The form's required name, never typed in, refuses the booking (it was sent as the text "null"). */
    @Test
    public void aBookingWithoutTheRequiredNameIsRefused() throws Exception {
        signIn("13800000001", "pass1234");
        Activity form = consult("201");
        form.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasted(String.format(form.getString(R.string.mall_pl_input), "称呼")));
        assertFalse(toasted("预约成功，商家会尽快联系你"));
    }
}
