/*
 * Shows coupons grouped by industry, with one tab and one pager page per industry name, plus a
 * pop-up grid of the same names as tags. The presenter's title request supplies the names through
 * onGetCouponTitleSuccess, which builds the child pages, the tag grid and the tab strip; each
 * child page then loads its own coupon list. Selection is shared through the pager: swiping,
 * tapping a tab or tapping a tag all move the pager and set the tag adapter's checkedPosition, so
 * all three stay on the same index. The popup and tag grid built in initViews are used later by
 * the click listener from initData and by the title callback.
 */
package com.solletia.coupon;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.mall.coupon.adapter.CouponListPagerAdapter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.tabview.ColorFlipPagerTitleView;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.goods.ui.view.BgRectangleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CouponListFragment extends JHBaseFragment implements CouponListView {

    @BindView(R.id.tab_coupon)
    MagicIndicator mTabCoupon;
    @BindView(R.id.coupon_tag_img)
    ImageView mCouponTagImg;
    @BindView(R.id.coupon_tag)
    RelativeLayout mCouponTag;
    @BindView(R.id.vp_coupon)
    ViewPager mVpCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout mRlCoupon;
    @BindView(R.id.rl_layout)
    RelativeLayout mRlLayout;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private CouponListPresenter mCouponListPresenter;
    private TagFlowLayout mTflCoupon;
    private PopupWindow popupWindow;
    private CouponTagAdapter couponTagAdapter;
    /**
     * Industry names from the last title result; scroll2IndustryName searches it, and it stays
     * null until the first result arrives.
     */
    private java.util.List<String> mIndustryNameList;
    /**
     * Industry to open on, read from the arguments and applied once the titles have arrived.
     */
    private String industryName;

    /**
     * Stores the industry to preselect under the "industry_name" key, which initViews reads back.
     */
    public static CouponListFragment newInstance(String industryName) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industry_name", industryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A null or empty value means no preselection; onGetCouponTitleSuccess checks this before
        // scrolling.
        industryName = getArguments().getString("industry_name");
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRlCoupon, getActivity());
        mAbEmptyViewHelper.setEmptyViewData("暂无现金券", R.drawable.ic_coupon_empty);
        mCouponListPresenter = new CouponListPresenterImpl((BaseActivity) mContext, this);
        // This presenter was built with a CouponListView, so its result goes to
        // onGetCouponTitleSuccess or onCommonCall rather than to a coupon list; page 1 with an
        // empty industry name asks for the titles, with the loading dialog shown.
        mCouponListPresenter.dogetList(1, "", true);

        // A retry from the network-error view repeats the same title request.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponListPresenter.dogetList(1, "", true);
            }
        });

        // The popup content is inflated once and reused for every opening; the tag grid inside it
        // stays empty until onGetCouponTitleSuccess sets its adapter.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_coupon_tag_popup, null);
        mTflCoupon = AbViewUtils.findView(popupView, R.id.tfl_coupon);
        // The popup starts at full-screen size; on API 24 and later its height is recalculated
        // before each show in initData.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.service_cl_7F000000)));
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Closes an open popup before the views are torn down and clears the arrow's selected
        // state, so a recreated view starts closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            mCouponTagImg.setSelected(false);
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // The arrow image's selected state doubles as the popup's open flag: each tap flips it,
        // then shows or dismisses the popup to match.
        mCouponTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponTagImg.setSelected(!mCouponTagImg.isSelected());
                if (mCouponTagImg.isSelected()) {
                    // On API 24 and later the height is the space between the visible bottom of
                    // mRlLayout and the bottom of the screen. For example, a 1920 px screen with
                    // the layout bottom at 300 px gives a 1620 px popup that covers only the area
                    // under the anchor. Older versions keep the MATCH_PARENT height from
                    // initViews.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect visibleFrame = new Rect();
                        mRlLayout.getGlobalVisibleRect(visibleFrame);
                        int height = mRlLayout.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                        popupWindow.setHeight(height);
                        popupWindow.showAsDropDown(mRlLayout);
                    } else {
                        popupWindow.showAsDropDown(mRlLayout);
                    }
                } else {
                    popupWindow.dismiss();
                }
                mVpCoupon.setOffscreenPageLimit(0);
            }
        });
    }


    /**
     * 请求成功
     *
     * @param industryNameList
     */
    @Override
    public void onGetCouponTitleSuccess(java.util.List<String> industryNameList) {
        // Kept so that scroll2IndustryName can map a name to its page index.
        mIndustryNameList = industryNameList;
        // Builds one child page per name, in list order, so the list index, pager position, tab
        // index and tag position all match.
        java.util.List<CouponSubListFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < industryNameList.size(); i++) {
            fragmentList.add(CouponSubListFragment.newInstance(industryNameList.get(i)));
        }
        CouponListPagerAdapter adapter = new CouponListPagerAdapter(getChildFragmentManager(), fragmentList);
        mVpCoupon.setAdapter(adapter);
        couponTagAdapter = new CouponTagAdapter(industryNameList);
        mTflCoupon.setAdapter(couponTagAdapter);
        // Swipes update the highlighted tag, so the popup shows the current page the next time it
        // opens.
        mVpCoupon.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                couponTagAdapter.checkedPosition = position;
                couponTagAdapter.notifyDataChanged();
            }
        });
        initMagicIndicator(industryNameList);

        // A tag tap moves the pager, highlights the tag, flips the arrow back and closes the
        // popup, which keeps the arrow state in step with the popup; returning true consumes the
        // tap.
        mTflCoupon.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                couponTagAdapter.checkedPosition = position;
                couponTagAdapter.notifyDataChanged();
                mVpCoupon.setCurrentItem(position);
                mCouponTagImg.setSelected(!mCouponTagImg.isSelected());
                popupWindow.dismiss();
                return true;
            }
        });


        // Preselection runs only after the adapters exist, because scroll2IndustryName uses
        // couponTagAdapter and the pager's pages.
        if (!AbStringUtils.isNull(industryName)){
            scroll2IndustryName(industryName);
        }
    }

    /**
     * 请求失败
     *
     * @param t
     */
    @Override
    public void onCommonCall(Throwable t) {
        // Hands the failure to the empty-view helper; its retry repeats the title request.
        mAbEmptyViewHelper.endRefreshNotList(t, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponListPresenter.dogetList(1, "", true);
            }
        });
    }

    /**
     * Adapter for the popup tag grid. checkedPosition marks the tag drawn in the highlight color;
     * the pager, tab and tag listeners set it from outside, then call notifyDataChanged to redraw
     * the tags.
     */
    private class CouponTagAdapter extends TagAdapter<String> {

        /**
         * Starts at 0, so the first tag is highlighted, matching the pager's initial page.
         */
        private int checkedPosition = 0;

        public CouponTagAdapter(java.util.List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Each call inflates a new TextView with a new background, so every notifyDataChanged
            // rebuilds all the tags.
            TextView tvCoupon = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_coupon_title_tag, null);
            tvCoupon.setBackgroundDrawable(BgRectangleView.getInstance().getCouponTagBg(mContext));
            tvCoupon.setText(s);
            if (checkedPosition == position) {
                tvCoupon.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF6363));
            } else {
                tvCoupon.setTextColor(mContext.getResources().getColor(R.color.service_cl_535353));
            }
            return tvCoupon;
        }
    }


    /**
     * Builds the tab strip from the same names and binds it to the pager, so the indicator follows
     * swipes.
     */
    private void initMagicIndicator(final java.util.List<String> tabTitleList) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, tabs keep their own widths and the strip scrolls, instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tabTitleList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.service_cl_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.service_cl_FF6363));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap sets the pager and the tag highlight together;
                        // couponTagAdapter already exists, because onGetCouponTitleSuccess creates
                        // it before calling this method.
                        mVpCoupon.setCurrentItem(index);
                        couponTagAdapter.checkedPosition = index;
                        couponTagAdapter.notifyDataChanged();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20 dp width set below rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AbDisplayUtil.dip2px(context, 2));
                indicator.setLineWidth(AbDisplayUtil.dip2px(context, 20));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(1);
                indicator.setColors(getResources().getColor(R.color.service_cl_FF6363));
                return indicator;
            }
        });

        mTabCoupon.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(mTabCoupon, mVpCoupon);
    }

    /**
     * tab滑动到指定行业
     * @param industryName
     */
    public void scroll2IndustryName(String industryName) {
        // There is nothing to search until the titles have loaded, so an earlier call does
        // nothing; onGetCouponTitleSuccess calls this again once the list exists.
        if (!AbPreconditions.checkNotEmptyList(mIndustryNameList)) {
            return;
        }

        // Scans for the first exact, case-sensitive match. For example, with titles [A, B, C] and
        // the name "B", the pager goes to page 1 and tag 1 is highlighted. An unknown name leaves
        // the selection as it was.
        for (int i = 0; i < mIndustryNameList.size(); i++) {
            if (mIndustryNameList.get(i).equals(industryName)){
                mVpCoupon.setCurrentItem(i);
                couponTagAdapter.checkedPosition = i;
                couponTagAdapter.notifyDataChanged();
                break;
            }
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        int cmd = response.getCmd();
        switch (cmd) {
            //刷新
            case 201:
                mCouponListPresenter.dogetList(1, "", true);
                break;
        }
    }
}
