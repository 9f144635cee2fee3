package com.solletia.invitation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solletia.invitation.inv.ui.activity.AEMakeActivity;
import com.solletia.invitation.inv.ui.activity.InvTemplatePreviewActivity;
import com.solletia.mv.R;
import com.solletia.mv.ui.activity.MarryInvitationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The invitation home (ciw://mv/template) lists the templates by type, or says it has none; the video templates' count of newer ones; a template's preview. */
public class TemplateJobTest extends InvitationJobBase {

    @Test
    public void theHomeListsTheTemplatesOfEachType() throws Exception {
        signIn("13800000001", "pass1234");
        Activity home = openLink("ciw://mv/template");
        assertEquals(MarryInvitationActivity.class, home.getClass());
        String text = shown(home);
        assertTrue(text, text.contains("照片请柬"));
        assertTrue(text, text.contains("视频请柬"));
        assertTrue(text, text.contains("红金中式请柬"));
        assertTrue(text, text.contains("森系花园请柬"));
    }

    /** The video templates (ciw://invitation/templates?type=1) tell how many templates need a newer app, and list only the others. */
    @Test
    public void theVideoTemplatesCountThoseThatNeedANewerApp() throws Exception {
        signIn("13800000001", "pass1234");
        String text = shown(openLink("ciw://invitation/templates?type=1"));
        assertTrue(text, text.contains("最新版app，即可体验1个其他模板"));
        assertFalse(text, text.contains("星河视频请柬"));
    }

    /** Tapping 我的收藏 reloads its merchant templates; none come, and the list still says so. */
    @Test
    public void anEmptyMerchantTemplateListShowsItsPlaceholder() throws Exception {
        signIn("13800000002", "hello5678");
        Activity home = openLink("ciw://mv/template");
        clickRow(home.getWindow().getDecorView(), "我的收藏");
        settle();
        clickRow(home.getWindow().getDecorView(), "商家模板");
        settle();
        String text = shown(home);
        assertTrue(text, text.contains("暂无定制模板～"));
    }

    @Test
    public void aPreviewIsCollectedAndMadeFrom() throws Exception {
        signIn("13800000001", "pass1234");
        Activity locked = openLink("ciw://mv/template-detail?themeId=501");
        assertEquals(InvTemplatePreviewActivity.class, locked.getClass());
        assertEquals("去解锁", ((TextView) locked.findViewById(R.id.tv_status)).getText().toString());
        TextView collect = locked.findViewById(R.id.tv_collect);
        assertFalse(collect.isSelected());
        collect.performClick();
        settle();
        assertTrue(collect.isSelected());
        // The user unlocked this one; making it opens the editor on it.
        Activity free = openLink("ciw://mv/template-detail?themeId=503");
        assertFalse(((TextView) free.findViewById(R.id.tv_collect)).isSelected());
        Activity unlocked = openLink("ciw://mv/template-detail?themeId=502");
        unlocked.findViewById(R.id.tv_make).performClick();
        settle();
        Intent make = nextStarted(unlocked);
        assertEquals(AEMakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(502L, make.getLongExtra("KEY_THEME_ID", 0));
    }

    /** A locked template asks whether to unlock it first; making first opens the editor on it. */
    @Test
    public void aLockedTemplateAsksToUnlockBeforeMaking() throws Exception {
        signIn("13800000001", "pass1234");
        Activity locked = openLink("ciw://mv/template-detail?themeId=501");
        locked.findViewById(R.id.tv_make).performClick();
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("超级系列模板需解锁后才能使用，是否解锁？"));
        ask.findViewById(R.id.tv_determine).performClick();
        settle();
        Intent make = nextStarted(locked);
        assertEquals(AEMakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(501L, make.getLongExtra("KEY_THEME_ID", 0));
    }
}
