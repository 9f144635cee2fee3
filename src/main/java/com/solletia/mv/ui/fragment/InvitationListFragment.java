/*
 * Shows the user's invitations as paged cards under a row of four shortcut headers with badge
 * counts, and sends each tap to editing, preview, sharing or a status check, depending on the
 * card's show status. The fragment is the view for InvitationPresenter. It supplies request bodies
 * through getParams1/2/3/5 and gets results in the matching onDataSuccess callbacks, and mPosition
 * tells those callbacks which card a status or regenerate request was about. An edit mode,
 * switched by commands in onReceive, lets cards be gathered into mSelectIds and deleted after a
 * confirmation dialog. Copied invitations are kept in mCopyIds, flagged on the next load and
 * unflagged by a runnable two seconds later.
 */
package com.solletia.mv.ui.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.ui.dialog.InvitationPreviewDialog;
import com.solletia.mv.view.IAEMakeView;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.InvitationStatusVo;
import com.solletia.mv.vo.InvitationWrapVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.ATimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the presenter-facing view interfaces, so InvitationPresenter can call back into this
 * fragment for list loading, deletion, status lookups and regeneration.
 */
public class InvitationListFragment extends JHBaseFragment implements IInvitationView, IInvitationView.Page, IInvitationView.Delete, IInvitationView.Status, IAEMakeView.PostAgain {

    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.cl_bottom_bar)
    ConstraintLayout mClBottomBar;
    @BindView(R2.id.tv_update_time_measure)
    TextView mTvUpdateTimeMeasure;
    @BindView(R2.id.ll_time_measure)
    LinearLayout mLlTimeMeasure;
    @BindView(R2.id.hs_header)
    HorizontalScrollView mHsHeader;
    @BindView(R2.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R2.id.tv_all_select)
    TextView mTvAllSelect;
    @BindView(R2.id.tv_delete)
    TextView mTvDelete;
    @BindView(R2.id.rv_invitation)
    RecyclerView mRvInvitation;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R2.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;
    /**
     * Created in initViews before the list adapter and refresh listener, and used by every request
     * the fragment makes.
     */
    private InvitationPresenter mPresenter;
    /**
     * Pairs the refresh layout with the invitation adapter. Click handlers and callbacks reach the
     * card list through getAdapter() on this helper.
     */
    private RefreshHelper<InvitationWrapVo.InvitationVo, ViewHolderHelper> mRefreshHelper;
    /**
     * Ids of the selected cards. The same set instance is handed to InvitationAdapter as mIds, so
     * cover taps there and the bulk actions here change one shared set. getParams2 sends it as the
     * delete payload.
     */
    private HashSet<Long> mSelectIds = new HashSet<>();
    /**
     * Filled only by the all-select toggle. updateDeleteBtn adds its size to the selected count to
     * decide whether the all-select control stays highlighted.
     */
    private HashSet<Long> mUnSelectIds = new HashSet<>();

    /**
     * Natural widths of the hidden template views, measured once in initViews. Every bound card
     * applies them to its time fields so those columns line up across cards.
     */
    private int mUpdateTimeMeasureWidth;
    private int mDayMeasureWidth;
    /**
     * True between command 1500 and command 1502 (or the next refresh()). While it is set, bound
     * cards hide their status tag, and cover taps toggle selection instead of navigating.
     */
    private boolean mEdit;

    private int mRvLeftPaddingDp = 0;
    private int mSpanCount = 2;
    private HeaderAdapter mHeaderAdapter;
    /**
     * Set on each tag or cover tap from getMusicVideo() (0 gives 1, anything else gives 0), then
     * passed as KEY_INVITATION_TYPE when the share screen is opened.
     */
    int mInvitationType = -1; //1 MV，0 非MV；-1未被点击赋值
    private int mTotalDy = 0;
    /**
     * Created on first use and then reused, with a new invitation set before each show.
     */
    private InvitationPreviewDialog mInvitationPreviewDialog;
    //是否是点击item
    private boolean mItemClick = true;

    @Override
    public int layoutId() {
        return R.layout.mv_my_invitation_list_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Lets ARouter fill any route-injected fields before the views are configured.
        ARouter.getInstance().inject(this);

        // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the view's natural
        // content width. Doing this once here spares onBindViewHolder from measuring on every
        // bind.
        mTvUpdateTimeMeasure.measure(0, 0);
        mUpdateTimeMeasureWidth = mTvUpdateTimeMeasure.getMeasuredWidth();
        mLlTimeMeasure.measure(0, 0);
        mDayMeasureWidth = mLlTimeMeasure.getMeasuredWidth();

        mClRoot.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mLlHeader.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));

        // Starts the delete button in the same grey, disabled look that updateDeleteBtn uses when
        // nothing is selected.
        mTvDelete.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_cl_e9e9e9));
        mTvDelete.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
        mTvDelete.setEnabled(false);

        mRvInvitation.setPadding(0, dip2px(getContext(), 8), 0, 0);
        // Rounds only the first four radius values, which is the same radius array the adapter
        // uses for the first card's background, so the state layout and the top card match.
        mStateLayout.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{20, 20, 20, 20, 0, 0, 0, 0}, R.color.white));
        mRvInvitation.setItemViewCacheSize(2);

        // Gives the ScrollableLayout the RecyclerView as its current scrollable container, so the
        // outer layout can check the list's scroll position when it decides how to move.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(new ScrollableHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                return mRvInvitation;
            }
        });

        // Placeholder headers with zero counts make the row show before the first response. Their
        // order matters, because HeaderAdapter's click switch maps positions 0 to 3 to these four
        // entries.
        mLlHeader.setVisibility(View.VISIBLE);
        mHeaderAdapter = (HeaderAdapter) new UniversalBind.Builder<>(mLlHeader, new HeaderAdapter())
                .build().getAdapter();
        ArrayList<Header> headers = new ArrayList<>();
        headers.add(new Header("宾客", R.drawable.mv_ic_invitation_list_guests, 0));
        headers.add(new Header("礼物·祝福", R.drawable.mv_ic_invitation_list_gifts, 0));
        headers.add(new Header("模板卡", R.drawable.mv_ic_invitation_list_template_card, 0));
        headers.add(new Header("婚礼MV", R.drawable.mv_ic_invitation_list_mv, 0));
        mHeaderAdapter.addAll(headers);

        // One debounced listener serves both bottom-bar buttons and tells them apart by view id.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Delete first rebuilds mSelectIds from each card's select flag, so the ids sent
                // match what is on screen. It then asks for confirmation.
                if (R.id.tv_delete == view.getId()) {
                    if (mRefreshHelper.getAdapter() == null) {
                        return;
                    }
                    mSelectIds.clear();
                    mUnSelectIds.clear();
                    for (InvitationWrapVo.InvitationVo invitationVo : mRefreshHelper.getAdapter().getList()) {
                        if (invitationVo == null) {
                            continue;
                        }
                        if (invitationVo.getSelect()) {
                            mSelectIds.add(invitationVo.getInvitationId());
                        }
                    }
                    // The destructive action sits on the negative button. Only that button calls
                    // deleteInvitation, which reads mSelectIds through getParams2. The positive
                    // button just dismisses.
                    new CommonDialog.Builder(getContext())
                            .setContent("您确定要删除已勾选的请柬吗？")
                            .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    mPresenter.deleteInvitation(true, InvitationListFragment.this);
                                }
                            })
                            .setPositiveButton("不，我点错了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            }).create().show();

                } else if (R.id.tv_all_select == view.getId()) {
                    if (mRefreshHelper.getAdapter() == null) {
                        return;
                    }
                    mTvAllSelect.setSelected(!mTvAllSelect.isSelected());
                    mSelectIds.clear();
                    mUnSelectIds.clear();
                    // Example: with three cards, one of them generating and unselected, turning
                    // all-select on puts two ids in mSelectIds and one in mUnSelectIds. The sum is
                    // 3, so updateDeleteBtn keeps the all-select control highlighted.
                    for (InvitationWrapVo.InvitationVo invitationVo : mRefreshHelper.getAdapter().getList()) {
                        if (invitationVo == null) {
                            continue;
                        }
                        if (invitationVo.getInvitationShowStatusNew() != 1) {//除了生成中，其余都可以选择
                            invitationVo.setSelect(mTvAllSelect.isSelected());
                        }

                        if (invitationVo.getSelect()) {
                            mSelectIds.add(invitationVo.getInvitationId());
                        } else {
                            mUnSelectIds.add(invitationVo.getInvitationId());
                        }
                    }
                    // Rebinds every card so each one shows its new select flag, then restyles the
                    // delete button from the rebuilt set.
                    mRefreshHelper.getAdapter().notifyDataSetChanged();
                    updateDeleteBtn(mSelectIds);
                }
            }
        };
        mTvAllSelect.setOnClickListener(debouncingOnClickListener);
        mTvDelete.setOnClickListener(debouncingOnClickListener);

        mPresenter = new InvitationPresenter();

        // The adapter gets this fragment as the view to notify on selection changes, and the
        // shared mSelectIds set.
        InvitationAdapter invitationAdapter = (InvitationAdapter) new UniversalBind.Builder<>(mRvInvitation, new InvitationAdapter(this, mSelectIds, mSpanCount))
                .setLinearLayoutManager(RecyclerView.VERTICAL).build().getAdapter();

        // A pull-down runs refresh(), which also leaves edit mode. Load-more calls the same
        // presenter method with false instead of true.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getInvitationList(false, mRefreshHelper, InvitationListFragment.this);
            }
        });

        // The refresh listener reads mRefreshHelper only when it fires, so creating the helper
        // last is fine as long as nothing triggers a refresh inside initViews.
        mRefreshHelper = new RefreshHelper<>(mRefreshLayout, invitationAdapter);

    }

    @Override
    public void initData() {
        // Shows the request dialog, then starts the first list load.
        showRequestDialog();
        refresh();
    }

    /**
     * Clears edit mode so the reloaded cards bind with their status tags visible. The bottom bar
     * and the selection sets are left as they are.
     */
    private void refresh() {
        mEdit = false;
        mPresenter.getInvitationList(true, mRefreshHelper, this);
    }

    @Override
    public HashMap<String, Object> getParams1() {
        // Body of the list request. Both flags are sent as 1.
        HashMap<String, Object> params = new HashMap<>(10);
        params.put("showDraftFlag", 1);
        params.put("showSlave", 1);
        return params;
    }

    @Override
    public void onDataError(int code, Throwable throwable, int tag) {
    }

    @Override
    public void onDataSuccess1(InvitationWrapVo vo) {

        // A null response or page list skips all list work. The empty-view check at the end still
        // runs.
        if (vo != null && vo.getInvitationList() != null) {
            // Clears and re-adds the headers so the badges show the latest counts. The gifts badge
            // is gift count plus wish count, and the MV header keeps 0, so it never gets a badge
            // from this method.
            mHeaderAdapter.clear();
            ArrayList<Header> headers = new ArrayList<>();
            headers.add(new Header("宾客", R.drawable.mv_ic_invitation_list_guests, vo.getGusetCount()));
            headers.add(new Header("礼物·祝福", R.drawable.mv_ic_invitation_list_gifts, vo.getGiftCount() + vo.getWishCount()));
            headers.add(new Header("模板卡", R.drawable.mv_ic_invitation_list_template_card, vo.getTemplateCardCount()));
            headers.add(new Header("婚礼MV", R.drawable.mv_ic_invitation_list_mv, 0));
            mHeaderAdapter.addAll(headers);

            PageVo<InvitationWrapVo.InvitationVo> invitationVoPageVo = vo.getInvitationList();
            boolean needToClearCopy = false;
            if (!isEmpty(invitationVoPageVo.getList())) {
                for (InvitationWrapVo.InvitationVo invitationVo : invitationVoPageVo.getList()) {
                    if (invitationVo == null) {
                        continue;
                    }

                    // mCopyIds gets its ids from command 1501 before the reload it triggers, so
                    // the copied card shows its reminder on this load.
                    if (mCopyIds.contains(invitationVo.getInvitationId())) {
                        invitationVo.setCopy(true);
                        needToClearCopy = true;
                    }
                    // Both strings are computed here against the current time, so binding can use
                    // the cached values. onBindViewHolder falls back to computing them only when
                    // they are null.
                    invitationVo.setUpdateTimeString(getUpdateTimeString(System.currentTimeMillis(), invitationVo.getUpdateAt()));
                    invitationVo.setCreateTimeStringList(getCreateTimeString(System.currentTimeMillis(), invitationVo.getCreateAt()));
                }
            }
            // Passes the page's items and its hasNextPage flag to the helper, which puts them into
            // the adapter.
            mRefreshHelper.handleData(invitationVoPageVo.isHasNextPage(), invitationVoPageVo.getList());
            if (needToClearCopy) {
                // Clears the copy reminders 2000 ms later. onDestroyView removes this callback if
                // the view goes away first.
                mClRoot.postDelayed(mRunnable, 2000);
            }
        }

        // Runs after every response, including null ones, so the empty view tracks the adapter's
        // current contents.
        mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
    }

    @Override
    public HashMap<String, Object> getParams2(int type) {
        // Sends the live mSelectIds set as invitationIds. The delete handler rebuilt it just
        // before showing the confirmation.
        HashMap<String, Object> paramsDelete = new HashMap<>();
        paramsDelete.put("invitationIds", mSelectIds);
        return paramsDelete;
    }

    @Override
    public void onDataSuccess2(Object obj, int type) {
        showToast("删除成功");

        mSelectIds.clear();
        mUnSelectIds.clear();
        if (mRefreshHelper.getAdapter() != null) {
            // Removes through the Iterator, because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException.
            Iterator<InvitationWrapVo.InvitationVo> iterator = mRefreshHelper.getAdapter().getList().iterator();
            while (iterator.hasNext()) {
                InvitationWrapVo.InvitationVo invitationVo = iterator.next();
                if (invitationVo == null) {
                    continue;
                }
                if (invitationVo.getSelect()) {
                    iterator.remove();
                }
            }

            mRefreshHelper.getAdapter().notifyDataSetChanged();
        }

        // Called with the now-empty set, so the delete button turns grey and disabled and
        // all-select is turned off.
        updateDeleteBtn(mSelectIds);
        mClBottomBar.setVisibility(View.INVISIBLE);
        // Turns pull-to-refresh back on, because entering edit mode turned it off.
        mRefreshLayout.setEnabled(true);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public HashMap<String, Object> getParams3(int type) {
        if (mRefreshHelper.getAdapter() == null) {
            return null;
        }
        InvitationWrapVo.InvitationVo item = mRefreshHelper.getAdapter().get(mPosition);
        if (item == null) {
            return null;
        }

        HashMap<String, Object> paramsInvitationId = new HashMap<>();
        paramsInvitationId.put("invitationId", item.getInvitationId());
        return paramsInvitationId;
    }

    @Override
    public void onDataSuccess3(InvitationStatusVo status, int type) {
        if (status == null) {
            return;
        }
        if (status.getInvitationShowStatusNew() == 1) {
            showLongToast("请柬生成中，请稍等");
        } else if (status.getInvitationShowStatusNew() == 2) {
            ARouter.getInstance().build("/mv/invitation/InvitationPreviewActivity").withString("KEY_INVITATION_ID", status.getInvitationId() + "").navigation();

        } else if (status.getInvitationShowStatusNew() == 3) {
            ARouter.getInstance().build("/mv/invitation/InvitationPreviewActivity").withString("KEY_INVITATION_ID", status.getInvitationId() + "").navigation();

        } else {
            // Example: a tag tap on a generating card asks for its status. If the answer is 4, the
            // card's tag is rebound as a share tag and, because mItemClick is false, the share
            // screen opens with mInvitationType.
            if (mRefreshHelper.getAdapter() == null) {
                return;
            }
            InvitationWrapVo.InvitationVo item = mRefreshHelper.getAdapter().get(mPosition);
            if (item != null) {
                // Writes the new status back through set() so the adapter rebinds that card's tag.
                item.setInvitationShowStatusNew(status.getInvitationShowStatusNew());
                mRefreshHelper.getAdapter().set(mPosition, item);
            }
            if (status.getInvitationShowStatusNew() == 5) {
                showVideoMakeFailedDialog(status.getInvitationId(), status.isCanCreateAgain(), status.getFailedErrMsg());
            } else {
                if (mItemClick) {
                    ARouter.getInstance().build("/mv/invitation/InvitationPreviewActivity").withString("KEY_INVITATION_ID", status.getInvitationId() + "").navigation();
                } else {
                    ARouter.getInstance().build("/mv/invitation/InvitationShareActivity").withString("KEY_INVITATION_ID", status.getInvitationId() + "").withInt("KEY_INVITATION_TYPE", mInvitationType).navigation();
                }
            }
        }

    }

    /**
     * 预览dialog
     */
    public void showInvitationPreviewDialog(InvitationWrapVo.InvitationVo invitationVo) {
        if (mInvitationPreviewDialog == null) {
            mInvitationPreviewDialog = new InvitationPreviewDialog(getContext());
        }
        mInvitationPreviewDialog.setInvitationVo(invitationVo);
        mInvitationPreviewDialog.show();
    }

    @Override
    public HashMap<String, Object> getParams5(int type) {
        if (mRefreshHelper.getAdapter() == null) {
            return null;
        }
        InvitationWrapVo.InvitationVo item = mRefreshHelper.getAdapter().get(mPosition);
        if (item == null) {
            return null;
        }

        HashMap<String, Object> paramsInvitationId = new HashMap<>();
        paramsInvitationId.put("invitationId", item.getInvitationId());
        return paramsInvitationId;
    }

    @Override
    public void onDataSuccess5(String data, int type) {
        if (mRefreshHelper.getAdapter() == null) {
            return;
        }
        InvitationWrapVo.InvitationVo item = mRefreshHelper.getAdapter().get(mPosition);
        if (item != null) {
            item.setInvitationShowStatusNew(1);
            mRefreshHelper.getAdapter().set(mPosition, item);
        }
    }

    /**
     * Binds one card per invitation. It keeps the fragment's view interface to report selection
     * changes, and the shared id set to record them.
     */
    private class InvitationAdapter extends ListBasedAdapterWrap<InvitationWrapVo.InvitationVo, ViewHolderHelper> {
        private IInvitationView mIMyInvitationListView;
        private HashSet<Long> mIds;

        /**
         * Cover width is 125/375 of BaseLibConfig.UI_WIDTH. For example, a UI_WIDTH of 1080 gives
         * 360.
         */
        private int itemWidth;

        InvitationAdapter(IInvitationView iMyInvitationListView, HashSet<Long> ids, int spanCount) {
            mIMyInvitationListView = iMyInvitationListView;
            mIds = ids;
            addItemLayout(R.layout.mv_item_invitaion_list);
            itemWidth = (int) (BaseLibConfig.UI_WIDTH * 125 / 375f);
        }

        /**
         * Built once as a field initializer and reused for the first card, which gets rounded top
         * corners that match the state layout behind it.
         */
        final GradientDrawable cornerBg = SkinManagerHelper.getInstance().getCornerBg(InvitationListFragment.this.mContext, new float[]{20, 20, 20, 20, 0, 0, 0, 0}, R.color.white);

        @Override
        protected void onBindViewHolder(ViewHolderHelper viewHolderHelper, InvitationWrapVo.InvitationVo item, int position) {
            if (item == null) {
                return;
            }
            // Only position 0 gets the rounded background. The else branch resets recycled views
            // to plain white.
            if (position == 0) {
                viewHolderHelper.itemView.setBackground(cornerBg);
            } else {
                viewHolderHelper.itemView.setBackgroundColor(getCompatColor(InvitationListFragment.this.mContext, R.color.white));
            }
            SimpleDraweeView sv_cover = viewHolderHelper.getView(R.id.sv_cover);
            TextView tv_tag = viewHolderHelper.getView(R.id.tv_tag);
            ImageView iv_play = viewHolderHelper.getView(R.id.iv_play);
            TextView tv_long_image = viewHolderHelper.getView(R.id.tv_long_image);//长图

            LinearLayout ll_time = viewHolderHelper.getView(R.id.ll_time);
            TextView tv_day = viewHolderHelper.getView(R.id.tv_day);
            TextView tv_month = viewHolderHelper.getView(R.id.tv_month);
            TextView tv_year = viewHolderHelper.getView(R.id.tv_year);
            TextView tv_update_time = viewHolderHelper.getView(R.id.tv_update_time);
            ImageView iv_setting = viewHolderHelper.getView(R.id.iv_setting);
            ImageView iv_guests = viewHolderHelper.getView(R.id.iv_guests);
            ImageView iv_gift = viewHolderHelper.getView(R.id.iv_gift);
            TextView tv_guests_count = viewHolderHelper.getView(R.id.tv_guests_count);
            TextView tv_gift_count = viewHolderHelper.getView(R.id.tv_gift_count);
            TextView tv_copy_remind = viewHolderHelper.getView(R.id.tv_copy_remind);

            ViewGroup ll_share_other = viewHolderHelper.getView(R.id.ll_share_other); //共享的提示和按钮
            TextView tv_share_num = viewHolderHelper.getView(R.id.tv_share_num);//共享提示文案
            TextView tv_share_detail = viewHolderHelper.getView(R.id.tv_share_detail); //查看共享详情按钮


            /**
             * 共享的处理
             */
            if (item.getSlaveFlag() == 0) {
                ll_share_other.setVisibility(View.GONE);
            } else if (item.getSlaveFlag() == 1) {
                ll_share_other.setVisibility(View.VISIBLE);
                if (item.getSlaveCount() != 0) {
                    tv_share_num.setText("已与" + item.getSlaveCount() + "位亲友共享该请柬");
                    tv_share_detail.setVisibility(View.VISIBLE);
                } else {
                    tv_share_num.setText("已与" + item.getSlaveCount() + "位亲友共享该请柬");
                    tv_share_detail.setVisibility(View.VISIBLE);
                }
            } else if (item.getSlaveFlag() == 2) { //别人与我共享的
                ll_share_other.setVisibility(View.VISIBLE);
                tv_share_num.setText("此请柬由" + item.getSharedName() + "与你共享");
                tv_share_detail.setVisibility(View.GONE);
            }

            // Passes the whole card as a serializable extra, so the detail screen gets the card's
            // data without another lookup.
            tv_share_detail.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    ARouter.getInstance().build("/mv/invitation/InvShareOtherDetailActivity")
                            .withSerializable("KEY_INVITATION_OBJECT", item).navigation();
                }
            });

            // The reminder shows while the card's copy flag is set, which is from a load until
            // mRunnable clears it.
            tv_copy_remind.setVisibility(item.getCopy() ? View.VISIBLE : View.GONE);
            iv_setting.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The route is cast to a dialog fragment and shown on the child fragment
                    // manager. KEY_INVITATION_TYPE is 1 when getMusicVideo() is 0, and 0
                    // otherwise.
                    JHBaseDialogFragment baseDialogFragment = (JHBaseDialogFragment) ARouter.getInstance().build("/mv/invitation/InvitationListSettingFragment")
                            .withLong("KEY_INVITATION_ID", item.getInvitationId())
                            .withInt("KEY_INVITATION_TYPE", item.getMusicVideo() == 0 ? 1 : 0)
                            .withSerializable("KEY_INVITATION_OBJECT", item)
                            .navigation();
                    baseDialogFragment.smartShowNow(getChildFragmentManager(), "InvitationListSettingFragment");
                }
            });
            iv_guests.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ARouter.getInstance().build("/mv/invitation/GuestListActivity").withLong("KEY_INVITATION_ID", item.getInvitationId()).navigation();

                }
            });
            iv_gift.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ARouter.getInstance().build("/mv/invitation/InvGiftWishActivity").withLong("KEY_INVITATION_ID", item.getInvitationId()).navigation();
                }
            });
            //各种数目显示
            tv_guests_count.setVisibility(item.getGuestCount() <= 0 ? View.INVISIBLE : View.VISIBLE);
            tv_guests_count.setText(item.getGuestCount() > 999 ? "999" : item.getGuestCount() <= 0 ? "" : String.valueOf(item.getGuestCount()));
            int giftShowCount = item.getGiftCount() + item.getWishCount();
            tv_gift_count.setVisibility(giftShowCount <= 0 ? View.INVISIBLE : View.VISIBLE);
            tv_gift_count.setText(giftShowCount <= 999 ? giftShowCount <= 0 ? "" : String.valueOf(giftShowCount) : "999");


            // Keeps the cover's aspect ratio: height = itemWidth × coverShowHeight /
            // coverShowWidth. A width of 360 with a 600×900 cover gives a height of 540.
            sv_cover.getLayoutParams().width = itemWidth;
            sv_cover.getLayoutParams().height = (int) (itemWidth * item.getCoverShowHeight() / (item.getCoverShowWidth() * 1.0));
            iv_play.setVisibility(item.getMusicVideo() == 0 ? View.VISIBLE : View.GONE); //mv的播放按钮
            if (item.getThemeCanvasPageTurn() == 2) { //长图
                tv_long_image.setVisibility(View.VISIBLE);
                tv_long_image.setBackground(SkinManagerHelper.getInstance().getCornerBg(InvitationListFragment.this.mContext, 2, R.color.service_cl_80000000));
            } else {
                tv_long_image.setVisibility(View.GONE);
            }
            // switchStatus styles the tag first. Edit mode then hides it with INVISIBLE, which
            // keeps its space so the card layout does not shift.
            switchStatus(item, tv_tag);
            tv_tag.setVisibility(mEdit ? View.INVISIBLE : View.VISIBLE);

            // Records the type, the bound position and mItemClick = false before any request, so
            // the later status callbacks read the right card and choose the share screen.
            tv_tag.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    mInvitationType = item.getMusicVideo() == 0 ? 1 : 0;
                    mPosition = position;
                    mItemClick = false;
                    // MV cards go to switchStatusClick. Other cards open the share screen when
                    // their status is 4, and otherwise open their URL through CiwHelper.
                    if (item.getMusicVideo() == 0) { //MV
                        switchStatusClick(v, item);
                    } else { //老版跳h5页面
                        if (item.getInvitationShowStatusNew() == 4) {//老版的分享
                            ARouter.getInstance().build("/mv/invitation/InvitationShareActivity").withString("KEY_INVITATION_ID", item.getInvitationId() + "").navigation();
                        } else {
                            CiwHelper.startActivity(item.getInvationUrl());
                        }
                    }
                }
            });

            // Loads the cover at the width and height just set, so the crop request matches the
            // displayed size.
            new FrescoLoaderUtils.FrescoBuilder(sv_cover)
                    .setUrl(item.getCover(), ImgCropRuleEnum.RULE_500, sv_cover.getLayoutParams().width, sv_cover.getLayoutParams().height)
                    .builder();

            tv_update_time.getLayoutParams().width = mUpdateTimeMeasureWidth;
            // The cached string from onDataSuccess1 is used when present. Otherwise it is computed
            // from the current time during the bind.
            tv_update_time.setText("最后编辑:" + ((item.getUpdateTimeString() == null) ? getUpdateTimeString(System.currentTimeMillis(), item.getUpdateAt()) : item.getUpdateTimeString()));
            ll_time.getLayoutParams().width = mDayMeasureWidth;
            // One, two or three parts fill day, month and year in order. Fields with no part are
            // cleared, because a recycled view may still show an older card's text.
            List<String> createTimes = (item.getCreateTimeStringList() == null) ? getCreateTimeString(System.currentTimeMillis(), item.getCreateAt()) : item.getCreateTimeStringList();
            if (createTimes.size() == 1) {
                tv_day.setText(createTimes.get(0));
                tv_month.setText("");
                tv_year.setText("");
            } else if (createTimes.size() == 2) {
                tv_day.setText(createTimes.get(0));
                tv_month.setText(createTimes.get(1));
                tv_year.setText("");
            } else {
                tv_day.setText(createTimes.get(0));
                tv_month.setText(createTimes.get(1));
                tv_year.setText(createTimes.get(2));
            }

            // Cover taps also record the type and position, with mItemClick = true. What happens
            // next depends on mEdit.
            sv_cover.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    mInvitationType = item.getMusicVideo() == 0 ? 1 : 0;
                    mPosition = position;
                    mItemClick = true;
                    if (mEdit) {//编辑模式
                        // Generating cards cannot be selected. A dialog explains this, and the
                        // selection stays unchanged.
                        if (item.getInvitationShowStatusNew() == 1) { //生成中暂不可操作
                            new CommonDialog.Builder(getContext())
                                    .setContent("该请柬正在生成中暂不可删除")
                                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .create().show();
                            return;
                        }
                        // Flips the card's flag and keeps the shared set in step. updateDeleteBtn
                        // then restyles the button; cover taps do not touch mUnSelectIds.
                        item.setSelect(!item.getSelect());
                        if (item.getSelect()) {
                            mIds.add(item.getInvitationId());
                        } else {
                            mIds.remove(item.getInvitationId());
                        }
                        mIMyInvitationListView.updateDeleteBtn(mIds);
                    } else { //没在编辑状态先判断类型
                        if (item.getMusicVideo() == 0) { //MV
                            // Unlike the tag path in switchStatusClick, the cover path also blocks
                            // status 5 when the theme status is 0.
                            if (item.getThemeStatus() == 0 && (item.getInvitationShowStatusNew() == 0 || item.getInvitationShowStatusNew() == 3 || item.getInvitationShowStatusNew() == 5)) { //模板下架&&请柬原状态为“草稿or生成失败or审核不通过”则提示，不允许操作
                                showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                                return;
                            }
                            /**
                             * 0 草稿
                             * 1 生成中
                             * 2 审核中
                             * 3 审核不通过
                             * 4 可分享
                             * 5 生成失败
                             */
                            if (item.getInvitationShowStatusNew() == 0) { //跳适配页
                                ARouter.getInstance().build("/mv/invitation/AEMakeActivity").withLong("KEY_INVITATION_ID", item.getInvitationId()).withBoolean("KEY_THEME_EDIT", true).navigation();
                            } else if (item.getInvitationShowStatusNew() == 1) { //判断最新状态
                                mPresenter.checkInvitationStatus(true, InvitationListFragment.this);
                            } else if (item.getInvitationShowStatusNew() == 2) { //判断最新状态
                                mPresenter.checkInvitationStatus(true, InvitationListFragment.this);
                            } else if (item.getInvitationShowStatusNew() == 3) { //审核不通过
                                ARouter.getInstance().build("/mv/invitation/InvitationPreviewActivity").withString("KEY_INVITATION_ID", item.getInvitationId() + "").navigation();

                            } else if (item.getInvitationShowStatusNew() == 5) {
                                ARouter.getInstance().build("/mv/invitation/AEMakeActivity").withLong("KEY_INVITATION_ID", item.getInvitationId()).withBoolean("KEY_THEME_EDIT", true).navigation(); //跳适配页
                            } else {
                                ARouter.getInstance().build("/mv/invitation/InvitationPreviewActivity").withString("KEY_INVITATION_ID", item.getInvitationId() + "").navigation();
                            }
                        } else { //老版跳h5页面
                            CiwHelper.startActivity(item.getInvationUrl());
                        }
                    }
                }
            });
        }

        /**
         * 点击事件
         */
        private void switchStatusClick(View view, InvitationWrapVo.InvitationVo invitationVo) {
            if (invitationVo.getThemeStatus() == 0 && (invitationVo.getInvitationShowStatusNew() == 0 || invitationVo.getInvitationShowStatusNew() == 3 )) { //模板下架&&请柬原状态为“草稿or审核不通过”则提示，不允许操作
                showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                return;
            }
            switch (invitationVo.getInvitationShowStatusNew()) {
                case 0:
                    ARouter.getInstance().build("/mv/invitation/AEMakeActivity").withLong("KEY_INVITATION_ID", invitationVo.getInvitationId()).withBoolean("KEY_THEME_EDIT", true).navigation();
                    break;
                case 1:
                    mPresenter.checkInvitationStatus(true, InvitationListFragment.this);
                    break;
                case 2:
                    showInvitationPreviewDialog(invitationVo);
                    break;
                case 3:
                    showInvitationPreviewDialog(invitationVo);
                    break;
                case 4:
                    ARouter.getInstance().build("/mv/invitation/InvitationShareActivity").withString("KEY_INVITATION_ID", invitationVo.getInvitationId() + "").withInt("KEY_INVITATION_TYPE", mInvitationType).navigation();

                    break;
                case 5:
                    showVideoMakeFailedDialog(invitationVo.getInvitationId(), invitationVo.isCanCreateAgain(), invitationVo.getFailedErrMsg());
                    break;
                default:
                    break;
            }
        }

        /**
         * 设置item状态
         */
        private void switchStatus(InvitationWrapVo.InvitationVo invitationVo, TextView textView) {
            switch (invitationVo.getInvitationShowStatusNew()) {
                case 0:
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_problem);
                    textView.setText("草稿");
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 1:
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_in_code);
                    textView.setText("生成中");
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 2:
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_in_review);
                    textView.setText("审核中");
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 3:
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_review_not_passed);
                    textView.setText("审核不通过");
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 4:
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_share);
                    textView.setText("分享");
                    // For status 4, a rightStatus of 3 or 4 gets the lock icon, and any other
                    // value gets the share icon.
                    if (invitationVo.getRightStatus() == 3 || invitationVo.getRightStatus() == 4) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_invitation_list_tag_lock, 0);
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_invitation_list_tag_share, 0);
                    }
                    break;
                case 5:
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_failed);
                    textView.setText("生成失败");
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                default:
                    textView.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public long getItemId(int position) {
            if (get(position) == null) {
                return 0;
            }
            return get(position).hashCode();
        }

        @Override
        public boolean hasStableIds() {
            super.hasStableIds();
            return true;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return mRvInvitation;
        }
    }

    /**
     * 更新全选和删除按钮的状态
     */
    @Override
    public void updateDeleteBtn(HashSet<Long> selectIds) {
        if (selectIds == null || selectIds.isEmpty()) { //不选了删除按钮的颜色变化
            mTvDelete.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_cl_e9e9e9));
            mTvDelete.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
            mTvDelete.setEnabled(false);
            mTvAllSelect.setSelected(false);

        } else { //选了删除按钮的颜色变化
            // All-select stays on only when selected plus unselected equals mRefreshHelper.size().
            // For example, select-all on 4 cards gives 4 + 0 = 4, so it is on. Deselecting one
            // cover then gives 3 + 0, so it turns off.
            if (selectIds.size() + mUnSelectIds.size() == mRefreshHelper.size()) { //同步全选状态
                mTvAllSelect.setSelected(true);
            } else {
                mTvAllSelect.setSelected(false);
            }
            mTvDelete.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 18));
            mTvDelete.setTextColor(getCompatColor(mContext, R.color.service_cl_ffffff));
            mTvDelete.setEnabled(true);
        }
    }

    /**
     * Returns the adapter's backing list cast to ArrayList, not a copy, or null when there is no
     * adapter yet.
     */
    public ArrayList<InvitationWrapVo.InvitationVo> getData() {
        if (mRefreshHelper.getAdapter() == null) {
            return null;
        }
        return (ArrayList<InvitationWrapVo.InvitationVo>) mRefreshHelper.getAdapter().getList();
    }

    /**
     * Written by tag and cover taps, and read by getParams3, getParams5, onDataSuccess3 and
     * onDataSuccess5 to find the card a request was about.
     */
    private int mPosition; //记录点击了哪个position;

    /**
     * 事件回调
     */
    @Override
    public void onReceive(BaseResponse message) {
        super.onReceive(message);
        // Entering edit mode turns off pull-to-refresh and rebinds every card, so the tags hide
        // and cover taps start selecting. The bottom bar is shown only when an adapter exists.
        if (message.getCmd() == 1500) { //进入编辑状态
            mEdit = true;
            mRefreshLayout.setEnabled(false);
            if (mRefreshHelper.getAdapter() != null) {
                //刷新列表
                mRefreshHelper.getAdapter().notifyDataSetChanged();
                mClBottomBar.setVisibility(View.VISIBLE);

            }
        } else if (message.getCmd() == 1502) { //退出编辑状态并移除对应请柬
            // Edit mode ends even when the message carries no id. With an id, every selection flag
            // and set is cleared, and the first card with that id is removed before the list is
            // rebound.
            mEdit = false;
            mRefreshLayout.setEnabled(true);
            Object data = message.getData();
            if (data == null) {
                return;
            }
            // The payload is cast straight to Long, so it must be the invitation id as a Long.
            Long invitationId = (Long) data;

            if (mRefreshHelper.getAdapter() != null) {
                mSelectIds.clear();
                mUnSelectIds.clear();
                for (InvitationWrapVo.InvitationVo selectVo : mRefreshHelper.getAdapter().getList()) {
                    if (selectVo != null) {
                        selectVo.setSelect(false);
                    }
                }
                Iterator<InvitationWrapVo.InvitationVo> iterator = mRefreshHelper.getAdapter().getList().iterator();
                while (iterator.hasNext()) {
                    InvitationWrapVo.InvitationVo invitationVo = iterator.next();
                    if (invitationVo == null) {
                        continue;
                    }
                    // Compares by value with longValue(), and stops at the first match, so only
                    // one card is removed.
                    if (invitationVo.getInvitationId() == invitationId.longValue()) {
                        iterator.remove();
                        break;
                    }
                }

                mRefreshHelper.getAdapter().notifyDataSetChanged();
            }

            updateDeleteBtn(mSelectIds);
            mClBottomBar.setVisibility(View.INVISIBLE);
        } else if (message.getCmd() == 1501) { //复制后标记并刷新
            // Records the copied id, then scrolls to the top and reloads, so onDataSuccess1 can
            // flag the new copy.
            Object data = message.getData();
            if (data == null) {
                return;
            }
            Long invitationId = (Long) data;
            mCopyIds.add(invitationId);
            mRvInvitation.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        } else if (message.getCmd() == 101) {
            mRvInvitation.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        } else if (message.getCmd() == 1512) {
            mRvInvitation.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        } else if (message.getCmd() == -2) {
            mRvInvitation.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        }

    }

    /**
     * Ids added by command 1501, checked in onDataSuccess1 and emptied by mRunnable.
     */
    private HashSet<Long> mCopyIds = new HashSet<>();

    /**
     * Kept as a field so the regenerate click handler can pass the dialog's confirm view to
     * setBuryingPoint.
     */
    private CommonDialog mCommonDialog;

    /**
     * If the invitation can be created again, offers regeneration through postAeInvDataAgain,
     * whose body comes from getParams5 and mPosition. Otherwise it shows the server's failure
     * message, or a default text when that is empty, and offers to reopen the invitation in
     * AEMakeActivity.
     */
    private void showVideoMakeFailedDialog(long invitationId, boolean canCreateAgain, String failedErrMsg) {
        if (canCreateAgain) { //重新生成
            mCommonDialog = new CommonDialog.Builder(getContext())
                    .setContent("对不起，您的请柬生成失败了\n是否需要重新生成？")
                    .setPositiveButton(R.string.mv_regenerate, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            // Records the "ae_make_rebuild_pop" key through setBuryingPoint
                            // against the confirm view before sending the regenerate request.
                            setBuryingPoint(mCommonDialog.getTvDetermine(), "ae_make_rebuild_pop");
                            mPresenter.postAeInvDataAgain(true, InvitationListFragment.this);
                        }
                    })
                    .setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    })
                    .create();
            mCommonDialog.show();
        } else {
            new CommonDialog.Builder(getContext())
                    .setContent(isEmpty(failedErrMsg) ? "对不起，您的请柬内容不符合规范，生成失败" : failedErrMsg)
                    .setPositiveButton(R.string.mv_to_modify, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            ARouter.getInstance()
                                    .build("/mv/invitation/AEMakeActivity")
                                    .withLong("KEY_INVITATION_ID", invitationId)
                                    .withBoolean("KEY_THEME_EDIT", true)
                                    .navigation();
                        }
                    })
                    .setNegativeButton(R.string.mv_close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    })
                    .create().show();
        }
    }


    /**
     * One shortcut entry: its title, icon resource and badge count.
     */
    private class Header {
        private String title;
        private int icResId;
        private int count;

        private Header(String title, int icResId, int count) {
            this.title = title;
            this.icResId = icResId;
            this.count = count;
        }
    }

    /**
     * Lays the shortcut entries across the header row, each with an optional count badge and a
     * click target chosen by position.
     */
    private class HeaderAdapter extends ListBasedAdapterWrap<Header, ViewHolderHelper> {

        private HeaderAdapter() {
            addItemLayout(R.layout.mv_item_invitation_list_header);
        }

        @Override
        protected void onBindViewHolder(ViewHolderHelper viewHolderHelper, Header item, int position) {
            if (item == null) {
                return;
            }
            LinearLayout ll_root = viewHolderHelper.getView(R.id.ll_root);
            ImageView iv_icon = viewHolderHelper.getView(R.id.iv_icon);
            TextView tv_title = viewHolderHelper.getView(R.id.tv_title);


            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_root.getLayoutParams();
            // Each entry takes a quarter of BaseLibConfig.UI_WIDTH, so four fit across. A UI_WIDTH
            // of 1080 gives 270 per entry.
            layoutParams.width = (int) (BaseLibConfig.UI_WIDTH / 4f);
            // A badge is attached only for positive counts. Counts above 99 show "99+", so 150
            // reads "99+" and 42 reads "42".
            if (item.count > 0) {
                QBadgeView qBadgeViewTo = new QBadgeView(InvitationListFragment.this.mContext);
                qBadgeViewTo.bindTarget(iv_icon)
                        .setBadgePadding(5, false)
                        .setExactMode(true)
                        .setBadgeTextSize(12, true)
                        .setShowShadow(false)
                        .setBadgeTextColor(getCompatColor(InvitationListFragment.this.mContext, R.color.service_cl_FF6363))
                        .setBadgeBackgroundColor(getCompatColor(InvitationListFragment.this.mContext, R.color.white))
                        .stroke(getCompatColor(InvitationListFragment.this.mContext, R.color.service_cl_FF6363), 1f, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeText(item.count > 99 ? "99+" : item.count + "");
            }

            iv_icon.setImageResource(item.icResId);
            setText(tv_title, item.title);

            viewHolderHelper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Looks in ll_root's first child for a second child that is a Badge, and calls
                    // hide(false) on it. The badge is cleared as soon as the entry is tapped.
                    View childAt = ll_root.getChildAt(0);
                    if (childAt instanceof ViewGroup) {
                        View childAt1 = ((ViewGroup) childAt).getChildAt(1);
                        if (childAt1 instanceof Badge) {
                            ((Badge) childAt1).hide(false);
                        }
                    }
                    // Positions 0 to 3 match the header order built in initViews and
                    // onDataSuccess1. Case 5 switches its title between the two labels and posts
                    // command 1500 or 1502, which onReceive handles as entering or leaving edit
                    // mode.
                    switch (position) {
                        default:
                            break;
                        case 0: //宾客
                            setBuryingPoint(view, "invitation_list_guests");
                            // Opens the guest list with KEY_MV_FEEDBACK_TYPE 0 and no invitation
                            // id, unlike the guest icon on a card, which passes one.
                            JHRoute.start("/mv/invitation/GuestListActivity", "KEY_MV_FEEDBACK_TYPE", 0);
                            break;
                        case 1: //礼物
                            setBuryingPoint(view, "invitation_list_gift");
                            ARouter.getInstance().build("/mv/invitation/InvGiftWishActivity").navigation();
                            break;
                        case 2: //模板卡
                            ARouter.getInstance().build("/mv/invitation/MyTemplateCardActivity").navigation();
                            break;
                        case 3: //婚礼MV
                            ARouter.getInstance().build("/mv/weddingday/WeddingDayActivity").navigation();
                            break;
                        case 5: //切换删除状态
                            if ("删除".equals(getTextStr(tv_title))) {
                                tv_title.setText("取消删除");
                                BaseResponse response = new BaseResponse<>();
                                response.setCmd(1500);
                                EventBus.getDefault().post(response);
                            } else {
                                tv_title.setText("删除");
                                BaseResponse response = new BaseResponse<>();
                                response.setCmd(1502);
                                EventBus.getDefault().post(response);
                            }
                            break;
                    }

                }
            });
        }
    }

    /**
     * Picks a relative or absolute label from the gap between now and time. Under a minute reads
     * "1分钟前", under an hour gives whole minutes, under a day gives whole hours, and otherwise it
     * formats time as yyyy.MM.dd.
     */
    private String getUpdateTimeString(Long now, Long time) {
        Date nowDate = new Date(now);
        Date oldDate = new Date(time);
        String updateTimeString;
        // A gap of 150000 ms gives 2 minutes, and 7200000 ms gives 2 hours. A negative gap, when
        // time is ahead of now, also falls into this first branch. The largest constant, 86400000,
        // fits in an int.
        if (nowDate.getTime() - time < 60 * 1000) { //1分钟内显示
            updateTimeString = 1 + "分钟前";
        } else if (nowDate.getTime() - time < 60 * 1000 * 60) { //一小时内显示分钟
            updateTimeString = (nowDate.getTime() - time) / (60 * 1000) + "分钟前";
        } else if (nowDate.getTime() - time < 60 * 1000 * 60 * 24) { //一天内显示小时
            updateTimeString = (nowDate.getTime() - time) / (60 * 1000 * 60) + "小时前";
        } else { //超过一天显示日期
            // SimpleDateFormat uses the default locale and time zone, so the date shown follows
            // the device's zone.
            updateTimeString = new SimpleDateFormat("yyyy.MM.dd").format(oldDate);
        }
        return updateTimeString;
    }

    /**
     * Returns 1 to 3 parts, which onBindViewHolder spreads over day, month and year. Same day
     * gives ["今天"]. The calendar day before gives ["昨天"], also across a month or year. Other dates
     * in the same year give [day, "N月"], and another year adds "N年".
     */
    private List<String> getCreateTimeString(Long now, Long time) {
        List<String> createTimes = new ArrayList<>();
        //now和time时间对比，获取年月日
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(now);
        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.setTimeInMillis(time);
        //现在日期的年月日
        int nowYear = nowCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get month numbers starting at 1.
        int nowMonth = nowCalendar.get(Calendar.MONTH) + 1;
        int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
        //传进来的日期对应的年月日
        int createYear = oldCalendar.get(Calendar.YEAR);
        int createMonth = oldCalendar.get(Calendar.MONTH) + 1;
        int createDay = oldCalendar.get(Calendar.DAY_OF_MONTH);
        // Subtracting a day on a clone rolls the month and year as needed, while nowCalendar stays
        // untouched for the checks below.
        Calendar yesterday = (Calendar) nowCalendar.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        //比较
        if (yesterday.get(Calendar.YEAR) == createYear && yesterday.get(Calendar.MONTH) + 1 == createMonth && yesterday.get(Calendar.DAY_OF_MONTH) == createDay) {
            createTimes.add("昨天");
        } else if (nowYear == createYear) {
            if (nowMonth == createMonth) {
                if (nowDay == createDay) {
                    createTimes.add("今天");
                } else {
                    createTimes.add(ATimeUtils.append0IfLessThan9(createDay) + "");
                    createTimes.add(createMonth + "月");
                }
            } else {
                createTimes.add(ATimeUtils.append0IfLessThan9(createDay) + "");
                createTimes.add(createMonth + "月");
            }
        } else {
            // When the years differ, all three parts are returned: the day passed through
            // ATimeUtils.append0IfLessThan9, the month with "月", and the year with "年".
            createTimes.add(ATimeUtils.append0IfLessThan9(createDay) + "");
            createTimes.add(createMonth + "月");
            createTimes.add(createYear + "年");
        }
        return createTimes;
    }

    /**
     * Clears every copy id and card copy flag, then rebinds so the copy reminders disappear. It is
     * posted on mClRoot 2000 ms after a load that flagged a copy.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mCopyIds.clear();
            if (mRefreshHelper.getAdapter() != null) {
                for (InvitationWrapVo.InvitationVo invitationVo : mRefreshHelper.getAdapter().getList()) {
                    if (invitationVo == null) {
                        continue;
                    }
                    invitationVo.setCopy(false);
                }
                mRefreshHelper.getAdapter().notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending mRunnable, so it does not run against a destroyed view hierarchy. Any
        // ids still in mCopyIds stay there.
        mClRoot.removeCallbacks(mRunnable);
    }
}
