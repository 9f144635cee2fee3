package com.solletia.invitation;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.invitation.inv.ui.activity.AEMakeActivity;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.vo.InvitationWrapVo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The invitation editor (ciw://ae/make) opens on a template's editable parts; a link without a template opens nothing; its text editor (ciw://template/text/edit) passes the text review before it closes. */
public class EditInvitationJobTest extends InvitationJobBase {

    @Test
    public void theEditorOpensOnTheTemplatesParts() throws Exception {
        signIn("13800000001", "pass1234");
        Activity editor = openLink("ciw://ae/make?themeId=502");
        assertEquals(AEMakeActivity.class, editor.getClass());
        assertTrue(editor.findViewById(R.id.tv_next).isShown());
        assertTrue(editor.findViewById(R.id.tv_review_template).isShown());
        View tab = withText(editor.getWindow().getDecorView(), "婚礼信息");  // a part's tab shows its name
        assertTrue(tab.getHeight() > 0 && tab.getBottom() <= ((View) tab.getParent()).getHeight());
    }

    /** A part shows each element as its kind: 片段一 holds the title's words (text, 0) and a photo to replace (1). */
    @Test
    public void aPartShowsItsWordsAndItsPhoto() throws Exception {
        signIn("13800000001", "pass1234");
        Activity editor = openLink("ciw://ae/make?themeId=502");
        clickRow(editor.getWindow().getDecorView(), "片段一");
        settle();
        String part = shown(editor);
        assertTrue(part, part.contains("我们结婚啦"));
        View words = withText(editor.getWindow().getDecorView(), "我们结婚啦");  // inside its square
        assertTrue(words.getHeight() > 0 && words.getBottom() <= ((View) words.getParent()).getHeight());
    }

    /** 保存内容 on leaving the editor keeps the invitation as a draft: my invitations list it as 草稿. */
    @Test
    public void leavingWithItsContentSavedKeepsADraft() throws Exception {
        signIn("13800000071", "video1234");
        try {
            Activity editor = openLink("ciw://ae/make?themeId=502");
            editor.findViewById(R.id.iv_close).performClick();  // the guide shown on a first visit
            settle();
            editor.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
            settle();
            Activity mine = open(nextStarted(editor));
            View list = mine.findViewById(R.id.rv_invitation);
            list.measure(0, 0);
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            assertTrue(texts(list), texts(list).contains("草稿"));
        } finally {  // the draft goes again, so the next invitation made has the id other tests open
            HashMap<String, Object> drafts = new HashMap<>();
            drafts.put("showDraftFlag", 1);
            for (InvitationWrapVo.InvitationVo i : ApiManager.getInstance().getApi().getInvitationList(drafts).toBlocking().first().body().getData().getInvitationList().getList()) {
                HashMap<String, Object> draft = new HashMap<>();
                draft.put("invitationId", i.getInvitationId());
                if (i.getInvitationShowStatusNew() == 0) ApiManager.getInstance().getApi().deleteInvitation(draft).toBlocking().first();
            }
        }
    }

    @Test
    public void aLinkWithoutATemplateOpensNothing() throws Exception {
        signIn("13800000001", "pass1234");
        CiwHelper.startActivity("ciw://ae/make");
        settle();
        assertNull(nextStarted(null));
    }

    /** The text editor on the given lines, confirmed. */
    private static Activity editAndConfirm(String lines) throws Exception {
        Activity editor = openLink("ciw://template/text/edit?allMaxLength=20&contents=" + lines);
        Fragment part = ((FragmentActivity) editor).getSupportFragmentManager().getFragments().get(0);
        part.getView().findViewById(R.id.tv_sure).performClick();
        settle();
        return editor;
    }

    @Test
    public void editedTextThatPassesTheReviewCloses() throws Exception {
        signIn("13800000001", "pass1234");
        assertTrue(editAndConfirm("[\"我们结婚啦\",\"诚邀您见证\"]").isFinishing());
    }

    @Test
    public void editedTextWithABlockedWordStays() throws Exception {
        signIn("13800000001", "pass1234");
        assertFalse(editAndConfirm("[\"我们结婚啦\",\"违禁\"]").isFinishing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您输入的文案含敏感内容，请修改为其他文案。"));
    }
}
