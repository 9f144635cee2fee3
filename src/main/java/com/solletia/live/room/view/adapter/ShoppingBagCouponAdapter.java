/*
 * Binds one row of a shopping-bag coupon list and lets the user claim coupons from a live room.
 * Each bind shows the coupon image, amount and rule, and records an exposure event. It then styles
 * the action button by whether the coupon is already received. For a received coupon, the button
 * opens a coupon link through the callback. For an unreceived one, it sends a claim through the
 * mall service looked up in ComponentManager. On a successful claim the bean is marked received
 * and the row is redrawn, and presenters report the claim for the room. setITrackerPage and
 * setStoreId are read at bind and click time, so their values apply only to rows bound or clicked
 * after they are set.
 */
package com.solletia.live.room.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.service.MallService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.live.R;
import com.solletia.live.analysis.LiveBusinessMapBuilder;
import com.solletia.live.room.call.IAdapterCallBack;
import com.solletia.live.room.contract.LiveActionContract;
import com.solletia.live.room.contract.LiveTaskContract;
import com.solletia.live.room.model.vo.LiveTaskStrategy;
import com.solletia.live.room.model.vo.ShopBagVo;
import com.solletia.live.room.presenter.LiveActionPresenter;
import com.solletia.live.room.presenter.LiveTaskPresenter;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 购物袋优惠券适配
 *
 */
public class ShoppingBagCouponAdapter extends CommonRecyclerViewAdapter<ShopBagVo.Lists> {
    /**
     * Used to show and dismiss the loading dialog, as the context of the claim request, and cast
     * to LiveTaskContract.View on the first successful claim, so that cast throws unless this
     * activity implements that interface.
     */
    JHBaseActivity mJHBaseActivity;
    private IAdapterCallBack mIAdapterCallBack;
    /**
     * Stays null until setITrackerPage is called; tracking calls receive whatever is set at that
     * moment.
     */
    private ITrackerPage mITrackerPage;
    private String mStoreId;
    /**
     * Sent as fromSourceId in each claim and passed to both presenters after a successful claim.
     */
    String mLiveRoomId;
    /**
     * Both presenters are created on the first successful claim and reused for later ones in this
     * adapter.
     */
    LiveActionContract.Presenter mLiveActionPresenter;
    LiveTaskContract.Presenter mLiveTaskPresenter;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    public ShoppingBagCouponAdapter(JHBaseActivity context, String liveRoomId, IAdapterCallBack iAdapterCallBack) {
        super(context, R.layout.live_adapter_shopping_bag_coupon_layout);
        this.mIAdapterCallBack = iAdapterCallBack;
        mJHBaseActivity = context;
        mLiveRoomId = liveRoomId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ShopBagVo.Lists bean, int position) {

        final SimpleDraweeView sdvCoupon = (SimpleDraweeView) holder.getView(R.id.sdv_coupon);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCoupon).setUrl(bean.getItem_cover(), AbDisplayUtil.dip2px(75), AbDisplayUtil.dip2px(75)).builder();

        TextView tvPre = (TextView) holder.getView(R.id.tv_use_money_pre);
        // The amount prefix is hidden when null or empty, so a recycled row does not keep an old
        // prefix.
        if(AbStringUtils.isNullOrEmpty(bean.getUse_money_pre())){
            tvPre.setVisibility(View.GONE);
        }else{
            tvPre.setText(bean.getUse_money_pre());
            tvPre.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_use_money, bean.getUse_money());
        holder.setText(R.id.tv_use_rule, bean.getUse_rule());

        TextView tvReceive = holder.getView(R.id.tv_receive);
        // An exposure event is sent on every bind, with the position as a string index, so the
        // third row reports "2".
        BusinessMapBuilder businessMapBuilder =  new LiveBusinessMapBuilder()
                .setStoreId(bean.getStore_id());
        HashMap<String, String> map = businessMapBuilder.getBusinessMap();
        // The status label reflects isReceived at bind time; after a claim the row is rebound, so
        // the next exposure reports the new status.
        map.put("coupon_status", bean.isReceived()?"已领券未用":"可免费领券");
        map.put("coupon_amount", bean.getUse_money());
        map.put("coupons_rule", bean.getUse_rule());
        businessMapBuilder.trackListExposure(mITrackerPage, holder.getConvertView(), "coupons_card_view", String.valueOf(position));

