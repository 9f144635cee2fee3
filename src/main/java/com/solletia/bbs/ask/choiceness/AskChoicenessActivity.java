/*
 * Shows a paged topic list for the agree_id passed in the launching intent, with an optional
 * banner header and a button for posting a question. initViews builds the list, the header and the
 * pull-refresh helper, and initData then asks the presenter for the first page. On success the
 * presenter calls layoutBannerData, onUserBlack and notifyTopicList, and on failure it calls
 * onQuestErr. Refresh and load-more go back through the same presenter method, using page numbers
 * from the shared PullRefreshHelper.
 */
package com.solletia.bbs.ask.choiceness;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.ask.vo.AskChoicenessVo;
import com.solletia.bbs.fragment.BBSAdapter;
import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AskChoicenessActivity extends JHBaseTitleActivity implements AskChoicenessView, IPullRefreshLister {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rf_layout)
    JHPullLayout rfLayout;
    @BindView(R.id.add_topic_btn)
    ImageView addTopicBtn;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private BBSAdapter mBBSAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private AskChoicenessPresenter mPresenter;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private SimpleDraweeView mTopImage;

    /**
     * Read once in getIntentData and put into every list request's parameters as is, so a missing
     * extra is sent as null.
     */
    private String agreeId;
    private TextView mPageTitle;
    private RelativeLayout head_root_view;
    private LinearLayout bannerTitleBg;

    @Override
    public void getIntentData(Intent intent) {
        agreeId = intent.getStringExtra("agree_id");
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_interlocution_choceness;
    }

    @Override
    public void initViews(Bundle bundle) {

        mAbEmptyViewHelper = new AbEmptyViewHelper(rootView, this);
        mAbEmptyViewHelper.setEmptyViewData("暂无内容", R.drawable.bbs_topic_no_data_icon);

        mTitleBar.setRightFirstImage(R.drawable.service_icon_message);

        // The header is inflated without a parent and handed to RecyclerBuild as a list header.
        // Its root stays hidden until layoutBannerData receives a non-null banner.
        View headView = LayoutInflater.from(this).inflate(R.layout.bbs_head_interlocution_choiceness, null);
        mTopImage = headView.findViewById(R.id.top_image);
        head_root_view = headView.findViewById(R.id.head_root_view);
        head_root_view.setVisibility(View.GONE);
        bannerTitleBg = headView.findViewById(R.id.banner_title_bg);
        mPageTitle = headView.findViewById(R.id.page_title);
        mBBSAdapter = new BBSAdapter(this);
        new RecyclerBuild(mRecyclerView)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10.0f), false)
                .bindAdapter(mBBSAdapter, true)
                .addHeadView(headView);

        mPresenter = new AskChoicenessPresenter(this);
        //pullRefreshHelper
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rfLayout);

        addListener();
    }

    private void initTopImageParam() {
        // width-to-height ratio of the top image
        float b = 1.9582245f;
        int width = AbDisplayUtil.getScreenWidth();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, (int) (width / b));
        mTopImage.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // Loads the first page. Clicking the network-error view reloads that same first page, so a
        // retry always starts the list over.
        mPresenter.questListData(agreeId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
        mAbEmptyViewHelper.setNetWorkErrorView(v -> {
            mPresenter.questListData(agreeId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void addListener() {
        // These click handlers are the defaults before any response arrives; onUserBlack later
        // replaces the add button's handler.
        mTitleBar.setRightFirstOnClick(v -> {
            JHRoute.start("/messageInfo/messageCenterActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addTopicBtn.setOnClickListener(v -> {
            JHRoute.start("/edit/BbsQuestionEditActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onQuestErr(Throwable throwable) {
        // A failed request hands the error to the empty-view helper. Its retry click reloads from
        // the first page, not from the page that failed.
        mAbEmptyViewHelper.endRefreshNotList(throwable, v -> {
            mPresenter.questListData(agreeId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void layoutBannerData(AskChoicenessVo.TopModule banner) {
        // A null banner hides the whole header. A banner with an empty image URL keeps whatever
        // the image view showed before, and an empty title hides only the title strip.
        if (banner != null) {
            //banner不为空
            head_root_view.setVisibility(View.VISIBLE);
            //有图时加载图片
            if (!TextUtils.isEmpty(banner.getImg_url())) {
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(mTopImage)
                        .setUrl(banner.getImg_url(), ImgCropRuleEnum.RULE_690)
                        .setPlaceHolder(R.color.service_cl_e9e9e9)
                        .builder();
            }

            //有标题显示标题
            if (TextUtils.isEmpty(banner.getTitle())) {
                bannerTitleBg.setVisibility(View.GONE);
            } else {
                bannerTitleBg.setVisibility(View.VISIBLE);
                mPageTitle.setText(banner.getTitle());
                // The banner title also becomes the title bar text. A later banner without a title
                // therefore leaves the previous title bar text in place.
                mTitleBar.setTitle(banner.getTitle());
            }
        } else {
            head_root_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyTopicList(BbsItemResult questionList, boolean init) {
        // init is true when the request used the helper's initial page number. In that case the
        // adapter's contents go through replceData; otherwise the page goes to setData. Either way
        // the helper receives the same items and the flag.
        if (init) {
            mBBSAdapter.replceData(questionList.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, questionList.getLists(), rfLayout);
        } else {
            mBBSAdapter.setData(questionList.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, questionList.getLists(), rfLayout);
        }
    }


    @Override
    public void onUserBlack(AskChoicenessVo.UserBlackInfo userBlackInfo) {
        // Re-registered after every successful response. When is_black is "1", a tap shows
        // black_tip instead of opening the question editor; a null info or any other value opens
        // the editor.
        addTopicBtn.setOnClickListener(v -> {
            if (userBlackInfo != null && "1".equals(userBlackInfo.getIs_black())) {
                AbToast.show(userBlackInfo.getBlack_tip());
            } else {
                JHRoute.start("/edit/BbsQuestionEditActivity");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onLoadMore() {
        // Requests the helper's load-more page number. The presenter sees it differs from the
        // initial page number and sends the result with init false.
        mPresenter.questListData(agreeId, mPullRefreshHelper.getLoadMorePageNum(), mPullRefreshHelper);
    }

    @Override
    public void onRefresh() {
        mPresenter.questListData(agreeId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
    }
}
