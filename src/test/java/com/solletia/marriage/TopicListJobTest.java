package com.solletia.marriage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.JobTestBase;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.marriage.ui.activity.TopicListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A topic's notes: the link opens the topic with its title and only its notes. */
public class TopicListJobTest extends JobTestBase {

    /**
     * Collects the text of each shown TextView under view, depth first, into out and returns it.
     * Hidden views are skipped.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static Activity openTopic(String id) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://note/topic/list?topicId=" + id);
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void topicShowsItsTitleAndOnlyItsNotes() throws Exception {
        Activity topic = openTopic("11");
        assertTrue(topic instanceof TopicListActivity);
        assertEquals("#婚纱照", ((TextView) topic.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(topic.findViewById(R.id.refreshLayout).getHeight() > 0); // the notes lie under the title bar, not below the screen
        // Only the recyclerView subtree is read, so the title bar's text cannot count as a note.
        List<String> notes = texts(topic.findViewById(R.id.recyclerView), new ArrayList<>());
        assertTrue(notes.toString(), notes.contains("拍婚纱照的五个小建议") && notes.contains("三亚旅拍攻略") && !notes.contains("婚宴菜单怎么选"));
        // Topic 12 must show a note that topic 11 lacks and lack one that topic 11 shows, which
        // proves the list is filtered by topic.
        List<String> other = texts(openTopic("12").findViewById(R.id.recyclerView), new ArrayList<>());
        assertTrue(other.toString(), other.contains("婚宴菜单怎么选") && !other.contains("三亚旅拍攻略"));
    }
}
