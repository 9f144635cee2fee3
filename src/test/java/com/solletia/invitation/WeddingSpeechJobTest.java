/*
 * Checks the wedding-speech screen as a signed-in user: two vowsId links each show their own
 * words, none of the first speech's text carried into the second, and an id the server lacks
 * brings a toast with the speech's own message.
 */
package com.solletia.invitation;

import android.app.Activity;

import com.solletia.wedding.speech.ui.activity.WeddingSpeechActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A wedding speech (ciw://wedding/speech) shows its title and words. */
public class WeddingSpeechJobTest extends InvitationJobBase {

    @Test
    public void eachSpeechShowsItsOwnWords() throws Exception {
        signIn("13800000001", "pass1234");
        Activity first = openLink("ciw://wedding/speech?vowsId=1");
        assertEquals(WeddingSpeechActivity.class, first.getClass());
        // The shown text doubles as the failure message, so a miss prints what the screen held.
        assertTrue(shown(first), shown(first).contains("从今天起，无论顺境逆境"));
        Activity second = openLink("ciw://wedding/speech?vowsId=2");
        assertTrue(shown(second).contains("执子之手，与子偕老"));
        assertFalse(shown(second).contains("从今天起"));
    }

    @Test
    public void anUnknownSpeechIsRefusedWithItsOwnMessage() throws Exception {
        signIn("13800000001", "pass1234");
        openLink("ciw://wedding/speech?vowsId=9");
        assertTrue(toasted("誓词不存在"));
    }
}
