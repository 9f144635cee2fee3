/*
 * Shows one of three lists for an invitation (guests, gifts or blessings), picked by the page type
 * stored in the fragment arguments by getInstance. initViews reads those arguments, then sets up
 * the empty view and the list, and issues the first request for the chosen type. The presenter
 * answers through bindDataToList, setDataCommonCall and hideOrReplyToBlessing. Paging goes through
 * PullRefreshHelper: the first page replaces the adapter contents and onLoadMore appends later
 * pages. On the blessing page, a long press opens a confirm dialog that toggles the blessing's
 * shown or hidden state.
 */
package com.solletia.mv.my.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.contract.GuestsListContract;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;
import com.solletia.mv.my.presenter.GuestsListPresenter;
import com.solletia.mv.my.view.adapter.BlessingListAdapter;
import com.solletia.mv.my.view.adapter.GiftListAdapter;
import com.solletia.mv.my.view.adapter.GuestListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 嘉宾列表
 */
public class GuestFragment extends JHBaseFragment implements GuestsListContract.View, BlessingListAdapter.OnClickItemListener, IPullRefreshLister {
    @BindView(R2.id.rv_guest_list)
    RecyclerView rvGuestList;
    @BindView(R2.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R2.id.rf_layout)
    JHPullLayout rfLayout;

    public static final String PAGE_TYPE = "page_type";
    public static final String DATA_TYPE = "data_type";
    public static final String INVITATION_ID = "invitation_id";

    /**
     * Values for the data type argument, which is passed to GuestListAdapter and to getUserGuests
     * on the guest page.
     */
    public static final int DATA_TYPE_UNCERTAIN = 0;
    public static final int DATA_TYPE_FEAST = 1;
    public static final int DATA_TYPE_BUSY = 2;

    private String mInvitationId;
    private CommonRecyclerViewAdapter mAdapter;
    private AbEmptyViewHelper mEmptyViewHelper;
    private int mPageType;
    private int mDataType;

    private GuestsListContract.Presenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;

    /**
     * Builds the fragment with page type, data type and invitation id in its arguments, and
     * initViews reads them back.
     */
    public static GuestFragment getInstance(String invitationId, int pageType, int dataType) {
        GuestFragment guestFragment = new GuestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putInt(DATA_TYPE, dataType);
        bundle.putString(INVITATION_ID, invitationId);
        guestFragment.setArguments(bundle);
        return guestFragment;
    }

    /**
     * Leaves out the data type, so initViews reads it back as 0 (DATA_TYPE_UNCERTAIN) because
     * Bundle.getInt defaults to 0.
     */
    public static GuestFragment getInstance(String invitationId, int pageType) {
        GuestFragment guestFragment = new GuestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putString(INVITATION_ID, invitationId);
        guestFragment.setArguments(bundle);
        return guestFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_guest;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With no arguments, every field keeps its default, so the page type is 0 (guest list) and
        // the invitation id is null.
        if (getArguments() != null) {
            mPageType = getArguments().getInt(PAGE_TYPE);
            mDataType = getArguments().getInt(DATA_TYPE);
            mInvitationId = getArguments().getString(INVITATION_ID);
        }

        // The empty view helper is built before initList sends the first request, so
        // setDataCommonCall has a helper to use when the reply comes back.
        initEmptyView();
        initList();
        initListener();
    }

    @Override
    public void initData() {

    }

    private void initListener() {

    }

    private void initList() {
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rfLayout);
        // The refresh gesture is turned off, so paging comes only from load-more and onRefresh is
        // left empty.
        mPullRefreshHelper.setRefreshEnable(false);

