package com.solletia.invitation;

import android.app.Activity;

import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job #70: the wedding MV home (ciw://mv/home) lists the MV templates by their tags. */
public class WeddingMvJobTest extends InvitationJobBase {

    @Test
    public void theMvHomeShowsTheTemplateTags() throws Exception {
        signIn("13800000001", "pass1234");
        Activity home = openLink("ciw://mv/home");
        assertEquals(WeddingDayActivity.class, home.getClass());
        String text = shown(home);
        assertTrue(text, text.contains("浪漫"));
        assertTrue(text, text.contains("复古"));
    }
}
