/*
 * Robolectric tests of note search, with screens started by ARouter paths rather than links. One
 * test opens the result page with the keyword extra and reads the texts inside its recyclerView.
 * It then types new keywords and fires the keyboard's search action to check the list is refilled,
 * ending with an empty adapter. The other test checks that the search box refuses a blank keyword
 * with a toast and starts nothing, and passes a real keyword on as the keywords extra.
 */
package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.marriage.ui.activity.NoteSearchActivity;
import com.solletia.marriage.ui.activity.NoteSearchResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Note search: the result page lists the notes that hold the keyword, and a new keyword searches again. */
public class NoteSearchJobTest extends JobTestBase {

    /**
     * Depth-first gather of shown TextView texts into out, which is returned so a fresh list can
     * be passed inline.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Reads only inside the results list, so texts from the search box or header cannot satisfy
     * the title checks.
     */
    private static List<String> shown(Activity page) {
        return texts(page.findViewById(R.id.recyclerView), new ArrayList<>());
    }

    @Test
    public void resultsHoldTheKeywordAndANewKeywordSearchesAgain() throws Exception {
        // KEY_SEARCH_KEYWORDS carries the first keyword, so the page opens already showing its
        // results.
        ARouter.getInstance().build("/hbh_wedding_fashion/NoteSearchResultActivity").withString("KEY_SEARCH_KEYWORDS", "婚纱").navigation();
        settle();
        Activity result = open(nextStarted(null));
        assertTrue(result instanceof NoteSearchResultActivity);
        List<String> titles = shown(result);
        assertTrue(titles.toString(), titles.contains("婚纱试穿小视频") && titles.contains("拍婚纱照的五个小建议") && !titles.contains("婚宴菜单怎么选"));

        EditText box = result.findViewById(R.id.et_search);
        box.setText("婚礼");
        // Fires the search key action on the box as the keyboard would; the page's editor listener
        // then runs the search in place.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        titles = shown(result);
        assertTrue(titles.toString(), titles.contains("婚礼现场布置延时") && titles.contains("我的草坪婚礼全记录") && !titles.contains("拍婚纱照的五个小建议"));

        // A keyword no note holds leaves the list empty.
        box.setText("没有这样的笔记");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // An empty result is checked on the adapter's item count, because with no rows there is no
        // text to read.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) result.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theSearchBoxRefusesABlankKeywordAndHandsAKeywordToTheSearch() throws Exception {
        ARouter.getInstance().build("/hbh_wedding_fashion/NoteSearchActivity").navigation();
        settle();
        Activity search = open(nextStarted(null));
        assertTrue(search instanceof NoteSearchActivity);
        EditText box = search.findViewById(R.id.et_search);
        // Two spaces count as blank: the tip toast must appear and nextStarted must yield nothing,
        // so no search page starts.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("输入不能为空", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString());
        assertNull(nextStarted(search));

        box.setText("三亚");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        Intent next = nextStarted(search);
        // The keyword is handed to a page in the com.solletia.search package, checked by class
        // name and by the keywords extra.
        assertEquals("com.solletia.search.ui.activity.SearchPageActivity", next.getComponent().getClassName());
        assertEquals("三亚", next.getStringExtra("keywords"));
    }
}
