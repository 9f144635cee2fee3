/*
 * Lists the gifts received for one invitation in a paged, pull-to-refresh RecyclerView. The
 * invitation id comes from fragment arguments through ARouter injection in initViews.
 * Pull-to-refresh and load-more both call getGiftList, which adds page number and size from the
 * RefreshHelper and hands each page to onDataSuccessGifts; that method feeds the RefreshHelper and
 * then updates the empty state from the item count. onResume loads the first page only while the
 * list is empty, so coming back to the screen keeps the rows already shown.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.model.entity.MvGitfItemVo;
import com.solletia.mv.view.IInvitationView;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.IRefresh;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class InvGiftFragment extends JHBaseFragment implements IInvitationView.Gifts {
    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;
    @BindView(R2.id.rv_mv)
    RecyclerView mRvMv;
    @BindView(R2.id.refreshLayout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.state_layout)
    StateLayout mStateLayout;

    /**
     * Holds paging state with page size 20 together with the adapter's items; it is created at the
     * end of initViews, so onResume depends on initViews having run first.
     */
    private RefreshHelper<MvGitfItemVo, ViewHolderHelper> mRefreshHelper;

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_inv_gift;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before any request, since getParamsGifts reads mInvitationId.
        ARouter.getInstance().inject(this);
        ItemAdapter itemAdapter = new ItemAdapter();
        UniversalBind universalBind = new UniversalBind.Builder<>(mRvMv, itemAdapter)
                .setLinearLayoutManager(RecyclerView.VERTICAL).build();
        ListBasedAdapterWrap adapterWrap = (ListBasedAdapterWrap) universalBind.getAdapter();

        // Both callbacks read mRefreshHelper only when they fire, so assigning it after this
        // listener still works.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getGiftList(true, mRefreshHelper, InvGiftFragment.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGiftList(false, mRefreshHelper, InvGiftFragment.this);
            }
        });
        mRefreshHelper = new RefreshHelper<>(20, mRefreshLayout, adapterWrap);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A size of 0 means nothing is loaded yet; a non-empty list is kept as it is.
        if (mRefreshHelper.size() == 0) {
            getGiftList(true, mRefreshHelper, this);
        }
    }

    /**
     * Returns if params are null; a refresh resets the page number first, so pageNum restarts
     * while load-more sends the helper's current page. The dialog is tagged with the view's hash
     * code only when one exists.
     */
    public void getGiftList(boolean isRefresh, final IRefresh iRefresh, final IInvitationView.Gifts gifts) {
        HashMap<String, Object> params = gifts.getParamsGifts(gifts.hashCode());
        if (params == null) {
            return;
        }
        if (gifts.getRequestDialog() != null) {
            gifts.getRequestDialog().setTag(gifts.hashCode());
        }
        if (isRefresh) {
            iRefresh.resetPageNum();
        }
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());

        AbRxJavaUtils.toSubscribe2(
                ApiManager.getInstance().getApi().getGiftList(params),
                gifts.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvGitfItemVo>>(gifts.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PageVo<MvGitfItemVo>> result) {
                        // Ends the refresh or load-more animation as successful before passing the
                        // page along with the subscriber's tag.
                        iRefresh.finishRefreshOrLoadMore(true);
                        gifts.onDataSuccessGifts(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Marks the refresh or load-more as failed, then reports error code 103.
                        iRefresh.finishRefreshOrLoadMore(false);
                        gifts.onDataError(103, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParamsGifts(int tag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("invitationId", mInvitationId);
        return map;
    }

    @Override
    public void onDataSuccessGifts(PageVo<MvGitfItemVo> result, int tag) {
        // A null page leaves the items unchanged, but the empty view is still updated from the
        // current count.
        if (result != null) {
            mRefreshHelper.handleData(result.isHasNextPage(), result.getList());
        }
        mStateLayout.checkEmptyView(mRefreshHelper.size());
    }

    @Override
    public void onDataError(int what, Throwable throwable, int tag) {

    }

    /**
     * Binds one gift per row using the mv_item_gift_list layout.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<MvGitfItemVo, ViewHolderHelper> {

        private ItemAdapter() {
            addItemLayout(R.layout.mv_item_gift_list);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolderHelper holder, MvGitfItemVo itemVo, int position) {
            if (itemVo == null) {
                return;
            }
            SimpleDraweeView sdvImage = (SimpleDraweeView) holder.getView(R.id.sdv_image);
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvGiftName = (TextView) holder.getView(R.id.tv_gift_name);
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
            LinearLayout llImageBorder = (LinearLayout) holder.getView(R.id.ll_image_border);
            ImageView ivNew = (ImageView) holder.getView(R.id.iv_new);
            // The new badge shows only when read is 0.
            ivNew.setVisibility(itemVo.getRead() == 0 ? View.VISIBLE : View.GONE);
            // Rounded border with white fill and a light grey stroke, rebuilt on every bind.
            Drawable drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(10)
                    .setBackgroundColor(R.color.service_cl_ffffff)
                    .setStroke(1, R.color.service_cl_f0f0f0)
                    .build();
            llImageBorder.setBackground(drawable);

            // Loads the gift image at 40 by 40 dp with crop rule RULE_90.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                    .setUrl(itemVo.getInvitationGiftUrl(), ImgCropRuleEnum.RULE_90, AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40))
                    .builder();
            setText(tvName, itemVo.getName());
            tvTime.setText(AbDateTimeUtils.getStringByFormat(itemVo.getSendDate(), "yyyy-MM-dd"));
            // Sets an empty string rather than skipping, so a recycled row never keeps the
            // previous gift name.
            if (isEmpty(itemVo.getGiftName())) {
                setText(tvGiftName, "");
            } else {
                setText(tvGiftName, "向您赠送了" + itemVo.getGiftName());
            }
            // feeGift 1 shows the yuan sign followed by the string form of getGiftPrice; any other
            // value shows a fixed label.
            if (itemVo.getFeeGift() == 1) {
                setText(tvPrice, "¥" + itemVo.getGiftPrice());
            } else {
                setText(tvPrice ,"免费");
            }
        }
    }
}
