package com.solletia.invitation;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.invitation.inv.ui.activity.MyTemplateCardActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #78: my template cards, the unused ones and the used or expired ones. */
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
}