        if(bean.isReceived()){
            holder.setVisible(R.id.iv_received,true);
            tvReceive.setText(mContext.getResources().getString(R.string.live_to_use));
            tvReceive.setTextColor(mContext.getResources().getColor(R.color.service_cl_ff5542));
            //setBackground
            tvReceive.setBackground(mContext.getDrawable(R.drawable.live_bg_line_1px_radius_14));
            // Listeners are reassigned on each bind, so a row switching branches also switches its
            // button behaviour.
            tvReceive.setOnClickListener(v -> {
                if (mIAdapterCallBack != null) {
                    mIAdapterCallBack.onClickItem("ciw://mall/coupon?coupon_id="+bean.getItem_id(), bean.getItem_type(), bean);

                    BusinessMapBuilder businessMapBuilder1 =  new LiveBusinessMapBuilder()
                            .setStoreId(bean.getStore_id());
                    HashMap<String, String> map1 = businessMapBuilder1.getBusinessMap();
                    map1.put("coupon_amount", bean.getUse_money());
                    map1.put("coupons_rule", bean.getUse_rule());
                    map1.put("coupon_status", "已领券未用");
                    businessMapBuilder1.trackTap(mITrackerPage,"get_coupons");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }else{
            holder.setVisible(R.id.iv_received,false);
            tvReceive.setText(mContext.getResources().getString(R.string.live_limit_time_receive));
            tvReceive.setTextColor(mContext.getResources().getColor(R.color.service_cl_ffffff));
            tvReceive.setBackground(mContext.getDrawable(R.drawable.live_bg_ff3b50_ff5542_radius_14));
            // The unreceived branch tracks the tap first, then shows the loading dialog and builds
            // the claim request.
            tvReceive.setOnClickListener(v -> {
                BusinessMapBuilder businessMapBuilder1 =  new LiveBusinessMapBuilder()
                        .setStoreId(bean.getStore_id());
                HashMap<String, String> map1 = businessMapBuilder1.getBusinessMap();
                map1.put("coupon_amount", bean.getUse_money());
                map1.put("coupons_rule", bean.getUse_rule());
                map1.put("coupon_status", "可免费领券");
                businessMapBuilder1.trackTap(mITrackerPage,"get_coupons");

                mJHBaseActivity.showRequestDialog();
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("marketingCouponId", bean.getItem_id());
                map2.put("fromSource", "app_live_coupon_sc");
                map2.put("secondConfirm", 1);
                map2.put("fromSourceId", mLiveRoomId);

                // The mall service is looked up by its class's simple name, and the claim is sent
                // only when both the manager and the service are present.
                if(ComponentManager.getInstance()!=null && ComponentManager.getInstance().getService(MallService.class.getSimpleName())!=null){
                    MallService mallService = (MallService) ComponentManager.getInstance().getService(MallService.class.getSimpleName());
                    mallService.receiveCoupon(mITrackerPage,mStoreId, map2, mJHBaseActivity, -1, new IReceiveCouponCallBack() {
                        @Override
                        public void onNext(HttpResult<PostCouponVo> response, String url, int flag) {
                            mJHBaseActivity.dismissRequestDialog();

                            // A response code of 0 counts as success; any other code shows the
                            // server's message as a toast and leaves the bean unreceived.
                            if (response.getCode() == 0) {

                                //领取优惠券成功
                                bean.setReceived(true);
                                // The position was captured when the row was bound; redrawing it
                                // runs convert again and takes the received branch, which swaps in
                                // the link listener.
                                notifyItemChanged(position);
                                mJHBaseActivity.dismissRequestDialog();
                                AbToast.show(R.string.live_receive_success);

                                //更新任务
                                if (mLiveTaskPresenter == null) {
                                    mLiveTaskPresenter = new LiveTaskPresenter((LiveTaskContract.View) mJHBaseActivity);
                                }
                                // Reports the coupon-received task for this room.
                                mLiveTaskPresenter.callPerformTask(mLiveRoomId, LiveTaskStrategy.COUPON_GETED, false);

                                //回传领券动作
                                if (mLiveActionPresenter == null) {
                                    mLiveActionPresenter = new LiveActionPresenter(mJHBaseActivity);
                                }
                                // Reports the claim action for this room to the server.
                                mLiveActionPresenter.callBackGetCoupon(mLiveRoomId, false);
                            } else {
                                AbToast.show(response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void commonCall(Throwable e) {

                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Tapping anywhere on the row forwards to the button, so it behaves like the button in
        // either received state, including starting a claim.
        holder.getConvertView().setOnClickListener(view -> {
            tvReceive.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
