/*
 * Binds one search-result coupon per row, filling in the name, stock, face value, rule text,
 * member-level tag and logo. It then picks the action button's text and style from the receive
 * status, the use status and the price. Clicks on the button and on the whole row route by price,
 * login state, get type and buy product. They lead to a web page, goods detail, coupon detail,
 * login, or a free-claim request. A claim fetches that one coupon again and swaps it into the
 * adapter's list, refreshing only that row. Network calls are tied to the host fragment's
 * lifecycle and its request dialog.
 */
package com.solletia.common.search.searchresult.coupon;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.common.util.ResponseCode;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.glideimageview.ShapeImageView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;

import java.util.HashMap;

public class CouponAdapter extends CommonRecyclerViewAdapter<SearchVo.CouponList> {

    /**
     * Host fragment; it supplies the activity, resources, lifecycle binding and request dialog for
     * network calls.
     */
    private JHBaseFragment mContext;
    /**
     * Points at the button of the most recently bound row; each row's click listener is attached
     * during that row's own bind.
     */
    private Button mGetBtn;

    public CouponAdapter(JHBaseFragment context) {
        // Rows are inflated from the cash coupon item layout, with the fragment's activity as
        // context.
        super(context.getActivity(), R.layout.adapter_cash_coupon_item);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final  SearchVo.CouponList couponList, final int position) {
        TextView mTvCouponName = (TextView) holder.getView(R.id.tv_coupon_name);
        TextView mTvCouponRepertory = (TextView) holder.getView(R.id.tv_coupon_repertory);
        TextView mTvWorth = (TextView) holder.getView(R.id.tv_worth);
        TextView mTvCouponContent = (TextView) holder.getView(R.id.tv_coupon_content);
        ImageView mIvHaveGet = (ImageView) holder.getView(R.id.iv_have_get);
        mGetBtn = (Button) holder.getView(R.id.btn_get);
        ShapeImageView mIvCouponLogo = (ShapeImageView) holder.getView(R.id.iv_coupon_logo);

        // A bordered drawable (stroke 1, service_cl_FF6363 colour, corner radius 8) is built on
        // every bind. It is used as the tag background only when a level is shown.
        GradientDrawable build = new AbDrawableUtil(mContext.getContext())
                .setStroke(1, R.color.service_cl_FF6363)
                .setCornerRadii(8)
                .build();
        // A level above 0 shows the tag with its text and the bordered background; 0 or below
        // hides the tag.
        if (couponList.getCouponUserLevel() > 0) {
            holder.setVisible(R.id.tv_vip_level, true);
            holder.setText(R.id.tv_vip_level, getVipLevel(couponList.getCouponUserLevel()));
            holder.getView(R.id.tv_vip_level).setBackgroundDrawable(build);
        } else {
            holder.setVisible(R.id.tv_vip_level, false);
        }

        // Name, stock, worth and rule text are set only when present; otherwise the view is
        // cleared.
        if (!AbStringUtils.isNullOrEmpty(couponList.getMarketingCouponName())) {
            mTvCouponName.setText(couponList.getMarketingCouponName());
        } else {
            mTvCouponName.setText("");
        }

        mIvCouponLogo.setCornerRadius(4);
        // A null picture URL passes through nullOrString and the image is requested with the
        // RULE_150 crop. The eeeeee colour is used as the placeholder.
        GlideImageLoader.create(mIvCouponLogo).loadImage(ImgLoadHelper.loadImg(AbStringUtils.nullOrString(couponList.getCouponDetailPic()), ImgCropRuleEnum.RULE_150), R.color.service_cl_eeeeee);
        if (couponList.getCouponRemainNum() != null) {
            // For example, a remaining count of 12 gives "剩余12份"; a null count clears the text.
            mTvCouponRepertory.setText("剩余" + couponList.getCouponRemainNum() + "份");
        } else {
            mTvCouponRepertory.setText("");
        }

        if (!AbStringUtils.isNullOrEmpty(couponList.getCouponShowUseMoney())) {
            mTvWorth.setText(AbNumberUtils.subZeroAndDot(couponList.getCouponShowUseMoney()));
        } else {
            mTvWorth.setText("");
        }

        if (!AbStringUtils.isNullOrEmpty(couponList.getCouponShowUseRule())) {
            mTvCouponContent.setText(couponList.getCouponShowUseRule());
        } else {
            mTvCouponContent.setText("");
        }

        // A receive status of 0 means not yet taken. A positive amount then shows "¥" plus the
        // show amount plus "购买" on the buy background; otherwise the button shows "免费领取". For a
        // taken coupon, a use status of 0 shows "去使用" in red, and any other use status, including
        // null, shows "已使用". The have-got stamp is visible only when the receive status is not 0.
        if (couponList.getUserReceiveStatus() == 0) {
            // A null amount takes the free style here.
            if (couponList.getCouponAmount() != null && couponList.getCouponAmount() > 0) {
                mGetBtn.setText("¥" + couponList.getCouponShowAmount() + "购买");
                mGetBtn.setBackgroundResource(R.drawable.ic_coupon_btn_bg);
                mGetBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                mIvHaveGet.setVisibility(View.GONE);
            } else {
                mGetBtn.setBackgroundResource(R.drawable.bg_get_coupon_selector);
                mGetBtn.setText("免费领取");
                mGetBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                mIvHaveGet.setVisibility(View.GONE);
            }
        } else {
            // A null use status takes the used style.
            if (couponList.getCouponUseStatus() != null && couponList.getCouponUseStatus() == 0) {
                mGetBtn.setBackgroundResource(R.drawable.bg_cash_coupon_no_used);
                mGetBtn.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF6363));
                mIvHaveGet.setVisibility(View.VISIBLE);
                mGetBtn.setText("去使用");
            } else {
                mGetBtn.setBackgroundResource(R.drawable.bg_cash_coupon_used);
                mGetBtn.setText("已使用");
                mGetBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                mIvHaveGet.setVisibility(View.VISIBLE);
            }
        }

        AbViewUtils.setOnclickLis(mGetBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's free path runs only for an amount of exactly 0, and the paid path
                // only for an amount above 0. A null amount matches neither, so the click does
                // nothing.
                if (couponList.getCouponAmount() != null && couponList.getCouponAmount() == 0) {
                    // The free path requires login; a logged-out user is sent to phone login
                    // instead.
                    if (UserInfoPreference.getInstance().isLogin()) {
                        if (couponList.getUserReceiveStatus() == 0) {
                            // Get type 1 opens the coupon's get URL in a web view; any other type
                            // claims the coupon through the API.
                            if (couponList.getGetType() == 1) {
                                WebViewConfig.builder()
                                        .setWebUrl(AbStringUtils.nullOrString(couponList.getGetUrl()))
                                        .start(mContext.getActivity());
                            } else {
                                getFreeCoupon(couponList.getMarketingCouponId(), position);
                            }

                        } else if (couponList.getCouponUseStatus() != null && couponList.getCouponUseStatus() == 0) {
                            JHRoute.start("/app/coupon/couponDetail", "coupon_id",
                                    couponList.getMarketingCouponId().longValue());
                        }
                    } else {
                       JHRoute.start("/login/phoneLoginActivity");
                    }
                } else if(couponList.getCouponAmount() != null && couponList.getCouponAmount() > 0){
                    // The paid path acts only when a buy product id above 0 exists. An unreceived
                    // coupon goes to the web page or goods detail. Receive status 1 goes to coupon
                    // detail through the login check in jump2Detail.
                    if (couponList.getUserReceiveStatus() == 0 && couponList.getBuyProductId() > 0) {
                        if (couponList.getGetType() == 1) {
                            WebViewConfig.builder()
                                    .setWebUrl(AbStringUtils.nullOrString(couponList.getGetUrl()))
                                    .start(mContext.getActivity());
                        } else {
                            ARouter.getInstance().build("/app/goods/detail")
                                    .withLong("goods_id", couponList.getBuyProductId())
                                    .navigation();
                        }

                    } else if (couponList.getUserReceiveStatus() == 1 && couponList.getBuyProductId() > 0) {
                        jump2Detail(couponList.getMarketingCouponId());
                    }
                }
            }
        });

        // On a row click, a paid coupon with use status 1 opens detail behind a login check.
        // Otherwise an unreceived coupon with a product goes to purchase, and a received one with
        // a product opens detail without a login check. Amounts of 0, below 0 or null always open
        // coupon detail.
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponList.getCouponAmount() != null && couponList.getCouponAmount() > 0) {
                    if (couponList.getCouponUseStatus() != null && couponList.getCouponUseStatus() == 1) {
                        jump2Detail(couponList.getMarketingCouponId());
                    } else if (couponList.getBuyProductId() > 0 && couponList.getUserReceiveStatus() == 0) {
                        if (couponList.getGetType() == 1) {
                            WebViewConfig.builder()
                                    .setWebUrl(AbStringUtils.nullOrString(couponList.getGetUrl()))
                                    .start(mContext.getActivity());
                        } else {
                            ARouter.getInstance().build("/app/goods/detail")
                                    .withLong("goods_id", couponList.getBuyProductId())
                                    .navigation();
                        }
                    } else if (couponList.getUserReceiveStatus() == 1 && couponList.getBuyProductId() > 0) {
                        JHRoute.start("/app/coupon/couponDetail", "coupon_id",
                                couponList.getMarketingCouponId().longValue());
                    }
                } else {
                    JHRoute.start("/app/coupon/couponDetail", "coupon_id",
                            couponList.getMarketingCouponId().longValue());
                }
            }
        });

    }

    /**
     * Opens coupon detail by id when logged in, otherwise the login screen instead.
     */
    private void jump2Detail(long id) {
        if (UserInfoPreference.getInstance().isLogin()) {
            JHRoute.start("/app/coupon/couponDetail", "coupon_id", id);
        } else {
            JHRoute.start("/login/phoneLoginActivity");

        }
    }

    /**
     * 领取免费优惠券
     */
    private void getFreeCoupon(final long id, final int position) {
        // Posts the coupon id as marketingCouponId. doOnSubscribe and bindToLifecycleDestroy tie
        // the request to the fragment, and the fragment's request dialog is passed to the
        // subscriber.
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketingCouponId", id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCoupon(params).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<Object>(mContext.mRequestDialog) {

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Code 0 refreshes the row. Any other code shows the mapped coupon error
                        // text, and code 40007 also refreshes the row.
                        if (result.getCode() == 0) {
                            getOneCouponInfo(id, position);
                        } else {
                            AbToast.show(ResponseCode.getCouponErrorCodeMap().get(result.getCode()));
                            if (result.getCode() == 40007) {
                                getOneCouponInfo(id, position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then a log line is
                        // written.
                        super.onError(e);
                        Log.e("hou", "失败");
                    }
                });
    }

    /**
     * 领取后调用获取单个的接口刷新UI
     */
    private void getOneCouponInfo(final long id, final int position) {
        HashMap<String, Object> params = new HashMap<>();
        // Fetches the single coupon again by the same id so its new receive and use status can be
        // shown.
        params.put("marketingCouponId", id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOneCouponInfo(params).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<SearchVo.CouponList>(mContext.mRequestDialog) {

                    @Override
                    public void onNext(HttpResult<SearchVo.CouponList> result) {
                        // Replaces the row that holds this coupon when the response arrives, if any.
                        for (int i = 0; i < getDatas().size(); i++) {
                            // Entries with a null id are skipped. The row is matched by coupon id
                            // rather than by index, so the right row updates even if the list has
                            // moved since the click.
                            if (getDatas().get(i).getMarketingCouponId() != null
                                    && getDatas().get(i).getMarketingCouponId().longValue() == id) {
                                getDatas().set(i, result.getData());
                                notifyItemChanged(i);
                                // Stops at the first match; if no row has this id, the list is
                                // left unchanged.
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Maps levels 1 to 4 to the new, old, VIP and gold card member strings; any other value
     * returns an empty string.
     */
    private String getVipLevel(int vipLevel) {
        switch (vipLevel) {
            case 1:
                return mContext.getResources().getString(R.string.new_member_use);
            case 2:
                return mContext.getResources().getString(R.string.old_member_use);
            case 3:
                return mContext.getResources().getString(R.string.vip_member_use);
            case 4:
                return mContext.getResources().getString(R.string.gold_card_member_use);
        }
        return "";
    }
}
