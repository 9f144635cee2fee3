/*
 * Opens the search screen and checks it shows at least one hot word. It then opens the results
 * screen twice, passing the keyword only as the EXTRA_KEYWORD extra. One keyword must match at
 * least two stores and two goods. The other must match nothing and show the empty-result text. The
 * count helper reads a tab label, checks its form and returns the number in the brackets.
 */
package com.obnolin.jhgl.index;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hot words lead to the results, split into stores and goods with their counts. */
public class SearchJobTest extends JhglJobTestBase {

    /** The count a tab shows, "商家(3)" → 3. */
    private static int count(SearchResultActivity result, int id, String label) {
        String text = ((TextView) result.findViewById(id)).getText().toString();
        // Fails with the actual text unless it is exactly the label followed by digits in
        // parentheses, so an odd label is reported instead of being parsed.
        assertTrue(text, text.matches(label + "\\(\\d+\\)"));
        // Removes every non-digit, so 商家(12) gives 12. The labels used here contain no digits, so
        // only the count is left.
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }

    @Test
    public void hotWordThenStoresAndGoods() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ViewGroup hot = (ViewGroup) search.findViewById(R.id.seller_flow);
        assertTrue("the stand-in's hot words", hot.getChildCount() > 0);

        // The keyword reaches the results screen through the extra alone, so nothing is typed on
        // the search screen.
        Intent byWord = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("EXTRA_KEYWORD", "婚");
        SearchResultActivity result = open(SearchResultActivity.class, byWord);
        assertTrue(count(result, R.id.tv_shop, "商家") >= 2);
        assertTrue(count(result, R.id.tv_goods, "商品") >= 2);

        // For a keyword with no match, the test checks the result text instead of the tab counts.
        Intent nothing = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("EXTRA_KEYWORD", "钢琴");
        result = open(SearchResultActivity.class, nothing);
        assertEquals("没有找到相关商家", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
    }
}
