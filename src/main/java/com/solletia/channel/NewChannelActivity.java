/*
 * Shows a channel page for one industry category, with a coloured header shape, an auto-scrolling
 * image banner and a tab strip whose pages are album, product or store lists. initViews sizes the
 * header shapes and adds an AppBarLayout offset listener. initData asks NewChannelPresenter for
 * the channel by cate_id, and onDataSuccess, the view callback for that result, fills the title,
 * colours and banner and then builds the tabs. mIsBannerScrolling and mClickToExpanded are shared
 * by the offset listener, the banner setup and setExpanded. Together they decide when banner
 * auto-scroll starts or stops, and when the current tab's fragment is told that the bar has fully
 * collapsed.
 */
package com.solletia.channel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.demono.adapter.InfinitePagerAdapter;
import com.solletia.R;
import com.solletia.channel.albumfragment.AlbumFragment;
import com.solletia.channel.model.entity.HomeChannelVo;
import com.solletia.channel.presenter.impl.NewChannelPresenter;
import com.solletia.channel.storelist.ChannelStoreListFragment;
import com.solletia.channel.view.CircleView;
import com.solletia.mall.channel.ui.view.WrapViewPager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.component.widgets.titlebar.StatusBarCompat;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.goods.ui.fragment.GoodsListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Registered under this route path, so it is opened by path with the category id and flag extras
 * below rather than by class.
 */
@Route(path = "/app/channel/ChannelViewActivity")
public class NewChannelActivity extends JHBaseActivity implements INewChannelView {

    @BindView(R.id.tv_back)                 TextView mTvBack;
    @BindView(R.id.tv_title)                TextView mTvTitle;
    @BindView(R.id.tv_search)               TextView mTvSearch;

