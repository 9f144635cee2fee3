/*
 * Checks the wallet's balance and the withdraw screen's amount checks. The wallet test reaches the
 * wallet through the mine tab's button. The withdraw tests open the withdraw screen by its route
 * with a balance of 12.50, a monthly limit of 500000 hundredths (5000.00), nothing withdrawn yet
 * and all of it remaining, so the balance is the only bound the amount can meet.
 */
package com.solletia.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.main.MainTabActivity;
import com.solletia.mine.ui.activity.MyWalletActivity;
import com.solletia.mine.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet shows the balance; the withdraw screen refuses what the balance cannot cover. */
public class WalletJobTest extends MineJobBase {

    @Test
    public void walletFromTheMineTabShowsTheBalance() throws Exception {
        signIn("13800000001", "pass1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        main.findViewById(R.id.tv_my_wallet).performClick();
        settle();
        Activity wallet = open(nextStarted(main));
        assertEquals(MyWalletActivity.class, wallet.getClass());
        // The balance is shown as text with two decimals, here 12.50 for the signed-in account.
        assertEquals("12.50", ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString());
    }

    /** The withdraw screen as the wallet's withdraw entry opens it: the balance and this month's limit (hundredths). */
    private static WithdrawActivity openWithdraw(String balance) throws Exception {
        // The balance goes as a string while the three limit values go as longs in hundredths;
        // 500000 is 5000.00, so a withdrawal of 100 is under the limit and only the 12.50 balance
        // refuses it.
        ARouter.getInstance().build("/hbh_app/mine/WithdrawActivity").withString("KEY_AMOUNT", balance)
                .withLong("KEY_MONTH_WITHDRAWAL_LIMIT", 500000).withLong("KEY_WITHDRAWAL_HAS_MONEY", 0)
                .withLong("KEY_WITHDRAWAL_REMAIN_MONEY", 500000).navigation();
        settle();
        return (WithdrawActivity) open(nextStarted(null));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefused() throws Exception {
        signIn("13800000001", "pass1234");
        WithdrawActivity withdraw = openWithdraw("12.50");
        // The account row (提现至) is on the screen, not cut off below it.
        assertTrue(withdraw.findViewById(R.id.tv_withdrawal_to).getGlobalVisibleRect(new android.graphics.Rect()));
        ((EditText) withdraw.findViewById(R.id.tv_amount)).setText("100");
        withdraw.findViewById(R.id.tv_confirm_cash_withdrawal).performClick();
        settle();
        assertTrue(toasted("余额不足"));
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        signIn("13800000001", "pass1234");
        WithdrawActivity withdraw = openWithdraw("12.50");
        withdraw.findViewById(R.id.tv_confirm_cash_withdrawal).performClick();
        settle();
        // With the amount field left empty, confirming asks for an amount.
        assertTrue(toasted("请输入提现金额"));
    }
}
