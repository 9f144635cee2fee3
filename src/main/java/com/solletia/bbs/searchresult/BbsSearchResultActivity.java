/*
 * Shows search results for one keyword as three swipeable tabs, each a BbsSearchResultFragment
 * that gets the keyword, the hot-keyword list and a numeric type tag in its arguments. findViews
 * reads the intent extras, finds the views and builds the tabs through initkey, and addListeners
 * then makes the cancel label and the read-only search box close the screen. A String delivered on
 * the main thread to onEventMainThread, such as a hot-keyword title posted by a fragment, rebuilds
 * every tab with that keyword.
 */
package com.solletia.bbs.searchresult;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.search.vo.KeyWordResult;
import com.solletia.bbs.tablayout.MyFragmentPagerAdapter;
import com.solletia.bbs.tablayout.SlidingTabLayout;
import com.solletia.componentservice.base.JHBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BbsSearchResultActivity extends JHBaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    /**
     * The number of titles sets how many fragments initkey builds and which index counts as the
     * last tab.
     */
    private String[] titles = {"帖子", "问答", "商家体验"};
    private MyFragmentPagerAdapter mAdapetr;
    private ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();

    private TextView search_tv_cancel;
    private EditText search_ed;

    /**
     * Hot keywords handed to every tab, which shows them when its first page of results is empty.
     */
    private ArrayList<KeyWordResult.Keyword> keywords;

    private String keyword;


    @Override
    public int layoutId() {
        return R.layout.bbs_activity_searchresult;
    }

    protected void findViews() {
        keyword = getIntent().getStringExtra("keyword");
        // Unchecked cast; with no such extra this is null, and each fragment then hides its
        // hot-keyword panel.
        keywords = (ArrayList<KeyWordResult.Keyword>) getIntent().getSerializableExtra("keywords");
        search_tv_cancel = (TextView) findViewById(R.id.search2_tv_cancel);
        search_ed = (EditText) findViewById(R.id.search2_ed);
        // TYPE_NULL stops the soft keyboard from opening, so the box only shows the keyword and
        // works as a way back.
        search_ed.setInputType(InputType.TYPE_NULL);
        vp = (ViewPager) findViewById(R.id.vp);
        mAdapetr = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // Must stay last, because initkey uses search_ed, vp and mAdapetr, which are set above.
        initkey(keyword);
    }

    private void initkey(String key) {
        search_ed.setText(key);
        stl.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Clearing first makes each call replace the tabs rather than add three more.
        mFragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            BbsSearchResultFragment fragment = new BbsSearchResultFragment();
            Bundle bundle = new Bundle();
            // the last tab skips one type value
            if (i == titles.length - 1) {
                // With three titles the tags are 1 and 2 for indexes 0 and 1, and index 2 gets 2 +
                // 2 = 4.
                bundle.putInt("tag", i + 2);
            } else {
                bundle.putInt("tag", i + 1);
            }

            bundle.putString("keyword", key);
            bundle.putSerializable("keywords", keywords);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // The one adapter from findViews is reused and handed the fresh fragment list, then the
        // tab strip is rebound and reset to the first tab.
        mAdapetr.setFragments(mFragmentList);
        vp.setAdapter(mAdapetr);
        stl.setViewPager(vp, titles);
        stl.setCurrentTab(0);
        stl.notifyDataSetChanged();
    }


    protected void addListeners() {
        search_tv_cancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        search_ed.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Returning false leaves the touch unconsumed, so the click listener set above can still
        // run.
        search_ed.setOnTouchListener((v, event) -> {
            finish();
            return false;
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // findViews must run first because addListeners attaches to the views it looks up.
        findViews();
        addListeners();
    }

    @Override
    public void initData() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String result) {
        // Empty strings are ignored, so only a real keyword rebuilds the tabs.
        if (!"".equals(result)) {
            initkey(result);
        }
    }
}
