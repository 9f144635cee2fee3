/*
 * Lists the user's invitations in a pull-to-refresh vertical list below a four-cell shortcut
 * header with count badges, and lets the user open, share, regenerate or batch-delete them.
 * initViews wires the views, the listeners and both adapters, and initData starts the first load.
 * InvitationPresenter calls are answered through the numbered getParamsN and onDataSuccessN
 * methods on this fragment. Row taps store the row index in mPosition and the tap source in
 * mItemClick, and the later status and regenerate callbacks read both back. Edit mode is switched
 * by command codes in onReceive, and mSelectIds is shared with the row adapter, so row taps,
 * select-all and delete all work on one set.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvMyInvitationListFragmentBinding;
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
 * <p>des:我的请柬列表
 */


public class InvitationListFragment extends JHBaseFragment<MvMyInvitationListFragmentBinding> implements IInvitationView, IInvitationView.Page, IInvitationView.Delete, IInvitationView.Status, IAEMakeView.PostAgain {
    /**
     * Adapter for the shortcut cells in llHeader; onDataSuccess1 clears and refills it with fresh
     * counts on every list load.
     */
    private HeaderAdapter mHeaderAdapter;
    /**
     * Binds refreshLayout to the row adapter and holds the loaded rows; its getAdapter() is
     * null-checked before each use. Created at the end of initViews.
     */
    private RefreshHelper<InvitationWrapVo.InvitationVo, ViewHolderHelper> mRefreshHelper;
    private InvitationPresenter mPresenter;
    /**
     * Ids of rows whose select flag is set. The same set instance is handed to InvitationAdapter
     * as mIds, so row taps in edit mode add and remove ids here directly, and getParams2 sends
     * this set as the ids to delete.
     */
    private HashSet<Long> mSelectIds = new HashSet<>();
    /**
     * 用于反选
     */
    private HashSet<Long> mUnSelectIds = new HashSet<>();
    /**
     * True while the list is in batch-delete mode: cover taps toggle selection instead of
     * navigating, and status tags are hidden. Set by command 1500, cleared by command 1502 and by
     * refresh().
     */
    private boolean mEdit;
    private int mRvLeftPaddingDp = 0;
    private int mSpanCount = 2;
    /**
     * 传给分享页的请柬类型
     */
    int mInvitationType = -1;
    /**
     * Adapter index of the last row whose cover or tag was tapped. getParams3, getParams5,
     * onDataSuccess3 and onDataSuccess5 all look the row up by this index, so it has to be set
     * before those requests start.
     */
    private int mPosition;
    private int mTotalDy = 0;
    /**
     * Natural widths of the hidden measuring views, taken once in initViews and applied to each
     * row's update-time text and date column so those line up across rows.
     */
    private int mUpdateTimeMeasureWidth;
    private int mDayMeasureWidth;
    /**
     * True when the last tap was on a cover and false when it was on a status tag; onDataSuccess3
     * uses it to choose the preview page or the share page.
     */
    private boolean mItemClick = true;
    /**
     * Kept in a field so the regenerate click handler can read the dialog's confirm button for its
     * tracking call.
     */
    private CommonDialog mCommonDialog;
    /**
     * Created on first use and reused for every later preview.
     */
    private InvitationPreviewDialog mInvitationPreviewDialog;
    /**
     * Ids reported by command 1501; matching rows get the copy hint on the next load, until
     * mRunnable clears the set.
     */
    private HashSet<Long> mCopyIds = new HashSet<>();

