package com.obnolin.jhgl.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The expo invitation from its link: none for the user's own phone (the hotline is shown), a wrong phone or code finds none, a phone with its SMS code shows its invitation. */
public class InvitationJobTest extends JhglJobTestBase {

    @Test
    public void findsAnInvitationByPhoneAndCode() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage(null, "ciw://expo/ticket/search_ticket");
        InvitationActivity invitation = (InvitationActivity) open(nextStarted(menu));
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.ll_noinfo).getVisibility());
        assertEquals("客服一：400-600-1000", ((TextView) invitation.findViewById(R.id.tv_call_3)).getText().toString());
        assertEquals("13800000093", ((TextView) invitation.findViewById(R.id.band_input_mobile_number_et)).getText().toString());

        type(invitation, R.id.band_input_mobile_number_et, "1380000009");
        click(invitation, R.id.btn_search);
        assertEquals("请正确填写手机号", lastToast());
        type(invitation, R.id.band_input_mobile_number_et, "13800000096");
        click(invitation, R.id.band_get_verification_code_tv);
        type(invitation, R.id.band_verification_code_et, "000000");
        click(invitation, R.id.btn_search);
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.ll_noinfo).getVisibility());

        type(invitation, R.id.band_input_mobile_number_et, "13800000096"); // the failed search filled in the user's own phone again
        type(invitation, R.id.band_verification_code_et, "123456");
        click(invitation, R.id.btn_search);
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.ll_invite_info).getVisibility());
        assertEquals("赵磊", ((TextView) invitation.findViewById(R.id.tv_groom)).getText().toString());
        assertEquals("孙婷", ((TextView) invitation.findViewById(R.id.tv_bride)).getText().toString());
        assertEquals("已登记", ((TextView) invitation.findViewById(R.id.tv_title1)).getText().toString());

        click(invitation, R.id.tv_search); // the invitation went by post: 查询快递 opens its tracking page
        Intent tracking = nextStarted(invitation);
        assertEquals(com.obnolin.jhgl.index.WebViewActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("http://kuaidi.example.com/query?no=SF1000096", tracking.getStringExtra("EXTRA_WEB_URL"));
    }

    /** 我的邀请函 with a bound phone and no ticket: its no-ticket part says so and offers to ask for one. */
    @Test
    public void myInvitationWithoutATicketOffersToAskForOne() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_invited).performClick();
        android.app.Activity mine = open(nextStarted(menu));
        View part = mine.findViewById(R.id.band_no_invitation);
        assertEquals(View.VISIBLE, part.getVisibility());
        assertTrue(((TextView) part.findViewById(R.id.tv_tishi)).getText().toString().contains("【婚博会】"));
        assertEquals("立即索票", ((TextView) part.findViewById(R.id.btn_lijisuopiao)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.all_ok).getVisibility());
    }

    /** 我的邀请函 of a new user whose phone has a ticket with its QR code: the couple, the ticket's number and its door. */
    @Test
    public void myInvitationWithATicketShowsItsQrTicket() throws Exception {
        com.obnolin.jhgl.login.RegistJobTest.newUser("13800000086");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_invited).performClick();
        android.app.Activity mine = open(nextStarted(menu));
        View ticket = mine.findViewById(R.id.all_ok);
        assertEquals(View.VISIBLE, ticket.getVisibility());
        assertEquals("新人姓名:吴悦,周航", ((TextView) ticket.findViewById(R.id.tv_allOK_name)).getText().toString());
        assertEquals("编号:T-0086", ((TextView) ticket.findViewById(R.id.tv_erweima_bianhao)).getText().toString());
        assertEquals("请从3号门入场", ((TextView) ticket.findViewById(R.id.tv_allOK_rukou)).getText().toString());
    }
}
