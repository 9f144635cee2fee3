/*
 * Opens the question-list screen twice with one intent, first as a guest and then after logging
 * in, and reads both results from the same list widget. The guest run expects the not-logged-in
 * toast and no rows. The logged-in run expects two rows, and the first row's question, name and
 * answer count are checked. questions() takes that list from the hosted question fragment.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** My questions, listed with my name; a guest's list is refused as not logged in. */
public class MyQuestionJobTest extends JhglJobTestBase {

    @Test
    public void listsMyQuestions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyQuestionActivity.class);
        ListView guest = questions(open(MyQuestionActivity.class, intent));
        assertEquals("未登录", lastToast());
        assertEquals(0, guest.getAdapter().getCount() - guest.getHeaderViewsCount());

        login("13800000093", "lin93939");
        ListView list = questions(open(MyQuestionActivity.class, intent));
        // Header and footer views count in the same adapter as the data rows. With one header and
        // one footer, a total of 4 means 2 questions.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("婚纱照一般提前多久拍？", ((TextView) first.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("小林", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_qa_num)).getText().toString());
    }

    /**
     * Returns the inner ListView of the first attached question fragment's pull-to-refresh view.
     * Fails the test if no such fragment is attached.
     */
    private static ListView questions(MyQuestionActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyQuestionFragment) return ((PullToRefreshListView) f.getView().findViewById(R.id.lv_vp_content)).getRefreshableView();
        }
        throw new AssertionError("no question page");
    }
}
