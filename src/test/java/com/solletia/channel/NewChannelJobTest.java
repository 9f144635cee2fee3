package com.solletia.channel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solletia.JobTestBase;
import com.solletia.R;
import com.solletia.albumorcase.AlbumCaseDetialActivity;
import com.solletia.common.search.searchbefore.SearchBeforeActivity;
import com.solletia.mall.goods.ProductDetailJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older channel page of an industry: its tabs (albums, products, stores); the album tab lists the city's albums of the
 *  industry and opens the one tapped as the album case detail; the store tab lists the industry's stores. */
public class NewChannelJobTest extends JobTestBase {

    private static Fragment tab(Activity page, int position) {
        ViewPager pager = page.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        settle();
        return ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    @Test
    public void theChannelListsItsAlbumsAndStoresAndOpensAnAlbum() throws Exception {
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), NewChannelActivity.class).putExtra("KEY_INDUSTRY_CATE_ID", 1L));
        assertEquals("婚纱摄影", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());

        RecyclerView albums = tab(page, 0).getView().findViewById(R.id.rvAlbum);
        List<String> shown = ProductDetailJobTest.listed(albums);
        assertTrue(shown.toString(), shown.contains("森系外景"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));
        assertFalse(shown.toString(), shown.contains("三亚旅拍"));  // the industry's album of another city

        albums.scrollToPosition(0);
        settle();
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(page);
        assertEquals(AlbumCaseDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("601", next.getStringExtra("album_id"));
        List<String> detail = ProductDetailJobTest.listed(open(next).findViewById(R.id.rv));
        assertTrue(detail.toString(), detail.contains("湖边草地"));

        List<String> stores = ProductDetailJobTest.listed(tab(page, 2).getView().findViewById(R.id.rv_goods));
        assertTrue(stores.toString(), stores.contains("光影婚纱摄影"));
        assertFalse(stores.toString(), stores.contains("海风旅拍"));
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** The page's search button opens the search page: the hot words as tags, the city's stores named like the typed words,
     *  and a searched word kept in the history. */
    @Test
    public void theSearchButtonOpensTheSearchPage() throws Exception {
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), NewChannelActivity.class).putExtra("KEY_INDUSTRY_CATE_ID", 1L));
        page.findViewById(R.id.tv_search).performClick();
        settle();
        Intent next = nextStarted(page);
        assertEquals(SearchBeforeActivity.class.getName(), next.getComponent().getClassName());
        Activity search = open(next);
        List<String> hot = texts(search.findViewById(R.id.flow_layout), new ArrayList<>());
        assertTrue(hot.toString(), hot.contains("婚纱照") && hot.contains("旅拍"));
        assertFalse(hot.toString(), hot.contains("森系婚纱"));  // a word under another, not a hot word

        EditText box = search.findViewById(R.id.et_search);
        box.setText("婚");
        settle();
        List<String> names = ProductDetailJobTest.listed(search.findViewById(R.id.recycler_view));
        assertTrue(names.toString(), names.contains("光影婚纱摄影") && names.contains("良辰婚宴酒店"));
        assertFalse(names.toString(), names.contains("花语婚礼策划"));  // a store of another city

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(search.findViewById(R.id.flow_layout_history), new ArrayList<>()).contains("婚"));

        // with the history cleared, a tapped hot word is kept in it, and the history can be cleared again
        search.findViewById(R.id.iv_history_delete).performClick();
        ((ViewGroup) search.findViewById(R.id.flow_layout)).getChildAt(hot.indexOf("旅拍")).performClick();
        settle();
        assertEquals(List.of("旅拍"), texts(search.findViewById(R.id.flow_layout_history), new ArrayList<>()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_history_delete).getVisibility());
    }
}
