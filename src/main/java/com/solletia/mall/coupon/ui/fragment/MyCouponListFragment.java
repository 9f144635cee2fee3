/*
 * Shows a paged, pull-to-refresh list of the user's coupons in one of three states, chosen by
 * mType: unused, used or expired. initViews injects mType, builds the adapter and a RefreshHelper
 * around it, and wires refresh and load-more to CouponPresenter. initData starts the first
 * refresh. The presenter answers through the ICouponView callbacks, which hand each page to
 * RefreshHelper and re-check the empty view. Unused coupons can be deleted after a confirm dialog.
 * A successful delete removes the row locally and reports the new count to a hosting
 * MyCouponActivity.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.coupon.presenter.CouponPresenter;
import com.solletia.mall.coupon.ui.activity.MyCouponActivity;
import com.solletia.mall.coupon.ui.dialog.DeleteCouponDialog;
import com.solletia.mall.coupon.view.ICouponView;
import com.solletia.mall.coupon.vo.UserCouponVo;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 我的优惠券列表
 * </pre>
 */
public class MyCouponListFragment extends JHBaseFragment implements ICouponView {
    private static final String TAG = "MyCouponListFragment";

    /**
     * Assigned by the generated MyCouponListFragment_ViewBinding when the layout is bound and set
     * back to null on unbind, so these are only usable between those two points.
     */
    @BindView(R2.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R2.id.rv_data)
    RecyclerView mRvData;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;

    private CouponPresenter mCouponPresenter;
    private RefreshHelper mRefreshHelper;
    // injected from the "KEY_TYPE" argument
    int mType;