    @Override
    public void initViews(Bundle bundle) {
        // Lets ARouter inject routed fields into this fragment before the views are set up.
        ARouter.getInstance().inject(this);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 in both directions, so the view
        // reports the width its own content needs, whatever the parent's size.
        mViewBinder.tvUpdateTimeMeasure.measure(0, 0);
        mUpdateTimeMeasureWidth = mViewBinder.tvUpdateTimeMeasure.getMeasuredWidth();
        // Same for the date column. Both widths are fixed here, before any row binds.
        mViewBinder.llTimeMeasure.measure(0, 0);
        mDayMeasureWidth = mViewBinder.llTimeMeasure.getMeasuredWidth();

        mViewBinder.vRoot.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mViewBinder.llHeader.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mViewBinder.tvDelete.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_cl_e9e9e9));
        mViewBinder.tvDelete.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
        // Starts grey and disabled; updateDeleteBtn enables it once something is selected.
        mViewBinder.tvDelete.setEnabled(false);
        mViewBinder.rvInvitation.setPadding(0, dip2px(getContext(), 8), 0, 0);
        // The radii array holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the two top corners are rounded, by 20.
        mViewBinder.stateLayout.setBackground(SkinManagerHelper
                .getInstance().getCornerBg(mContext, new float[]{20, 20, 20, 20, 0, 0, 0, 0}, R.color.white));
        mViewBinder.rvInvitation.setItemViewCacheSize(2);
        // Registers rvInvitation as the inner scrolling view of scrollableLayout.
        mViewBinder.scrollableLayout.getHelper().setCurrentScrollableContainer(new ScrollableHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                return mViewBinder.rvInvitation;
            }
        });

        mViewBinder.llHeader.setVisibility(View.VISIBLE);
        // Binds a HeaderAdapter to llHeader and keeps it for onDataSuccess1, which clears and
        // refills it.
        mHeaderAdapter = (HeaderAdapter) new UniversalBind.Builder<>(mViewBinder.llHeader, new HeaderAdapter())
                .build().getAdapter();
        // Placeholder headers with count 0 make the shortcuts show, without badges, before the
        // first load returns. Their order sets the positions used by the header click switch.
        ArrayList<Header> headers = new ArrayList<>();
        headers.add(new Header("宾客·祝福", R.drawable.mv_ic_invitation_list_guests, 0));
        headers.add(new Header("礼物·礼金", R.drawable.mv_ic_invitation_list_gifts, 0));
        headers.add(new Header("模板卡", R.drawable.mv_ic_invitation_list_template_card, 0));
        headers.add(new Header("婚礼MV", R.drawable.mv_ic_invitation_list_mv, 0));
        mHeaderAdapter.addAll(headers);
        // One debounced listener serves both bottom-bar buttons and branches on the view id.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.tv_delete) {
                    if (mRefreshHelper.getAdapter() == null) {
                        return;
                    }
                    // The selection is rebuilt from the rows' select flags, so the confirm dialog
                    // and getParams2 match exactly the rows ticked on screen.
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

                    // The destructive action sits on the negative button, and only that button
                    // starts the delete request, whose success reaches onDataSuccess2.
                    new CommonDialog.Builder(getContext())
                            .setContent("您确定要删除已勾选的请柬吗？")
                            .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mPresenter.deleteInvitation(true, InvitationListFragment.this);
                                }
                            })
                            .setPositiveButton("不，我点错了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else if (v.getId() == R.id.tv_all_select) {
                    if (mRefreshHelper.getAdapter() == null) {
                        return;
                    }
                    // The select-all state is flipped first; the loop then applies the new state
                    // to the rows.
                    mViewBinder.tvAllSelect.setSelected(!mViewBinder.tvAllSelect.isSelected());
                    mSelectIds.clear();
                    mUnSelectIds.clear();
                    for (InvitationWrapVo.InvitationVo invitationVo : mRefreshHelper.getAdapter().getList()) {
                        if (invitationVo == null) {
                            continue;
                        }
                        // Rows in status 1 (generating) keep whatever select flag they had,
                        // matching the cover tap, which refuses to select them.
                        if (invitationVo.getInvitationShowStatusNew() != 1) {
                            invitationVo.setSelect(mViewBinder.tvAllSelect.isSelected());
                        }
                        // Both sets are rebuilt from scratch. Example: 5 rows, one of them
                        // generating and unselected, with select-all turned on: 4 ids go into
                        // mSelectIds and 1 into mUnSelectIds.
                        if (invitationVo.getSelect()) {
                            mSelectIds.add(invitationVo.getInvitationId());
                        } else {
                            mUnSelectIds.add(invitationVo.getInvitationId());
                        }
                    }
                    mRefreshHelper.getAdapter().notifyDataSetChanged();
                    // In that example 4 + 1 equals the 5 loaded rows, so updateDeleteBtn keeps
                    // select-all on and enables delete.
                    updateDeleteBtn(mSelectIds);
                }
            }
        };
        mViewBinder.tvAllSelect.setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvDelete.setOnClickListener(debouncingOnClickListener);

        mPresenter = new InvitationPresenter();
        // mSelectIds goes in as the adapter's mIds, so both hold one set; this fragment goes in as
        // the view whose updateDeleteBtn the adapter calls.
        InvitationAdapter invitationAdapter = (InvitationAdapter) new UniversalBind.Builder<>(mViewBinder.rvInvitation, new InvitationAdapter(this, mSelectIds, mSpanCount))
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build().getAdapter();
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refresh() also leaves edit mode before reloading.
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the next page. refresh() passes true as the first argument and load-more
                // passes false, with the same helper and view.
                mPresenter.getInvitationList(false, mRefreshHelper, InvitationListFragment.this);
            }
        });

        // Assigned after the listener is set; the listener reads the field only when a callback
        // fires, but refresh(), getData() and the params methods need it to be set.
        mRefreshHelper = new RefreshHelper<>(mViewBinder.refreshLayout, invitationAdapter);
    }

    @Override
    public void initData() {
        // Shows the request dialog before the first page is fetched.
        showRequestDialog();
        refresh();
    }

    private void refresh() {
        // Every reload leaves edit mode first.
        mEdit = false;
        mPresenter.getInvitationList(true, mRefreshHelper, this);
    }

    public ArrayList<InvitationWrapVo.InvitationVo> getData() {
        // Null until the row adapter exists; otherwise returns the adapter's list cast to
        // ArrayList.
        if (mRefreshHelper.getAdapter() == null) {
            return null;
        }
        return (ArrayList<InvitationWrapVo.InvitationVo>) mRefreshHelper.getAdapter().getList();
    }

    @Override
    public HashMap<String, Object> getParams2(int errorTag) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("invitationIds", mSelectIds);
        return hashMap;
    }

    @Override
    public HashMap<String, Object> getParams3(int errorTag) {
        if (mRefreshHelper.getAdapter() == null) {
            return null;
        }
        InvitationWrapVo.InvitationVo invitationVo = mRefreshHelper.getAdapter().get(mPosition);

        if (invitationVo == null) {
            return null;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("invitationId", invitationVo.getInvitationId());
        return hashMap;
    }

    @Override
    public void updateDeleteBtn(HashSet<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            mViewBinder.tvDelete.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_cl_e9e9e9));
            mViewBinder.tvDelete.setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
            mViewBinder.tvDelete.setEnabled(false);
            mViewBinder.tvAllSelect.setSelected(false);
        } else {
            // Select-all shows as on when the selected ids plus the explicitly unselected ids
            // cover every loaded row. Example: after select-all, 4 selected and 1 unselected among
            // 5 rows gives 4 + 1 = 5, so it stays on; with mUnSelectIds empty, 2 selected of 3
            // rows turns it off.
            if (ids.size() + mUnSelectIds.size() == mRefreshHelper.size()) {
                mViewBinder.tvAllSelect.setSelected(true);
            } else {
                mViewBinder.tvAllSelect.setSelected(false);
            }
            mViewBinder.tvDelete.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 18));
            mViewBinder.tvDelete.setTextColor(getCompatColor(mContext, R.color.service_cl_ffffff));
            mViewBinder.tvDelete.setEnabled(true);
        }

    }

    @Override
    public HashMap<String, Object> getParams1() {
        // Built fresh for each list request. The map is sized for 10 entries but receives two
        // keys.
        HashMap<String, Object> hashMap = new HashMap<>(10);
        /*0，不展示草稿 1，需要展示草稿*/
        hashMap.put("showDraftFlag", 1);
        hashMap.put("showSlave", 1);
        return hashMap;
    }

    @Override
    public void onDataSuccess1(InvitationWrapVo invitationWrapVo) {
        if (invitationWrapVo != null && invitationWrapVo.getInvitationList() != null) {
            // The headers are rebuilt rather than updated: wishes plus guests, gifts plus money,
            // the template card count, and 0 for MV. Example: 3 wishes and 5 guests give the first
            // header a badge of 8.
            mHeaderAdapter.clear();
            ArrayList<Header> headers = new ArrayList<>();
            headers.add(new Header("宾客·祝福", R.drawable.mv_ic_invitation_list_guests, invitationWrapVo.getWishCount() + invitationWrapVo.getGusetCount()));
            headers.add(new Header("礼物·礼金", R.drawable.mv_ic_invitation_list_gifts, invitationWrapVo.getGiftCount() + invitationWrapVo.getMoneyCount()));
            headers.add(new Header("模板卡", R.drawable.mv_ic_invitation_list_template_card, invitationWrapVo.getTemplateCardCount()));
            headers.add(new Header("婚礼MV", R.drawable.mv_ic_invitation_list_mv, 0));
            mHeaderAdapter.addAll(headers);
            PageVo<InvitationWrapVo.InvitationVo> invitationList = invitationWrapVo.getInvitationList();
            // Records whether any row on this page is a fresh copy, so the reset timer is posted
            // at most once per load.
            boolean need = false;
            if (!isEmpty(invitationList.getList())) {
                for (InvitationWrapVo.InvitationVo invitationVo : invitationList.getList()) {
                    if (invitationVo == null) {
                        continue;
                    }
                    // Rows whose id was reported by command 1501 get the copy hint.
                    if (mCopyIds.contains(invitationVo.getInvitationId())) {
                        invitationVo.setCopy(true);
                        if (!need) {
                            need = true;
                        }
                    }
                    // The relative time strings are computed here, once, against the current time;
                    // onBindViewHolder computes them itself only when these are null.
                    invitationVo.setUpdateTimeString(getUpdateTimeString(System.currentTimeMillis(), invitationVo.getUpdateAt()));
                    invitationVo.setCreateTimeStringList(getCreateTimeString(System.currentTimeMillis(), invitationVo.getCreateAt()));
                }
            }
            // Hands this page's rows and its has-next-page flag to the refresh helper.
            mRefreshHelper.handleData(invitationList.isHasNextPage(), invitationList.getList());
            if (need) {
                // Copy hints clear after 2000 ms; onDestroyView removes the run if it is still
                // pending.
                mViewBinder.vRoot.postDelayed(mRunnable, 2000);
            }
        }
        // Runs even when the response was null, so the empty view always reflects the current
        // adapter.
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.getAdapter());
    }

    /**
     * Clears all copy hints: it empties mCopyIds so the next load no longer marks those rows,
     * resets each row's copy flag, and redraws the list.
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
    public void onDataSuccess2(Object data, int errorTag) {
        showToast("删除成功");
        mSelectIds.clear();
        mUnSelectIds.clear();
        if (mRefreshHelper.getAdapter() != null) {
            // Walks the list with an explicit iterator so rows can be removed during the walk;
            // removing through the list inside a for-each loop makes fail-fast iterators throw
            // ConcurrentModificationException.
            for (Iterator<InvitationWrapVo.InvitationVo> iterator = mRefreshHelper.getAdapter().getList().iterator(); iterator.hasNext(); ) {
                InvitationWrapVo.InvitationVo invitationVo = iterator.next();
                if (invitationVo == null) {
                    continue;
                }
                // Rows are matched by their select flag, not by mSelectIds, which was cleared
                // above.
                if (invitationVo.getSelect()) {
                    iterator.remove();
                }
            }
            mRefreshHelper.getAdapter().notifyDataSetChanged();
        }
        updateDeleteBtn(mSelectIds);
        mViewBinder.clBottomBar.setVisibility(View.INVISIBLE);
        mViewBinder.refreshLayout.setEnabled(true);
        // autoRefresh fires onRefresh, which calls refresh() and so also clears mEdit.
        mViewBinder.refreshLayout.autoRefresh();
    }

    @Override
    public void onDataError(int code, Throwable throwable, int errorTag) {

    }

    @Override
    public void onDataSuccess3(InvitationStatusVo invitationStatusVo, int requestTag) {
        if (invitationStatusVo == null) {
            return;
        }

        if (invitationStatusVo.getInvitationShowStatusNew() == 1) {
            showLongToast("请柬生成中，请稍等");
        } else if (invitationStatusVo.getInvitationShowStatusNew() == 2) {
            // The id is passed to this route as a string, while the editor and settings routes
            // pass it with withLong.
            ARouter.getInstance().build("/hbh_inv/invitation/InvitationPreviewActivity")
                    .withString("KEY_INVITATION_ID", "" + invitationStatusVo.getInvitationId())
                    .navigation();
        } else if (invitationStatusVo.getInvitationShowStatusNew() == 3) {
            ARouter.getInstance().build("/hbh_inv/invitation/InvitationPreviewActivity")
                    .withString("KEY_INVITATION_ID", "" + invitationStatusVo.getInvitationId())
                    .navigation();
        } else {
            if (mRefreshHelper.getAdapter() == null) {
                return;
            }
            InvitationWrapVo.InvitationVo invitationVo = mRefreshHelper.getAdapter().get(mPosition);

            if (invitationVo != null) {
                invitationVo.setInvitationShowStatusNew(invitationStatusVo.getInvitationShowStatusNew());
                // Writes the updated row back at the same index.
                mRefreshHelper.getAdapter().set(mPosition, invitationVo);
            }
            if (invitationStatusVo.getInvitationShowStatusNew() == 5) {
                // Uses the failure details from the status response, not the ones on the row.
                showVideoMakeFailedDialog(invitationStatusVo.getInvitationId(), invitationStatusVo.isCanCreateAgain(), invitationStatusVo.getFailedErrMsg());
            } else {
                // Cover taps open the preview; tag taps open the share page with mInvitationType.
                if (mItemClick) {
                    ARouter.getInstance().build("/hbh_inv/invitation/InvitationPreviewActivity")
                            .withString("KEY_INVITATION_ID", "" + invitationStatusVo.getInvitationId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/hbh_inv/invitation/InvitationShareActivity")
                            .withString("KEY_INVITATION_ID", "" + invitationStatusVo.getInvitationId())
                            .withInt("KEY_INVITATION_TYPE", mInvitationType)
                            .navigation();
                }
            }
        }
    }

    /**
     * Reuses one dialog instance and puts in the row before each show.
     */
    public void showInvitationPreviewDialog(InvitationWrapVo.InvitationVo invitationVo) {
        if (mInvitationPreviewDialog == null) {
            mInvitationPreviewDialog = new InvitationPreviewDialog(getContext());
        }
        mInvitationPreviewDialog.setInvitationVo(invitationVo);
        mInvitationPreviewDialog.show();
    }


    @Override
    public HashMap<String, Object> getParams5(int errorTag) {
        if (mRefreshHelper.getAdapter() == null) {
            return null;
        }
        InvitationWrapVo.InvitationVo invitationVo = mRefreshHelper.getAdapter().get(mPosition);

        if (invitationVo == null) {
            return null;
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("invitationId", invitationVo.getInvitationId());
        return hashMap;
    }

    @Override
    public void onDataSuccess5(String data, int requestTag) {
        if (mRefreshHelper.getAdapter() == null) {
            return;
        }
        InvitationWrapVo.InvitationVo invitationVo = mRefreshHelper.getAdapter().get(mPosition);

        if (invitationVo == null) {
            return;
        }

        invitationVo.setInvitationShowStatusNew(1);
        mRefreshHelper.getAdapter().set(mPosition, invitationVo);
    }

    /**
     * Row adapter for invitations. It shares the selection set with the fragment and uses the
     * fragment fields mEdit, mPosition, mItemClick and mInvitationType to route taps by each row's
     * status and musicVideo flag.
     */
    private class InvitationAdapter extends ListBasedAdapterWrap<InvitationWrapVo.InvitationVo, ViewHolderHelper> {
        /**
         * One drawable with rounded top corners, used only for row 0 so the first card of the list
         * starts rounded.
         */
        final GradientDrawable cornerBg = SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{20, 20, 20, 20, 0, 0, 0, 0}, R.color.white);
        private int itemWidth;
        private IInvitationView mIMyInvitationListView;
        private HashSet<Long> mIds;


        InvitationAdapter(IInvitationView iMyInvitationListView, HashSet<Long> ids, int spanCount) {
            mIMyInvitationListView = iMyInvitationListView;
            mIds = ids;
            addItemLayout(R.layout.mv_item_invitaion_list);
            // Scales a 125-unit design width on a 375-unit design screen to the device. Example:
            // UI_WIDTH 1080 gives 360.
            itemWidth = (int) (BaseLibConfig.UI_WIDTH * 125 / 375f);
        }

        @Override
        public long getItemId(int position) {
            if (get(position) == null) {
                return 0L;
            } else {
                return get(position).hashCode();
            }
        }

        public RecyclerView getRecyclerView() {
            return mViewBinder.rvInvitation;
        }

        @Override
        public boolean hasStableIds() {
            // The base call's result is discarded and true is always returned.
            super.hasStableIds();
            return true;
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, InvitationWrapVo.InvitationVo item, final int position) {

            if (item == null) {
                return;
            }

            // Only the first row gets the rounded top background. The others are explicitly set to
            // plain white, so a recycled first-row view loses its corners.
            if (position == 0) {
                helper.itemView.setBackground(cornerBg);
            } else {
                helper.itemView.setBackgroundColor(getCompatColor(mContext, R.color.white));
            }
            final SimpleDraweeView sdvCover = (SimpleDraweeView) helper.getView(R.id.sv_cover);
            /*缩略图状态标签*/
            final TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
            /*播放状态icon*/
            ImageView ivPlay = (ImageView) helper.getView(R.id.iv_play);
            /*长图Tag标记*/
            TextView tvLongImage = (TextView) helper.getView(R.id.tv_long_image);
            /*月份日*/
            LinearLayout llTime = (LinearLayout) helper.getView(R.id.ll_time);
            TextView tvDay = (TextView) helper.getView(R.id.tv_day);
            TextView tvMonth = (TextView) helper.getView(R.id.tv_month);
            TextView tvYear = (TextView) helper.getView(R.id.tv_year);
            /*更新时间*/
            TextView tvUpdateTime = (TextView) helper.getView(R.id.tv_update_time);
            ImageView ivSetting = (ImageView) helper.getView(R.id.iv_setting);
            ImageView ivGuests = (ImageView) helper.getView(R.id.iv_guests);
            ImageView ivGift = (ImageView) helper.getView(R.id.iv_gift);
            TextView tvGuestsCount = (TextView) helper.getView(R.id.tv_guests_count);
            TextView tvGiftCount = (TextView) helper.getView(R.id.tv_gift_count);
            final TextView tvCopyRemind = (TextView) helper.getView(R.id.tv_copy_remind);
            final ViewGroup llShareOther = (ViewGroup) helper.getView(R.id.ll_share_other);
            final TextView tvShareNum = (TextView) helper.getView(R.id.tv_share_num);
            final TextView tvShareDetail = (TextView) helper.getView(R.id.tv_share_detail);

            /* 0 未分享 （隐藏提示区域）  1 主动分享（已与x位亲友共享该请柬）  （主动分享中展示 查看分享详情按钮） 2 被分享（此请柬由xxx与你共享）*/
            if (item.getSlaveFlag() == 0) {
                llShareOther.setVisibility(View.GONE);
            } else if (item.getSlaveFlag() == 1) {
                llShareOther.setVisibility(View.VISIBLE);
                if (item.getSlaveCount() != 0) {
                    tvShareNum.setText("已与" + item.getSlaveCount() + "位亲友共享该请柬");
                    tvShareDetail.setVisibility(View.VISIBLE);
                } else {
                    tvShareNum.setText("已与" + item.getSlaveCount() + "位亲友共享该请柬");
                    tvShareDetail.setVisibility(View.VISIBLE);
                }
            } else if (item.getSlaveFlag() == 2) {
                // Shared with this user: names the sharer and hides the details link.
                llShareOther.setVisibility(View.VISIBLE);
                tvShareNum.setText("此请柬由" + item.getSharedName() + "与你共享");
                tvShareDetail.setVisibility(View.GONE);
            }
            // The details page receives the whole item as a Serializable.
            tvShareDetail.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ARouter.getInstance().build("/hbh_inv/invitation/InvShareOtherDetailActivity")
                            .withSerializable("KEY_INVITATION_OBJECT", item)
                            .navigation();
                }
            });
            if (item.getCopy()) {
                tvCopyRemind.setVisibility(View.VISIBLE);
            } else {
                tvCopyRemind.setVisibility(View.GONE);
            }
            ivSetting.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The settings route returns a dialog fragment, which is shown as a child of
                    // this fragment. Its type flag is 1 when musicVideo is 0.
                    JHBaseDialogFragment jhBaseDialogFragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/InvitationListSettingFragment")
                            .withLong("KEY_INVITATION_ID", item.getInvitationId())
                            .withInt("KEY_INVITATION_TYPE", item.getMusicVideo() == 0 ? 1 : 0)
                            .withSerializable("KEY_INVITATION_OBJECT", item)
                            .navigation();
                    jhBaseDialogFragment.setUseTranslucent(true);
                    jhBaseDialogFragment.smartShowNow(getChildFragmentManager());
                }
            });

            ivGuests.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ARouter.getInstance().build("/hbh_inv/invitation/InvGuestBlessingActivity")
                            .withLong("KEY_INVITATION_ID", item.getInvitationId())
                            .navigation();
                }
            });
            ivGift.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ARouter.getInstance().build("/hbh_inv/invitation/InvGiftCashActivity")
                            .withLong("KEY_INVITATION_ID", item.getInvitationId())
                            .navigation();
                }
            });

            // Counters hide at 0 but keep their space, and cap at 999: 1500 guests show "999".
            tvGuestsCount.setVisibility(item.getGuestCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            tvGuestsCount.setText(item.getGuestCount() > 999 ? "999" : item.getGuestCount() > 0 ? String.valueOf(item.getGuestCount()) : "");
            // The gift counter adds gifts and money: 600 + 500 = 1100 also shows "999".
            int giftAll = item.getGiftCount() + item.getMoneyCount();
            tvGiftCount.setVisibility(giftAll > 0 ? View.VISIBLE : View.INVISIBLE);
            tvGiftCount.setText(giftAll > 999 ? "999" : giftAll > 0 ? String.valueOf(giftAll) : "");

            // The cover keeps the server's aspect ratio at the fixed item width: 360 wide with a
            // 750 x 1334 cover gives a height of 640 (640.32 truncated). A coverShowWidth of 0
            // divides by 0.0, which yields Infinity (cast to Integer.MAX_VALUE), or NaN when the
            // height is also 0 (cast to 0).
            sdvCover.getLayoutParams().width = itemWidth;
            sdvCover.getLayoutParams().height = (int) (itemWidth * item.getCoverShowHeight() / ((double) (item.getCoverShowWidth() * 1.0)));
            // The play icon marks rows with musicVideo 0, the same flag that keeps their taps in
            // the app; other rows open their URL.
            ivPlay.setVisibility(item.getMusicVideo() == 0 ? View.VISIBLE : View.GONE);
            // themeCanvasPageTurn 2 shows the long-image tag.
            if (item.getThemeCanvasPageTurn() == 2) {
                tvLongImage.setVisibility(View.VISIBLE);
                tvLongImage.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 2, R.color.service_cl_80000000));
            } else {
                tvLongImage.setVisibility(View.GONE);
            }
            switchStatus(item, tvTag);
            // Runs after switchStatus and overrides the visibility it set: edit mode hides the tag
            // but keeps its space; otherwise the tag is shown.
            tvTag.setVisibility(mEdit ? View.INVISIBLE : View.VISIBLE);
            tvTag.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Tag taps store the row and mark the tap as coming from the tag before any
                    // request starts, so onDataSuccess3 sends its result to the share page.
                    mInvitationType = item.getMusicVideo() == 0 ? 1 : 0;
                    mPosition = position;
                    mItemClick = false;
                    if (item.getMusicVideo() == 0) {
                        switchStatusClick(tvTag, item);

                    } else {
                        // For rows whose musicVideo is not 0, only status 4 opens the share page
                        // in the app; any other status opens the row's URL.
                        if (item.getInvitationShowStatusNew() == 4) {
                            ARouter.getInstance().build("/hbh_inv/invitation/InvitationShareActivity")
                                    .withString("KEY_INVITATION_ID", "" + item.getInvitationId())
                                    .navigation();
                        } else {
                            CiwHelper.startActivity(item.getInvationUrl());
                        }
                    }
                }
            });


            // Fresco loads the cover with RULE_500 cropping at the size just set on the layout
            // params, so that size has to be set first.
            ImgCropRuleEnum rule = ImgCropRuleEnum.RULE_500;

            new FrescoLoaderUtils.FrescoBuilder(sdvCover)
                    .setUrl(item.getCover(), rule,
                            sdvCover.getLayoutParams().width, sdvCover.getLayoutParams().height)
                    .builder();
            tvUpdateTime.getLayoutParams().width = mUpdateTimeMeasureWidth;
            // Falls back to computing the string now when the row did not go through
            // onDataSuccess1.
            tvUpdateTime.setText("最后编辑:" + (item.getUpdateTimeString() == null
                    ? getUpdateTimeString(System.currentTimeMillis(), item.getUpdateAt())
                    : item.getUpdateTimeString()));
            llTime.getLayoutParams().width = mDayMeasureWidth;
            List list;
            if (item.getCreateTimeStringList() == null) {
                list = getCreateTimeString(System.currentTimeMillis(), item.getCreateAt());
            } else {
                list = item.getCreateTimeStringList();
            }
            // One entry (today or yesterday) fills only the day field, two entries add the month,
            // and three add the year. The unused fields are cleared so recycled views show no
            // stale text.
            if (list.size() == 1) {
                tvDay.setText((String) list.get(0));
                tvMonth.setText("");
                tvYear.setText("");
            } else if (list.size() == 2) {
                tvDay.setText((String) list.get(0));
                tvMonth.setText((String) list.get(1));
                tvYear.setText("");
            } else {
                tvDay.setText((String) list.get(0));
                tvMonth.setText((String) list.get(1));
                tvYear.setText((String) list.get(2));
            }
            // Cover taps store the row and mark the tap as a cover tap.
            sdvCover.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    mInvitationType = item.getMusicVideo() == 0 ? 1 : 0;
                    mPosition = position;
                    mItemClick = true;
                    if (mEdit) {
                        // Rows being generated cannot be selected for deletion; a dialog explains
                        // this and the selection stays unchanged.
                        if (item.getInvitationShowStatusNew() == 1) {
                            new CommonDialog.Builder(getContext())
                                    .setContent("该请柬正在生成中暂不可删除")
                                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                            return;
                        }
                        // Toggles the row and mirrors the change into mIds, which is the
                        // fragment's mSelectIds, then refreshes the delete button.
                        item.setSelect(!item.getSelect());
                        if (item.getSelect()) {
                            mIds.add(item.getInvitationId());
                        } else {
                            mIds.remove(item.getInvitationId());
                        }
                        mIMyInvitationListView.updateDeleteBtn(mIds);
                    } else {
                        if (item.getMusicVideo() == 0) {
                            // A closed theme (themeStatus 0) blocks draft, review-failed and
                            // generation-failed rows here; the tag path blocks only draft and
                            // review-failed rows.
                            if (item.getThemeStatus() == 0
                                    && (item.getInvitationShowStatusNew() == 0
                                    || item.getInvitationShowStatusNew() == 3
                                    || item.getInvitationShowStatusNew() == 5)) {
                                showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                                return;
                            }

                            // Draft (0) and failed (5) rows open the editor; generating (1) and
                            // in-review (2) rows ask the server for the current status first; 3
                            // and any other status open the preview.
                            if (item.getInvitationShowStatusNew() == 0) {
                                ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                                        .withLong("KEY_INVITATION_ID", item.getInvitationId())
                                        .withBoolean("KEY_THEME_EDIT", true)
                                        .navigation();
                            } else if (item.getInvitationShowStatusNew() == 1) {
                                mPresenter.checkInvitationStatus(true, InvitationListFragment.this);
                            } else if (item.getInvitationShowStatusNew() == 2) {
                                mPresenter.checkInvitationStatus(true, InvitationListFragment.this);
                            } else if (item.getInvitationShowStatusNew() == 3) {
                                ARouter.getInstance().build("/hbh_inv/invitation/InvitationPreviewActivity")
                                        .withString("KEY_INVITATION_ID", "" + item.getInvitationId())
                                        .navigation();
                            } else if (item.getInvitationShowStatusNew() == 5) {
                                ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                                        .withLong("KEY_INVITATION_ID", item.getInvitationId())
                                        .withBoolean("KEY_THEME_EDIT", true)
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/hbh_inv/invitation/InvitationPreviewActivity")
                                        .withString("KEY_INVITATION_ID", "" + item.getInvitationId())
                                        .navigation();
                            }
                        } else {
                            // Rows whose musicVideo is not 0 open their URL through CiwHelper.
                            CiwHelper.startActivity(item.getInvationUrl());
                        }
                    }
                }
            });
        }

        /**
         * Handles tag taps for rows with musicVideo 0. Statuses outside 0 to 5 do nothing.
         */
        private void switchStatusClick(View v, InvitationWrapVo.InvitationVo item) {
            if (item.getThemeStatus() == 0
                    && (item.getInvitationShowStatusNew() == 0 || item.getInvitationShowStatusNew() == 3)) {
                showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                return;
            }
            // Review statuses 2 and 3 show the preview dialog here instead of opening the preview
            // page, and 5 shows the failure dialog built from the row's own data.
            switch (item.getInvitationShowStatusNew()) {
                /*草稿*/
                case 0:
                    ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                            .withLong("KEY_INVITATION_ID", item.getInvitationId())
                            .withBoolean("KEY_THEME_EDIT", true)
                            .navigation();
                    break;
                /*生成中*/
                case 1:
                    mPresenter.checkInvitationStatus(true, InvitationListFragment.this);
                    break;
                /*生成失败*/
                case 5:
                    showVideoMakeFailedDialog(item.getInvitationId(), item.isCanCreateAgain(), item.getFailedErrMsg());
                    break;
                /*审核中*/
                case 2:
                    showInvitationPreviewDialog(item);
                    break;
                /*审核不通过*/
                case 3:
                    showInvitationPreviewDialog(item);
                    break;
                /*分享*/
                case 4:
                    ARouter.getInstance().build("/hbh_inv/invitation/InvitationShareActivity")
                            .withString("KEY_INVITATION_ID", "" + item.getInvitationId())
                            .withInt("KEY_INVITATION_TYPE", mInvitationType)
                            .navigation();
                    break;
            }
        }

        /**
         * Sets the tag's background, text and right-hand icon for statuses 0 to 5 and hides the
         * tag for any other status. Each case sets the icon explicitly, so recycled views never
         * keep a share or lock icon.
         */
        private void switchStatus(InvitationWrapVo.InvitationVo item, TextView tvTag) {
            switch (item.getInvitationShowStatusNew()) {
                case 0:
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_problem);
                    tvTag.setText("草稿");
                    tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 1:
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_in_code);
                    tvTag.setText("生成中");
                    tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 2:
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_in_review);
                    tvTag.setText("审核中");
                    tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 3:
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_review_not_passed);
                    tvTag.setText("审核不通过");
                    tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case 4:
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_share);
                    tvTag.setText("分享");
                    // Right status 3 or 4 puts the lock icon on the share tag; any other value
                    // puts the share icon.
                    if (item.getRightStatus() == 3 || item.getRightStatus() == 4) {
                        tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_invitation_list_tag_lock, 0);
                    } else {
                        tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_invitation_list_tag_share, 0);
                    }
                    break;
                case 5:
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.mv_shape_ic_invitation_list_tag_failed);
                    tvTag.setText("生成失败");
                    tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                default:
                    tvTag.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Relative edit time from the gap between now and the update time: under a minute gives 1分钟前,
     * under an hour whole minutes, under a day whole hours, and otherwise the date as yyyy.MM.dd.
     * Example: 1,500,000 ms gives 25分钟前; 90 minutes gives 1小时前.
     */
    private String getUpdateTimeString(Long currentTimeMillis, Long updateTimeMillis) {
        Date now = new Date(currentTimeMillis);
        Date updateTime = new Date(updateTimeMillis);
        // A negative gap, with the update time after now, also lands in this branch.
        if (now.getTime() - updateTimeMillis < 60 * 1000) {
            return 1 + "分钟前";
        } else if (now.getTime() - updateTimeMillis < 60 * 60 * 1000) {
            return (now.getTime() - updateTimeMillis) / (60 * 1000) + "分钟前";
        } else if (now.getTime() - updateTimeMillis < 24 * 60 * 60 * 1000) {
            return (now.getTime() - updateTimeMillis) / (60 * 60 * 1000) + "小时前";
        } else {
            // Formats in the device's default locale and time zone, with a new formatter on each
            // call.
            return new SimpleDateFormat("yyyy.MM.dd").format(updateTime);
        }
    }

    /**
     * Returns 1 to 3 display parts for the creation date, compared by calendar day in the default
     * time zone: today or yesterday as one entry, the same year as day and month, and otherwise
     * day, month and year. Example: March 5 of last year gives the day from
     * ATimeUtils.append0IfLessThan9, then 3月, then the year followed by 年.
     */
    private List<String> getCreateTimeString(Long currentTimeMillis, Long createTimeMillis) {
        List<String> list = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis);
        Calendar createTime = Calendar.getInstance();
        createTime.setTimeInMillis(createTimeMillis);
        int nowYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the + 1 here and in the comparisons below.
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDayOfMonth = now.get(Calendar.DAY_OF_MONTH);

        int createTimeYear = createTime.get(Calendar.YEAR);
        int createTimeMonth = createTime.get(Calendar.MONTH) + 1;
        int createTimeDayOfMonth = createTime.get(Calendar.DAY_OF_MONTH);
        // Yesterday is found by moving a clone of now back one day, so month and year boundaries
        // are handled: on January 1 it is December 31 of the previous year.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        if (nowYear == createTimeYear && nowMonth == createTimeMonth && nowDayOfMonth == createTimeDayOfMonth) {
            list.add("今天");
        } else if (yesterday.get(Calendar.YEAR) == createTimeYear && yesterday.get(Calendar.MONTH) + 1 == createTimeMonth && yesterday.get(Calendar.DAY_OF_MONTH) == createTimeDayOfMonth) {
            list.add("昨天");
        } else if (nowYear == createTimeYear) {
            list.add(ATimeUtils.append0IfLessThan9(createTimeDayOfMonth) + "");
            list.add(createTimeMonth + "月");
        } else {
            list.add(ATimeUtils.append0IfLessThan9(createTimeDayOfMonth) + "");
            list.add(createTimeMonth + "月");
            list.add(createTimeYear + "年");
        }
        return list;
    }

    /**
     * Adapter for the shortcut header. Each cell is a quarter of the UI width and gets a badge
     * when its count is above 0; taps dispatch by position.
     */
    private class HeaderAdapter extends ListBasedAdapterWrap<Header, ViewHolderHelper> {

        private HeaderAdapter() {
            addItemLayout(R.layout.mv_item_invitation_list_header);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, Header item, final int position) {
            if (item == null) {
                return;
            }
            final LinearLayout llRoot = (LinearLayout) helper.getView(R.id.ll_root);
            ImageView ivIcon = (ImageView) helper.getView(R.id.iv_icon);
            final TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
            // UI_WIDTH 1080 gives 270 per cell, so four cells fill the width.
            layoutParams.width = (int) (BaseLibConfig.UI_WIDTH / 4f);
            // A new QBadgeView is bound on each bind with a positive count; counts above 99 show
            // 99+, so 150 reads 99+.
            if (item.count > 0) {
                new QBadgeView(mContext).bindTarget(ivIcon)
                        .setBadgePadding(5, false)
                        .setExactMode(true)
                        .setBadgeTextSize(12, true)
                        .setShowShadow(false)
                        .setBadgeTextColor(getCompatColor(mContext, R.color.service_cl_FF6363))
                        .setBadgeBackgroundColor(getCompatColor(mContext, R.color.white))
                        .stroke(getCompatColor(mContext, R.color.service_cl_FF6363), 1, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeText(item.count > 99 ? "99+" : "" + item.count);
            }
            ivIcon.setImageResource(item.icResId);
            setText(tvTitle, item.title);
            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Hides the badge without animation on tap by looking for it as child 1 of
                    // llRoot's first child; if that child is not a Badge, nothing is hidden.
                    View view = llRoot.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        View child = ((ViewGroup) view).getChildAt(1);
                        if (child instanceof Badge) {
                            Badge badge = (Badge) child;
                            badge.hide(false);
                        }
                    }
                    // Positions follow the order in which headers are added in initViews and
                    // onDataSuccess1.
                    switch (position) {
                        /*宾客祝福*/
                        case 0:
                            setBuryingPoint(v, "invitation_list_guests");
                            JHRoute.start("/hbh_inv/invitation/InvGuestBlessingActivity", "KEY_MV_FEEDBACK_TYPE", 0);
                            break;
                        /*礼物礼金*/
                        case 1:
                            setBuryingPoint(v, "invitation_list_gift");
                            ARouter.getInstance().build("/hbh_inv/invitation/InvGiftCashActivity").navigation();
                            break;
                        /*模板卡*/
                        case 2:
                            ARouter.getInstance().build("/hbh_inv/invitation/MyTemplateCardActivity").navigation();
                            break;
                        case 3:
                            ARouter.getInstance().build("/hbh_inv/weddingday/WeddingDayActivity").navigation();
                            break;
                        // Toggles the title between 删除 and 取消删除 and posts command 1500 or 1502,
                        // the codes onReceive uses to enter and leave edit mode. No data is set on
                        // the 1502 event.
                        case 5:
                            if ("删除".equals(getTextStr(tvTitle))) {
                                tvTitle.setText("取消删除");
                                BaseResponse baseResponse = new BaseResponse<Long>();
                                baseResponse.setCmd(1500);
                                EventBus.getDefault().post(baseResponse);
                            } else {
                                tvTitle.setText("删除");
                                BaseResponse baseResponse = new BaseResponse<Long>();
                                baseResponse.setCmd(1502);
                                EventBus.getDefault().post(baseResponse);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * One header cell: title, icon resource and badge count.
     */
    private class Header {
        private String title;
        private int icResId;
        private int count;

        /**
         * 角标数量，礼物礼金传礼物和礼金之和的数量
         */
        private Header(String title, int icResId, int count) {
            this.title = title;
            this.icResId = icResId;
            this.count = count;
        }
    }

    @Override
    public void onReceive(BaseResponse receiveEntry) {
        super.onReceive(receiveEntry);
        if (receiveEntry.getCmd() == 1500) {
            mEdit = true;
            // Pull-to-refresh is locked during edit mode because refresh() would reset mEdit and
            // reload the rows in the middle of a selection.
            mViewBinder.refreshLayout.setEnabled(false);
            if (mRefreshHelper.getAdapter() != null) {
                mRefreshHelper.getAdapter().notifyDataSetChanged();
                // The bottom bar appears only once a row adapter exists.
                mViewBinder.clBottomBar.setVisibility(View.VISIBLE);
            }
        } else if (receiveEntry.getCmd() == 1502) {
            mEdit = false;
            mViewBinder.refreshLayout.setEnabled(true);
            Object data = receiveEntry.getData();
            // Without data it returns here: edit mode is off, but the select flags, the rows and
            // the bottom bar stay as they are.
            if (data == null) {
                return;
            }
            Long invitationId = (Long) data;
            if (mRefreshHelper.getAdapter() != null) {
                mSelectIds.clear();
                mUnSelectIds.clear();
                // All select flags are cleared so that leaving edit mode drops the selection;
                // after that, at most one row, the first with a matching id, is removed.
                for (InvitationWrapVo.InvitationVo selectVo : mRefreshHelper.getAdapter().getList()) {
                    if (selectVo != null) {
                        selectVo.setSelect(false);
                    }
                }
                for (Iterator<InvitationWrapVo.InvitationVo> iterator = mRefreshHelper.getAdapter().getList().iterator(); iterator.hasNext(); ) {
                    InvitationWrapVo.InvitationVo invitationVo = iterator.next();
                    if (invitationVo == null) {
                        continue;
                    }
                    if (invitationVo.getInvitationId() == invitationId) {
                        iterator.remove();
                        break;
                    }
                }
                mRefreshHelper.getAdapter().notifyDataSetChanged();
            }
            updateDeleteBtn(mSelectIds);
            mViewBinder.clBottomBar.setVisibility(View.INVISIBLE);

        } else if (receiveEntry.getCmd() == 1501) {
            Object data = receiveEntry.getData();
            if (data == null) {
                return;
            }
            Long invitationId = (Long) data;
            // The id is kept until mRunnable clears it, so the coming load can mark that row.
            mCopyIds.add(invitationId);
            // Scrolls to the top before reloading so the refreshed first page is in view.
            mViewBinder.rvInvitation.scrollToPosition(0);
            mViewBinder.refreshLayout.autoRefresh();

        } else if (receiveEntry.getCmd() == 101) {
            mViewBinder.rvInvitation.scrollToPosition(0);
            mViewBinder.refreshLayout.autoRefresh();

        } else if (receiveEntry.getCmd() == 1512) {
            mViewBinder.rvInvitation.scrollToPosition(0);
            mViewBinder.refreshLayout.autoRefresh();

        } else if (receiveEntry.getCmd() == -2) {
            mViewBinder.rvInvitation.scrollToPosition(0);
            mViewBinder.refreshLayout.autoRefresh();
        }
    }

    /**
     * Dialog for a failed generation. When regeneration is allowed, it offers to post the data
     * again; otherwise it shows the message, or a default text when the message is empty, and
     * offers to reopen the editor.
     */
    private void showVideoMakeFailedDialog(final long invitationId, boolean canCreateAgain, String message) {
        if (canCreateAgain) {
            // Stored in mCommonDialog before show because the regenerate handler reads its confirm
            // button for the tracking call.
            mCommonDialog = new CommonDialog.Builder(getContext())
                    .setContent("对不起，您的请柬生成失败了\n是否需要重新生成？")
                    .setPositiveButton(R.string.mv_regenerate, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            setBuryingPoint(mCommonDialog.getTvDetermine(), "ae_make_rebuild_pop");
                            mPresenter.postAeInvDataAgain(true, InvitationListFragment.this);
                        }
                    }).setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    }).create();
            mCommonDialog.show();
        } else {
            new CommonDialog.Builder(getContext())
                    .setContent(isEmpty(message) ? "对不起，您的请柬内容不符合规范，生成失败" : message)
                    .setPositiveButton(R.string.mv_to_modify, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            // Opens the editor for the failed invitation, the same route draft
                            // rows use.
                            ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                                    .withLong("KEY_INVITATION_ID", invitationId)
                                    .withBoolean("KEY_THEME_EDIT", true)
                                    .navigation();
                        }
                    }).setNegativeButton(R.string.mv_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            }).create().show();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending copy-hint reset so it does not run against the adapter after the view
        // is gone; before super, which drops the binding.
        mViewBinder.vRoot.removeCallbacks(mRunnable);
        super.onDestroyView();
    }
}
