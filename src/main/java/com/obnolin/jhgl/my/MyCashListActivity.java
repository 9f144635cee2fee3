/*
 * Hosts two coupon lists in a two-page ViewPager, with two tab TextViews above it. Page and tab
 * stay in step both ways: tapping a tab moves the pager, and a page change marks only the matching
 * tab as selected. The first-page fragment can also switch the pager to the second page through
 * its callback.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的现金券列表
 */
public class MyCashListActivity extends BaseActivity{

    private CommonTitlebar mCommonTitlebar;
    private TextView mApplyTv,mExhibitionTv;
    private ViewPager mViewPager;
    private MyPagerAdapter mMyPagerAdapter;
    /**
     * A tab's index in this list equals its page index, which the page-change loop relies on.
     */
    private List<TextView> mTextViews = new ArrayList<>();
    private ApplyedCashFragment apply_fragment;
    private Fragment exchange_fragment;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_cash_list_layout);
        mCommonTitlebar = (CommonTitlebar)findViewById(R.id.titlebar);
        mApplyTv = (TextView)findViewById(R.id.tv_apply);
        mExhibitionTv = (TextView)findViewById(R.id.tv_exhibition);
        mViewPager = (ViewPager)findViewById(R.id.vp_notice);
        mTextViews.add(mApplyTv);
        mTextViews.add(mExhibitionTv);
    }

    @Override
    protected void initViews() {
        // Set by hand because ViewPager does not report onPageSelected for the initial page 0.
        mApplyTv.setSelected(true);
        // Both fragments are built once here, and the adapter hands out these same instances.
        apply_fragment = new ApplyedCashFragment();
        exchange_fragment = new ExhibitionCashFragment();

        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);

        // Any callback from the first list moves to page 1, whatever isNull holds.
        apply_fragment.setApplyCallBack(new ApplyedCashFragment.ApplyCallBack() {
            @Override
            public void setCallBackData(boolean isNull) {
                mViewPager.setCurrentItem(1);
            }
        });
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions outside 0 and 1 would return null, but getCount keeps the pager from asking
         * for them.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0 :
                    fragment = apply_fragment;
                    break;
                case  1:
                    fragment = exchange_fragment;
                    break;
                default:
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewPager.setOnPageChangeListener(new OnMyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the tab at the new position stays selected; all the others are cleared.
                for (int i = 0; i < mTextViews.size(); i++)
                    mTextViews.get(i).setSelected(i == position);
            }
        });

        for (TextView view : mTextViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One listener per tab, dispatching by view id to page 0 or page 1.
                    switch (v.getId()) {
                        case R.id.tv_apply:
                            mViewPager.setCurrentItem(0);
                            break;
                        case R.id.tv_exhibition:
                            mViewPager.setCurrentItem(1);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void requestOnCreate() {

    }
}