    //未使用
    public static final int TYPE_UN_USE = 0;
    //已使用
    public static final int TYPE_HAS_USE = 1;
    //已过期
    public static final int TYPE_HAS_Expired = 2;

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_my_coupon_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before anything reads mType: the empty-view check below, the request parameters
        // and the adapter's per-row styling all depend on it.
        JHRoute.inject(this);
        mCouponPresenter = new CouponPresenter();
        // The adapter is attached to mRvData with a linear layout manager here, and the same
        // instance is given to RefreshHelper, so rows come only from pages passed through
        // handleData.
        ListBasedAdapterWrap adapter = new UniversalWrap.Builder<>()
                .bindAdapter(new MyCouponAdapter(), mRvData)
                .setLinearLayoutManager()
                .build().getAdapter();
        // onRefresh passes true and onLoadMore passes false to the same presenter call. Both read
        // mRefreshHelper when the event fires, so assigning it afterwards works as long as no
        // refresh starts before that assignment. The first refresh only starts from initData.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCouponPresenter.getUserCouponList(true, mRefreshHelper, mType, MyCouponListFragment.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCouponPresenter.getUserCouponList(false, mRefreshHelper, mType, MyCouponListFragment.this);
            }
        });

        mRefreshHelper = new RefreshHelper(mRefreshLayout, adapter);

        // Only the unused list makes its empty view clickable. The click opens the app's main path
        // with "KEY_TAB_INDEX" set to "cash".
        if (mType == TYPE_UN_USE) {
            mStateLayout.setEmptyClick(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath(), "KEY_TAB_INDEX", "cash");
                }
            });
        }
    }

    @Override
    public void initData() {
        // autoRefresh fires the onRefresh listener above, which makes the first-page request.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Each page's hasNextPage flag and list go to RefreshHelper for both refresh and load-more
     * results, and the adapter is then used to decide whether the empty view shows.
     */
    @Override
    public void onGetCouponListSuccess(HttpResult<PageVo<UserCouponVo>> data) {
        // A null response, null data or empty list is handed over as an empty page with no next
        // page, which ends the refresh or load-more. The empty view is then re-checked.
        if (data == null || data.getData() == null || CollectionUtils.isEmpty(data.getData().getList())) {
            mRefreshHelper.handleData(false, new ArrayList<UserCouponVo>());
            mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
            return;
        }

        mRefreshHelper.handleData(data.getData().isHasNextPage(), data.getData().getList());
        mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
    }

    @Override
    public void onGetCouponListFailure(Throwable throwable) {

    }

    /**
     * position is the row position captured when that row was bound and carried through
     * deleteUserCouponUsing. It is removed from the adapter's backing list, and a full
     * notifyDataSetChanged rebinds every row, so later rows capture their new positions. For
     * example, after row 2 of 5 is deleted, the former row 3 rebinds as 2.
     */
    @Override
    public void deleteSuccess(int position) {
        if (mRefreshHelper.getAdapter() != null) {
            mRefreshHelper.getAdapter().getList().remove(position);
            mRefreshHelper.getAdapter().notifyDataSetChanged();

            FragmentActivity fragmentActivity = getActivity();
            // Only a MyCouponActivity host is told the remaining row count. Under any other host
            // the list changes but no count is pushed.
            if (fragmentActivity instanceof MyCouponActivity) {
                ((MyCouponActivity) fragmentActivity).refreshUsableCount(mRefreshHelper.getAdapter().getCount());
            }
        }
    }

    @Override
    public void deleteFailure() {

    }

    /**
     * Inner (non-static) class, so each row reads the fragment's mType and mCouponPresenter and
     * passes the fragment as the presenter callback.
     */
    class MyCouponAdapter extends ListBasedAdapterWrap<UserCouponVo, ViewHolderHelper> {

        MyCouponAdapter() {
            addItemLayout(R.layout.mall_my_coupon_list_adapter_item_new);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, UserCouponVo item, int position) {
            TextView tvName = helper.getView(R.id.tv_coupon_name);// 券面标题
            TextView tvWorth = helper.getView(R.id.tv_worth);// 优惠券价格文本
            TextView tvUserCouponUseCondition = helper.getView(R.id.tv_coupon_use_condition);// 优惠券使用条件
            ImageView ivHavaGet = helper.getView(R.id.iv_have_get);// 已领取标识
            SimpleDraweeView imgIcon = helper.getView(R.id.iv_store_logo);// 品牌方标识
            TextView tvOperate = helper.getView(R.id.tv_coupon_operate);// 使用/领取按钮
            TextView tvPriceSymbol = helper.getView(R.id.tv_price_symbol);// 显示¥
            TextView tv_coupon_deadline = helper.getView(R.id.tv_coupon_deadline);
            RelativeLayout rl_container = helper.getView(R.id.rl_container);
            RelativeLayout rlStore = helper.getView(R.id.rl_store);
            TextView preTextView = helper.getView(R.id.tv_coupon_pre);
            TextView tagView = helper.getView(R.id.tv_exhibition_tag);
            ImageView delete = helper.getView(R.id.iv_coupon_delete);

            // Every optional view gets its visibility set in both branches because row views are
            // recycled. A view shown for one coupon would otherwise stay visible on a later coupon
            // that has no such text.
            if (!AbStringUtils.isNullOrEmpty(item.getCouponShowUseMoneyPre())) {
                preTextView.setText(item.getCouponShowUseMoneyPre());
                preTextView.setVisibility(View.VISIBLE);
            } else {
                preTextView.setVisibility(View.GONE);
            }
            if (!AbStringUtils.isNullOrEmpty(item.getActivityShowName())) {
                tagView.setText(item.getActivityShowName());
                tagView.setVisibility(View.VISIBLE);

                // The activity tag gets a left-to-right gradient from cl_ff6363 to cl_FF854B, with
                // eight corner radius values passed to AbDrawableUtil.
                tagView.setBackgroundDrawable(new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{mContext.getResources().getColor(R.color.cl_ff6363),
                                mContext.getResources().getColor(R.color.cl_FF854B)})
                        .setCornerRadii(new float[]{8, 8, 50, 50, 50, 50, 0, 0})
                        .build());
            } else {
                tagView.setVisibility(View.GONE);
            }

            setText(tv_coupon_deadline, AbStringUtils.nullOrString(item.getCouponShowUseTime()));


            // The received marker from the shared item layout is hidden for every row in this
            // list.
            ivHavaGet.setVisibility(View.GONE);

            // 券面金额部分 代金券
            setText(tvWorth, item.getCouponUseMoney());
            // 使用条件内容
            setText(tvUserCouponUseCondition, item.getCouponUseMoneyCondition());
            setText(tvName, item.getCouponName());
            // The store logo is requested at 30dp by 30dp using crop rule RULE_210. It is drawn
            // round with a stroke and a grey placeholder, which also covers a missing picture URL.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imgIcon)
                    .setUrl(AbStringUtils.nullOrString(item.getCouponDetailPic()), ImgCropRuleEnum.RULE_210, AbDisplayUtil.dip2px(30), AbDisplayUtil.dip2px(30))
                    .setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true).setStroke(R.color.cl_e1e1e1, 1).builder();
            // Styling splits three ways on mType. Unused shows the delete icon and the use button
            // and colours the price with the skin's main colour. Expired hides both controls and
            // greys the text on the un-use background. Any other value, including used, hides the
            // controls but keeps the unused colours. Each branch sets every affected view so
            // recycled rows carry nothing over.
            if (mType == TYPE_UN_USE) {
                delete.setVisibility(View.VISIBLE);
                // Deletion happens only after the dialog's confirm callback. It sends the coupon's
                // userCouponId plus the bound position, which deleteSuccess later uses to drop the
                // row.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteCouponDialog deleteCouponDialog = new DeleteCouponDialog(mContext);
                        deleteCouponDialog.setCallBack(new DeleteCouponDialog.CallBack() {
                            @Override
                            public void deleteCoupon() {
                                if (mCouponPresenter != null) {
                                    mCouponPresenter.deleteUserCouponUsing(item.getUserCouponId(), position, MyCouponListFragment.this);
                                }
                            }
                        });
                        deleteCouponDialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                tvOperate.setVisibility(View.VISIBLE);
                setText(tvOperate, "立即使用");

                // The button background comes from the current skin as a right-to-left gradient
                // with corner value 13, so it follows skin changes instead of a fixed drawable.
                tvOperate.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 13, GradientDrawable.Orientation.RIGHT_LEFT));
                tvOperate.setTextColor(mContext.getResources().getColor(R.color.white));
                tvPriceSymbol.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                tvWorth.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                tvUserCouponUseCondition.setTextColor(mContext.getResources().getColor(R.color.cl_333333));
                tv_coupon_deadline.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
                tvName.setTextColor(mContext.getResources().getColor(R.color.cl_333333));

                rl_container.setBackgroundResource(R.drawable.mall_bg_coupon_list_shape);


            } else if (mType == TYPE_HAS_Expired) {
                delete.setVisibility(View.GONE);
                tvOperate.setVisibility(View.GONE);

                tvPriceSymbol.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
                tvWorth.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
                tvUserCouponUseCondition.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
                tv_coupon_deadline.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
                tvName.setTextColor(mContext.getResources().getColor(R.color.cl_999999));

                rl_container.setBackgroundResource(R.drawable.mall_bg_coupon_list_shape_un_use);

            } else {
                delete.setVisibility(View.GONE);
                tvOperate.setVisibility(View.GONE);
                tvPriceSymbol.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                tvWorth.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                tvUserCouponUseCondition.setTextColor(mContext.getResources().getColor(R.color.cl_333333));
                tv_coupon_deadline.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
                tvName.setTextColor(mContext.getResources().getColor(R.color.cl_333333));

                rl_container.setBackgroundResource(R.drawable.mall_bg_coupon_list_shape);

            }
            // The store area opens the store middle page in every state, expired included. The
            // store id is passed as a string under "store_id".
            AbViewUtils.setOnclickLis(rlStore, view -> {
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity").withString("store_id", String.valueOf(item.getStoreId())).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // A tap on the card opens the coupon detail page with the marketing coupon id, except
            // for expired rows. Those only record the click and return. Both paths report the
            // click to the tracking helper.
            helper.setOnClickListener(R.id.rl_container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mType == TYPE_HAS_Expired) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", item.getMarketingCouponId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

        }
    }

}
