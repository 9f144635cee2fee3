package com.solletia.invitation;

import android.app.Activity;
import android.content.Intent;

import com.solletia.invitation.mv.ui.activity.AEMvMakeActivity;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;
import com.solletia.mv.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #70: the wedding MV home (ciw://mv/home) lists the MV templates by their tags; the MV maker (ciw://ae/mv/make) opens on a template's parts. */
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

    @Test
    public void theMakerOpensOnAnMvTemplatesParts() throws Exception {
        signIn("13800000001", "pass1234");
        Activity maker = openLink("ciw://ae/mv/make?themeId=701");
        assertEquals(AEMvMakeActivity.class, maker.getClass());
        assertTrue(maker.findViewById(R.id.tv_next).isShown());
        assertTrue(maker.findViewById(R.id.tv_modify_music).isShown());
    }

    @Test
    public void aTemplateThatIsGoneOffersNoNextStep() throws Exception {
        signIn("13800000001", "pass1234");
        Activity maker = openLink("ciw://ae/mv/make?themeId=799");
        assertFalse(maker.findViewById(R.id.tv_next).isShown());
    }

    /** The maker shows a tab per part of the template; 生成MV, confirmed, makes the MV and opens the works page on it. */
    @Test
    public void anMvIsMadeFromTheTemplatesParts() throws Exception {
        signIn("13800000002", "hello5678");
        Activity maker = openLink("ciw://ae/mv/make?themeId=702");
        String parts = shown(maker);  // a tab per part, the first part's words
        assertTrue(parts, parts.contains("片段一") && parts.contains("片段二") && parts.contains("老电影里的我们"));
        maker.findViewById(R.id.tv_next).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        settle();
        Intent works = nextStarted(maker);
        assertEquals(WeddingDayActivity.class.getName(), works.getComponent().getClassName());
        assertEquals(1, works.getIntExtra("tab", 0));
    }
}
