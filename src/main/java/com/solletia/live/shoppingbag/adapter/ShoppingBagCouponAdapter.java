/*
 * Binds coupon rows of ShopBagVo.Lists into a RecyclerView and lets the user claim an unclaimed
 * coupon in place. Each row shows a cover, an optional amount prefix, an amount and a use rule.
 * Tapping the row, or the button once claimed, passes a coupon link built from the item id to the
 * IAdapterCallBack. Tapping the button on an unclaimed coupon logs a tracking event and shows the
 * host activity's request dialog. It then calls MallService.receiveCoupon, obtained from
 * ComponentManager. On success the item is marked received and the row is rebound, and two lazily
 * created presenters are told the coupon was taken. The host activity serves as context, dialog
 * owner and presenter view.
 */
package com.solletia.live.shoppingbag.adapter;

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
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.service.MallService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.live.R;
import com.solletia.live.room.contract.LiveActionContract;
import com.solletia.live.room.contract.LiveTaskContract;
import com.solletia.live.room.presenter.LiveActionPresenter;
import com.solletia.live.room.presenter.LiveTaskPresenter;
import com.solletia.live.room.vo.LiveTaskStrategy;
import com.solletia.live.shoppingbag.contract.IAdapterCallBack;
import com.solletia.live.shoppingbag.vo.ShopBagVo;

import java.util.HashMap;

public class ShoppingBagCouponAdapter extends CommonRecyclerViewAdapter<ShopBagVo.Lists> {

    private IAdapterCallBack mIAdapterCallBack;
    /**
     * Host activity. It supplies the request dialog, the receiveCoupon context and the view for
     * both presenters.
     */
    JHBaseActivity mJHBaseActivity;
    /**
     * Live room id, sent as fromSourceId with the claim and passed to both presenters.
     */
    String mLiveRoomId;
    /**
     * Created on the first successful claim and then reused for all later claims in any row. The
     * same holds for the task presenter below.
     */
    LiveActionContract.Presenter mLiveActionPresenter;
    LiveTaskContract.Presenter mLiveTaskPresenter;

    public ShoppingBagCouponAdapter(JHBaseActivity jhBaseActivity, String roomId, IAdapterCallBack iAdapterCallBack) {
        super(jhBaseActivity, R.layout.live_adapter_shopping_bag_coupon_layout);
        mIAdapterCallBack = iAdapterCallBack;
        mJHBaseActivity = jhBaseActivity;
        mLiveRoomId = roomId;
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final ShopBagVo.Lists lists, final int position) {
        SimpleDraweeView sdvCoupon = (SimpleDraweeView) holder.getView(R.id.sdv_coupon);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCoupon).setUrl(lists.getItem_cover(), AbDisplayUtil.dip2px(75f),
                AbDisplayUtil.dip2px(75f)).builder();
        TextView tvUseMoneyPre = (TextView) holder.getView(R.id.tv_use_money_pre);
        // A null or empty prefix hides its view with GONE. A set prefix must also restore VISIBLE,
        // because the holder may have been hidden by an earlier row.
        if (AbStringUtils.isNullOrEmpty(lists.getUse_money_pre())) {
            tvUseMoneyPre.setVisibility(View.GONE);
        } else {
            tvUseMoneyPre.setText(lists.getUse_money_pre());
            tvUseMoneyPre.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_use_money, lists.getUse_money());
        holder.setText(R.id.tv_use_rule, lists.getUse_rule());

