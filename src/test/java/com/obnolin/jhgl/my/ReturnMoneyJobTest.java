/*
 * Opens a paid order's detail by id and starts cash-back from its second action button. The test
 * submits an empty form, then an 18-digit card, then a 19-digit card, and checks each toast.
 * Confirming the success dialog leads to the order hub. The detail is then reopened with the same
 * intent, and the return type it sends shows the saved bank card.
 */
package com.obnolin.jhgl.my;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Cash-back of a paid order, as its detail opens it: a bank card of the wrong length is refused, a right one is kept and shown when the order's detail opens it again. */
public class ReturnMoneyJobTest extends JhglJobTestBase {

    @Test
    public void appliesForCashBackToABankCard() throws Exception {
        login("13800000098", "zhou9898");
        // The detail screen reads the order only from the EXTRA_ORDER_ID string extra.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("EXTRA_ORDER_ID", "651");
        OrderDetailActivity detail = open(OrderDetailActivity.class, order);
        assertEquals("良辰婚宴酒店", ((TextView) detail.findViewById(R.id.tv_shop_name)).getText().toString());
        click(detail, R.id.btn_op2);
        Intent intent = nextStarted(detail);
        // The detail sends the cash-back way as a string extra: "0" here, and "3" after the
        // bank-card application below.
        assertEquals("0", intent.getStringExtra("EXTRA_RETURN_TYPE"));
        ReturnMoneyActivity apply = open(ReturnMoneyActivity.class, intent);
        assertEquals("北京市朝阳区展览路 1 号 婚博会服务台", ((TextView) apply.findViewById(R.id.tv_address)).getText().toString());
        click(apply, R.id.btn_cmfirm);
        assertEquals("请填写完整信息！", lastToast());

        // The bank-card way is chosen before its fields are typed in.
        click(apply, R.id.tv_bankcard);
        type(apply, R.id.et_card_name, "周敏");
        type(apply, R.id.et_card_id, "622202000000000001");
        click(apply, R.id.btn_cmfirm);
        assertEquals("必须使用19位数字的银行借记卡！", lastToast());
        // The 18-digit number above was refused. One more digit gives 19 and passes the length
        // check.
        type(apply, R.id.et_card_id, "6222020000000000011");
        click(apply, R.id.btn_cmfirm);
        assertEquals("提交成功", lastToast());
        Dialog done = ShadowDialog.getLatestDialog();
        Button ok = (Button) done.findViewById(R.id.btn_sure);
        assertEquals("好的，我知道了", ok.getText().toString());
        ok.performClick();
        // The dialog's button sends the user on to the order hub.
        assertEquals(MyOrderActivity3.class.getName(), nextStarted(apply).getComponent().getClassName());

        // reopened from the order's detail, which reads the way sent back
        detail = open(OrderDetailActivity.class, order);
        click(detail, R.id.btn_op2);
        Intent reopened = nextStarted(detail);
        assertEquals("3", reopened.getStringExtra("EXTRA_RETURN_TYPE"));
        ReturnMoneyActivity applied = open(ReturnMoneyActivity.class, reopened);
        assertEquals("银行卡账号：", ((TextView) applied.findViewById(R.id.zfborbank)).getText().toString());
        assertEquals("6222020000000000011", ((TextView) applied.findViewById(R.id.et_account2)).getText().toString());
        assertEquals("周敏", ((TextView) applied.findViewById(R.id.et_name2)).getText().toString());
    }
}
