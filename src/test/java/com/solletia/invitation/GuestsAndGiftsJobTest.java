package com.solletia.invitation;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.invitation.inv.ui.activity.InvGiftCashActivity;
import com.solletia.invitation.inv.ui.activity.InvGiftWishActivity;
import com.solletia.invitation.inv.ui.activity.InvGuestBlessingActivity;
import com.solletia.invitation.inv.ui.activity.InvGuestListActivity;
import com.solletia.mv.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The guests' replies and blessings of my invitations, and the gift money they sent. */
public class GuestsAndGiftsJobTest extends InvitationJobBase {

    @Test
    public void theRepliesBlessingsAndGiftMoneyOfMyInvitationsShow() throws Exception {
        signIn("13800000001", "pass1234");
        Activity guests = openLink("ciw://invitation/guest-and-blessing");
        assertEquals(InvGuestBlessingActivity.class, guests.getClass());
        String text = shown(guests);
        assertTrue(text, text.contains("王芳"));
        assertTrue(text, text.contains("赵磊"));
        Activity money = openLink("ciw://invitation/gift-and-money");
        assertEquals(InvGiftCashActivity.class, money.getClass());
        // The total is shown with two decimals.
        assertEquals("720.00", ((TextView) money.findViewById(R.id.tv_money)).getText().toString());
        // Besides finding one gift's amount, this checks that the layout class name
        // "SmartRefreshLayout" does not appear among the shown texts.
        assertTrue(shown(money), shown(money).contains("520.00") && !shown(money).contains("SmartRefreshLayout"));
        Activity wishes = openLink("ciw://invitation/get-invitation-feedback?type=1");
        // The empty view stays hidden when wishes exist.
        assertFalse(((StateLayout) wishes.findViewById(R.id.state_layout)).getEmptyView().isShown());
        View wishList = wishes.findViewById(R.id.vp_data_pager);  // the wishes in view below their tabs
        // The pager must have height and end within the state layout, so the wishes are on screen.
        assertTrue(wishList.getHeight() > 0 && wishList.getBottom() <= wishes.findViewById(R.id.state_layout).getHeight());
        Activity replies = openLink("ciw://invitation/get-invitation-feedback?type=0");
        assertEquals(InvGuestListActivity.class, replies.getClass());
        String coming = shown(replies);
        assertTrue(coming, coming.contains("王芳") && coming.contains("赴宴"));
    }

    @Test
    public void theRepliesPageOffersAllInvitationsBeforeEachOfMine() throws Exception {
        signIn("13800000001", "pass1234");
        Activity replies = openLink("ciw://invitation/get-invitation-feedback?type=0");
        RecyclerView picker = replies.findViewById(R.id.rv_invitation_list);
        // The count is one "all" entry plus one per invitation.
        assertEquals(3, picker.getAdapter().getItemCount());  // "all", then invitations 601 and 602
    }

    @Test
    public void someoneWithoutInvitationsSeesNone() throws Exception {
        signIn("13800000002", "hello5678");
        Activity guests = openLink("ciw://invitation/guest-and-blessing");
        assertFalse(shown(guests).contains("王芳"));
        Activity money = openLink("ciw://invitation/gift-and-money");
        // The money summary at the head is hidden when there is nothing to show.
        assertFalse(money.findViewById(R.id.cl_head).isShown());
        Activity wishes = openLink("ciw://invitation/get-invitation-feedback?type=1");
        assertEquals(InvGiftWishActivity.class, wishes.getClass());
        // With no wishes, the state layout shows its empty view.
        assertTrue(((StateLayout) wishes.findViewById(R.id.state_layout)).getEmptyView().isShown());
    }
}
