/*
 * Drives two search entries: the /bbs/BbsSearchActivity route, and the store-choice route flagged
 * from_bbs_home, which here acts as the forum home's search bar. Each fires the keyboard's search
 * action on the box instead of typing into a keyboard. An empty box must toast and start nothing,
 * while a word must start its result screen, whose text and layout are checked. A word with no
 * results must leave exactly one hot-word view in the placeholder, even after a pull-to-refresh.
 */
package com.solletia.bbs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.bbs.R;
import com.solletia.bbs.newsearchresult.NewBBSSearchResultActivity;
import com.solletia.bbs.searchresult.BbsSearchResultActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The forum search shows the hot words; an empty word is refused, a word opens its results. */
public class SearchJobTest extends BbsJobBase {

    @Test
    public void aWordFindsItsArticlesAndAnEmptyOneIsRefused() throws Exception {
        Activity search = openRoute(ARouter.getInstance().build("/bbs/BbsSearchActivity"));
        String hot = shown(search);
        assertTrue(hot, hot.contains("婚宴") && hot.contains("婚纱照"));
        // The hot-word block's grandparent must be sv_scroll, so the block scrolls with that view
        // instead of being cut off.
        assertEquals(search.findViewById(R.id.sv_scroll), search.findViewById(R.id.cl_hot_recommend).getParent().getParent()); // the hot words scroll

        EditText box = search.findViewById(R.id.search2_ed);
        // onEditorAction with IME_ACTION_SEARCH reaches the box's editor-action listener as a
        // press of the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(toasted(search.getString(R.string.bbs_input_can_not_be_empty)));
        // No intent was started, so the empty word never reached the result screen.
        assertNull(nextStarted(search));

        box.setText("婚宴");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        Activity results = open(nextStarted(search));
        assertEquals(NewBBSSearchResultActivity.class, results.getClass());
        String found = shown(results);
        assertTrue(found, found.contains("婚宴酒店挑选攻略"));
        assertTrue(inWindow(results.findViewById(R.id.refresh_layout)));
    }

    @Test
    public void aWordWithNoArticlesOffersTheHotWordsOnceAfterARefresh() throws Exception {
        Activity search = openRoute(ARouter.getInstance().build("/bbs/BbsSearchActivity"));
        EditText box = search.findViewById(R.id.search2_ed);
        box.setText("月球婚礼");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        Activity results = open(nextStarted(search));
        // The results screen hosts its page as its first fragment, and the placeholder lives in
        // that fragment's view.
        View page = ((FragmentActivity) results).getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup hot = page.findViewById(R.id.cl_place_holder);
        // One child means the hot words were added once for the empty result.
        assertEquals(1, hot.getChildCount());
        assertTrue(texts(page), texts(page).contains("没有找到相关内容"));
        ((RefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh();   // pulled again, still nothing found
        settle();
        // Still one after a refresh that again finds nothing, so repeated empty loads do not stack
        // the hot words.
        assertEquals(1, hot.getChildCount());
    }

    @Test
    public void theHomeSearchBarFindsPostsAndRefusesAnEmptyWord() throws Exception {
        // This route with from_bbs_home set to true serves as the forum home's search bar.
        Activity search = openRoute(ARouter.getInstance().build("/bbs/edit/bbsEditChoiceStoreActivity").withBoolean("from_bbs_home", true));
        EditText box = search.findViewById(R.id.search2_ed);
        assertTrue(inWindow(box));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // This entry's empty-word toast is matched as a literal, while the other entry reads it
        // from a string resource.
        assertTrue(toasted("输入不能为空"));
        assertNull(nextStarted(search));

        box.setText("婚宴");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        Activity results = open(nextStarted(search));
        assertEquals(BbsSearchResultActivity.class, results.getClass());
        String found = shown(results);
        assertTrue(found, found.contains("婚宴酒店怎么选") && !found.contains("我们的草坪婚礼"));
        assertTrue(inWindow(results.findViewById(R.id.rf_layout)));
    }
}
