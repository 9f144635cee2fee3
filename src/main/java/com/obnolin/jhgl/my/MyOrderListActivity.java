/*
 * Shows two order lists, mall and exhibition, as pages of a ViewPager, with a text tab for each.
 * mTextViews keeps the tabs in page order, so index i of the list is page i. Changing page marks
 * the matching tab selected, and tapping a tab moves the pager. Both fragments are built in
 * initViews and served by MyPagerAdapter, which refreshes the fragment fields whenever the pager
 * creates or restores a page. The mall fragment gets a callback that switches the pager to the
 * exhibition page.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderListActivity extends BaseActivity {
    private CommonTitlebar mCommonTitlebar;
    private TextView mMallTv;
    private TextView mExhibitionTv;

    private List<TextView> mTextViews = new ArrayList<TextView>();

    private ViewPager mViewPager;

    private MyPagerAdapter mMyPagerAdapter;
    private OrderMallFragment order_fragment;
    private OrderExhibitionFragment orderExhibitionFragment;
    private OrderMallFragment.OrderCallBack mOrderCallBack;
    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_wedding_dress_list_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mMallTv = (TextView) findViewById(R.id.tv_mall);
        mExhibitionTv = (TextView) findViewById(R.id.tv_exhibition);

        mViewPager = (ViewPager) findViewById(R.id.vp_notice);

        // The order of these adds sets the tab-to-page mapping that onPageSelected relies on.
        mTextViews.add(mMallTv);
        mTextViews.add(mExhibitionTv);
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
                for (int i = 0; i < mTextViews.size(); ++i) {
                    TextView textView = mTextViews.get(i);
                    // Exactly one tab ends up selected. For example, position 1 deselects the mall
                    // tab and selects the exhibition tab.
                    textView.setSelected(i == position);
                }
            }
        });

        for (TextView textView : mTextViews) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // View ids, not list positions, pick the target page, so these cases must
                    // match the adapter's page order.
                    switch (v.getId()) {

                        case R.id.tv_mall:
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

    @Override
    protected void initViews() {
        // The mall tab is selected up front because the pager starts on page 0 without a selection
        // event.
        mMallTv.setSelected(true);

         // The fragments must exist before the adapter is set, because getItem returns these
         // fields rather than building new ones.
         order_fragment = new OrderMallFragment();
         orderExhibitionFragment = new OrderExhibitionFragment();

        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);
        mOrderCallBack = new OrderMallFragment.OrderCallBack(){

            @Override
            public void setCallBackData(boolean isNull) {
                // Whatever isNull says, the callback always moves the pager to the exhibition
                // page.
                mViewPager.setCurrentItem(1);
            }
        };
        order_fragment.setOrderCallBack(mOrderCallBack);
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, such
            // as after the activity is recreated, without calling getItem. So the fields are
            // replaced by the instance actually shown, and the callback is attached to it again.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                order_fragment = (OrderMallFragment) item;
                order_fragment.setOrderCallBack(mOrderCallBack);
            } else if (position == 1) {
                orderExhibitionFragment = (OrderExhibitionFragment) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            // A position other than 0 or 1 returns null. getCount keeps the pager to those two
            // positions.
            BaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = order_fragment;
                    break;
                case 1:
                    fragment = orderExhibitionFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This count must stay in step with the cases in getItem and instantiateItem.
            return 2;
        }
    }
}
