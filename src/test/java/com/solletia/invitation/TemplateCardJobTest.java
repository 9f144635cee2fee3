package com.solletia.invitation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.invitation.inv.ui.activity.MyTemplateCardActivity;
import com.solletia.mv.R;
import com.solletia.mv.share.ui.fragment.InvShareShowQrCodeFragment;
import com.solletia.mv.ui.fragment.MyTemplateCardFragment;
import com.solletia.mv.ui.fragment.SendTemplateCardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My template cards, the unused ones and the used or expired ones; a card given to someone and taken back, or received by them. */
public class TemplateCardJobTest extends InvitationJobBase {

    @Test
    public void myCardsAreSortedByWhetherTheyCanStillBeUsed() throws Exception {
        signIn("13800000002", "hello5678");
        ARouter.getInstance().build("/hbh_inv/invitation/MyTemplateCardActivity").navigation();
        settle();
        Activity cards = open(nextStarted(null));
        assertEquals(MyTemplateCardActivity.class, cards.getClass());
        String text = shown(cards);
        assertTrue(text, text.contains("未使用1"));
        assertTrue(text, text.contains("已使用/已过期"));
        assertTrue(text, text.contains("2026.01.01 12:00-2100.01.01 12:00"));
        assertFalse(text, text.contains("SmartRefreshLayout"));
    }

    /** The newest fragment of this type (a dialog shown last). */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T last = null;
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) last = type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) last = inner;
        }
        return last;
    }

    /** The first card of the unused page, its row laid out and opened (its arrow tapped when closed). */
    private static View firstCardOpened(Activity cards) {
        RecyclerView list = null;
        for (Fragment f : ((FragmentActivity) cards).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyTemplateCardFragment && f.getView() != null && list == null) list = f.getView().findViewById(R.id.rv_mv);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        if (!row.findViewById(R.id.ll_revoke_give).isShown() && !row.findViewById(R.id.cl_to_give).isShown()) row.findViewById(R.id.cl_arrow).performClick();
        settle();  // its taps are taken again from the next frame
        return row;
    }

    /**
     * 去赠送 gives a card to a phone number: its QR shows and the card is being given (撤销赠送); taken back, it can be given
     * again; the one it is given to scans its QR with the Mine tab's scanner and takes it: it is theirs, once only.
     */
    @Test
    public void aCardGivenAndTakenBackCanBeGivenAgainAndReceivedByScanningIt() throws Exception {
        signIn("13800000071", "video1234");
        ARouter.getInstance().build("/hbh_inv/invitation/MyTemplateCardActivity").navigation();
        settle();
        Activity cards = open(nextStarted(null));
        View row = firstCardOpened(cards);
        assertTrue(row.findViewById(R.id.cl_to_give).isShown());
        row.findViewById(R.id.tv_give_rule).performClick();  // the rule first
        settle();
        assertTrue(shown(open(nextStarted(cards))).contains("亲友领取前可撤销赠送"));
        row.findViewById(R.id.tv_to_give).performClick();
        settle();
        View send = find(((FragmentActivity) cards).getSupportFragmentManager(), SendTemplateCardFragment.class).getView();
        ((EditText) send.findViewById(R.id.et_phone)).setText("13800000002");
        send.findViewById(R.id.tv_confirm_send).performClick();
        settle();
        assertTrue(find(((FragmentActivity) cards).getSupportFragmentManager(), InvShareShowQrCodeFragment.class).getArguments().getString("KEY_QR_CODE").contains("/card/invite/"));  // the gift's QR
        row = firstCardOpened(cards);
        assertTrue(row.findViewById(R.id.ll_revoke_give).isShown());
        row.findViewById(R.id.tv_revoke_give).performClick();
        settle();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvDetermine().performClick();
        settle();
        assertTrue(toasted("模板卡撤回成功~"));
        row = firstCardOpened(cards);
        assertTrue(row.findViewById(R.id.cl_to_give).isShown());
        assertFalse(row.findViewById(R.id.ll_revoke_give).isShown());
        // given again, to 小明: he scans it and takes it (领取并查看), and his cards open with it, received today; once only
        row.findViewById(R.id.tv_to_give).performClick();
        settle();
        send = find(((FragmentActivity) cards).getSupportFragmentManager(), SendTemplateCardFragment.class).getView();
        ((EditText) send.findViewById(R.id.et_phone)).setText("13800000001");
        send.findViewById(R.id.tv_confirm_send).performClick();
        settle();
        String link = find(((FragmentActivity) cards).getSupportFragmentManager(), InvShareShowQrCodeFragment.class).getArguments().getString("KEY_QR_CODE");
        signIn("13800000001", "pass1234");
        scanned(link);
        Activity received = open(nextStarted(null));
        assertEquals(MyTemplateCardActivity.class, received.getClass());
        assertTrue(shown(received), shown(received).contains(new SimpleDateFormat("yyyy.MM.dd").format(new Date())));
        scanned(link);
        assertTrue(toasted("该请柬已成功共享，无需重复扫码"));
        signIn("13800000071", "video1234");  // it has left the giver's cards
        ARouter.getInstance().build("/hbh_inv/invitation/MyTemplateCardActivity").navigation();
        settle();
        assertTrue(shown(open(nextStarted(null))).contains("未使用0"));
    }
}
