/*
 * Drives the gift-money withdrawal and money-details screens as signed-in users and checks what
 * they show. One account withdraws its whole 720.00 balance, which a reopened screen reads as 0.00
 * with the sum in its records; another, holding 0.50, is refused under the 1.0 minimum and keeps
 * its balance. The details screen is reached by its ARouter path rather than a ciw link, so the
 * started activity is taken with nextStarted(null) and opened.
 */
package com.solletia.invitation;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.invitation.withdrawal.ui.activity.WithdrawalActivity;
import com.solletia.mv.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdraw the gift money (ciw://invitation/withdrawal_info); a balance under the minimum is refused. */
public class WithdrawalJobTest extends InvitationJobBase {

    @Test
    public void theWholeBalanceIsWithdrawn() throws Exception {
        signIn("13800000001", "pass1234");
        Activity screen = openLink("ciw://invitation/withdrawal_info");
        assertEquals(WithdrawalActivity.class, screen.getClass());
        assertEquals("720.00", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        // No amount is typed: the click takes the whole balance shown, so the next checks depend
        // on the account holding exactly 720.00.
        screen.findViewById(R.id.tv_btn_withdrawal).performClick();
        settle();
        // A fresh screen is opened so the 0.00 comes from a new load, not from the first screen
        // updating itself.
        Activity again = openLink("ciw://invitation/withdrawal_info");
        assertEquals("0.00", ((TextView) again.findViewById(R.id.tv_money)).getText().toString());
        // The withdrawn 720.00 still appears on the screen, written with the ¥ sign and a space.
        assertTrue(shown(again).contains("¥ 720.00"));
        again.findViewById(R.id.tv_btn_withdrawal_record).performClick();
        settle();
        Activity records = open(nextStarted(again));
        assertTrue(shown(records), shown(records).contains("720.00元"));
    }

    @Test
    public void aBalanceUnderTheMinimumIsRefused() throws Exception {
        signIn("13800000002", "hello5678");
        Activity screen = openLink("ciw://invitation/withdrawal_info");
        screen.findViewById(R.id.tv_btn_withdrawal).performClick();
        settle();
        // 0.50 is under the 1.0 minimum, so the refusal is toasted and, as the next line checks,
        // the balance stays 0.50.
        assertTrue(toasted("可提现金额不足1.0元，不可提现"));
        assertEquals("0.50", ((TextView) openLink("ciw://invitation/withdrawal_info").findViewById(R.id.tv_money)).getText().toString());
    }

    /** The money details' balance tab lists the user's balance entries (userWalletType 1), not the allowance's. */
    @Test
    public void theBalanceTabListsOnlyTheBalanceEntries() throws Exception {
        signIn("13800000001", "pass1234");
        ARouter.getInstance().build("/hbh_mv/invitation/TransactionDetailActivity").navigation();
        settle();
        String rows = shown(open(nextStarted(null)));
        // The 2024.03. prefix matches any day of that month, so the check is not tied to one exact
        // date.
        assertTrue(rows, rows.contains("订单返现") && rows.contains("¥12.50") && rows.contains("2024.03.") && !rows.contains("新人购物补贴"));
    }

    /** The invitations' tab of the money details says there is none yet for someone who never withdrew. */
    @Test
    public void detailsWithoutAnyWithdrawalSayThereIsNone() throws Exception {
        signIn("13800000002", "hello5678");
        ARouter.getInstance().build("/hbh_mv/invitation/TransactionDetailActivity").navigation();
        settle();
        Activity details = open(nextStarted(null));
        TextView none = details.findViewById(R.id.tv_empty_dsc);
        // The message is two lines joined by a newline and ends in a full-width tilde, so the
        // comparison must match it character for character.
        assertEquals("暂无礼金收支明细\n快去制作请柬，收集礼金吧～", none.getText().toString());
        // isShown also needs every ancestor visible, so this proves the empty state is on screen,
        // not only filled in.
        assertTrue(none.isShown());
    }
}
