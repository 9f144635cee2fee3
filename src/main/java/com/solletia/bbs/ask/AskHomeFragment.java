/*
 * Ask-section home screen that fetches forum filter data through a presenter, then builds one tab
 * and one list page per forum. initViews reads the activity id and type from the arguments and
 * starts the request; the presenter answers through notifyFilterList, which feeds initPager.
 * initPager wires the MagicIndicator tabs first, then the ViewPager adapter, and ViewPagerHelper
 * keeps the selected tab and page position in step. Every child AskListFragment shares the
 * activity id and type and differs only by forum id.
 */
package com.solletia.bbs.ask;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.askList.contract.AskListContract;
import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.bbs.ask.vo.FilterItemVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.base.JHBaseFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class AskHomeFragment extends JHBaseFragment implements AskListContract.View {

    /**
     * Argument keys written by getInstance and read back in initViews.
     */
    private static final String KEY_ACTIVITY_ID = "key_activity_id";
    private static final String KEY_TYPE = "key_type";

    @BindView(R2.id.tab_layout) MagicIndicator mTabLayout;
    @BindView(R2.id.vp_pager) ViewPager mVpPager;

    private AskListContract.Presenter mPresenter;

    private String mActivityId;

    private String mType;

    @Override
    public int layoutId() {
        return R.layout.bbs_fragment_ask_home;
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    /**
     * Factory that stores the ids in the argument bundle so they survive fragment re-creation
     * instead of living in constructor fields.
     */
    static AskHomeFragment getInstance(String activityId, String type) {
        AskHomeFragment askHomeFragment = new AskHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACTIVITY_ID, activityId);
        bundle.putString(KEY_TYPE, type);
        askHomeFragment.setArguments(bundle);
        return askHomeFragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without arguments both fields stay null and are still passed to the presenter and to
        // every child page.
        if (getArguments() != null) {
            mActivityId = getArguments().getString(KEY_ACTIVITY_ID);
            mType = getArguments().getString(KEY_TYPE);
        }
        // The presenter must exist before the request below; results come back through this
        // fragment's AskListContract.View callbacks.
        mPresenter = new AskHomePresenter((BaseActivity) getActivity(), this);
        mPresenter.questAskHomeData(mActivityId, "", mType, 1, true);
    }

    @Override
    public void initData() {

    }

    private void initPager(List<FilterItemVo> list) {
        if (AbPreconditions.checkNotEmptyArray(list)) {
            initIndicator(list);
            MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), list);
            // Setting the limit to the tab count keeps every forum page alive, so switching tabs
            // does not rebuild lists; e.g. 5 forums keep 5 pages in memory.
            mVpPager.setOffscreenPageLimit(list.size());
            mVpPager.setAdapter(adapter);
        }
    }

    /**
     * Pager adapter that creates one AskListFragment per forum, built on the child fragment
     * manager so the pages belong to this fragment.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<FilterItemVo> mDatas;

        MyPagerAdapter(FragmentManager fm, List<FilterItemVo> datas) {
            super(fm);
            mDatas = datas;
        }

        @Override
        public Fragment getItem(int position) {
            return AskListFragment.getInstance(mActivityId, mDatas.get(position).getForum_id(), mType);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }
    }

    @Override
    public void notifyFilterList(List<FilterItemVo> list, List<AskHomeVo.NavVo> navList) {
        // The nav list is ignored here; an empty or null forum list leaves the pager without an
        // adapter.
        if (AbPreconditions.checkNotEmptyArray(list)) {
            initPager(list);
        }
    }

    private void initIndicator(final List<FilterItemVo> forums) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode off lets tabs keep their own width and scroll horizontally; pivot scroll
        // keeps the selected tab moved toward the middle.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return forums.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.bbs_item_ask_home_tag);
                TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.tv_title);
                textView.setText(forums.get(index).getForum_name());
                // Six dp of horizontal padding on each side spaces the tab titles apart.
                commonPagerTitleView.setPadding(AbDisplayUtil.dip2px(6), 0, AbDisplayUtil.dip2px(6), 0);
                // Tapping a tab jumps the pager to the same index, so tab order must match adapter
                // order, which both take from the same list.
                commonPagerTitleView.setOnClickListener(v -> mVpPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3B50));
                indicator.setBottom(AbDisplayUtil.dip2px(7));
                return indicator;
            }
        });
        mTabLayout.setNavigator(commonNavigator);
        // Binding after setNavigator lets page swipes move the indicator and update the selected
        // tab.
        ViewPagerHelper.bind(mTabLayout, mVpPager);
    }
}