    @BindView(R.id.appbar_layout)           AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_top_bag)              CircleView mCircleView;
    @BindView(R.id.iv_top_bag_sticky)       ImageView mCircleViewSticky;

    @BindView(R.id.fl_banner_wrap)          FrameLayout mFlBannerWrap;
    @BindView(R.id.vp_image)                WrapViewPager mVpImage;
    @BindView(R.id.tv_banner_index)         TextView mTvBannerIndex;

    @BindView(R.id.fl_tabs_wrap)            FrameLayout mFlTabsWrap;
    @BindView(R.id.tabs)                    MagicIndicator mTabs;
    @BindView(R.id.viewpager)               ViewPager mViewPager;

    /**
     * Filled by JHRoute.inject in initViews from the KEY_INDUSTRY_CATE_ID extra; it is the cate_id
     * sent to the presenter and the id each tab fragment is created with, so inject must run
     * before initData.
     */
    @Autowired(name = "KEY_INDUSTRY_CATE_ID")
    long mIndustryCateId;

    @Autowired(name = "is_from_store")
    boolean mFromStore;

    private NewChannelPresenter mPresenter;

    /**
     * One-shot flag: setExpanded(false) clears it, and the offset listener sets it back to true
     * the first time the bar is then fully collapsed, notifying the current tab once; it starts
     * true so plain scrolling never notifies.
     */
    private boolean mClickToExpanded = true;

    /**
     * Page types in the same order as the tab titles, so index i is both tab i and ViewPager
     * position i; rebuilt by initTabData on each load.
     */
    private ArrayList<String> mType = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar((Activity) mContext, true);
        JHRoute.inject(this);
        mPresenter = new NewChannelPresenter(this);

        // The shape rect is the screen width wide and twice the banner height (440:750 of the
        // width); e.g. a 1080 px screen gives 1080 * 440 / 750 * 2 = 1267.2 px tall.
        mCircleView.setRectF(0.0F, 0.0F, PtrLocalDisplay.SCREEN_WIDTH_PIXELS,
                PtrLocalDisplay.SCREEN_WIDTH_PIXELS * 440 / 750.0F * 2.0F, 100.0F, 0.0F);
        ViewGroup.MarginLayoutParams circleLayoutParams = (ViewGroup.MarginLayoutParams) mCircleView.getLayoutParams();
        // A negative top margin of half the rect height pulls the shape up so only its lower half
        // shows; for the 1080 px example, -(1267.2 / 2) is cast to -633.
        circleLayoutParams.topMargin = (int) -(mCircleView.getRectF().bottom / 2.0F);

        int statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        int titleLayoutHeight = PtrLocalDisplay.dp2px(44.0F);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mCircleViewSticky.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The sticky copy covers exactly the status bar plus the 44 dp title row, so it fills the
        // top area the translucent status bar leaves behind the title.
        layoutParams.height = statusBarHeight + titleLayoutHeight;

        // verticalOffset is 0 when the bar is fully expanded and falls to -getTotalScrollRange()
        // when it is fully collapsed; the listener runs on every step of a scroll.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            Log.e(TAG_LOG, "verticalOffset:" + verticalOffset);
            // Moves the header shape up with the collapsing content so it scrolls away together
            // with the banner.
            mCircleView.setTranslationY(verticalOffset);

            // While any part of the banner area is still shown, auto-scroll runs; the
            // mIsBannerScrolling guard keeps start and stop from being called again on every
            // offset step.
            if (Math.abs(verticalOffset) < mAppBarLayout.getTotalScrollRange()) {
                if (!mIsBannerScrolling) {
                    mIsBannerScrolling = true;
                    mVpImage.startAutoScroll();
                }
            } else {
                if (mIsBannerScrolling) {
                    mIsBannerScrolling = false;
                    mVpImage.stopAutoScroll();
                }

                // Reached only on full collapse; if setExpanded(false) armed the flag, the flag is
                // reset here first so later full collapses do not notify again.
                if (!mClickToExpanded) {
                    mClickToExpanded = true;

                    // FragmentPagerAdapter tags its fragments as "android:switcher:<pagerId>:<position>"
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + mViewPager.getCurrentItem());
                    // The tag lookup can return null, e.g. when the pager has no adapter or that
                    // page's fragment has not been added yet, so nothing is posted then.
                    if (null != fragment) {
                        // notify the current tab's fragment
                        post(701, fragment.hashCode());
                    }
                }
            }
        });
        // mOnClickListener is an instance field initialised during construction, so it is already
        // set when initViews runs even though it is declared further down.
        setOnclickLis(mTvBack, mOnClickListener);
        setOnclickLis(mTvSearch, mOnClickListener);
    }

    /**
     * Only the back and search views are given this listener; back goes through onBackPressed and
     * search opens the search page by route path.
     */
    private View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()){
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                JHRoute.start("/app/common/SearchBeforeActivity");
                break;
        }
    };

    /**
     * True while the banner is auto-scrolling; it is set together with each startAutoScroll or
     * stopAutoScroll call so those calls stay paired.
     */
    private boolean mIsBannerScrolling;

    /**
     * Builds the tab strip and the paged fragments from data.getTables(), or hides both when there
     * are no tables.
     */
    private void initTabData(HomeChannelVo data) {
        List<HomeChannelVo.TableVo> tables = data.getTables();

        // An empty or missing table list hides the tabs and the pager and leaves any earlier
        // adapter in place.
        if (isEmpty(tables)) {
            mFlTabsWrap.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            return;
        }
        mFlTabsWrap.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);

        // Cleared before refilling because the list is a field that keeps the previous load's
        // types.
        mType.clear();

        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < tables.size(); i++) {
            HomeChannelVo.TableVo tableVo = tables.get(i);
            // Entries that are null, have an empty title or have a type other than the three known
            // kinds are dropped from both lists. This keeps mType and titles the same length and
            // in step.
            if (null == tableVo || isEmpty(tableVo.getTitle())
                    || !("album".equals(tableVo.getType()) || "product".equals(tableVo.getType())
                    || "store".equals(tableVo.getType()))) {
                continue;
            }
            // Example: tables [album "A", null, product "", store "C", other "D"] give mType
            // [album, store] and titles ["A", "C"].
            mType.add(tableVo.getType());
            titles.add(tableVo.getTitle());
        }

        // The navigator's count comes from titles and the pager's count from mType; both were
        // filled in the same loop, so they have the same length.
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setPadding(AbDisplayUtil.dip2px(15.0F), 0, AbDisplayUtil.dip2px(15.0F), 0);
                simplePagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_cccccc));
                simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_cl_333333));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                simplePagerTitleView.setTypeface(simplePagerTitleView.getTypeface(), Typeface.BOLD);
                // A tab tap collapses the bar with animation, then switches page in a posted
                // runnable so the page change runs after the collapse has started; it calls
                // mAppBarLayout directly, so mClickToExpanded is not changed.
                simplePagerTitleView.setOnClickListener(v -> {
                    mAppBarLayout.setExpanded(false, true);

                    mViewPager.post(() -> mViewPager.setCurrentItem(index));
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE sizes the underline to the title view's width, and the 15 dp X
                // offset insets it by the same 15 dp used as the title's side padding.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(AbDisplayUtil.dip2px(context, 2.0F));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.0F));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setYOffset(10.0F);
                indicator.setXOffset(AbDisplayUtil.dip2px(context, 15.0F));
                indicator.setColors(getCompatColor(context, R.color.service_cl_333333));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);

        // Keeps pages up to three positions from the current one alive instead of destroying them
        // when the user swipes away.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mType.size();
            }

            @Override
            public Fragment getItem(int position) {
                // mType holds only album, product or store, so each position here maps to one of
                // the three fragment factories below.
                String type = mType.get(position);
                if(isEmpty(type)){
                    return null;
                }
                switch (type) {
                    case "album":
                        return AlbumFragment.getInstance(mIndustryCateId);
                    case "product":
                        return GoodsListFragment.newInstance(mIndustryCateId, true, false);
                    case "store":
                        return ChannelStoreListFragment.newFragment(mIndustryCateId);
                    default:
                        return null;
                }
            }
        });
        // Binds the tab strip to the pager so page scrolls move the underline and title colours.
        ViewPagerHelper.bind(mTabs, mViewPager);
        // Opens the tab whose type equals data.getShowType(); if none matches, indexOf returns -1,
        // which ViewPager clamps to the first page.
        mViewPager.setCurrentItem(mType.indexOf(data.getShowType()));
    }

    @Override
    public HashMap<String, Object> getParams1() {
        return getHomeChannelParam();
    }

    private HashMap<String, Object> getHomeChannelParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cate_id", mIndustryCateId);
        return params;
    }

    @Override
    public void initData() {
        mPresenter.getHomeChannel(getHomeChannelParam());
    }

    @Override
    public int layoutId() {
        return R.layout.activity_channel2;
    }

    /**
     * Banner pages for the looping pager; getItemView receives the real index into the data list,
     * not the looping pager position.
     */
    private class ImageAdapter extends InfinitePagerAdapter {

        private List<HomeChannelVo.DataVo> mDataVos;

        private Context mContext;

        ImageAdapter(Context context, List<HomeChannelVo.DataVo> datas) {
            mDataVos = datas;
            mContext = context;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero banner items.
            return mDataVos == null ? 0 : mDataVos.size();
        }

        @Override
        public View getItemView(int realPosition, View contentView, ViewGroup container) {
            View bannerView = View.inflate(mContext, R.layout.item_channel_banner, null);
            SimpleDraweeView imageview = (SimpleDraweeView) bannerView.findViewById(R.id.sv_banner);
            imageview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Banner height is half of the screen width less 30 dp (345 / 690); e.g. 1080 px with
            // 30 dp = 90 px gives (1080 - 90) * 0.5 = 495 px.
            imageview.getLayoutParams().height = (int) ((PtrLocalDisplay.SCREEN_WIDTH_PIXELS - PtrLocalDisplay.dp2px(30.0F))
                    * 345 / 690.0F);
            HomeChannelVo.DataVo item = mDataVos.get(realPosition);
            // A null entry still gets a page, but no image is loaded into it.
            if (null != item) {
                String tempImageUrl = item.getImgUrl();
                new FrescoLoaderUtils.FrescoBuilder(imageview).setUrl(tempImageUrl, ImgCropRuleEnum.RULE_750).builder();
            }
            return bannerView;
        }
    }

    @Override
    public void onDataSuccess(HomeChannelVo data) {
        // A null result returns before anything is changed, so the page keeps whatever it showed
        // before.
        if (null == data) {
            return;
        }

        setText(mTvTitle, data.getPageTitle());

        mCircleView.setVisibility(View.VISIBLE);
        mCircleViewSticky.setVisibility(View.VISIBLE);

        // The same begin and end colours go to both shapes, so the curved header and the sticky
        // bar show one left-to-right gradient.
        HomeChannelVo.ColorVo color = data.getColors();
        if (null != color) {
            mCircleView.setColor(color.getBeginColor(), color.getEndColor());
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                    , new int[]{
                    ParseUtil.parseColor(color.getBeginColor())
                    , ParseUtil.parseColor(color.getEndColor())
            });
            mCircleViewSticky.setImageDrawable(gradientDrawable);
        } else {
            // With no colours given, both shapes fall back to opaque black at both ends.
            String color1 = "#ff000000";
            mCircleView.setColor("#ff000000", "#ff000000");
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                    , new int[]{
                    ParseUtil.parseColor(color1)
                    , ParseUtil.parseColor(color1)
            });
            mCircleViewSticky.setImageDrawable(gradientDrawable);
        }

        List<HomeChannelVo.DataVo> datas = data.getDatas();
        if (!isEmpty(datas)) {
            mFlBannerWrap.setVisibility(View.VISIBLE);
            // The "n/total" index is shown only when there is more than one banner image.
            if (datas.size() > 1) {
                mTvBannerIndex.setVisibility(View.VISIBLE);
            } else {
                mTvBannerIndex.setVisibility(View.GONE);
            }

            final ImageAdapter imageAdapter = new ImageAdapter(mBaseActivity, datas);
            mVpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // getPosition turns the looping pager position into a real index; int addition
                    // runs before the string join, so real index 2 of 4 gives "3/4".
                    mTvBannerIndex.setText(imageAdapter.getPosition(position) + 1 + "/" + datas.size());
                }
            });
            mVpImage.setAdapter(imageAdapter);
            // The flag is set before auto-scroll starts so the offset listener sees it as running
            // and does not start it a second time.
            mIsBannerScrolling = true;
            mVpImage.startAutoScroll();
        } else {
            mFlBannerWrap.setVisibility(View.GONE);
            mTvBannerIndex.setVisibility(View.GONE);
        }
        // Tabs are built last, after the title, colours and banner have been applied.
        initTabData(data);
    }

    private List<HomeChannelVo.DataVo> getTestImage(){
        List<HomeChannelVo.DataVo> datas = new ArrayList<>();
        datas.add(new HomeChannelVo.DataVo("http://img5.imgtn.bdimg.com/it/u=3557778071,377051208&fm=27&gp=0.jpg"));
        datas.add(new HomeChannelVo.DataVo("http://img5.imgtn.bdimg.com/it/u=3557778071,377051208&fm=27&gp=0.jpg"));
        datas.add(new HomeChannelVo.DataVo("http://img5.imgtn.bdimg.com/it/u=3557778071,377051208&fm=27&gp=0.jpg"));
        datas.add(new HomeChannelVo.DataVo("http://img5.imgtn.bdimg.com/it/u=3557778071,377051208&fm=27&gp=0.jpg"));
        return datas;
    }

    @Override
    public void onDataError(Throwable e) {

    }

    /**
     * Expands or collapses the app bar. Passing false also arms the one-time fragment notification
     * that the offset listener sends on full collapse, while passing true disarms it.
     */
    public void setExpanded(boolean mClickToExpanded) {
        this.mClickToExpanded = mClickToExpanded;
        mAppBarLayout.setExpanded(mClickToExpanded);
    }
}
