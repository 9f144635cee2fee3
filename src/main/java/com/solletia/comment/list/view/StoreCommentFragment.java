/*
 * Shows a paged list of store comments with a header (average score stars and label filter chips),
 * a no-data footer and two optional action buttons. It is the view side of
 * CommentStorePresenterImpl. initViews reads the arguments and builds the adapter, header and
 * footer. initData, onRefresh and onLoadMore then ask the presenter for a page: the store-master
 * request when mStoreMasterId is set, otherwise the label-filtered store request. The presenter
 * answers through loadListData, error, toPraise, showCommentBtn and showRemandbtn. mLabel is the
 * shared filter; a chip tap changes it and reloads. onRefresh, onLoadMore and the praise listener
 * use mStorePresenter directly, so they rely on initData having created it.
 */
package com.solletia.comment.list.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.detail.model.entity.CommentContentsVo;
import com.solletia.comment.detail.model.entity.CommentDetailData;
import com.solletia.comment.list.adapter.StoreCommentListAdapter;
import com.solletia.comment.list.model.entity.CommentBtnVo;
import com.solletia.comment.list.model.entity.CommentStoreDataList;
import com.solletia.comment.list.model.entity.EventBusVo;
import com.solletia.comment.list.model.entity.LabelVo;
import com.solletia.comment.list.model.entity.ShareContent;
import com.solletia.comment.list.presenter.impl.CommentStorePresenterImpl;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreCommentFragment extends JHBaseFragment implements CommentStoreView, IPullRefreshLister, ScrollableHelper.ScrollableContainer {
    /**
     * Argument Bundle keys, written by newInstance and read back in initViews.
     */
    public static final String STORE_ID = "store_id";
    public static final String LABEL = "label";
    public static final String PRODUCT_ID = "product_id";
    public static final String INDUSTRYID = "industry_id";
    public static final String IS_REFRESH = "is_refresh";
    public static final String IS_SHOW_DP_BTN = "is_show_dp_btn";
    public static final String SOURCE_FROM = "source_from";
    @BindView(R2.id.ll_comment_list)
    LinearLayout mLlCommentList;
    @BindView(R2.id.rv_comment_list)
    RecyclerView mRvCommentList;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.tv_suspension_btn)
    LinearLayout mSuspensionBtn;
    @BindView(R2.id.bottom_btn)
    LinearLayout mCommentBtn;
    @BindView(R2.id.tv_comment_btn_text)
    TextView mCommentBtnText;
    @BindView(R2.id.tv_remand_btn_text)
    TextView mRemandBtnText;
    private AbEmptyViewHelper mEmptyViewHelper;
    private CommentStorePresenterImpl mStorePresenter;
    private StoreCommentListAdapter mStoreCommentListAdapter;
    private String mStoreId;
    private PullRefreshHelper mPullRefreshHelper;
    private View mHeadView;
    private LinearLayout mLlStarLayout;
    private StarBar mStarBar;
    private TextView mTvGrade;
    private LinearLayout mLlFilter;
    private View mFootNoData;
    private String mLabel;
    private String mProducId;
    /**
     * Copy of the labels from the latest first-page response, used to find the chip name and index
     * that match mLabel.
     */
    private List<LabelVo> mLabelVoList = new ArrayList<>();
    private String mIndustryId;
    private ITrackerPage mITrackerPage;
    /**
     * Gates both button requests in initData, and both show callbacks also check it.
     */
    private boolean mIsShowDpBtn;
    // 用来获取分享数据回调
    private OnShareDataCallback mShareDataCallback;

    /**
     * Filled by the ARouter injection from the "store_master_id" argument. newInstance does not
     * put that key, so it stays null unless the caller's Bundle carries it. A non-null value
     * switches every page request to the store-master list and changes the no-data text.
     */
    @Autowired(name = "store_master_id")
    String mStoreMasterId;
    /**
     * Starts as an empty string so the "store_detail" comparisons work even when no arguments were
     * passed.
     */
    private String mSourceFrom = "";



    /**
     * Same as the full factory with isShowDpBtn set to false, so neither button is requested.
     */
    public static StoreCommentFragment newInstance(String storeId, String label, String productId, boolean isRefresh, String industryId, String sourceFrom) {
        return newInstance(storeId, label, productId, isRefresh, false, industryId, sourceFrom);
    }

    /**
     * 通过店铺id获取相关评论
     */
    public static StoreCommentFragment newInstance(String storeId, String label, String productId, boolean isRefresh, boolean isShowDpBtn, String industryId, String sourceFrom) {
        // Every value put here is read back in initViews; getString with a default there turns a
        // missing or null label into "all".
        Bundle bundle = new Bundle();
        bundle.putString(STORE_ID, storeId);
        bundle.putString(LABEL, label);
        bundle.putString(PRODUCT_ID, productId);
        bundle.putString(INDUSTRYID, industryId);
        bundle.putBoolean(IS_REFRESH, isRefresh);
        bundle.putBoolean(IS_SHOW_DP_BTN, isShowDpBtn);
        bundle.putString(SOURCE_FROM, sourceFrom);
        StoreCommentFragment storeCommentFragment = new StoreCommentFragment();
        storeCommentFragment.setArguments(bundle);
        return storeCommentFragment;
    }


    @Override
    public int layoutId() {
        return R.layout.comment_activity_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection runs first so mStoreMasterId is set before the footer text and the adapter use
        // it below.
        ARouter.getInstance().inject(this);
        Object activity = getActivity();
        // The tracker page is taken only when the host activity implements ITrackerPage; otherwise
        // it stays null and the adapter receives null.
        if (activity instanceof ITrackerPage) {
            mITrackerPage = (ITrackerPage) activity;
        }

        //加载头布局
        View headView = LayoutInflater.from(mContext).inflate(R.layout.comment_head_star_filter, null);
        // Kept so loadListData can subtract the header's height when sizing the no-data footer.
        this.mHeadView = headView;
        mLlStarLayout = headView.findViewById(R.id.ll_star_layout);
        mTvGrade = headView.findViewById(R.id.tv_grade);
        mStarBar = headView.findViewById(R.id.star_bar);
        // Display-only star bar that accepts fractional marks such as 4.5 and ignores touches.
        mStarBar.setIntegerMark(false);
        mStarBar.setTouchable(false);
        mLlFilter = headView.findViewById(R.id.ll_filter);
        //加载底布局
        mFootNoData = LayoutInflater.from(mContext).inflate(R.layout.comment_no_data, null);
        TextView mTvNoDataDesc = ((TextView) mFootNoData.findViewById(R.id.tv_no_data_desc));
        // The footer text depends on whether the fragment is in store-master mode.
        if (mStoreMasterId != null) {
            mTvNoDataDesc.setText("还没有新娘点评");
        } else {
            mTvNoDataDesc.setText("暂无点评");
        }
        // The cast requires the fragment's context to be an Activity.
        mEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, (Activity) mContext);
        // The network-error retry reloads from the first page through initData.
        mEmptyViewHelper.setNetWorkErrorView(v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mStoreCommentListAdapter = new StoreCommentListAdapter(mContext);
        mStoreCommentListAdapter.setStoreMasterId(mStoreMasterId);
        mStoreCommentListAdapter.setITrackerPage(mITrackerPage);
        // Passing this as the listener makes pull-to-refresh and load-more call back into
        // onRefresh and onLoadMore here.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mRfLayout.setHoldFootView(true);
        ((SimpleItemAnimator) mRvCommentList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Header and footer become rows of the list. The footer starts hidden and is shown only
        // for an empty first page.
        new RecyclerBuild(mRvCommentList).bindAdapter(mStoreCommentListAdapter, true).addHeadView(headView).addFootView(
                mFootNoData).setLinerLayout(true);
        mFootNoData.setVisibility(View.GONE);
        addListener();
        // Arguments are read after the adapter exists so its setters can receive them. Without
        // arguments, mLabel stays null and refresh keeps the helper's own setting.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSourceFrom = bundle.getString(SOURCE_FROM, "");
            mStoreCommentListAdapter.setSourceFrom(mSourceFrom);

            mStoreId = bundle.getString(STORE_ID, null);
            mStoreCommentListAdapter.setStoreId(mStoreId);
            // A missing or null label falls back to "all".
            mLabel = bundle.getString(LABEL, "all");
            mProducId = bundle.getString(PRODUCT_ID);
            mIndustryId = bundle.getString(INDUSTRYID);
            // Pull-to-refresh is off unless the caller passed isRefresh true.
            mPullRefreshHelper.setRefreshEnable(bundle.getBoolean(IS_REFRESH, false));
            mIsShowDpBtn = bundle.getBoolean(IS_SHOW_DP_BTN);
        }
        // Sits outside the null check, so the adapter gets a null industry id when there are no
        // arguments.
        mStoreCommentListAdapter.setIndustryId(mIndustryId);
        // Gives the floating button a rounded white background with a grey 2-unit stroke.
        mSuspensionBtn.setBackground(new AbDrawableUtil(getContext()).setShape(GradientDrawable.RECTANGLE).setCornerRadii(20)
                .setBackgroundColor(R.color.white).setStroke(2, R.color.service_cl_cccccc).build());
    }

    private void addListener() {
        // Sends the opposite of the current state: state "1" sends "-1", state "0" sends "1", and
        // any other state sends nothing. The presenter reports back through toPraise with the same
        // position.
        mStoreCommentListAdapter.setOnPraiseListener((commentId, praise_state, position) -> {
            if ("1".equals(praise_state)) {
                mStorePresenter.toPraise(commentId, "-1", position);
            } else if ("0".equals(praise_state)) {
                mStorePresenter.toPraise(commentId, "1", position);
            }
        });
        mRvCommentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list scrolls, the floating button slides right by its own width plus
                // 15dp, which moves it off screen. When scrolling stops, it slides back to 0 over
                // 300 ms.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mSuspensionBtn.animate().translationX(0).setDuration(300).start();
                } else {
                    mSuspensionBtn.animate().translationX(mSuspensionBtn.getWidth() + AbDisplayUtil.dip2px(15)).setDuration(300).start();
                }
            }
        });
    }

    /**
     * Builds the request map for the label-filtered store list. A true flag uses the first page
     * number and a false flag uses the next page number. For example, label "all" on a refresh
     * gives val=all, store_id, pageNum=first page and pageSize. product_id is added only when it
     * is non-empty.
     */
    private HashMap<String, Object> getParam(boolean b) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("val", mLabel);
        map.put("store_id", mStoreId);
        if (b) {
            map.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            map.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        map.put("pageSize", mPullRefreshHelper.getPageSize());
        if (!TextUtils.isEmpty(mProducId)) {
            map.put("product_id", mProducId);
        }
        return map;
    }

    @Override
    public void initData() {
        // The presenter is created once and reused on later reloads; the cast requires a
        // BaseActivity host.
        if (null == mStorePresenter) {
            mStorePresenter = new CommentStorePresenterImpl((BaseActivity) mContext, this);
        }
        // Store-master mode ignores mLabel and the product id and sends only the page number and
        // master id.
        if (mStoreMasterId != null) {
            mStorePresenter.getStoreMasterDPList(mPullRefreshHelper.getInitPageNum(),mStoreMasterId);
        } else {
            mStorePresenter.loadStoreListCommentPresenter(mPullRefreshHelper.getInitPageNum(), getParam(true), true);
        }
        // The buttons are requested again on every initData call, including chip taps and error
        // retries.
        if (mIsShowDpBtn) {
            mStorePresenter.getCommentBtnInfo();
            mStorePresenter.getDpListRemandBtn(mStoreId);
        }
    }

    @Override
    public void onLoadMore() {
        if (mStoreMasterId != null) {
            mStorePresenter.getStoreMasterDPList(mPullRefreshHelper.getLoadMorePageNum(),mStoreMasterId);
        } else {
            mStorePresenter.loadStoreListCommentPresenter(mPullRefreshHelper.getLoadMorePageNum(), getParam(false), false);
        }
    }

    @Override
    public void onRefresh() {
        // The return keeps a store-master refresh from also firing the label-filtered request.
        if (mStoreMasterId != null) {
            mStorePresenter.getStoreMasterDPList(mPullRefreshHelper.getInitPageNum(),mStoreMasterId);
            return;
        }
        mStorePresenter.loadStoreListCommentPresenter(mPullRefreshHelper.getInitPageNum(), getParam(true), false);
    }

    @Override
    public void loadListData(CommentStoreDataList commentDataList, int pageNum) {
        // The container is made visible on every response, including an empty one.
        mLlCommentList.setVisibility(View.VISIBLE);
        List<CommentDetailData> lists = commentDataList.getLists();
        // Every content item of each non-null comment is marked folded before display. This loop
        // requires a non-null list and non-null contents.
        for (int i = 0; i < lists.size(); i++) {
            CommentDetailData data = lists.get(i);
            if (data != null) {
                List<CommentContentsVo> contents = data.getContents();
                for (int j = 0; j < contents.size(); j++) {
                    contents.get(j).setFold(true);
                }
            }
        }
        // A first-page response replaces everything: score header, chips, adapter data and footer.
        // Any other page number only appends.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            initAverage(commentDataList);
            // 初始化标签
            List<LabelVo> labelVos = commentDataList.getLabels();
            // The list is cleared even when the new labels are empty, so stale labels cannot match
            // mLabel.
            mLabelVoList.clear();
            if (AbPreconditions.checkNotEmptyList(labelVos)) {
                mLabelVoList.addAll(labelVos);
                mLlFilter.setVisibility(View.VISIBLE);
                initFilter(labelVos);
            } else {
                mLlFilter.setVisibility(View.GONE);
            }

            // Tells the adapter the name and index of the chip whose val equals mLabel. With
            // labels [all, good, bad] and mLabel "good", it sets that label's name and index "1".
            // If several match, the last one wins.
            if (!AbStringUtils.isNullOrEmpty(mLabel)) {
                for (int i = 0; i < mLabelVoList.size(); i++) {
                    if (mLabel.equals(mLabelVoList.get(i).getVal())) {
                        mStoreCommentListAdapter.setCateName(mLabelVoList.get(i).getName());
                        mStoreCommentListAdapter.setCateIndex(String.valueOf(i));
                    }
                }
            }

            mStoreCommentListAdapter.replaceAll(lists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(true, lists, mRfLayout, false, 4);

            if (AbPreconditions.checkNotEmptyList(lists)) {
                mFootNoData.setVisibility(View.GONE);
            } else {
                // The footer is a child of the list, so it keeps the list's own params (set when
                // the list first showed it) and only its height changes.
                ViewGroup.LayoutParams layoutParams = mFootNoData.getLayoutParams() != null ? mFootNoData.getLayoutParams()
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Footer height is screen height minus 44dp minus the header height, so the footer
                // fills the rest of the screen. If the header has not been laid out yet, its
                // height reads 0.
                layoutParams.height = AbDisplayUtil.getScreenHeight() - AbDisplayUtil.dip2px(44) - mHeadView.getHeight();
                mFootNoData.setLayoutParams(layoutParams);
                mFootNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages always hide the no-data footer before appending.
            mFootNoData.setVisibility(View.GONE);
            mStoreCommentListAdapter.addAll(lists);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, lists, mRfLayout);
        }

        // The share content is handed over after every page, not only the first.
        if (mShareDataCallback != null) {
            mShareDataCallback.onShareDataOk(commentDataList.getShare_content());
        }
    }

    private void initAverage(CommentStoreDataList commentDataList) {
        // An empty average hides the star row; otherwise the same text is shown as the grade and
        // parsed into the star mark.
        if (!TextUtils.isEmpty(commentDataList.getAverage())) {
            mLlStarLayout.setVisibility(View.VISIBLE);
            mTvGrade.setText(commentDataList.getAverage());
            float score = ParseUtil.parseFloat(commentDataList.getAverage());
            mStarBar.setStarMark(score);
        } else {
            mLlStarLayout.setVisibility(View.GONE);
        }
    }

    private void initFilter(List<LabelVo> labelVos) {
        // Old chips are removed so repeated first-page responses do not stack duplicates.
        mLlFilter.removeAllViews();
        for (int i = 0; i < labelVos.size(); i++) {
            TextView textView = (TextView) View.inflate(mContext, R.layout.comment_tag_flow_layout, null);
            LabelVo labelVo = labelVos.get(i);
            String val = labelVo.getVal();
            // A chip is selected when its val equals the current filter. Its text is name plus
            // count, e.g. "All(12)".
            textView.setSelected(mLabel.equals(val));
            textView.setText(labelVo.getName() + "(" + labelVo.getNum() + ")");

            BusinessMapBuilder builder = new BusinessMapBuilder();
            // Exposure and tap tracking for chips happen only when the source is "store_detail".
            if (!AbStringUtils.isNullOrEmpty(mSourceFrom) && "store_detail".equals(mSourceFrom)) {
                builder.setBlockName("点评").setContentTypeName("点评").setItemName(labelVo.getName()).setItemIndex(String.valueOf(i))
                        .setStoreId(mStoreId).setIndustryId(mIndustryId).setLink("");
                builder.trackExposure(mITrackerPage, textView, "shop_page_element_show");
            }

            textView.setOnClickListener(v -> {
                // Tapping the already-selected chip does not reload. Another chip sets mLabel and
                // reloads from the first page, and the new response re-marks the selected chip.
                if (!mLabel.equals(val)) {
                    mLabel = val;
                    initData();
                }
                if (!AbStringUtils.isNullOrEmpty(mSourceFrom) && "store_detail".equals(mSourceFrom)) {
                    builder.trackTap(v, "shop_page_element_click");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Each chip after the first gets a 10dp left margin; the first keeps its inflated
            // params.
            if (i > 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
                textView.setLayoutParams(params);
            }
            mLlFilter.addView(textView);
        }

    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void error(Throwable throwable) {
        // The container is shown so the empty-view helper can display the error state, with a
        // retry that reloads the first page.
        mLlCommentList.setVisibility(View.VISIBLE);
        mEmptyViewHelper.endRefreshNotList(throwable, v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void toPraise(boolean isSuccess, int pos) {
        // Updates the praised item in place. Success marks it favoured and raises the parsed count
        // by one, e.g. "5" becomes "6". Otherwise it is marked not favoured and the count drops by
        // one.
        CommentDetailData item = (CommentDetailData) mStoreCommentListAdapter.getDatas().get(pos);
        if (isSuccess) {
            AbToast.show("点赞成功");
            item.set_favour("1");
            item.setFavour_times("" + (ParseUtil.parseInt(item.getFavour_times()) + 1));
        } else {
            AbToast.show("取消成功");
            item.set_favour("0");
            item.setFavour_times("" + (ParseUtil.parseInt(item.getFavour_times()) - 1));
        }
        mStoreCommentListAdapter.getDatas().set(pos, item);
        // Notifying with a payload, and with change animations turned off in initViews, refreshes
        // the row without a full rebind animation.
        mStoreCommentListAdapter.notifyItemChanged(pos, 1);
    }

    @Override
    public void showCommentBtn(HttpResult<CommentBtnVo> data) {
        // A null response, missing data or a false mIsShowDpBtn leaves the bottom button as it
        // was. A false show flag hides it.
        if (null != data && data.getData() != null && mIsShowDpBtn) {
            if (data.getData().isShow()) {
                mCommentBtnText.setText(data.getData().getName());
                mCommentBtn.setVisibility(View.VISIBLE);
                // The listener reads the link from the response captured at this call, so a later
                // response replaces it only when it is shown again.
                mCommentBtn.setOnClickListener(v -> {
                    CiwHelper.startActivity(data.getData().getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                mCommentBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRemandbtn(HttpResult<CommentBtnVo> data) {
        if (null != data && data.getData() != null && mIsShowDpBtn) {
            if (data.getData().isShow()) {
                mSuspensionBtn.setVisibility(View.VISIBLE);
                mRemandBtnText.setText(data.getData().getName());
                mSuspensionBtn.setOnClickListener(v -> {
                    String link;
                    // Template type "2" opens app_link; type "1" and any other type open link.
                    if ("1".equals(data.getData().getTpl_type())) {
                        link = data.getData().getLink();
                    } else if ("2".equals(data.getData().getTpl_type())) {
                        link = data.getData().getApp_link();
                    } else {
                        link = data.getData().getLink();
                    }
                    // The tracking event records the button text, the chosen link and the store id
                    // before navigating.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("itemName", mRemandBtnText.getText().toString());
                    map.put("link", link);
                    map.put("storeId", mStoreId);
                    map.put("blockName", "悬浮客资");
                    AnalysisUtils.getInstance().setBuryingPoint(mSuspensionBtn, "consult", map);
                    CiwHelper.startActivity(link);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                mSuspensionBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void EventBus(BaseResponse baseResponse) {
        // Syncs a praise change made elsewhere. The event's position indexes the adapter's data
        // directly, and the event's count replaces the stored count instead of adjusting it.
        EventBusVo vo = (EventBusVo) baseResponse.getData();
        int position = vo.getPosition();
        CommentDetailData commodityList = (CommentDetailData) mStoreCommentListAdapter.getDatas().get(position);
        commodityList.setFavour_times("" + vo.getCount());
        if (vo.isPraise()) {
            commodityList.set_favour("1");
        } else {
            commodityList.set_favour("0");
        }
        mStoreCommentListAdapter.getDatas().set(position, commodityList);
        mStoreCommentListAdapter.notifyItemChanged(position, 1);
    }

    @Override
    public View getScrollableView() {
        return mRvCommentList;
    }

    /**
     * 设置获取数据的回调
     */
    public void setOnShareDataCallback(OnShareDataCallback mShareDataCallback) {
        // Only one callback is kept; setting another replaces it, and null turns the share
        // hand-off off.
        this.mShareDataCallback = mShareDataCallback;
    }

    /**
     * Receives the share content that loadListData passes on after each page.
     */
    interface OnShareDataCallback {
        void onShareDataOk(ShareContent share_content);
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

}
