/*
 * Shows the user's orders for commenting under status tabs, with a banner header, pull-to-refresh
 * and an empty-state footer. mStatus is the shared state: it comes from the "comment_status"
 * extra, and a tab click replaces it. getParamMap sends it as "status", and initTab and loadView
 * read it to pick the selected tab and the empty text. initViews builds the views; initData
 * creates the presenter and fires the tab-count, list and banner requests, whose results return
 * through the CommentListView methods. Pull-to-refresh repeats the same requests without the
 * progress dialog.
 */
package com.solletia.comment.mylist.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.mylist.RefreshEvent;
import com.solletia.comment.mylist.adapter.MyCommentListAdapter;
import com.solletia.comment.mylist.model.entity.BannerVo;
import com.solletia.comment.mylist.model.entity.CommentListResult;
import com.solletia.comment.mylist.model.entity.CommentListVo;
import com.solletia.comment.mylist.model.entity.LableItemVo;
import com.solletia.comment.mylist.presenter.CommentListPresenter;
import com.solletia.comment.mylist.presenter.impl.CommentListPresenterImpl;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.ColorFlipPagerTitleView;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentListActivity extends JHBaseTitleActivity implements CommentListView, IPullRefreshLister {
    @BindView(R2.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R2.id.mi_tab_layout)
    MagicIndicator mTabLayout;
    @BindView(R2.id.ll_upload_btn)
    LinearLayout mUpLoadBtn;
    @BindView(R2.id.ll_layout)
    RelativeLayout mLlLayout;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.v_top_line)
    View mTopline;
    /**
     * Status code sent as "status"; 0, 1 and 10 match tab positions 0, 1 and 2. It is public so
     * the route injector can assign it, and it stays 0 unless the intent or a tab sets it.
     */
    @Autowired(name = "comment_status")
    public int mStatus;
    private MyCommentListAdapter mCommentListAdapter;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Fixed-height footer shown in place of rows when the list is empty; mTvNoDataDesc holds its
     * text.
     */
    private View mFootNoData;
    private TextView mTvNoDataDesc;
    /**
     * Default tab labels shown before the server's counts arrive; built once, and the server's
     * list is never stored here.
     */
    private List<LableItemVo> mLabData;
    /**
     * A 74dp spacer footer, shown only while the list has rows and hidden while the empty footer
     * shows.
     */
    private View mPlaceholderView;
    private SimpleDraweeView mGivBanner;
    /**
     * Created lazily by initData, so onRefresh does nothing before the first initData.
     */
    private CommentListPresenter mPresenter;

    @Override
    public int layoutId() {
        // Injecting here fills mStatus from the intent; initTab and getParamMap see the routed
        // status only after this has run.
        ARouter.getInstance().inject(this);
        return R.layout.comment_activity_comment_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("我的评价");
        hideTitleBottomLine();
        // Shows the default labels with zero counts until getFilterCount returns the server's
        // labels.
        initTabData();
        mTitleBar.setRightFirstTxt("已上传订单");
        mTitleBar.setRightFirstTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTitleBar.setRightFirstTxtSize(15);
        // The right title text opens the uploaded-order list.
        mTitleBar.setRightFirstOnClick(view -> {
            JHRoute.start("/hbh_comment/UploadedOrderListActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Header holding the banner; it is inflated without a parent, so loadBanner sets the
        // banner's size in code.
        final View headView = LayoutInflater.from(this).inflate(R.layout.comment_head_adv, null);
        mGivBanner = headView.findViewById(R.id.giv_banner);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mLlLayout, CommentListActivity.this);
        // Retry on the network-error view reruns the full initData load.
        mAbEmptyViewHelper.setNetWorkErrorView(view -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Registers this activity for onRefresh; load-more is switched off below, which is why
        // onLoadMore is empty.
        final PullRefreshHelper pullRefreshHelper = new PullRefreshHelper(20, 1, this);
        pullRefreshHelper.initRefreshView(mRfLayout);
        mRfLayout.setLoadMoreEnable(false);

        mFootNoData = LayoutInflater.from(this).inflate(R.layout.comment_no_data, null);
        // Inflated without a parent, so its 550dp height is set here.
        mFootNoData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(550)));
        mTvNoDataDesc = mFootNoData.findViewById(R.id.tv_no_data_desc);

        mPlaceholderView = new View(this);
        mPlaceholderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(74)));

        mCommentListAdapter = new MyCommentListAdapter(mBaseActivity);
        // The header comes first, then the placeholder footer above the no-data footer; loadView
        // switches which of the two footers shows.
        new RecyclerBuild(mRvComment).bindAdapter(mCommentListAdapter, true)
                .setLinerLayout(true)
                .addHeadView(headView)
                .addFootView(mPlaceholderView)
                .addFootView(mFootNoData);
        // Hidden until loadView receives an empty list.
        mFootNoData.setVisibility(View.GONE);

        mUpLoadBtn.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,30, GradientDrawable.Orientation.LEFT_RIGHT));
        mUpLoadBtn.setOnClickListener(view -> {
            // Opens the upload-order screen with type 1, activity_type 11 and a button title.
            ARouter.getInstance().build("/hbh_comment/UploadOrderActivity").withInt("type", 1).withInt("activity_type", 11).withString("button_title", "确认订单，去点评").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Builds the three default labels once, with types 0, 1 and 10. Their totals of 0 make initTab
     * print bare names, and then they are rendered. A later call reuses the same list.
     */
    private void initTabData() {
        if (mLabData == null) {
            mLabData = new ArrayList<>();
            mLabData.add(new LableItemVo("待评价", 0, 0));
            mLabData.add(new LableItemVo("带追加", 1, 0));
            mLabData.add(new LableItemVo("已完成", 10, 0));
        }
        initTab(mLabData);
    }

    /**
     * EventBus delivers this on the main thread; only events whose isRefresh is true start the
     * pull layout's refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent refreshEvent) {
        if (refreshEvent.isRefresh()) {
            // 刷新
            mRfLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        // Created once and reused by later tab switches and retries; the activity serves as both
        // the view and the lifecycle owner.
        if (mPresenter == null) {
            mPresenter = new CommentListPresenterImpl(CommentListActivity.this, CommentListActivity.this);
        }
        // Returns to the top so a tab switch or retry starts the new list at its first row.
        mRvComment.scrollToPosition(0);
        // These are three independent requests whose responses can arrive in any order; only the
        // list load shows the dialog.
        mPresenter.getFilterCount();
        mPresenter.loadData(getParamMap(), true);
        mPresenter.getBannerData();
    }

    /**
     * Only the status is sent; for example, after tapping the tab whose type is 10 the map is
     * {status=10}.
     */
    private HashMap<String, Object> getParamMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", mStatus);
        return map;
    }


    @Override
    public void loadBanner(List<BannerVo> bannerVo) {
        // The size is set before the empty check, so it applies even when the banner ends up
        // hidden.
        LinearLayout.LayoutParams mainlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = AbDisplayUtil.getDisplayMetrics();
        mainlayoutParams.width = displayMetrics.widthPixels;
        // Keeps a 120:375 height-to-width ratio against screen width; a 1080px screen gives 1080 *
        // 120 / 375 = 345 after integer division.
        mainlayoutParams.height = displayMetrics.widthPixels * 120 / 375;
        mGivBanner.setLayoutParams(mainlayoutParams);
        // Only the first banner is used. When isEmpty reports no banners, or the first has no
        // image URL, the banner hides and the top divider line shows instead.
        if (isEmpty(bannerVo) || TextUtils.isEmpty(bannerVo.get(0).getImg_url())) {
            mGivBanner.setVisibility(View.GONE);
            mTopline.setVisibility(View.VISIBLE);
        } else {
            mTopline.setVisibility(View.GONE);
            mGivBanner.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mGivBanner)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(bannerVo.get(0).getImg_url(), ImgCropRuleEnum.RULE_750)
                    .builder();
            // The click is bound again on each load and opens the first banner's link.
            AbViewUtils.setOnclickLis(mGivBanner,v->{
                CiwHelper.startActivity(mBaseActivity, bannerVo.get(0).getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void initTab(List<LableItemVo> lanbles) {
        // Each call builds a fresh navigator that replaces the old tabs. A tab click calls
        // initData, which fetches the counts again and returns here, so the switch below restores
        // the selection from mStatus.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return lanbles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // A zero total prints nothing: a label with total 3 reads "name 3", while one with
                // total 0 reads "name " with a trailing space.
                String total = lanbles.get(index).getTotal() != 0 ? lanbles.get(index).getTotal() + "" : "";
                simplePagerTitleView.setText(lanbles.get(index).getName() + " " + total);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.service_cl_cccccc));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.service_cl_333333));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setPadding(AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(15), 0);
                simplePagerTitleView.setOnClickListener(view -> {
                    // No pager drives this indicator, so the selection and the indicator position
                    // are set by hand before the status changes and the list reloads.
                    mTabLayout.onPageSelected(index);
                    mTabLayout.onPageScrolled(index, 0.0f, 0);
                    // The label's type becomes the status, so the server's labels decide which
                    // filter each tab applies.
                    mStatus = lanbles.get(index).getType();
                    initData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A single tab gets no underline, because returning null leaves the navigator
                // without an indicator.
                if (lanbles.size() > 1) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setYOffset(AbDisplayUtil.dip2px(4));
                    indicator.setLineHeight(AbDisplayUtil.dip2px(context, 3));
                    indicator.setLineWidth(AbDisplayUtil.dip2px(context, 18));
                    indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_E72414));
                    indicator.setEndColor(getCompatColor(context, R.color.service_cl_FD763D));
                    return indicator;
                } else {
                    return null;
                }
            }
        });
        mTabLayout.setNavigator(commonNavigator);

        // The position for each status is fixed, so the labels must come in the order 0, 1, 10;
        // any other status leaves the new navigator's default selection.
        switch (mStatus) {
            case 0:
                mTabLayout.onPageSelected(0);
                break;
            case 1:
                mTabLayout.onPageSelected(1);
                break;
            case 10:
                mTabLayout.onPageSelected(2);
                break;
        }

    }

    @Override
    public void loadView(CommentListResult result) {
        // An empty list shows the no-data footer with text chosen by mStatus; a status other than
        // 0, 1 or 10 keeps the previous text.
        List<CommentListVo> listVos = result.getLists();
        if (isEmpty(listVos)) {
            mFootNoData.setVisibility(View.VISIBLE);
            mPlaceholderView.setVisibility(View.GONE);
            switch (mStatus) {
                case 0:
                    mTvNoDataDesc.setText("暂无待评价的订单");
                    break;
                case 1:
                    mTvNoDataDesc.setText("暂无待追加的订单");
                    break;
                case 10:
                    mTvNoDataDesc.setText("暂无已完成的订单");
                    break;
            }
        } else {
            mFootNoData.setVisibility(View.GONE);
            mPlaceholderView.setVisibility(View.VISIBLE);
        }
        mCommentListAdapter.replaceAll(listVos);
        // Shows the content container once a list response has been applied.
        mLlLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void refreshComplete() {
        // Ends both the pull refresh and the dialog, since the presenter calls this after every
        // list response whether or not a dialog was shown.
        mRfLayout.refreshComplete();
        dismissRequestDialog();
    }

    @Override
    public void error(Throwable e) {
        // Hands the failure to the empty-view helper, with a retry that reruns initData.
        mAbEmptyViewHelper.endRefreshNotList(e, view -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    @Override
    public void onRefresh() {
        // Skipped until initData has created the presenter; afterwards it reloads all three parts
        // without the dialog.
        if (mPresenter != null) {
            mPresenter.loadData(getParamMap(), false);
            mPresenter.getFilterCount(); // tab
            mPresenter.getBannerData();
        }
    }

    /**
     * Left empty because load-more is disabled in initViews.
     */
    @Override
    public void onLoadMore() {

    }
}
