/*
 * Binds a list of cash coupons into the rows of a coupon dialog and turns taps on those rows into
 * navigation or coupon requests. Each row is styled by its member-coupon type (0, 1 or 2), its
 * activity tag, and its receive and use state. The operate button first checks login. It then
 * branches on whether the coupon is free, its receive status and its get type, and either opens a
 * web page, opens product details, routes to coupon detail, or asks the shared
 * ReceiveCouponPresenter to grant a free coupon. A tap on the whole row goes straight to
 * navigation for paid coupons and forwards to the operate button for the rest. The tracker page,
 * source id and industry id are read only when a tap happens, so set them before the user can tap.
 */
package com.solletia.mall.common.adapter;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.goods.ui.activity.GoodsDetailActivity;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.HashMap;

/**
 * Each item is a CashCouponVo. Row views are recycled, so every view that one branch of convert
 * changes has to be set again by the other branches.
 */
public class CouponDialogAdapter extends CommonRecyclerViewAdapter<CashCouponVo> {
    /**
     * Receives the whole data list after getOneCouponInfo has replaced a single row.
     */
    private CouponDialog.CouponChangeListener mCouponChangeListener;
    /**
     * Dismissed at the end of every operate-button tap. It may be null, and then nothing is
     * dismissed.
     */
    private Dialog mDialog;
    /**
     * Passed to the presenter for free-coupon requests and used as the target of the confirm-tap
     * tracking event.
     */
    private ITrackerPage mITrackerPage;
    /**
     * Optional. It is added to the free-coupon request only when it is non-empty.
     */
    private String mFromSourceId;
    /**
     * Forwarded to product details navigation and to the presenter.
     */
    private String mIndustryId;
    /**
     * Kept apart from mContext because requests need a BaseActivity. It hosts the request and its
     * loading dialog, binds the single-coupon fetch to destruction, and its type decides the
     * fromSource value.
     */
    private BaseActivity mCtx;
    /**
     * Inflates every row from the one store-coupon item layout, using the activity's mContext as
     * the adapter context.
     */
    public CouponDialogAdapter(BaseActivity ctx, CouponDialog.CouponChangeListener couponChangeListener,Dialog dialog) {
        super(ctx.mContext, R.layout.mall_dialog_store_good_coupon_list_adapter_item);
        mCtx = ctx;
        this.mCouponChangeListener=couponChangeListener;
        mDialog = dialog;
    }
    /**
     * These three setters only store values. The click handlers and getFreeCoupon read the fields
     * when a tap happens, so a value set after the rows are bound still applies to later taps.
     */
    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }
    public void setFromSourceId(String fromSourceId) {
        this.mFromSourceId = fromSourceId;
    }
    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    /**
     * Styles one row and attaches its two click listeners. The listeners capture this row's
     * coupon, so each rebind replaces them with handlers for the current item.
     */
    @Override
    protected void convert(ViewRecycleHolder holder, final CashCouponVo cashCouponVo, int position) {
        TextView tvWorth = (TextView) holder.getView(R.id.tv_worth); //金额
        TextView tvCouponUseCondition = (TextView) holder.getView(R.id.tv_coupon_use_condition);
        ImageView ivHaveGet = (ImageView) holder.getView(R.id.iv_have_get);
        TextView tvOperate = (TextView) holder.getView(R.id.tv_coupon_operate);
        TextView tvExhibitionTag = (TextView) holder.getView(R.id.tv_exhibition_tag);
        // The divider line is hidden on every row of this dialog.
        holder.setVisible(R.id.v_line,false);

        //根据会员券类型更改UI
        switch (cashCouponVo.getVipCouponType()) {
            // Member coupon: dark left-to-right gradient tag with corner radius 8 that shows the
            // vipShow text. The price uses brown text, and the non-member price strip is hidden.
            case 2:
                holder.setBackgroundRes(R.id.rl_top, R.drawable.mall_store_good_coupon_vip_bg);
                holder.setVisible(R.id.tv_vip_show, true);
                int[] colors = {mContext.getResources().getColor(R.color.service_cl_2D2B2B), mContext.getResources().getColor(R.color.service_cl_141313)};
                GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors).setCornerRadii(8).build();
                holder.getView(R.id.tv_vip_show).setBackground(gradientDrawable);
                holder.setText(R.id.tv_vip_show,cashCouponVo.getVipShow());
                holder.setTextColor(R.id.tv_price_symbol, ContextCompat.getColor(mContext,R.color.service_cl_8B521D));
                holder.setTextColor(R.id.tv_worth, ContextCompat.getColor(mContext,R.color.service_cl_8B521D));
                holder.setVisible(R.id.ll_un_vip_member,false);
                break;
            // Coupon with a member price: normal background, no member tag, red price. The member
            // price strip is shown with a ¥ prefix on a custom-rounded background.
            case 1:
                holder.setBackgroundRes(R.id.rl_top, R.drawable.mall_store_good_coupon_un_vip_bg);
                holder.setVisible(R.id.tv_vip_show, false);
                holder.setTextColor(R.id.tv_price_symbol,ContextCompat.getColor(mContext,R.color.service_cl_FF3B50));
                holder.setTextColor(R.id.tv_worth, ContextCompat.getColor(mContext,R.color.service_cl_FF3B50));
                holder.setVisible(R.id.ll_un_vip_member,true);
                holder.getView(R.id.tv_tv_vip_price)
                        .setBackground(new AbDrawableUtil(mContext).setCornerRadii(new float[]{0,0,9,9,9,9,0,0}).setBackgroundColor(R.color.service_cl_F5E3C5)
                        .build());
                holder.setText(R.id.tv_tv_vip_price,"¥"+cashCouponVo.getVipCouponShowUseMoney());
                break;
            // Plain coupon: normal background and red price, with both member views hidden. A type
            // other than 0, 1 or 2 matches no case, so the row keeps whatever styling it had
            // before.
            case 0:
                holder.setBackgroundRes(R.id.rl_top, R.drawable.mall_store_good_coupon_un_vip_bg);
                holder.setVisible(R.id.tv_vip_show, false);
                holder.setTextColor(R.id.tv_price_symbol,ContextCompat.getColor(mContext,R.color.service_cl_FF3B50));
                holder.setTextColor(R.id.tv_worth, ContextCompat.getColor(mContext,R.color.service_cl_FF3B50));
                holder.setVisible(R.id.ll_un_vip_member,false);
                break;
        }
        //活动标识
        if (cashCouponVo.isShowAppActivityName() == 1 && !AbStringUtils.isNullOrEmpty(cashCouponVo.getActivityShowName())) {
            // The tag and its corner background appear together only when the show flag is 1 and
            // the name is non-empty. Otherwise both are set to GONE, so a recycled row cannot keep
            // an old tag.
            tvExhibitionTag.setText(cashCouponVo.getActivityShowName());
            tvExhibitionTag.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_tag_bg_corner,true);
        } else {
            tvExhibitionTag.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_tag_bg_corner,false);
        }
        //有效截至日期
        holder.setText(R.id.tv_coupon_deadline, cashCouponVo.getCouponShowUseTime());
        //优惠券描述信息
        if (!AbStringUtils.isNullOrEmpty(cashCouponVo.getCouponShowUseRule())) {
            tvCouponUseCondition.setText(cashCouponVo.getCouponShowUseRule());
        } else {
            // An empty rule clears the text explicitly. Without this, a recycled row would still
            // show the previous coupon's rule.
            tvCouponUseCondition.setText("");
        }

        //根据优惠券领取状态显示
        if (0 == cashCouponVo.getUserReceiveStatus()) {
            //可领取
            if (cashCouponVo.getCouponAmount() != null && Integer.valueOf(cashCouponVo.getCouponAmount())>0) {
                // Not yet received and the amount parses above zero: the button shows the price,
                // for example "¥" followed by the show amount. A null amount, or one that parses
                // to 0, falls through to the free-claim label. The amount must be integer text
                // because it is parsed here.
                tvOperate.setText("¥" + cashCouponVo.getCouponShowAmount());
                ivHaveGet.setVisibility(View.GONE);
            }else {
                tvOperate.setText("免费领取");
                ivHaveGet.setVisibility(View.GONE);
            }
            //根据会员更改UI
            if (cashCouponVo.getVipCouponType() == 2) { //会员券
                // The button style follows the member type: member coupons get a gold gradient
                // with brown text, and types 0 and 1 get the skin gradient with white text. Any
                // other type leaves the previous button style.
                int[] colors = {mContext.getResources().getColor(R.color.service_cl_F9E2C0), mContext.getResources().getColor(R.color.service_cl_FFD494)};
                tvOperate.setBackground(new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                        .setCornerRadii(15).build());
                tvOperate.setTextColor(mContext.getResources().getColor(R.color.service_cl_8B521D));
            } else if (cashCouponVo.getVipCouponType() == 0 || cashCouponVo.getVipCouponType() == 1) {
                tvOperate.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 15, GradientDrawable.Orientation.LEFT_RIGHT));
                tvOperate.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            //优惠券已经领取
            //根据会员更改UI
            if (cashCouponVo.getVipCouponType() == 2) { //会员券
                // Received coupons get an outlined button: transparent fill, a border of width 1
                // and radius 15, with colours set by the member type.
                tvOperate.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15,
                       R.color.transparent, 1, R.color.service_cl_8B521D));
                tvOperate.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_8B521D));
            } else if (cashCouponVo.getVipCouponType() == 0 || cashCouponVo.getVipCouponType() == 1) {
                tvOperate.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15,
                        R.color.transparent, 1, R.color.service_cl_FF6363));
                tvOperate.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3B50));
            }
            //根据优惠券使用状态显示
            if (cashCouponVo.getCouponUseStatus() == 0) {
                // Received and unused shows "去使用", otherwise "已使用". The received stamp is visible
                // in both cases.
                ivHaveGet.setVisibility(View.VISIBLE);
                tvOperate.setText("去使用");
            } else {
                tvOperate.setText("已使用");
                ivHaveGet.setVisibility(View.VISIBLE);
            }
        }
        //金额
        if (!AbStringUtils.isNullOrEmpty(cashCouponVo.getCouponShowUseMoney())) {
            // Set only when the show money is non-empty, so an empty value leaves the amount text
            // that was already on the view.
            tvWorth.setText(AbNumberUtils.subZeroAndDot(cashCouponVo.getCouponShowUseMoney()));
        }

        // Operate-button tap. The tracking map is built first with the list size, amount, rule and
        // store id, so every tracked branch below reports the same data.
        AbViewUtils.setOnclickLis(tvOperate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //领取优惠券
                BusinessMapBuilder mallBusinessMapBuilder=new MallBusinessMapBuilder().setCouponCounts(String.valueOf(getDatas().size()))
                        .setCouponAmount(cashCouponVo.getCouponShowUseMoney()).setCouponsRule(cashCouponVo.getCouponShowUseRule())
                        .setStoreId(String.valueOf(cashCouponVo.getStoreId())).setBlockName("现金券展示弹窗");
                // A logged-out user is sent to the configured login path instead, and the dialog
                // is still dismissed afterwards.
                if (UserInfoPreference.getInstance().isLogin()) {
                    // Free coupon, meaning the amount is non-null and parses to exactly 0.
                    if (cashCouponVo.getCouponAmount() != null&&Integer.parseInt(cashCouponVo.getCouponAmount())==0) {
                        if (cashCouponVo.getUserReceiveStatus() == 0) {
                            // Get type 1 opens the coupon's getUrl in a page. Any other get type
                            // requests the coupon through the presenter.
                            if (cashCouponVo.getGetType() == 1) {
                                CiwHelper.startActivity((BaseActivity) mContext, AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                                mallBusinessMapBuilder.trackTap(v,"get_coupons");
                            } else {
                                // The flag passed to getFreeCoupon depends on list size. With
                                // exactly one coupon, a confirm tap is tracked on the page and the
                                // request goes out with secondConfirm 0. With three coupons, for
                                // example, the call is getFreeCoupon(vo, 3, 1).
                                if (getDatas().size() == 1) {
                                    BusinessMapBuilder businessMapBuilder=new MallBusinessMapBuilder().setCouponCounts(String.valueOf("1"))
                                            .setCouponAmount(cashCouponVo.getCouponShowUseMoney()).setCouponsRule(cashCouponVo.getCouponShowUseRule())
                                            .setStoreId(String.valueOf(cashCouponVo.getStoreId())).setBlockName("现金券确认领取弹窗").setItemName("确认领取").setPressButtonName("确认领取");
                                    businessMapBuilder.trackTap(mITrackerPage,"get_coupons_click");
                                    getFreeCoupon(cashCouponVo, getDatas().size(),0);
                                } else {
                                    mallBusinessMapBuilder.trackTap(v,"get_coupons");
                                    getFreeCoupon(cashCouponVo, getDatas().size(),1);
                                }
                            }
                        } else {
                            //已领取去使用
                            if (cashCouponVo.getCouponUseStatus() == 0) {
                                // Received and unused opens coupon detail. Received and already
                                // used does nothing except dismiss the dialog.
                                mallBusinessMapBuilder.trackTap(v,"get_coupons");
                                JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", cashCouponVo.getMarketingCouponId());
                            }
                        }

                    } else if (cashCouponVo.getCouponAmount() != null&&Integer.parseInt(cashCouponVo.getCouponAmount())>0) {
                        // A paid coupon acts only when it has a buy product id above zero. If it
                        // is not yet received, the tap opens the get URL (get type 1) or the
                        // product details. If it is received (status 1), the tap opens coupon
                        // detail. Any other combination only dismisses the dialog.
                        if (cashCouponVo.getBuyProductId() > 0
                                && cashCouponVo.getUserReceiveStatus() == 0) {
                            mallBusinessMapBuilder.trackTap(v,"get_coupons");
                            if (cashCouponVo.getGetType() == 1) {
                                CiwHelper.startActivity((BaseActivity) mContext, AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                            } else {
                                CiwHelper.startProductDetails(cashCouponVo.getBuyProductId(), mIndustryId);
                            }
                        } else if (cashCouponVo.getUserReceiveStatus() == 1 && cashCouponVo.getBuyProductId() > 0) {
                            mallBusinessMapBuilder.trackTap(v,"get_coupons");
                            JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", cashCouponVo.getMarketingCouponId());
                        }
                    }
                } else {
                    JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
                }
                // Runs after every branch above, including the login redirect, so any tap on the
                // button closes the dialog.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        // Whole-row tap. Unlike the button, the paid path here neither dismisses the dialog nor
        // checks login, except through jump2Detail.
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击条目
                if (cashCouponVo.getCouponAmount() != null &&Integer.parseInt(AbStringUtils.nullOrString(cashCouponVo.getCouponAmount()))>0) {
                    // The two use-status checks together mean use status 1. A used paid coupon
                    // opens detail through jump2Detail, which checks login first.
                    if (cashCouponVo.getCouponUseStatus() != 0
                            && cashCouponVo.getCouponUseStatus() == 1) {
                        jump2Detail(cashCouponVo.getMarketingCouponId());
                    } else if (cashCouponVo.getBuyProductId() > 0
                            && cashCouponVo.getUserReceiveStatus() == 0) {
                        //可领取
                        if (cashCouponVo.getGetType() == 1) {
                            // Not received with a product: get type 1 opens the get URL, and any
                            // other type opens product details for that product id with the
                            // industry id.
                            CiwHelper.startActivity((BaseActivity) mContext, AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                        }else {
                            CiwHelper.startProductDetails(cashCouponVo.getBuyProductId(), mIndustryId);
                        }
                    } else if (cashCouponVo.getUserReceiveStatus() == 1 && cashCouponVo.getBuyProductId() > 0) {
                        //已领取
                        JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", cashCouponVo.getMarketingCouponId());
                    }
                }else {
                    // A null or non-positive amount hands the tap to the operate button. Free
                    // coupons therefore follow the same login check, request path and dialog
                    // dismissal.
                    tvOperate.performClick();
                }
            }
        });
    }

    /**
     * Opens the coupon detail route for a logged-in user, otherwise the login path.
     */
    private void jump2Detail(long coupon_id) {
        // 跳转到优惠券详情
        if (UserInfoPreference.getInstance().isLogin()) {
            JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", coupon_id);
        } else {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
        }
    }
    /**
     * Builds the receive request: token, coupon id and the secondConfirm flag that the operate tap
     * chose. The presenter performs the call.
     */
    private void getFreeCoupon(CashCouponVo cashCouponVo, int totalCount,int secondConfirm) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", UserInfoPreference.getInstance().getCurrentToken());
        map.put("marketingCouponId", cashCouponVo.getMarketingCouponId());
        map.put("secondConfirm", secondConfirm);
        // The source value depends on the host activity: goods detail screens send the
        // product-detail source, and every other host sends the store-detail source.
        if (mCtx instanceof GoodsDetailActivity) {
            map.put("fromSource", "app_coupon_product_detail");
        } else {
            map.put("fromSource", "app_coupon_store_detail");
        }
        // Included only when a non-empty source id has been set.
        if (!AbStringUtils.isNullOrEmpty(mFromSourceId)) {
            map.put("fromSourceId", mFromSourceId);
        }
        // The presenter is a shared instance whose state is replaced on every call. That is why
        // the store id, industry id, tracker page and count are set before receiveCoupon.
        ReceiveCouponPresenter mPresenter = ReceiveCouponPresenter.getInstance();
        mPresenter.setStoreId(String.valueOf(cashCouponVo.getStoreId()));
        mPresenter.setIndustryId(mIndustryId);
        mPresenter.setITrackerPage(mITrackerPage);
        mPresenter.setCouponCounts(totalCount);
        mPresenter.receiveCoupon(map, mCtx, new IReceiveCouponCallBack() {

            @Override
            public void onNext(HttpResult<PostCouponVo> t, String coupon_id, int type) {
                // Both success (code 0) and other codes only show the server message, and only
                // when it is non-empty. No row is refreshed here.
                switch (t.getCode()) {
                    case 0:
                        if (!AbStringUtils.isNullOrEmpty(t.getMessage())) {
                            AbToast.show(AbStringUtils.nullOrString(t.getMessage()));
                        }
                        break;
                    default:
                        if (!AbStringUtils.isNullOrEmpty(t.getMessage())) {
                            AbToast.show(AbStringUtils.nullOrString(t.getMessage()));
                        }
                        break;
                }
            }

            // Errors and the common callback are both ignored, so a failed request gives no
            // feedback from this adapter.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void commonCall(Throwable e) {

            }
        });
    }
    /**
     * Fetches one coupon by id. The request dialog is shown, and the subscription is bound to the
     * activity's destroy event, so the result is dropped after destruction.
     */
    private void getOneCouponInfo(long coupon_id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketingCouponId", coupon_id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOneCouponInfo(map).doOnSubscribe(mCtx),
                mCtx.bindToLifecycleDestroy(),
                new NetSubscriber<SearchVo.CouponList>(mCtx.mRequestDialog) {

                    @Override
                    public void onNext(HttpResult<SearchVo.CouponList> t) {
                        // Copies the response into a new CashCouponVo one field at a time. A field
                        // not copied here keeps whatever value the new object starts with. The
                        // amount is turned into text so the click handlers can parse it.
                        CashCouponVo temp=new CashCouponVo();
                        temp.setCouponAmount(t.getData().getCouponAmount() + "");
                        temp.setCouponShowAmount(t.getData().getCouponShowAmount());
                        temp.setCouponDetailPic(t.getData().getCouponDetailPic());
                        temp.setCouponShowUseMoney(t.getData().getCouponShowUseMoney());
                        temp.setCouponShowUseRule(t.getData().getCouponShowUseRule());
                        temp.setCouponUseType(t.getData().getCouponUseType());
                        temp.setMarketingCouponId(t.getData().getMarketingCouponId());
                        temp.setMarketingCouponName(t.getData().getMarketingCouponName());
                        // The end time arrives as text and is parsed to a long, so it must be
                        // numeric.
                        temp.setCouponUseEndTime(Long.parseLong(t.getData().getCouponUseEndTime()));
                        temp.setStoreId(t.getData().getStoreId());
                        temp.setCouponUserLevel(t.getData().getCouponUserLevel());
                        temp.setCouponUseDays(t.getData().getCouponUseDays());
                        temp.setCouponReceiveStatus(t.getData().getCouponReceiveStatus());
                        temp.setCouponUseStatus(t.getData().getCouponUseStatus());
                        temp.setUserReceiveStatus(t.getData().getUserReceiveStatus());
                        temp.setBuyProductId(t.getData().getBuyProductId());
                        temp.setCouponShowUseSimpleRule(t.getData().getCouponShowUseSimpleRule());
                        temp.setCouponRangeType(t.getData().getCouponRangeType());
                        temp.setCouponUseTimeType(t.getData().getCouponUseTimeType());
                        temp.setGetType(t.getData().getGetType());
                        temp.setGetUrl(t.getData().getGetUrl());
                        temp.setOpenType(t.getData().getOpenType());
                        temp.setUserCouponId(t.getData().getUserCouponId());
                        temp.setCouponShowUseTime(t.getData().getCouponShowUseTime());
                        temp.setCouponReceiveShowTypeShowText(t.getData().getCouponReceiveShowTypeShowText());
                        temp.setActivityShowName(t.getData().getActivityShowName());
                        temp.setCouponRemainShowText(t
                                .getData().getCouponRemainShowText());
                        temp.setVipCouponType(t.getData().getVipCouponType());
                        temp.setVipCouponShowUseMoney(t.getData().getVipCouponShowUseMoney());
                        temp.setVipShow(t.getData().getVipShow());
                        // Replaces the item at position, which must be a valid index in the list.
                        // Only that row is redrawn, and then the listener receives the whole
                        // updated list.
                        getDatas().set(position, temp);
                        notifyItemChanged(position);
                        mCouponChangeListener.couponChangeListener(getDatas());
                    }
                });
    }

}
