/*
 * Static helpers for the search result pager: one reads the result keyword and the tab type at a
 * position into a Bundle, the other moves a ViewPager to a page.
 */
package com.solletia.bbs.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.solletia.bbs.search.vo.KeyWordResult;
import com.solletia.bbs.search.vo.ResultAll;
import com.solletia.bbs.searchresult.BbsSearchResultActivity;

import java.util.ArrayList;

public class FragmentFactory {

    /**
     * position must be a valid index into the result's tab_bar list, or get throws.
     */
    public static Fragment createForExpand(BbsSearchResultActivity bbsSearchResultActivity,int position, ResultAll resultAll, ArrayList<KeyWordResult.Keyword> keywords, SearchAgain mSearchAgain){
        Bundle bundle = new Bundle();
        bundle.putString("keyword", resultAll.getData().getKeyword());
        bundle.putSerializable("keywords", keywords);
        String type = resultAll.getData().getTab_bar().get(position).getType();
        "product".equals(type);
        return null;
    }

    /**
     * Switches the pager to the given page index.
     */
    public static void choiceFragment(ViewPager mViewPager,int position){
        mViewPager.setCurrentItem(position);
    }

}