        holder.getConvertView().setOnClickListener(v -> {
            if (null != mIAdapterCallBack) {
                mIAdapterCallBack.onClickItem("ciw://mall/coupon?coupon_id=" + lists.getItem_id(), lists.getItem_type());
            }
        });
        final TextView tvReceice = (TextView) holder.getView(R.id.tv_receive);
        // The received state drives the button's text, colours, background and click action, and
        // the received badge. Both branches set all of them so reused holders do not mix the two
        // states.
        if (lists.isReceived()) {
            holder.setVisible(R.id.iv_received, true);
            tvReceice.setText(mContext.getResources().getString(R.string.live_to_use));
            tvReceice.setTextColor(mContext.getResources().getColor(R.color.service_cl_ff5542));
            tvReceice.setBackground(mContext.getDrawable(R.drawable.live_bg_line_1px_radius_14));
            // Once claimed, the button opens the same coupon link as tapping the row.
            tvReceice.setOnClickListener(v -> {
                if (null != mIAdapterCallBack) {
                    mIAdapterCallBack.onClickItem("ciw://mall/coupon?coupon_id=" + lists.getItem_id(), lists.getItem_type());
                }
            });
        } else {
            holder.setVisible(R.id.iv_received, false);
            tvReceice.setText(mContext.getResources().getString(R.string.live_limit_time_receive));
            tvReceice.setTextColor(mContext.getResources().getColor(R.color.service_cl_ffffff));
            tvReceice.setBackground(mContext.getDrawable(R.drawable.live_bg_ff3b50_ff5542_radius_14));
            tvReceice.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              HashMap<String, String> trackParams = new HashMap<>();
                              // The coupon id is sent to tracking as a string under the key
                              // couponId, with the event name get_coupon.
                              trackParams.put("couponId", String.valueOf(lists.getItem_id()));
                              AnalysisUtils.getInstance().setBuryingPoint(v,"get_coupon",trackParams);

                              // The request dialog is shown before the request is built. Both
                              // callbacks below dismiss it when the reply arrives.
                              mJHBaseActivity.showRequestDialog();
                              HashMap<String, Object> params = new HashMap<>();
                              params.put("marketingCouponId", lists.getItem_id());
                              params.put("fromSource", "app_live_coupon_sc");
                              // The claim is sent with the item id as marketingCouponId, a fixed
                              // fromSource, secondConfirm set to 1 and the room id as
                              // fromSourceId.
                              params.put("secondConfirm", 1);
                              params.put("fromSourceId", mLiveRoomId);
                              // If the component manager or a registered MallService is absent,
                              // the handler returns here and no request is sent.
                              if (null == ComponentManager.getInstance() || null == ComponentManager.getInstance().getService(MallService.class.getSimpleName())) {
                                  return;
                              }
                              MallService mallService = (MallService) ComponentManager.getInstance().getService(MallService.class.getSimpleName());
                              mallService.receiveCoupon(params, mJHBaseActivity, new IReceiveCouponCallBack() {
                                  @Override
                                  public void onNext(HttpResult<PostCouponVo> t) {
                                      mJHBaseActivity.dismissRequestDialog();
                                      // A code of 0 means the claim succeeded. Any other code
                                      // leaves the row unchanged and shows the server's message.
                                      if (t.getCode() == 0) {
                                          lists.setReceived(true);
                                          // Setting received and notifying this position rebinds
                                          // the row through convert, which switches it to the
                                          // received layout.
                                          notifyItemChanged(position);
                                          mJHBaseActivity.dismissRequestDialog();
                                          AbToast.show(R.string.live_receive_success);
                                          if (null == mLiveTaskPresenter) {
                                              // The activity is cast to LiveTaskContract.View. A
                                              // host that does not implement that interface throws
                                              // ClassCastException here on the first successful
                                              // claim.
                                              mLiveTaskPresenter = new LiveTaskPresenter((LiveTaskContract.View) mJHBaseActivity);
                                          }
                                          // Reports the COUPON_GETED task for this room, with
                                          // false as the last argument.
                                          mLiveTaskPresenter.callPerformTask(mLiveRoomId, LiveTaskStrategy.COUPON_GETED, false);
                                          if (null == mLiveActionPresenter) {
                                              mLiveActionPresenter = new LiveActionPresenter(mJHBaseActivity);
                                          }
                                          mLiveActionPresenter.callBackGetCoupon(mLiveRoomId, false);
                                      } else {
                                          AbToast.show(t.getMessage());
                                      }
                                  }

                                  @Override
                                  public void onError(Throwable e) {
                                      mJHBaseActivity.dismissRequestDialog();
                                      // The error's message is passed through nullOrString before
                                      // being shown, so a null message does not reach the toast
                                      // directly.
                                      AbToast.show(AbStringUtils.nullOrString(e.getMessage()));
                                  }

                                  @Override
                                  public void commonCall(Throwable e) {

                                  }
                              });
                          }
                      }
            );
        }


    }


}
