package com.solletia.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.search.ui.activity.SearchPageActivity;
import com.solletia.search.ui.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Search: ciw://search opens the search page (hot words, ranking, history,
 * suggestions while typing); a search opens the results with their tabs (all, stores, goods,
 * strategies).
 */
public class SearchJobTest extends JobTestBase {

    /** The texts the user sees on a screen laid out on a phone-sized window. */
    private static List<String> shown(Activity screen) {
        // Exact measure specs followed by layout give every view a real size, which the getHeight
        // and getWidth checks rely on.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        // Empty texts are left out. A TextView is not a ViewGroup, so the walk stops there.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The text of the app's latest toast (AbToast shows its text in its own view). */
    private static String toast() {
        // Throws NullPointerException when no toast has been shown, so it is called only after an
        // action expected to show one.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    private static SearchPageActivity openSearchPage() throws ClassNotFoundException {
        JumpHelp.navigation("ciw://search");
        settle();
        Intent intent = nextStarted(null);
        // The target is checked before the cast, so a wrong route fails here with the class name
        // rather than with a ClassCastException.
        assertEquals(SearchPageActivity.class.getName(), intent.getComponent().getClassName());
        return (SearchPageActivity) open(intent);
    }

    private static SearchResultActivity openResults(String keywords) throws ClassNotFoundException {
        ARouter.getInstance().build("/search/SearchResultActivity").withString("keywords", keywords).navigation();
        settle();
        return (SearchResultActivity) open(nextStarted(null));
    }

    @Test
    public void theSearchPageShowsHotWordsAndSuggestionsAndASearchOpensTheResults() throws Exception {
        try {
            SearchPageActivity page = openSearchPage();
            List<String> texts = shown(page);
            // The list itself is the failure message, so a miss prints every visible text.
            assertTrue(texts.toString(), texts.contains("婚纱照"));
            assertTrue(texts.toString(), texts.contains("光影婚纱摄影"));  // the ranking

            TextView box = page.findViewById(R.id.et_search);
            // The suggestions are read only after settle, once the text change has been handled.
            box.setText("良辰");
            settle();
            assertTrue(shown(page).toString(), shown(page).contains("良辰婚宴酒店"));  // a suggested store

            page.findViewById(R.id.tv_search).performClick();
            settle();
            Intent results = nextStarted(page);
            assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
            assertEquals("良辰", results.getStringExtra("keywords"));
            // One search on an empty history stores a one-element JSON array.
            assertEquals("[\"良辰\"]", AbSharedPreferencesUtil.getString("search_history", ""));
        } finally {
            AbSharedPreferencesUtil.putString("search_history", "");
        }
    }

    @Test
    public void theResultsShowATabPerKindAndEachTabItsItems() throws Exception {
        SearchResultActivity results = openResults("婚纱");
        List<String> texts = shown(results);
        // containsAll ignores order, so only the presence of the four tab titles is checked.
        assertTrue(texts.toString(), texts.containsAll(List.of("综合", "商家", "商品", "攻略")));
        assertTrue(results.findViewById(R.id.indicator_result).getHeight() > 0);  // the tabs take room above the pager
        assertTrue(results.findViewById(R.id.tv_title_goods).getWidth() > 0);  // the all tab's sections one under another
        assertTrue(texts.toString(), texts.contains("光影婚纱摄影"));
        ViewPager pager = results.findViewById(R.id.vp_result);
        // requireView throws IllegalStateException when the fragment has no view yet, so the
        // stores and goods tabs must already be built when the results open.
        View stores = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView();
        // This is an identity check: the list must sit directly inside the rf_layout of the same
        // fragment.
        assertTrue(stores.findViewById(R.id.rv_store).getParent() == stores.findViewById(R.id.rf_layout));  // pages as it scrolls
        View goods = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).requireView();
        assertTrue(goods.findViewById(R.id.rv_goods).getParent() == goods.findViewById(R.id.rf_layout));
        assertTrue(page(results, pager, 0).contains("光影婚纱摄影"));  // all
        // The filter keeps only texts containing the shop's key word. Expecting a one-item list
        // means the store is listed once and no other text matches.
        assertEquals(List.of("光影婚纱摄影"), page(results, pager, 1).stream().filter(t -> t.contains("婚纱摄影")).toList());  // stores
        assertTrue(page(results, pager, 2).containsAll(List.of("经典韩式婚纱照套餐", "森系外景婚纱照")));  // goods
        assertTrue(page(results, pager, 3).contains("拍婚纱照的五个小建议"));  // strategies
        assertTrue(page(results, pager, 4).containsAll(List.of("森系外景", "拖尾婚纱试穿")));  // albums
        assertTrue(page(results, pager, 5).toString(), page(results, pager, 5).contains("婚纱照满5000减500"));  // coupons
    }

