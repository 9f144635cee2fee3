/*
 * Builds the not-found page body: it inflates its layout, binds the views, styles the buttons,
 * wires the back and home clicks, then requests recommended items from the network. Results arrive
 * in a subscriber that fills RecommendAdapter and shows or hides the recommendation group and the
 * two more buttons. The owning activity serves as context, is finished by the back button and
 * supplies the lifecycle value for the request. The caller attaches the view returned by getView.
 */
package com.solletia.bbs.error;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.search.EqualGapItemDecoration;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.RecommendesVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @描述 page view
 */
public class Err404View {
    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R2.id.tv_left_btn)
    TextView mTvLeftBtn;
    @BindView(R2.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R2.id.v_line)
    View mVLine;
    @BindView(R2.id.tv_recommend_title)
    TextView mTvRecommendTitle;
    @BindView(R2.id.tv_more_text)
    TextView mTvMoreText;
    @BindView(R2.id.cl_more_btn)
    ConstraintLayout mClMoreBtn;
    @BindView(R2.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R2.id.group_recommend)
    Group mGroupRecommend;
    @BindView(R2.id.tv_bottom_more_btn)
    TextView mTvBottomMoreBtn;

    /**
     * Used as inflation and drawable context, as the target of finish and as the lifecycle source
     * for the recommendation request.
     */
    private BaseActivity mBaseActivity;

    /**
     * 底部推荐
     */
    private RecommendAdapter mRecommendAdaper;

    /**
     * All setup runs from the constructor, so the request starts as soon as the object is created.
     */
    Err404View(BaseActivity activity, ViewGroup view) {
        mBaseActivity = activity;
        init(view);
    }

    private View mView;

    public View getView() {
        return mView;
    }

    private void init(ViewGroup view) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the result itself.
        mView = LayoutInflater.from(mBaseActivity).inflate(R.layout.bbs_view_err_404, view, false);
        // Binding must come before initViews and addListener, which dereference the bound fields.
        ButterKnife.bind(this, mView);
        initViews();
        addListener();
        getRecommendData();
    }

    private void initViews() {
        // Left and bottom-more buttons get white outlined rounded backgrounds built by
        // AbDrawableUtil, while the right button takes its gradient from the current skin.
        mTvLeftBtn.setBackground(new AbDrawableUtil(mBaseActivity).setBackgroundColor(R.color.white).setStroke(1,R.color.service_cl_dddddd).setCornerRadii(17f).build());
        mTvRightBtn.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mBaseActivity,17, GradientDrawable.Orientation.LEFT_RIGHT));
        mTvBottomMoreBtn.setBackground(new AbDrawableUtil(mBaseActivity).setBackgroundColor(R.color.white).setStroke(1,R.color.service_cl_FF3B50).setCornerRadii(16f).build());

        mRecommendAdaper = new RecommendAdapter(mBaseActivity);
        // Two-column staggered grid with its own vertical scrolling turned off, matching the
        // half-width cells RecommendAdapter sizes.
        new RecyclerBuild(mRvRecommend).setStaggeredGridLayoutNoScrollVertical(2).bindAdapter(mRecommendAdaper, true);
        // Equal 10dp gaps, converted to pixels, between the items of the two columns.
        mRvRecommend.addItemDecoration(new EqualGapItemDecoration(2, AbDisplayUtil.dip2px(10f)));
    }

    private void addListener() {
        // Back: records the error_back_page event and closes the hosting activity.
        mTvLeftBtn.setOnClickListener(v -> {
            AnalysisUtils.getInstance().setBuryingPoint(v, "error_back_page");
            mBaseActivity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Home: opens the home tab link without finishing this activity.
        mTvRightBtn.setOnClickListener(v -> {
            AnalysisUtils.getInstance().setBuryingPoint(v, "error_back_home");
            CiwHelper.startActivity("ciw://tab/home");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 底部推荐数据
     */
    private void getRecommendData() {
        // The request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        // Only onNext is overridden, so failures get whatever NetSubscriber does by default.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getRecommendData(params), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<RecommendesVo>() {
            @Override
            public void onNext(HttpResult<RecommendesVo> result) {
                // A null result or data leaves every recommendation view as inflated.
                if (result == null || result.getData() == null) {
                    return;
                }
                // Non-empty list: show the group and replace all adapter items; otherwise the
                // group is hidden rather than showing stale cells.
                if (AbPreconditions.checkNotEmptyList(result.getData().getGonglve_list())) {
                    mGroupRecommend.setVisibility(View.VISIBLE);
                    mRecommendAdaper.replaceAll(result.getData().getGonglve_list());
                } else {
                    mGroupRecommend.setVisibility(View.GONE);
                }

                // Both more controls open the same URL but log different events, error_rcmd_more
                // and error_rcmd_more_b; without a URL both are hidden.
                if (!TextUtils.isEmpty(result.getData().getGonglve_more_url())) {
                    mClMoreBtn.setVisibility(View.VISIBLE);
                    mTvBottomMoreBtn.setVisibility(View.VISIBLE);
                    mClMoreBtn.setOnClickListener(v -> {
                        AnalysisUtils.getInstance().setBuryingPoint(v, "error_rcmd_more");
                        CiwHelper.startActivity(result.getData().getGonglve_more_url());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    mTvBottomMoreBtn.setOnClickListener(v -> {
                        AnalysisUtils.getInstance().setBuryingPoint(v, "error_rcmd_more_b");
                        CiwHelper.startActivity(result.getData().getGonglve_more_url());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    mClMoreBtn.setVisibility(View.GONE);
                    mTvBottomMoreBtn.setVisibility(View.GONE);
                }

            }
        });
    }


}
