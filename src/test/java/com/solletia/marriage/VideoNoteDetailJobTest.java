package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.JobTestBase;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.marriage.ui.activity.VideoNoteDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #26, the video-note detail: a video note's link opens the video feed with that note first; a note that is no video opens the 404 page. */
public class VideoNoteDetailJobTest extends JobTestBase {

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static Activity openByLink(String id) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://note/video/detail?id=" + id);
        settle();
        Activity screen = open(nextStarted(null));
        settle();
        return screen;
    }

    @Test
    public void videoNoteLinkShowsItsAuthorAndAPhotoNoteOpensTheMissingPage() throws Exception {
        Activity detail = openByLink("412");
        assertTrue(detail instanceof VideoNoteDetailActivity);
        assertFalse(detail.isFinishing());
        List<String> shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("@阿强"));
        Activity photo = openByLink("401");
        assertTrue(photo.isFinishing());
        Intent next = nextStarted(photo);
        assertEquals("com.solletia.bbs.error.Err404Activity", next.getComponent().getClassName());
    }
}