    /** A user's name finds them on the user tab (用户), and on the all tab. */
    @Test
    public void aUsersNameFindsThemOnTheUserTab() throws Exception {
        SearchResultActivity results = openResults("阿强");
        List<String> texts = shown(results);
        assertTrue(texts.toString(), texts.contains("用户"));
        ViewPager pager = results.findViewById(R.id.vp_result);
        assertTrue(page(results, pager, 0).contains("阿强"));  // all
        // Index 6 is the seventh tab, so a name search must add the user tab after the six tabs of
        // the previous test.
        assertTrue(page(results, pager, 6).contains("阿强"));  // the tabs: 综合 商家 商品 攻略 作品 优惠券 用户
    }

    /** The texts of one result tab, after the user switched to it. */
    private static List<String> page(Activity results, ViewPager pager, int tab) {
        // shown() is called only for its layout pass, which sizes the new page's views. collect
        // then walks the chosen fragment's view alone, so texts from other tabs and the toolbar
        // don't count.
        pager.setCurrentItem(tab);
        settle();
        shown(results);
        List<String> texts = new ArrayList<>();
        collect(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView(), texts);
        return texts;
    }

    @Test
    public void aWordWithoutResultsShowsTheNoResultPage() throws Exception {
        SearchResultActivity results = openResults("没有这个词");
        // isShown checks the whole ancestor chain, so the no-data view must really be visible and
        // the pager really hidden.
        assertTrue(results.findViewById(R.id.search_no_data).isShown());
        assertFalse(results.findViewById(R.id.vp_result).isShown());
    }

    @Test
    public void anEmptySearchIsRefusedAndAPastWordComesFirstAgain() throws Exception {
        try {
            // Seeded newest first: 婚宴 before 旅拍.
            AbSharedPreferencesUtil.putString("search_history", "[\"婚宴\",\"旅拍\"]");
            SearchPageActivity page = openSearchPage();
            page.findViewById(R.id.tv_search).performClick();
            settle();
            assertEquals("请输入搜索内容", toast());
            // An empty box must give the toast and start no screen.
            assertNull(nextStarted(page));
            assertTrue(shown(page).contains("旅拍"));  // history shows

            TextView box = page.findViewById(R.id.et_search);
            box.setText("旅拍");
            page.findViewById(R.id.tv_search).performClick();
            settle();
            // Searching a word already in history moves it to the front without a duplicate: [婚宴,
            // 旅拍] becomes [旅拍, 婚宴].
            assertEquals("[\"旅拍\",\"婚宴\"]", AbSharedPreferencesUtil.getString("search_history", ""));
        } finally {
            AbSharedPreferencesUtil.putString("search_history", "");
        }
    }

    @Test
    public void aNewSearchOnAFullHistoryDropsTheOldestWordAndKeepsTheNewest() throws Exception {
        try {
            List<String> words = new ArrayList<>();
            // Each word is quoted so the joined string forms a valid JSON array of twenty entries.
            for (int i = 0; i < 20; i++) words.add("\"w" + i + "\"");  // w0 the newest, w19 the oldest
            AbSharedPreferencesUtil.putString("search_history", "[" + String.join(",", words) + "]");
            SearchPageActivity page = openSearchPage();
            TextView box = page.findViewById(R.id.et_search);
            box.setText("婚宴");
            page.findViewById(R.id.tv_search).performClick();
            settle();
            // The expected history drops index 19 and puts the new word first, keeping twenty
            // entries: [w0..w19] becomes [婚宴, w0..w18].
            words.remove(19);
            words.add(0, "\"婚宴\"");
            assertEquals("[" + String.join(",", words) + "]", AbSharedPreferencesUtil.getString("search_history", ""));
        } finally {
            AbSharedPreferencesUtil.putString("search_history", "");
        }
    }

    @Test
    public void aForwardWordOpensItsLinkInsteadOfResults() throws Exception {
        SearchResultActivity results = openResults("婚博会");
        // For this word the results screen finishes itself and starts the main tab screen with
        // KEY_TAB_INDEX set to expo, instead of showing results.
        assertTrue(results.isFinishing());
        Intent expo = nextStarted(results);
        assertEquals("com.solletia.main.MainTabActivity", expo.getComponent().getClassName());
        assertEquals("expo", expo.getStringExtra("KEY_TAB_INDEX"));
    }
}