        mPresenter = new GuestsListPresenter((BaseActivity) getActivity(), this);
        // The page type picks both the adapter and the first request, using the helper's initial
        // page number so that bindDataToList treats the reply as a fresh list. onLoadMore and the
        // retry handlers in initEmptyView branch the same way and must be kept in step with this
        // one.
        if (mPageType == 1) {
            mAdapter = new GiftListAdapter(mContext);
            mPresenter.getUserGifts(mInvitationId, mPullRefreshHelper.getInitPageNum());
        } else if (mPageType == 2) {
            mAdapter = new BlessingListAdapter(mContext);
            ((BlessingListAdapter) mAdapter).setmOnLongClickItemListener(this);
            mPresenter.getUserWishes(mInvitationId, mPullRefreshHelper.getInitPageNum());
        } else if (mPageType == 0) {
            mAdapter = new GuestListAdapter(mContext, mDataType);
            mPresenter.getUserGuests(mInvitationId, mDataType, mPullRefreshHelper.getInitPageNum());
        }
        new RecyclerBuild(rvGuestList)
                .setLinerLayout(true)
                .bindAdapter(mAdapter, true)
                .setItemSpace(AbDisplayUtil.dip2px(13), AbDisplayUtil.dip2px(13), AbDisplayUtil.dip2px(13), true);
    }

    private void initEmptyView() {
        mEmptyViewHelper = new AbEmptyViewHelper(rfLayout, getActivity());
        if (mPageType == 0) {
            mEmptyViewHelper.setEmptyViewData(getString(R.string.mv_no_news_yet), R.drawable.mv_ic_no_message);
            // The network-error retry asks for the initial page again for this page type; it reads
            // mPresenter and mPullRefreshHelper only when tapped, after initList has set them.
            mEmptyViewHelper.setNetWorkErrorView(v -> {
                mPresenter.getUserGuests(mInvitationId, mDataType, mPullRefreshHelper.getInitPageNum());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (mPageType == 1) {
            mEmptyViewHelper.setEmptyViewData(getString(R.string.mv_no_gifts), R.drawable.mv_ic_no_gift);
            mEmptyViewHelper.setNetWorkErrorView(v -> {
                mPresenter.getUserGifts(mInvitationId, mPullRefreshHelper.getInitPageNum());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (mPageType == 2) {
            mEmptyViewHelper.setEmptyViewData(getString(R.string.mv_no_blessings), R.drawable.mv_ic_no_blessings);
            mEmptyViewHelper.setNetWorkErrorView(v -> {
                mPresenter.getUserWishes(mInvitationId, mPullRefreshHelper.getInitPageNum());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public <T> void bindDataToList(HttpResult<PageVo<T>> data, int pageNum) {
        // A reply for the initial page replaces the list, and any other page is appended. For
        // example, the first request sends getInitPageNum and replaces; onLoadMore sends
        // getLoadMorePageNum and appends. The boolean tells the helper which case it is.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(data.getData().getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, data.getData().getList(), rfLayout);
        } else {
            mAdapter.addAll(data.getData().getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, data.getData().getList(), rfLayout);
        }
    }

    @Override
    public void hideOrReplyToBlessing(HttpResult<Integer> data, int position) {
        // A result greater than 0 means the change went through. The item's status is then flipped
        // locally (0 becomes 1, and any other value becomes 0), so the list matches without
        // reloading. The casts assume the blessing page, the only place this request is sent from.
        if (data != null && data.getData() > 0) {
            ((MvBlessingItemVo) ((BlessingListAdapter) mAdapter).getDatas().get(position)).setInvitationWishStatus(((MvBlessingItemVo) ((BlessingListAdapter) mAdapter).getDatas().get(position)).getInvitationWishStatus() == 0 ? 1 : 0);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDataCommonCall(Throwable e) {
        // Gives the helper the list now shown and the error so it can end the refresh; the empty
        // and network-error views it may show are the ones set in initEmptyView.
        mEmptyViewHelper.endRefresh(mAdapter.getDatas(), e, null);
    }

    @Override
    public void onLongClickBlessingItem(int position, int status, int wishId) {
        showConfirmDialog(position, status, wishId);
    }

    private void showConfirmDialog(int position, int status, int wishId) {
        String str;
        // Status 0 means the blessing is hidden, so the dialog offers to restore it. Any other
        // status offers to block it, with the action word highlighted through Html.fromHtml.
        if (status == 0) {
            //隐藏状态，需要恢复
            str = "确定要<font color='#ff3b50'>恢复</font>此祝福吗？";
        } else {
            //恢复状态，需要隐藏
            str = "确定要<font color='#ff3b50'>屏蔽</font>此祝福吗？";
        }
        new CommonDialog.Builder(mContext).setContent(Html.fromHtml(str)).setPositiveButton((dialog, which) -> {
            if (mAdapter instanceof BlessingListAdapter) {
                // Sends the opposite status: a hidden blessing (0) is sent 1 and a shown one is
                // sent 0. The position goes with it so hideOrReplyToBlessing can update that row.
                mPresenter.hideOrReplyToBlessings(position, status == 0 ? 1 : 0, wishId);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).setNegativeButton((dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).show();
    }

    @Override
    public void onLoadMore() {
        // Asks the presenter for the next page of the current list type; bindDataToList appends it
        // because the page number is not the initial one.
        if (mPageType == 1) {
            mPresenter.getUserGifts(mInvitationId, mPullRefreshHelper.getLoadMorePageNum());
        } else if (mPageType == 2) {
            mPresenter.getUserWishes(mInvitationId, mPullRefreshHelper.getLoadMorePageNum());
        } else if (mPageType == 0) {
            mPresenter.getUserGuests(mInvitationId, mDataType, mPullRefreshHelper.getLoadMorePageNum());
        }
    }

    @Override
    public void onRefresh() {

    }
}
