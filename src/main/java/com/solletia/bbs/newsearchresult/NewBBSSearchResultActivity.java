/*
 * Shows search results for one keyword as three swipeable tabs, each holding a result fragment for
 * its own search type. Route injection fills the keyword in onCreate; initData then puts it in the
 * search box and builds the pager and tab strip. The box cannot take focus, so it acts only as a
 * button: tapping it, the clear icon or cancel closes the screen.
 */
package com.solletia.bbs.newsearchresult;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.newsearchresult.view.NewSearResultFragment;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewBBSSearchResultActivity extends JHBaseActivity {

    @BindView(R.id.search2_tv_cancel)
    TextView mSearch2TvCancel;
    @BindView(R.id.search2_ed)
    EditText mSearch2Ed;
    @BindView(R.id.search2_clear)
    ImageView mSearch2Clear;
    @BindView(R.id.tab_layout)
    MagicIndicator mTabLayout;
    @BindView(R.id.vp_result_page)
    ViewPager mVpResultPage;
    // injected from the "param_key_word" extra
    String mKeyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mKeyWord is already set for anything the base
        // class's onCreate calls.
        JHRoute.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_new_search_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    private void initPageAndTab() {
        // With both focus flags off, the field takes no keyboard input, and its text stays the
        // injected keyword.
        mSearch2Ed.setFocusable(false);
        mSearch2Ed.setFocusableInTouchMode(false);

        // Names the field for a shared-element transition, which the supportFinishAfterTransition
        // calls below can reverse when the screen closes.
        mSearch2Ed.setTransitionName("search_view");
        initViewPage();
        addListener();
    }

    private void initViewPage() {
        List<String> list = new ArrayList<>();
        list.add("攻略");
        list.add("问答");
        list.add("百科");
        List<Fragment> mFragments = new ArrayList<>();
        // Tab index i maps to search type i + 1, so the three titles get types 1, 2 and 3,
        // matching the model's branches.
        for (int i = 0; i < list.size(); i++) {
            mFragments.add(NewSearResultFragment.newInstance(mKeyWord, i + 1));
        }
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mVpResultPage, mTabLayout)
                .setTabTitle(list).isAdjust(true).setTextSize(15).isLvPai(true).builder();
        // A limit equal to the tab count (3) keeps every result page alive once it has been
        // created.
        mVpResultPage.setOffscreenPageLimit(list.size());
        mVpResultPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

        });
    }

    private void addListener() {
        mSearch2Ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (mSearch2Ed.getText().toString().length() == 0) {
                    mSearch2Clear.setVisibility(View.GONE);
                } else {
                    mSearch2Clear.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        mSearch2Ed.setOnClickListener(v -> {
            supportFinishAfterTransition();//中间搜索框的进出动画
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mSearch2Clear.setOnClickListener(v -> {
            mSearch2Ed.setText("");
            supportFinishAfterTransition();//中间搜索框的进出动画
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mSearch2TvCancel.setOnClickListener(v -> {
            supportFinishAfterTransition();//中间搜索框的进出动画
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        // The text is set before the watcher is attached, so this first keyword never triggers it,
        // and the clear icon keeps its layout visibility.
        mSearch2Ed.setText(mKeyWord);
        initPageAndTab();

    }

    @Override
    public boolean isIgnored() {
        return true;
    }
}
