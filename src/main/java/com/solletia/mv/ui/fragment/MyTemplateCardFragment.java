/*
 * Shows a paged list of the user's template cards with pull-to-refresh and load-more, filtered by
 * a use status passed in as an argument. initViews injects that status, picks the empty view,
 * builds the adapter and wires the refresh layout to templateCardList, which initData also calls
 * to load the first page. templateCardList gets the filter from getParams2, adds the page number
 * and page size from RefreshHelper, and sends the request. onDataSuccess2 receives the reply and
 * hands the cards and the has-next flag back to RefreshHelper. Each row can expand to give the
 * card away, show its QR code or revoke a gift. A confirmed revoke, or a matching event bus
 * command, reloads the list through autoRefresh.
 */
package com.solletia.mv.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.presenter.AeControlPresenter;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.view.ITemplateCardView;
import com.solletia.mv.vo.TemplateCardVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.IRefresh;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.ATimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 模板卡列表
 */
public class MyTemplateCardFragment extends JHBaseFragment implements ITemplateCardView.Page, IAeControlView.PostInvShareOtherCancel {
    @BindView(R2.id.rv_mv)
    RecyclerView mRvMv;
    @BindView(R2.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R2.id.refreshLayout)
    JHSmartRefreshLayout mRefreshLayout;
    /**
     * Filled in by ARouter.getInstance().inject(this) in initViews. The code branches on 0, 1, 2
     * and 3, and only 0 gets the expandable pre-open behaviour, the process row and event bus
     * refreshes.
     */
    @Autowired(name = "KEY_USE_STATUS")
    int mUseStatus;

