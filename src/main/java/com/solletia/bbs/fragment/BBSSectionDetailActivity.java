/*
 * Shows one forum section: a header with its name and image, sort tabs, category filters, pinned
 * links and a paged post list. The forum and activity ids come from the intent. Every load goes
 * through presenter.getList with the shared sortBy and fcate_id fields and a page number from the
 * refresh helper. The hot/new tabs, category callback, network-error retry, refresh and load-more
 * paths all end in that call. showList rebuilds the list and all header parts on a first-page
 * result; later pages are only appended.
 */
package com.solletia.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.vo.AskListItemVo;
import com.solletia.bbs.ask.vo.FilterItemVo;
import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.bbs.fragment.sectiondetail.SectionDetailPresenter;
import com.solletia.bbs.fragment.sectiondetail.SectionDetailResult;
import com.solletia.bbs.fragment.sectiondetail.SectionDetailView;
import com.solletia.bbs.fragment.view.ScrollableHelper;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description：板块详情
 */

public class BBSSectionDetailActivity extends JHBaseTitleActivity implements SectionDetailView, View.OnClickListener, ScrollableHelper.ScrollableContainer, GetFcateIdlistener, IPullRefreshLister {

    /**
     * These fields are filled through the R2 ids by the view binding class, which assigns them
     * directly.
     */
    @BindView(R2.id.rlFace)
    RelativeLayout rlFace;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvDesc)
    TextView tvDesc;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.suspend_tag_list)
    RecyclerView mTagList;
    @BindView(R2.id.llTop)
    LinearLayout llTop;
    @BindView(R2.id.llHead)
    LinearLayout llHead;
    @BindView(R2.id.rlEdit)
    RelativeLayout rlEdit;
    @BindView(R2.id.top_image)
    SimpleDraweeView top_image;
    @BindView(R2.id.rbhot)
    RadioButton rbhot;
    @BindView(R2.id.rbnew)
    RadioButton rbnew;
    @BindView(R2.id.rf_layout)
    JHPullLayout rf_layout;
    @BindView(R2.id.suspend_layout)
    LinearLayout suspend_layout;
    @BindView(R2.id.vPlace)
    View vPlace;
    private SectionFilterAdapter mFilterAdapter;
    private SectionDetailPresenter mPresenter;
    private RecyclerBuild mRecyclerBuild;
    private RecyclerBuild mSuspendTagRecyclerBuild;
    private RecyclerBuild mTagRecyclerBuild;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private BBSAdapter mBBSAdapter;
    private String forumId;
    private String activity_id;
    private SectionDetailPresenter presenter;
    private List<FilterItemVo> filter = new ArrayList<>();
    private List<AskListItemVo> datas = new ArrayList<>();
    private List<SectionDetailResult.ForumCate> forum_cates;
    /**
     * Sort key sent with every request: "hot" or "new". It starts as hot, matching the tab
     * selected in initViews.
     */
    private String sortBy = "hot";
    /**
     * Category id, null until getFcateIdl supplies one; it is sent as is with every request.
     */
    private String fcate_id;
    private List<SectionDetailResult.ForumTop> forum_top;


    /**
     * Each instance of this activity keeps its own list. A first-page result clears
     * it before adding.
     */
    private List<BbsItemResult.BbsItem> list = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_bbssection_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        forumId = getIntent().getStringExtra("forum_id");
        // A missing or empty forum_id falls back to "0".
        if(forumId==null || "".equals(forumId)){
            forumId="0";
        }
        activity_id = getIntent().getStringExtra("activity_id");
        mTitleBar.setRightFirstImage(R.drawable.service_icon_message);
        hideTitleBottomLine();
        // Selected here so the tab matches the initial sortBy of "hot".
        rbhot.setSelected(true);
        mFilterAdapter = new SectionFilterAdapter(this);
        // The adapter holds the list itself. Results are added to it in place and the
        // adapter is then notified, so the field must not be reassigned.
        mBBSAdapter = new BBSAdapter(BBSSectionDetailActivity.this, list);
        mRecyclerBuild = new RecyclerBuild(mRecyclerView)
                .bindAdapter(mBBSAdapter, true)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10));
        mPresenter = new SectionDetailPresenter(this);
        mTagRecyclerBuild = new RecyclerBuild(mTagList)
                .setLinerLayout(false)
                .setItemSpace(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10))
                .bindAdapter(mFilterAdapter, false);
        rf_layout.setHoldFootView(true);
        //刷新组件
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);
        presenter = new SectionDetailPresenter(this);
        // The first load asks for the helper's initial page, so showList treats its result as a
        // first page and fills the header.
        presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getInitPageNum(), true);

        rbnew.setOnClickListener(this);
        rbhot.setOnClickListener(this);
        rlEdit.setOnClickListener(this);
        mTitleBar.setRightFirstOnClick(v -> {
            JHRoute.start("/messageInfo/messageCenterActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The network-error view's retry reloads the first page with the current sort and
        // category.
        mAbEmptyViewHelper = new AbEmptyViewHelper(rf_layout, this);
        mAbEmptyViewHelper.setNetWorkErrorView(v -> {
            presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getInitPageNum(), true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). The
        // title's bottom line is hidden once the bar is fully collapsed. With a scroll range of
        // 300, an offset of -300 hides the line and -120 shows it.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            mPullRefreshHelper.setRefreshEnable(verticalOffset >= 0);
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                hideTitleBottomLine();
            } else {
                showTitleBottomLine();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Tapping hot always selects hot, deselects new and reloads from the first page, even if
        // hot was already selected.
        if (view.getId() == R.id.rbhot) {
            if (rbhot.isSelected()) {
                rbhot.setSelected(true);
                rbnew.setSelected(false);

            } else {
                rbhot.setSelected(true);
                rbnew.setSelected(false);
            }
            sortBy = "hot";
            presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getInitPageNum(), true);
        } else if (view.getId() == R.id.rbnew) {
            if (rbnew.isSelected()) {
                rbnew.setSelected(true);
                rbhot.setSelected(false);
            } else {
                rbnew.setSelected(true);
                rbhot.setSelected(false);
            }
            sortBy = "new";
            presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getInitPageNum(), true);
        } else if (view.getId() == R.id.rlEdit) {
            // If checkLogin fails, nothing more happens here.
            if (checkLogin()) {
                // the dialog shows itself once its buttons are loaded
                new BBSEditDialog((BaseActivity) mContext);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void getFcateIdl(String id) {
        // A new category keeps the current sort and restarts from the first page.
        fcate_id = id;
        presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void onLoadMore() {
        // Load-more asks the helper for the next page number; showList appends that page's items.
        presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the first page, which clears the list in showList.
        presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getInitPageNum(), false);
    }

    @Override
    public void showList(HttpResult<SectionDetailResult> data, int pageIndex) {
        // These are made visible before the null check, so an empty response still shows them.
        suspend_layout.setVisibility(View.VISIBLE);
        llHead.setVisibility(View.VISIBLE);
        // A response without topic lists returns here and leaves the current list and header
        // unchanged.
        if (data == null || null == data.getData() || null == data.getData().getTopic_lists()) {
            return;
        }
        // On the first page the list is cleared before the helper is told about the new items.
        if (pageIndex == mPullRefreshHelper.getInitPageNum()) {
            list.clear();
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, data.getData().getTopic_lists().getLists(), rf_layout);
        } else {
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, data.getData().getTopic_lists().getLists(), rf_layout);
        }
        // Items go into the same list the adapter holds, and the adapter is notified after the
        // add.
        list.addAll(data.getData().getTopic_lists().getLists());
        mBBSAdapter.notifyDataSetChanged();
        // Header, tabs, filters and pinned links are updated only from first-page results.
        if (pageIndex == mPullRefreshHelper.getInitPageNum()) {
            if (data.getData().getForum_info() != null) {
                rlFace.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getData().getForum_info().getForum_name());
                // The title bar shows the forum name, unless an activity title set below replaces
                // it.
                mTitleBar.setTitle(data.getData().getForum_info().getForum_name());
                tvDesc.setText(data.getData().getForum_info().getDesc());
                String imgurl = data.getData().getForum_info().getImg_url();
                FrescoLoaderUtils.getInstance().getFrescoBuilder(top_image)
                        .setUrl(imgurl, ImgCropRuleEnum.RULE_690)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder();
            } else {
                rlFace.setVisibility(View.GONE);
            }
            if (data.getData().getActivity() != null) {
                mTitleBar.setTitle(data.getData().getActivity().getAct_title());
                // A hide_btn of "1" hides the compose entry. Any other value, or no activity block
                // at all, shows it.
                if ("1".equals(data.getData().getActivity().getHide_btn())) {
                    rlEdit.setVisibility(View.GONE);
                } else {
                    rlEdit.setVisibility(View.VISIBLE);
                }
            } else {
                rlEdit.setVisibility(View.VISIBLE);
            }
            if (data.getData().getNav() != null) {
                suspend_layout.setVisibility(View.VISIBLE);
                // Tab labels are replaced only when nav has exactly two entries; otherwise the
                // current labels stay.
                if (data.getData().getNav().size() == 2) {
                    if (data.getData().getNav().get(0) != null) {
                        rbhot.setText(data.getData().getNav().get(0).getNav_title());
                    }
                    if (data.getData().getNav().get(1) != null) {
                        rbnew.setText(data.getData().getNav().get(1).getNav_title());
                    }
                }
            } else {
                suspend_layout.setVisibility(View.GONE);
            }
            forum_cates = data.getData().getForum_cates();
            // A null category list leaves the previous filter items in place.
            if (forum_cates != null) {
                mFilterAdapter.replaceAll(forum_cates);
                mFilterAdapter.notifyDataSetChanged();
            }
            forum_top = data.getData().getForum_top();
            // Pinned rows are removed on every first-page result before being rebuilt, so they
            // never stack up.
            llTop.removeAllViews();
            if (forum_top != null) {
                llTop.setVisibility(View.VISIBLE);
                vPlace.setVisibility(View.VISIBLE);
                for (int i = 0; i < forum_top.size(); i++) {
                    View hostView = LayoutInflater.from(this).inflate(R.layout.bbs_section_top_item_layout, null);
                    TextView tvTitle = hostView.findViewById(R.id.tvTitle);
                    tvTitle.setText(forum_top.get(i).getTitle());
                    // Each pinned title opens its own link through MyListener.
                    tvTitle.setOnClickListener(new MyListener(forum_top.get(i).getLink()));
                    llTop.addView(hostView);
                }
            } else {
                llTop.setVisibility(View.GONE);
                vPlace.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void fail(Throwable e) {
        // Failures go to the empty-view helper, whose retry reloads the first page.
        mAbEmptyViewHelper.endRefreshNotList(e, v -> {
            presenter.getList(forumId, activity_id, sortBy, fcate_id, mPullRefreshHelper.getInitPageNum(), false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dimissDialog() {
        dismissRequestDialog();
    }

    /**
     * Opens one pinned link through CiwHelper.
     */
    class MyListener implements View.OnClickListener {
        private String link;

        public MyListener(String link) {
            this.link = link;
        }

        @Override
        public void onClick(View view) {
            CiwHelper.startActivity((BaseActivity) mContext,link);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
