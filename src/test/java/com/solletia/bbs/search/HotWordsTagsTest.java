package com.solletia.bbs.search;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.bbs.R;
import com.solletia.bbs.search.view.HotWordsAndRecommentView;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.component.base.BaseActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The forum search's hot words: the words wrap into rows of tags, and a tapped tag reports its word. */
public class HotWordsTagsTest extends JobTestBase {

    @Test
    public void hotWordsWrapIntoRowsAndATapReportsTheWord() throws Exception {
        ARouter.getInstance().build("/bbs/BbsSearchActivity").navigation();
        settle();
        BaseActivity search = (BaseActivity) open(nextStarted(null));
        List<String> tapped = new ArrayList<>();
        FrameLayout parent = new FrameLayout(search);
        HotWordsAndRecommentView hotWords = new HotWordsAndRecommentView(search, parent, 2, (word, link) -> tapped.add(word));
        List<BBSSearchKeyWordsResult.KeyWordVo> words = new ArrayList<>();
        for (String w : new String[]{"outdoor wedding", "bridal makeup", "banquet hall", "wedding dress", "photography", "rings"}) {
            BBSSearchKeyWordsResult.KeyWordVo vo = new BBSSearchKeyWordsResult.KeyWordVo();
            vo.setWord(w);
            words.add(vo);
        }
        // The reply of the hot-words request, as the view's presenter hands it over.
        hotWords.nitifyHotWords(words);

        // Laid out at the width of its row on the screen, the tags that do not fit move to the next row.
        TagFlowLayout tags = hotWords.getView().findViewById(R.id.tfl_hot_words);
        tags.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, 40, tags.getMeasuredHeight());
        assertEquals(6, tags.getChildCount());
        int rowHeight = tags.getChildAt(0).getHeight();
        for (int i = 0; i < 6; i++) {
            View tag = tags.getChildAt(i);
            assertTrue(tag.getRight() <= 40);
            assertEquals(i < 3 ? 0 : rowHeight, tag.getTop());
        }
        assertEquals(0, tags.getChildAt(3).getLeft());
        assertEquals(tags.getChildAt(0).getRight(), tags.getChildAt(1).getLeft());
        assertEquals(2 * rowHeight, tags.getMeasuredHeight());

        tags.getChildAt(2).performClick();
        assertEquals("banquet hall", tapped.get(0));
    }
}
