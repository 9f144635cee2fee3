/*
 * A coupon screen that shows an optional ad banner above a tab strip, a ViewPager of
 * CouponSubListFragment pages, and a popup grid holding the same tab titles. initViews sets up the
 * banner, pull-to-refresh, the empty view and the popup, then asks CouponListPresenter for the
 * industry data. onGetCouponTitleSuccess takes the industry at mIndex and builds the pages, popup
 * tags and tab strip from one title list, so a position means the same entry in all three. Tab
 * clicks, tag clicks and page swipes each keep the current page and
 * CouponTagAdapter.mCheckedPosition in step. In onReceive, response 802 ends the refresh and 803
 * jumps to a tab by title.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.coupon.adapter.CouponListPagerAdapter;
import com.solletia.mall.coupon.presenter.CouponListPresenter;
import com.solletia.mall.coupon.view.ICouponListView;
import com.solletia.mall.coupon.vo.SceneVo;
import com.solletia.mall.coupon.weight.BgRectangleView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponListFragment extends JHBaseFragment implements ICouponListView, IPullRefreshLister,
        AppBarLayout.OnOffsetChangedListener{
    @BindView(R2.id.tab_coupon)
    MagicIndicator mTabCoupon;
    @BindView(R2.id.coupon_tag_img)
    ImageView mCouponTagImg;
    @BindView(R2.id.vp_coupon)
    ViewPager mVpCoupon;
    @BindView(R2.id.coupon_tag)
    RelativeLayout mCouponTag;
    @BindView(R2.id.rl_coupon)
    RelativeLayout mRlCoupon;
    @BindView(R2.id.rl_layout)
    RelativeLayout mRlLayout;
    @BindView(R2.id.refreshLayout)
    JHSmartRefreshLayout refreshLayout;
    @BindView(R2.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R2.id.sdv_coupon_ad)
    SimpleDraweeView mSdvCouponAd;

    /**
     * Filled from the "industry_name" argument. When it is non-null, initData passes it to
     * scroll2IndustryName, which only acts if the title list is already loaded.
     */
    @Autowired(name = "industry_name")
    String industryName;

    @Autowired(name = "ad_link")
    String mAdLink;
    @Autowired(name = "ad_image")
    String mAdImage;

    /**
     * Chooses which entry of SceneVo's industry list this fragment shows. It is 0 when the
     * argument is absent and must be below that list's size.
     */
    @Autowired(name = "index")
    int mIndex;

    private AbEmptyViewHelper mAbEmptyViewHelper;//缺省页帮助类
    private CouponListPresenter mCouponListPresenter;

    private TagFlowLayout mTflCoupon;
    private PopupWindow popupWindow;
    /**
     * Created only in onGetCouponTitleSuccess, so every handler that touches it needs the data to
     * have loaded first.
     */
    private CouponTagAdapter couponTagAdapter;
    /**
     * 小标题
     */
    private List<String> mIndustryNameList;
    /**
     * 行业分类id
     */
    private List<String> mIndustryCateIdList;

    private int mCiwScene;

    /**
     * A default instance that is serialized into the inherited businessJson at view creation, on
     * data load, on page selection and on tab clicks.
     */
    private ReportDataVo reportDataVo = new ReportDataVo();

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_coupon_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the base class's onCreateView, so the argument fields are filled
        // before anything the base class starts can read them.
        JHRoute.inject(this);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public int getCiwScene() {
        return mCiwScene;
    }

    public void setCiwScene(int mCiwScene) {
        this.mCiwScene = mCiwScene;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With no ad image, the tab row itself gets SCROLL | EXIT_UNTIL_COLLAPSED. With an ad, the
        // banner takes those flags and the tab row scrolls away right after it.
        if (isEmpty(mAdImage)) {
            mSdvCouponAd.setVisibility(View.GONE);
            final AppBarLayout.LayoutParams p = (AppBarLayout.LayoutParams) mRlCoupon.getLayoutParams();
            p.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            final AppBarLayout.LayoutParams couponParams = (AppBarLayout.LayoutParams) mRlCoupon.getLayoutParams();
            mSdvCouponAd.setVisibility(View.VISIBLE);
            final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mSdvCouponAd.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            couponParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            // The banner keeps a 343:40 ratio over the screen width minus 32dp. For example, on a
            // 1080px screen where dip2px(32) is 96, the width is 984 and the height is (int)(984 /
            // 343f * 40) = 114.
            int width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(32);
            int height = (int) (width / 343f * 40);
            params.width = width;
            params.height = height;
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvCouponAd)
                    .setUrl(mAdImage, width, height)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            // A banner without a link is shown but gets no click handler.
            if (!isEmpty(mAdLink)) {
                AbViewUtils.setOnclickLis(mSdvCouponAd, v -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("itemName", "banner点击");
                    map.put("blockName", "现金券-广告位");
                    map.put("link", mAdLink);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map);
                    CiwHelper.startActivity(mAdLink);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The refresh spinner stops only when onReceive gets a response with cmd 802 after this
        // posts 801.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                post(801);
            }
        });
        refreshLayout.setEnableLoadMore(false);

        // Lets onOffsetChanged turn pull-to-refresh on only while the app bar is fully expanded.
        mAppBarLayout.addOnOffsetChangedListener(this);

        mAbEmptyViewHelper = new AbEmptyViewHelper(refreshLayout, getActivity());
        mAbEmptyViewHelper.setEmptyViewData("暂无现金券", R.drawable.ic_coupon_empty);
        mCouponListPresenter = new CouponListPresenter(this);
        // The result arrives in onGetCouponTitleSuccess on success, or in onCommonCall on failure.
        mCouponListPresenter.getIndustryCoupon();
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponListPresenter.getIndustryCoupon();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The popup is built once and reused. Its dismiss listener clears the arrow's selected
        // state, so closing it from the mask, a tab click, a tag click or hiding the fragment all
        // leave the arrow showing "closed".
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_layout_coupon_tag_popup, null);
        mTflCoupon = AbViewUtils.findView(view, R.id.tfl_coupon);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.service_cl_7F000000)));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(() -> mCouponTagImg.setSelected(false));
        AbViewUtils.setOnclickLis(AbViewUtils.<View>findView(view, R.id.mask), v -> {
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        mCouponTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow's selected state is the only record of whether the popup should be
                // open, so it is flipped first and then read to decide between show and dismiss.
                mCouponTagImg.setSelected(!mCouponTagImg.isSelected());
                if (mCouponTagImg.isSelected()) {
                    //7.0 及以上按可见区域下方剩余高度设置弹窗高度
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect r = new Rect();
                        mRlLayout.getGlobalVisibleRect(r);
                        // The height is what lies below mRlLayout on screen. For example, with
                        // heightPixels 2340 and r.bottom 600, the popup is 1740px tall.
                        int h = mRlLayout.getResources().getDisplayMetrics().heightPixels - r.bottom;
                        popupWindow.setHeight(h);
                        popupWindow.showAsDropDown(mRlLayout);
                    } else {
                        // Below API 24, the MATCH_PARENT height set when the popup was built is
                        // kept.
                        popupWindow.showAsDropDown(mRlLayout);
                    }
                } else {
                    popupWindow.dismiss();
                }
                mVpCoupon.setOffscreenPageLimit(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment closes the popup, so it does not stay over whatever is shown next.
        if (hidden) {
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onGetCouponTitleSuccess(SceneVo couponTitleVo) {
        List<SceneVo.Industry> industry = couponTitleVo.getIndustry();
        // An empty or missing industry list returns here with no pages, tags or tabs built.
        if (!AbPreconditions.checkNotEmptyArray(industry)) {
            return;
        }
        // This throws if mIndex is not below industry.size().
        SceneVo.Industry industry1 = industry.get(mIndex);
        if (industry1 == null) {
            return;
        }
        // 现金券tab
        mIndustryNameList = industry1.getCouponIndustry();
        mIndustryCateIdList = industry1.getIndustryCateIdList();
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        BaseResponse<String> baseResponse = new BaseResponse<>();
        baseResponse.setCmd(401);
        baseResponse.setData(businessJson);
        post(baseResponse);

        List<CouponSubListFragment> fragmentList = new ArrayList<>();
        // mIndustryCateIdList must be at least as long as mIndustryNameList. Page j gets the title
        // j, the category id j and the scene shared by the whole industry.
        for (int j = 0; j < mIndustryNameList.size(); j++) {
            fragmentList.add(CouponSubListFragment.newInstance(mIndustryNameList.get(j), mIndustryCateIdList.get(j),industry1.getScene()));
        }

        CouponListPagerAdapter fgPagerAdapter = new CouponListPagerAdapter(getChildFragmentManager(), fragmentList);
        mVpCoupon.setAdapter(fgPagerAdapter);

        // The tag grid uses the same list as the pages, so tag position i opens page i.
        couponTagAdapter = new CouponTagAdapter(mIndustryNameList);
        mTflCoupon.setAdapter(couponTagAdapter);

        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mVpCoupon, mTabCoupon)
                .setTabTitle(mIndustryNameList)
                .setTabTitlePadding(12, 0, 8, 0)
                .isAdjust(false)
                .setTextSize(13)
                .isLvPai(false)
                .setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
                    @Override
                    public void setMagicListener(View v, int position) {
                        // Choosing a tab closes the popup and moves the tag highlight to the same
                        // position.
                        popupWindow.dismiss();
                        couponTagAdapter.mCheckedPosition = position;
                        couponTagAdapter.notifyDataChanged();

                        HashMap<String, String> map = new HashMap<>();
                        // The null checks only guard the analytics map. position still indexes
                        // both lists, which onGetCouponTitleSuccess filled from the same industry.
                        if (null != mIndustryCateIdList) {
                            map.put("industryId", mIndustryCateIdList.get(position));
                        }
                        if (null != mIndustryNameList) {
                            map.put("itemName", mIndustryNameList.get(position));
                            businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
                            BaseResponse<String> baseResponse = new BaseResponse<>();
                            baseResponse.setCmd(401);
                            baseResponse.setData(businessJson);
                            post(baseResponse);
                        }
                        map.put("itemIndex", String.valueOf(position));
                        AnalysisUtils.getInstance().setBuryingPoint(v, "coupon_cate_tab", map);
                    }
                })
                .builder();

        // A tag click changes the page and flips the arrow back. The dismiss listener clears it
        // too, so the arrow ends unselected either way. Returning true consumes the click.
        mTflCoupon.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                couponTagAdapter.mCheckedPosition = position;
                couponTagAdapter.notifyDataChanged();
                mVpCoupon.setCurrentItem(position);
                mCouponTagImg.setSelected(!mCouponTagImg.isSelected());
                popupWindow.dismiss();
                return true;
            }
        });

        mVpCoupon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 现金券tab
                if (AbPreconditions.checkNotEmptyList(mIndustryNameList) && mIndustryNameList.size() > position) {
                    businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
                }
                // Swiping pages keeps the popup's highlighted tag on the current page.
                couponTagAdapter.mCheckedPosition = position;
                couponTagAdapter.notifyDataChanged();
            }

            @Override
            public void onPageScrolled(int positionfen, float rFloat, int positionPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A title that is in no tab, or a list that is not loaded yet, leaves the page unchanged.
        if(!AbStringUtils.isNull(industryName)){
            scroll2IndustryName(industryName);
        }
    }

    @Override
    public void onCommonCall(Throwable e) {
        // Shows the error or empty view. Its retry click repeats the same presenter request as the
        // first load.
        mAbEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponListPresenter.getIndustryCoupon();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.e("main", "verticalOffset=" + verticalOffset);
        // verticalOffset is 0 only when the app bar is fully expanded. Any collapse, even 1px,
        // turns pull-to-refresh off so the downward drag expands the bar first.
        if (verticalOffset == 0) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * Draws the popup's title tags. The tag at mCheckedPosition gets the highlight text color and
     * all the others the plain color.
     */
    private class CouponTagAdapter extends TagAdapter<String> {

        /**
         * It starts at 0 to match the ViewPager's first page. It is updated directly, then
         * notifyDataChanged redraws the tags.
         */
        private int mCheckedPosition = 0;

        public CouponTagAdapter(List<String> dataList) {
            super(dataList);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // A new view is inflated for each tag with no parent, and the shared background from
            // BgRectangleView is applied to it.
            TextView view = (TextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.mall_item_coupon_title_tag, null);
            view.setBackgroundDrawable(BgRectangleView.getInstance().getCouponTagBg(mContext));
            view.setText(s);
            if (mCheckedPosition == position) {
                view.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF6363));
            } else {
                view.setTextColor(mContext.getResources().getColor(R.color.service_cl_535353));
            }
            return view;
        }
    }
    //跳转对应分类
    public void scroll2IndustryName(String name) {
        //如果没有标签列表 不需跳转
        if(!AbPreconditions.checkNotEmptyList(mIndustryNameList)){
            return;
        }

        // Only the first tab whose title equals name is selected. name must not be null when the
        // list is non-empty, because it is compared with equals against each title.
        for (int i = 0; i < mIndustryNameList.size(); i++) {
            String title = mIndustryNameList.get(i);
            if (title.equals(name)) {
                mVpCoupon.setCurrentItem(i);
                couponTagAdapter.mCheckedPosition = i;
                couponTagAdapter.notifyDataChanged();
                break;
            }
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Response 802 ends the pull-to-refresh that posting 801 started. Response 803 must carry
        // a String title, since its data is cast before scroll2IndustryName uses it.
        if (response.getCmd() == 802) {
            refreshLayout.finishRefresh();
        }
        if (response.getCmd() == 803) {
            scroll2IndustryName((String) response.getData());
        }
    }
}
