package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.mine.MineJobBase;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.marriage.ui.activity.VideoNoteDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The video-note detail: a video note's link opens the video feed with that note first; a note that is no video opens the 404 page. */
public class VideoNoteDetailJobTest extends MineJobBase {

    /**
     * Gathers the text of every TextView under view, shown or not, depth first, so a label counts
     * even while it is hidden.
     */
    private static List<String> allTexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) allTexts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static Activity openByLink(String id) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://note/video/detail?id=" + id);
        settle();
        // The screen is settled a second time after it opens, so the loads it starts finish before
        // the test reads it.
        Activity screen = open(nextStarted(null));
        settle();
        return screen;
    }

    @Test
    public void videoNoteLinkShowsItsAuthorAndAPhotoNoteOpensTheMissingPage() throws Exception {
        Activity detail = openByLink("412");
        assertTrue(detail instanceof VideoNoteDetailActivity);
        assertFalse(detail.isFinishing());
        List<String> shown = allTexts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("@阿强"));
        // The full-text view's direct parent must be the sv_full_content view.
        assertEquals(detail.findViewById(R.id.sv_full_content), detail.findViewById(R.id.tv_content_full).getParent()); // the full text scrolls
        int[] like = new int[2], text = new int[2];
        View content = detail.findViewById(R.id.tv_content);
        detail.findViewById(R.id.tv_like_num).getLocationInWindow(like);
        content.getLocationInWindow(text);
        // The like count must start at or right of the text's right edge. For example, text at x
        // 24 with width 600 ends at 624, so like[0] must be 624 or more.
        assertTrue("the like/comment/collect column stands beside the note's text", like[0] >= text[0] + content.getWidth());
        Activity photo = openByLink("401");
        // Note 401 is not a video, so the screen finishes itself, and its next started intent must
        // name the 404 activity.
        assertTrue(photo.isFinishing());
        Intent next = nextStarted(photo);
        assertEquals("com.solletia.bbs.error.Err404Activity", next.getComponent().getClassName());
    }

    /** A like and a collect on a video note are kept: read again, the note shows them. */
    @Test
    public void aVideoNotesLikeAndCollectAreKept() throws Exception {
        signIn("13800000061", "chen6161");
        Activity detail = openByLink("411");
        TextView like = detail.findViewById(R.id.tv_like_num), collect = detail.findViewById(R.id.tv_collect_num);
        // The note starts at 8 likes. One tap makes it 9, and one collect tap makes the collect
        // count 1. The reopened screen must read the same values, so both were stored at the
        // server.
        assertEquals("8", like.getText().toString());
        like.performClick();
        settle();
        assertEquals("9", like.getText().toString());
        collect.performClick();
        settle();
        assertEquals("1", collect.getText().toString());

        Activity again = openByLink("411");
        assertEquals("9", ((TextView) again.findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_collect_num)).getText().toString());
    }
}