    /**
     * Keeps the page counter and feeds results into the adapter. It is created at the end of
     * initViews and read by every request and reply.
     */
    private RefreshHelper<TemplateCardVo, ViewHolderHelper> mRefreshHelper;
    private AeControlPresenter mAeControlPresenter;
    /**
     * Id of the gift the user last chose to revoke. It is set in the revoke click handler and read
     * back by postInvShareOtherCancelParams.
     */
    private String mCardId;

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_my_template_card;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Must run before mUseStatus is read just below; otherwise the field still holds its
        // default of 0.
        ARouter.getInstance().inject(this);
        mAeControlPresenter = new AeControlPresenter();
        // Status 0 gets its own empty layout; every other status shares the "used" empty layout.
        if (mUseStatus == 0) {
            mStateLayout.setEmptyLayout(R.layout.layout_state_no_mv_template_card);
        } else {
            mStateLayout.setEmptyLayout(R.layout.layout_state_no_mv_template_card_used);
        }
        UniversalBind.Builder<ItemAdapter> builder = new UniversalBind.Builder<>(mRvMv,
                new ItemAdapter()).setLinearLayoutManager();
        ItemAdapter adapter = builder.build().getAdapter();
        // The listener reads the mRefreshHelper field only when a refresh or load-more fires, so
        // assigning that field a few lines later works as long as nothing triggers a refresh
        // before then.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                templateCardList(true, mRefreshHelper,
                        MyTemplateCardFragment.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                templateCardList(false, mRefreshHelper,
                        MyTemplateCardFragment.this);
            }
        });
        mRefreshHelper = new RefreshHelper<>(mRefreshLayout, adapter);
    }

    @Override
    public void initData() {
        // Loads page one through the same path as a pull-to-refresh.
        templateCardList(true, mRefreshHelper,
                MyTemplateCardFragment.this);
    }

    /**
     * Shared by the first load, pull-to-refresh and load-more. isRefresh true restarts at the
     * first page; false asks for the helper's current page.
     */
    private void templateCardList(boolean isRefresh, final IRefresh refreshHelper,
                                   final ITemplateCardView.Page page) {
        // The page's hash code is used as a request tag for both the params lookup and the request
        // dialog.
        int tag = page.hashCode();
        HashMap<String, Object> params = page.getParams2(tag);
        // A null params map cancels the request. This fragment's getParams2 always returns a map.
        if (params == null) {
            return;
        }
        // 网络请求框
        RequestDialogInterface requestDialog = page.getRequestDialog();
        requestDialog.setTag(tag);
        if (isRefresh) {
            // The page counter is reset before it is read below, so a refresh always asks for the
            // first page.
            refreshHelper.resetPageNum();
        }
        params.put("pageNum", refreshHelper.getCurrentPageNum());
        params.put("pageSize", refreshHelper.getPageSize());
        // The call is tied to the page's destroy lifecycle, so the subscription is bound to the
        // fragment's lifetime.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance()
                .getApi().templateCardList(params), page.getLifecycleDestroy(),
                new NetSubscriber<PageVo<TemplateCardVo>>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<PageVo<TemplateCardVo>> result) {
                        // The refresh or load-more indicator is stopped before the data is handed
                        // on, whether or not the list turns out empty.
                        refreshHelper.finishRefreshOrLoadMore(true);
                        page.onDataSuccess2(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request still ends the indicator, marked as unsuccessful.
                        refreshHelper.finishRefreshOrLoadMore(false);
                        page.onDataError(103, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParams2(int tag) {
        // The only filter sent is the use status; paging keys are added by templateCardList.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("useStatus", mUseStatus);
        return paramsMap;
    }

    /**
     * Copies the page's list into a new ArrayList, so a null page or null list becomes an empty
     * list with no next page. Calls handleData and then checks the empty view against the adapter.
     */
    @Override
    public void onDataSuccess2(PageVo<TemplateCardVo> data, int tag) {
        ArrayList<TemplateCardVo> list = new ArrayList<>();
        if (data != null && data.getList() != null) {
            list = new ArrayList<>(data.getList());
        }
        // In the unused list, cards whose inviteOpenStatus is 1 start expanded. For example, such
        // a card arrives with openHideContent true, so onBindViewHolder draws it with the up arrow
        // and the revoke panel showing.
        if (mUseStatus == 0) {
            for (TemplateCardVo templateCardVo : list) {
                if (templateCardVo != null &&
                        templateCardVo.getInviteOpenStatus() == 1) {
                    templateCardVo.setOpenHideContent(true);
                }
            }
        }
        mRefreshHelper.handleData(data != null && data.isHasNextPage(),
                list);
        // Runs after handleData so the empty view reflects the adapter's contents after this page
        // is applied.
        mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
    }

    @Override
    public void onDataError(int errType, Throwable err, int tag) {
    }

    @Override
    public HashMap<String, Object> postInvShareOtherCancelParams(int tag) {
        // Uses mCardId, which the revoke click handler sets just before calling the presenter.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mCardId);
        return paramsMap;
    }

    @Override
    public void postInvShareOtherCancelSuccess(Object data, int tag) {
        showLongToast("模板卡撤回成功~");
        // autoRefresh fires the refresh listener, which calls templateCardList with isRefresh true
        // and reloads page one.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Row adapter for the cards. It reads the fragment's mUseStatus and mAeControlPresenter and
     * writes mCardId, so it is an inner class rather than a static one.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<TemplateCardVo, ViewHolderHelper> {
        private final GradientDrawable mCornerBg;

        private ItemAdapter() {
            addItemLayout(R.layout.mv_my_template_card);
            // Built once per adapter and set as the background of every row's give button.
            mCornerBg = SkinManagerHelper.getInstance().getCornerBg(mContext,
                    13, R.color.service_main_invitation_color);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, final TemplateCardVo item, final int position) {
            // Null items are skipped without touching the views.
            if (item == null) {
                return;
            }
            final ImageView ivImage = holder.getView(R.id.sdv_image);
            final TextView tvTitle = holder.getView(R.id.tv_title);
            final ImageView ivStatus = holder.getView(R.id.iv_status);
            final ImageView ivInvStatus = holder.getView(R.id.iv_inv_status);
            final TextView tvDate = holder.getView(R.id.tv_date);
            final ViewGroup clProcess = holder.getView(R.id.cl_process);
            final ViewGroup clArrow = holder.getView(R.id.cl_arrow);
            final TextView tvGiveTip = holder.getView(R.id.tv_give_tip);
            final ImageView ivArrow = holder.getView(R.id.iv_arrow);
            final ViewGroup llRevokeGive = holder.getView(R.id.ll_revoke_give);
            final TextView tvLookQrCode = holder.getView(R.id.tv_look_qr_code);
            final TextView tvRevokeGive = holder.getView(R.id.tv_revoke_give);
            final ViewGroup clToGive = holder.getView(R.id.cl_to_give);
            final TextView tvGiveRule = holder.getView(R.id.tv_give_rule);
            final TextView tvToGive = holder.getView(R.id.tv_to_give);

            // The status badge depends only on the list's use status, not on the card; status 0
            // shows no badge.
            if (mUseStatus == 0) {
                ivStatus.setImageDrawable(null);
            } else if (mUseStatus == 1) {
                ivStatus.setImageResource(R.drawable.mv_ic_template_card_item_status_used);
            } else if (mUseStatus == 2) {
                ivStatus.setImageResource(R.drawable.mv_ic_template_card_item_status_invalid);
            } else if (mUseStatus == 3) {
                ivStatus.setImageResource(R.drawable.mv_ic_template_card_item_status_has_give);
            }
            // The expanded state lives on the item, so it survives scrolling and recycling.
            // Expanded with inviteOpenStatus 1 shows the revoke panel; expanded with any other
            // value shows the give panel; collapsed hides both. The click handler below repeats
            // this same table after flipping the flag.
            if (item.getInviteOpenStatus() == 1) {
                if (item.getOpenHideContent()) {
                    ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_up_arrow);
                    llRevokeGive.setVisibility(View.VISIBLE);
                    clToGive.setVisibility(View.GONE);
                } else {
                    ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_down_arrow);
                    llRevokeGive.setVisibility(View.GONE);
                    clToGive.setVisibility(View.GONE);
                }
            } else {
                if (item.getOpenHideContent()) {
                    ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_up_arrow);
                    clToGive.setVisibility(View.VISIBLE);
                    llRevokeGive.setVisibility(View.GONE);
                } else {
                    ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_down_arrow);
                    clToGive.setVisibility(View.GONE);
                    llRevokeGive.setVisibility(View.GONE);
                }
            }
            // The process row appears only for unused cards of cardType 0; its badge shows only
            // while inviteOpenStatus is 1.
            if (mUseStatus == 0 && item.getCardType() == 0) {
                clProcess.setVisibility(View.VISIBLE);
                if (item.getInviteOpenStatus() == 1) {
                    ivInvStatus.setImageResource(R.drawable.mv_ic_template_card_item_status_in_give);
                } else {
                    ivInvStatus.setImageDrawable(null);
                }
            } else {
                clProcess.setVisibility(View.GONE);
            }
            tvToGive.setBackground(mCornerBg);
            String limitLay = "";
            // cardType 1 appends the restricted-template suffix to whichever title bizType picks
            // below.
            if (item.getCardType() == 1) {
                limitLay = "（限指定模版使用）";
            }
            // bizType 1, 2 and 3 each select their own image and title string.
            if (item.getBizType() == 1) {
                ivImage.setImageResource(R.drawable.mv_ic_image_template_card_unlock);
                setText(tvTitle, getString(R.string.mv_graphic_template_card) + limitLay);
            } else if (item.getBizType() == 2) {
                ivImage.setImageResource(R.drawable.mv_ic_video_template_card_unlock);
                setText(tvTitle, getString(R.string.mv_video_template_card) + limitLay);
            } else if (item.getBizType() == 3) {
                ivImage.setImageResource(R.drawable.mv_ic_mv_template_card_unlock);
                setText(tvTitle, getString(R.string.mv_wedding_mv_template_card) + limitLay);
            }
            // Shows the validity period as two epoch-millisecond timestamps, each formatted
            // "yyyy.MM.dd HH:mm", joined by a hyphen.
            setText(tvDate, ATimeUtils.millisecondsToString("yyyy.MM.dd HH:mm",
                    Long.valueOf(item.getGetDate())) + "-" + ATimeUtils.millisecondsToString("yyyy.MM.dd HH:mm",
                    Long.valueOf(item.getExpireDate())));
            // Listeners are set again on every bind so that each one captures the item and
            // position of the row currently shown.
            tvGiveRule.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ARouter.getInstance().build("/hbh_inv/invitation/TemplateCardRuleActivity")
                            .navigation();
                }
            });
            tvToGive.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ((JHBaseDialogFragment) ARouter.getInstance()
                            .build("/hbh_inv/invitation/SendTemplateCardFragment")
                            .withSerializable("KEY_TEMPLATE_CARD", item)
                            .navigation()).smartShow(getParentFragmentManager());
                }
            });
            tvLookQrCode.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ((JHBaseDialogFragment) ARouter.getInstance()
                            .build("/hbh_inv/invitation/InvShareShowQrCodeFragment")
                            .withString("KEY_QR_CODE", item.getInviteQr())
                            .withInt("KEY_BIZ_TYPE", item.getBizType())
                            .withInt("KEY_TYPE", 1)
                            .navigation()).smartShow(getParentFragmentManager());
                }
            });
            tvRevokeGive.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The id is stored before the dialog opens, so the presenter's later params
                    // request reads this card's id.
                    mCardId = item.getUserCardInviteId();
                    new CommonDialog.Builder(mContext)
                            .setTitle("撤销赠送")
                            .setContent("撤销赠送后，该模板卡可以继续使用哦～")
                            .setNegativeButton("暂不撤销", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setPositiveButton("确认撤销", (dialog, which) -> {
                                dialog.dismiss();
                                // This fragment is passed as the view, so success comes back to
                                // postInvShareOtherCancelSuccess, which reloads the list.
                                mAeControlPresenter.postCardUnBind(true,
                                        MyTemplateCardFragment.this, position);
                            })
                            .create().show();
                }
            });
            clArrow.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The flag is flipped first, and then the views are updated directly using the
                    // same table as in binding, so the row changes without a rebind.
                    item.setOpenHideContent(!item.getOpenHideContent());
                    if (item.getInviteOpenStatus() == 1) {
                        if (item.getOpenHideContent()) {
                            ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_up_arrow);
                            llRevokeGive.setVisibility(View.VISIBLE);
                            clToGive.setVisibility(View.GONE);
                        } else {
                            ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_down_arrow);
                            llRevokeGive.setVisibility(View.GONE);
                            clToGive.setVisibility(View.GONE);
                        }
                    } else {
                        if (item.getOpenHideContent()) {
                            ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_up_arrow);
                            clToGive.setVisibility(View.VISIBLE);
                            llRevokeGive.setVisibility(View.GONE);
                        } else {
                            ivArrow.setImageResource(R.drawable.mv_ic_my_template_card_down_arrow);
                            clToGive.setVisibility(View.GONE);
                            llRevokeGive.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Only the unused list reacts to these commands.
        if (mUseStatus == 0) {
            // 赠送或撤回模板卡后刷新列表
            if (baseResponse.getCmd() == 1545 ||
                    baseResponse.getCmd() == 1546) {
                mRefreshLayout.autoRefresh();
            }
        }
    }
}
