/*
 * Shows a paged list of blessings for one invitation and lets the user hide or restore each one
 * with a long press. initViews injects the invitation id, builds the adapter and a RefreshHelper,
 * and wires pull-to-refresh and load-more to getWishesList; initData loads the first page.
 * getWishesList takes its request map from the view callback, which here is the fragment itself,
 * adds paging, and hands the page to onDataSuccessWishes. A long press stores the wish id and
 * target status in fields and asks for confirmation. hideOrReplyToBlessings then sends those
 * fields, and onDataSuccess8 flips the local item's status by position.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.model.entity.MvBlessingItemVo;
import com.solletia.mv.view.IInvitationView;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.IRefresh;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvWishFragment extends JHBaseDialogFragment implements IInvitationView.Wishes, IInvitationView.HideOrReplyToBlessings {

    @BindView(R2.id.rv_mv)
    RecyclerView mRvMv;
    @BindView(R2.id.refreshLayout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.state_layout)
    StateLayout mStateLayout;

    private RefreshHelper<MvBlessingItemVo, ViewHolderHelper> mRefreshHelper;

    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_inv_wish;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first: getParamsWishes reads mInvitationId, which stays 0 until this injection
        // copies it from the arguments.
        ARouter.getInstance().inject(this);
        ListBasedAdapterWrap adapterWrap = new UniversalBind.Builder<>(mRvMv, new ItemAdapter())
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build().getAdapter();
        // Both callbacks read the mRefreshHelper field when they fire, not when they are created.
        // Assigning the helper a few lines below therefore works, as long as no refresh fires
        // before then.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getWishesList(true, mRefreshHelper, InvWishFragment.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getWishesList(false, mRefreshHelper, InvWishFragment.this);
            }
        });
        // 20 is the page size that getWishesList sends as pageSize.
        mRefreshHelper = new RefreshHelper<>(20, mRefreshLayout, adapterWrap);
    }

    @Override
    public void initData() {
        getWishesList(true, mRefreshHelper, this);
    }

    /**
     * The view's hash code is the tag: it is passed to getParamsWishes and set on the request
     * dialog. A null parameter map aborts the call without a request or a callback.
     */
    public void getWishesList(boolean isRefresh, IRefresh refreshHelper, IInvitationView.Wishes view) {
        int hashCode = view.hashCode();
        HashMap map = view.getParamsWishes(hashCode);
        if (map == null) {
            return;
        }
        if (null != view.getRequestDialog()) {
            view.getRequestDialog().setTag(hashCode);
        }
        // A refresh resets the helper to its first page. A load-more keeps whatever page number
        // the helper currently holds.
        if (isRefresh) {
            refreshHelper.resetPageNum();
        }
        map.put("pageNum", refreshHelper.getCurrentPageNum());
        map.put("pageSize", refreshHelper.getPageSize());
        Observable<Response<JHHttpResult<PageVo<MvBlessingItemVo>>>> observable = ApiManager.getInstance().getApi().getWishesList(map);
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<PageVo<MvBlessingItemVo>>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<PageVo<MvBlessingItemVo>> result) {
                // Ends the refresh or load-more indicator as a success before the page is handed
                // to the view.
                refreshHelper.finishRefreshOrLoadMore(true);
                view.onDataSuccessWishes(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first. Then the indicator ends as a failure and the error
                // is reported with type 103. This fragment's onDataError does nothing with it.
                super.onError(e);
                refreshHelper.finishRefreshOrLoadMore(false);
                view.onDataError(103, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParamsWishes(int tag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("invitationId", mInvitationId);
        return map;
    }

    @Override
    public void onDataSuccessWishes(PageVo<MvBlessingItemVo> vo, int tag) {
        // A null page leaves the list as it is. The empty view is still checked against the
        // current item count, so a failed first load with no items shows the empty state.
        if (vo != null) {
            mRefreshHelper.handleData(vo.isHasNextPage(), vo.getList());
        }
        mStateLayout.checkEmptyView(mRefreshHelper.size());
    }

    /**
     * 屏蔽、恢复贺词
     *
     * @param async    是否异步
     * @param view     view
     * @param position 位置
     */
    public void hideOrReplyToBlessings(boolean async, IInvitationView.HideOrReplyToBlessings view, int position) {
        // The parameters come from getParams8, which reads mWishId and mStatus. Those are only set
        // by showConfirmDialog, so this is meant to run after it. The list position is stored as
        // the request dialog's tag.
        HashMap map = view.getParams8(view.hashCode());
        if (map == null) {
            return;
        }
        if (null != view.getRequestDialog()) {
            view.getRequestDialog().setTag(position);
        }
        Observable<Response<JHHttpResult<Integer>>> observable = ApiManager.getInstance().getApi().hideOrReplyToBlessings(map);
        if (async) {
            // With async set, the network call subscribes on the io scheduler. The outer
            // subscribeOn makes the view's doOnSubscribe action run on the main thread.
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<Integer>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Integer> result) {
                view.onDataSuccess8(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures are reported with type 101. The list item is left unchanged.
                view.onDataError(101, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams8(int tag) {
        // Sends the target status and a one-element array holding the chosen wish id. For example,
        // mWishId 42 and mStatus 0 give status=0 and wishList=[42].
        HashMap<String, Object> param = new HashMap<>(3);
        List<Integer> list = new ArrayList<>();
        list.add(mWishId);
        param.put("status", mStatus);
        param.put("wishList", list.toArray());
        return param;
    }

    @Override
    public void onDataSuccess8(Integer o, int position) {
        // Only a positive server result changes the list. Null or zero leaves it as it was.
        if (o != null && o > 0) {
            if (mRefreshHelper.getAdapter() == null) {
                return;
            }
            // position is the tag that came back through the subscriber, which is the index set on
            // the request dialog.
            MvBlessingItemVo itemVo = (MvBlessingItemVo) mRefreshHelper.getAdapter().get(position);
            if (itemVo == null) {
                return;
            }
            // Toggles locally instead of reloading: 0 becomes 1, and any other value becomes 0.
            // notifyDataSetChanged then rebinds the rows, so the foreground overlay updates.
            itemVo.setInvitationWishStatus(itemVo.getInvitationWishStatus() == 0 ? 1 : 0);
            mRefreshHelper.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDataError(int type, Throwable e, int tag) {

    }

    /**
     * Binds each MvBlessingItemVo to the single blessing row layout. A long press on a row opens
     * the hide/restore confirmation.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<MvBlessingItemVo, ViewHolderHelper> {

        private ItemAdapter() {
            addItemLayout(R.layout.mv_item_blessing_list);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holderHelper, MvBlessingItemVo vo, int position) {
            if (vo == null) {
                return;
            }
            TextView tvName = (TextView) holderHelper.getView(R.id.tv_name);
            TextView tvGreetings = (TextView) holderHelper.getView(R.id.tv_greetings);
            TextView tvTime = (TextView) holderHelper.getView(R.id.tv_time);
            // The fl_foregreound id is used exactly as declared in the layout.
            FrameLayout flForeground = (FrameLayout) holderHelper.getView(R.id.fl_foregreound);
            tvName.setText(vo.getInvitationWishAuthor());
            tvGreetings.setText(vo.getInvitationWishContent());
            tvTime.setText(AbDateTimeUtils.getStringByFormat(vo.getSendTime(), "yyyy-MM-dd"));
            // Status 0 is the hidden state, since the dialog offers 恢复 (restore) for it. Such rows
            // get the service_cl_CCFFFFFF foreground; all other statuses get service_cl_00000000.
            if (vo.getInvitationWishStatus() == 0) {
                flForeground.setForeground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.service_cl_CCFFFFFF)));
            } else {
                flForeground.setForeground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.service_cl_00000000)));
            }
            // The status is read from vo when the press happens, so it reflects any earlier
            // toggle. Position is the one captured at bind time.
            holderHelper.itemView.setOnLongClickListener(v -> {
                showConfirmDialog(vo.getInvitationWishId(),vo.getInvitationWishStatus(), position);
                return true;
            });
        }
    }

    /**
     * Pending request state: written by showConfirmDialog and read by getParams8. A second long
     * press before confirming overwrites both values.
     */
    private int mWishId;
    private int mStatus;

    /**
     * Stores the wish id and the opposite of its current status, then asks for confirmation. For
     * example, status 1 gives mStatus 0 and the verb 屏蔽 (hide); status 0 gives mStatus 1 and 恢复
     * (restore).
     */
    private void showConfirmDialog(int wishId, int status, int position) {
        mWishId = wishId;
        mStatus = status == 0 ? 1 : 0;
        String text = "确定要<font color='#ff3b50'>%s</font>此祝福吗？";
        text = String.format(text, status == 0 ? "恢复" : "屏蔽");
        new CommonDialog.Builder(mContext)
                .setContent(Html.fromHtml(text))
                .setPositiveButton((dialog, which) -> {
                    // Confirming sends the change asynchronously, with this fragment as the view
                    // and the row position as the tag.
                    hideOrReplyToBlessings(true, InvWishFragment.this, position);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).setNegativeButton((dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).show();
    }
}
