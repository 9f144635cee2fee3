package com.solletia.invitation;

import android.app.Activity;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.invitation.inv.ui.activity.AEMakeActivity;
import com.solletia.mv.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job #69: the invitation editor (ciw://ae/make) opens on a template's editable parts; a link without a template opens nothing. */
public class EditInvitationJobTest extends InvitationJobBase {

    @Test
    public void theEditorOpensOnTheTemplatesParts() throws Exception {
        signIn("13800000001", "pass1234");
        Activity editor = openLink("ciw://ae/make?themeId=502");
        assertEquals(AEMakeActivity.class, editor.getClass());
        assertTrue(editor.findViewById(R.id.tv_next).isShown());
        assertTrue(editor.findViewById(R.id.tv_review_template).isShown());
    }

    @Test
    public void aLinkWithoutATemplateOpensNothing() throws Exception {
        signIn("13800000001", "pass1234");
        CiwHelper.startActivity("ciw://ae/make");
        settle();
        assertNull(nextStarted(null));
    }
}
