/*
 * Shows a mixed list of coupon section titles and coupon cards, choosing each row's layout from
 * the item's title flag. Each coupon card is bound from its CashCouponVo: style from its type and
 * use state, button text from receive status and price, plus amount, rule, validity and
 * member-level label. Taps on the button or the whole card route, by price, receive status and get
 * type, to coupon detail, a goods page, an outside web page, phone login or a free-coupon claim. A
 * successful claim posts to the server, reloads that one coupon and swaps it into the list in
 * place.
 */
package com.solletia.adpter;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.common.util.ResponseCode;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.vo.CashCouponVo;

import java.util.HashMap;
import java.util.List;

public class CouponDialogAdapter extends MultiItemTypeRecyclerAdapter<CashCouponVo> {
    /**
     * The hosting activity supplies the request dialog, the destroy lifecycle binding and the
     * subscribe hook used by both network calls; the base class receives only its context.
     */
    private JHBaseActivity mCtx;

    /**
     * The two delegates test isShowTitle in exactly opposite ways, so each item matches one and
     * only one layout.
     */
    public CouponDialogAdapter(JHBaseActivity activity, List<CashCouponVo> datas) {
        super(activity.mContext, datas);
        mCtx = activity;
        //title
        addItemViewDelegate(TITLE_TYPE, new ItemViewDelegate<CashCouponVo>() {
            @Override
            public boolean isForViewType(CashCouponVo item, int position) {
                if (item.isShowTitle())
                    return true;
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, CashCouponVo cashCouponVo, int position) {
                // Title rows set only their text; no click handling is attached to them.
                TextView title = (TextView) holder.getView(R.id.tv_title);
                title.setText(cashCouponVo.getTitle());
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_coupon_dialog_title_layout;
            }
        });
        //coupon
        addItemViewDelegate(COMMON_TYPE, new ItemViewDelegate<CashCouponVo>() {
            @Override
            public boolean isForViewType(CashCouponVo item, int position) {
                return !item.isShowTitle();
            }

            @Override
            public void convert(ViewRecycleHolder holder, CashCouponVo cashCouponVo, int position) {
                // Every view below is set on each bind, including empty text and GONE, because
                // holders are reused and values from an earlier coupon would otherwise stay
                // visible.
                RelativeLayout rootView = (RelativeLayout) holder.getView(R.id.body_layout);
                AutoScaleTextView couponMoney = (AutoScaleTextView) holder.getView(R.id.tv_showmoney);
                TextView useLevel = (TextView) holder.getView(R.id.tv_use_level);
                TextView button = (TextView) holder.getView(R.id.tv_button);
                TextView useRule = (TextView) holder.getView(R.id.tv_use_rule);
                TextView useTime = (TextView) holder.getView(R.id.tv_use_time);

                // Type 1 gets the platform background and button colour; any other type value
                // falls to the store style.
                if (cashCouponVo.getType() == 1) { //平台券样式
                    rootView.setBackgroundResource(R.drawable.bg_plantform_coupon_item);
                    button.setClickable(true);
                    button.setTextColor(mContext.getResources().getColor(R.color.cl_ff6363));
                } else { //商家券样式
                    rootView.setBackgroundResource(R.drawable.bg_store_coupon_item);
                    button.setClickable(true);
                    button.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF8965));
                }


                // Unreceived coupons show a buy price when the amount string parses above 0,
                // otherwise the free-claim text; e.g. amount "20" with show amount "9.9" reads
                // ￥9.9购买, while a null or "0" amount reads 免费领取.
                if (cashCouponVo.getUserReceiveStatus() == 0) {  //未领取
                    if (cashCouponVo.getCouponAmount() != null && Integer.valueOf(cashCouponVo.getCouponAmount()) > 0) { //付费券
                        button.setText("￥" + cashCouponVo.getCouponShowAmount() + "购买");
                    } else { //免费卷
                        button.setText("免费领取");
                    }
                } else { //已领取
                    if (cashCouponVo.getCouponUseStatus() != null && cashCouponVo.getCouponUseStatus() == 0) { //可使用
                        button.setText("去使用");
                    } else { //不可使用
                        // This runs after the type styling above, so for received coupons whose
                        // use status is null or not 0 it overrides both the background and the
                        // button colour.
                        rootView.setBackgroundResource(R.drawable.bg_used_coupon_item);
                        button.setText("已使用");
                        button.setTextColor(mContext.getResources().getColor
                                (R.color.service_cl_cccccc));
                    }
                }

                //显示金额
                if (!AbStringUtils.isNullOrEmpty(cashCouponVo.getCouponShowUseMoney())) {
                    // A null or empty show-money value clears the field rather than leaving the
                    // previous row's amount.
                    couponMoney.setText(AbNumberUtils.subZeroAndDot(cashCouponVo.getCouponShowUseMoney()));
                } else {
                    couponMoney.setText("");
                }
                //使用规则
                if (!AbStringUtils.isNullOrEmpty(cashCouponVo.getCouponShowUseRule())) {
                    useRule.setText(cashCouponVo.getCouponShowUseRule());
                } else {
                    useRule.setText("");
                }
                //有效期
                if (cashCouponVo.getCouponUseTimeType() == 0) { //固定类型
                    useTime.setText("有效期至" + AbDateTimeUtils.getStringByFormat(cashCouponVo
                            .getCouponUseEndTime(), "yyyy年MM月dd日"));
                } else {
                    //兑换天数
                    if (cashCouponVo.getCouponUseDays() != null) {
                        useTime.setText("兑换之日起" + cashCouponVo.getCouponUseDays() +
                                "天内有效");
                    } else {
                        useTime.setText("");
                    }
                }

                //适用对象
                useLevel.setVisibility(View.GONE);
                if (cashCouponVo.getCouponUserLevel() != null) {
                    // Level 0, a null level and levels outside 0 to 4 hide the label.
                    switch (cashCouponVo.getCouponUserLevel()) {
                        case 0: //适用所有人
                            useLevel.setVisibility(View.GONE);
                            break;
                        case 1: //新人专享
                            useLevel.setText(R.string.new_member_use);
                            useLevel.setVisibility(View.VISIBLE);
                            break;
                        case 2: //老人
                            useLevel.setText(R.string.old_member_use);
                            useLevel.setVisibility(View.VISIBLE);
                            break;
                        case 3: //铂金
                            useLevel.setText(R.string.vip_member_use);
                            useLevel.setVisibility(View.VISIBLE);
                            break;
                        case 4: //金卡
                            useLevel.setText(R.string.gold_card_member_use);
                            useLevel.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;

                    }
                }

                // The button handles claiming and buying; a logged-in user gets no action when the
                // amount is null, and a logged-out user always goes to phone login.
                AbViewUtils.setOnclickLis(button, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserInfoPreference.getInstance().isLogin()) {
                            // Free branch: e.g. amount "0", receive status 0 and get type 2 calls
                            // getFreeCoupon with this row's bind position so the refreshed coupon
                            // can replace it; a received free coupon opens detail only while its
                            // use status is 0.
                            if (cashCouponVo.getCouponAmount() != null && Integer
                                    .valueOf(cashCouponVo.getCouponAmount()) == 0) {//免费卷
                                //未领取
                                if (cashCouponVo.getUserReceiveStatus() == 0) {
                                    if (cashCouponVo.getGetType() == 1) { //直接跳转到第三方网页
                                        CiwHelper.startActivity((BaseActivity) mContext,
                                                AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                                    } else { //自己服务器领取
                                        getFreeCoupon(cashCouponVo.getMarketingCouponId(), position);
                                    }

                                } else { //已领取
                                    if (cashCouponVo.getCouponUseStatus() != null
                                            && cashCouponVo.getCouponUseStatus() == 0) { //非失效
                                        JHRoute.start("/app/coupon/couponDetail", "coupon_id",
                                                cashCouponVo.getMarketingCouponId());
                                    }
                                }
                            } else if (cashCouponVo.getCouponAmount() != null && Integer
                                    .valueOf(cashCouponVo.getCouponAmount()) > 0) { //付费券
                                // The paid branch needs a buy product id above 0. An unreceived
                                // coupon goes to its outside URL for get type 1 or otherwise to
                                // the goods page, a received one (status 1) goes to coupon detail,
                                // and other status values do nothing.
                                if (cashCouponVo.getBuyProductId() > 0 && cashCouponVo
                                        .getUserReceiveStatus() == 0) {
                                    if (cashCouponVo.getGetType() == 1) { //直接跳转到第三方网页
                                        CiwHelper.startActivity((BaseActivity) mContext,
                                                AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                                    } else {   //跳转到商品详情
                                        ARouter.getInstance()
                                                .build("/app/goods/detail")
                                                .withLong("goods_id", cashCouponVo.getBuyProductId())
                                                .navigation();
                                    }

                                } else if (cashCouponVo.getUserReceiveStatus() == 1 &&
                                        cashCouponVo
                                                .getBuyProductId() > 0) { //已领取
                                    JHRoute.start("/app/coupon/couponDetail", "coupon_id",
                                            cashCouponVo.getMarketingCouponId());

                                }
                            }
                        } else {
                            JHRoute.start("/login/phoneLoginActivity");
                        }
                    }
                });

                // Unlike the button, a tap on the card checks login only on the invalid-coupon
                // path through jump2Detail.
                AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null amount short-circuits to the else branch, so free coupons and
                        // coupons without an amount both open coupon detail directly; a non-null
                        // amount is parsed with parseInt.
                        if (
                                cashCouponVo.getCouponAmount()!=null && Integer
                                        .parseInt(AbStringUtils.nullOrString(cashCouponVo
                                                .getCouponAmount())) > 0) { //付费卷

                            // Use status 1 is checked before the receive checks below, so such a
                            // paid coupon always goes to detail or login whatever its product id.
                            if (cashCouponVo.getCouponUseStatus() != null && cashCouponVo
                                    .getCouponUseStatus() == 1) { //失效卷界面
                                jump2Detail(cashCouponVo.getMarketingCouponId());
                            } else if (cashCouponVo.getBuyProductId() > 0 && cashCouponVo
                                    .getUserReceiveStatus() == 0) {
                                if (cashCouponVo.getGetType() == 1) { //直接跳转到第三方网页
                                    CiwHelper.startActivity((BaseActivity) mContext,
                                            AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                                } else {   //跳转到商品详情
                                    ARouter.getInstance()
                                            .build("/app/goods/detail")
                                            .withLong("goods_id", cashCouponVo.getBuyProductId())
                                            .navigation();
                                }

                            } else if (cashCouponVo.getUserReceiveStatus() == 1 && cashCouponVo
                                    .getBuyProductId() > 0) { //已领取
                                JHRoute.start("/app/coupon/couponDetail", "coupon_id", cashCouponVo
                                        .getMarketingCouponId());
                            }
                        } else {
                            JHRoute.start("/app/coupon/couponDetail", "coupon_id", cashCouponVo
                                    .getMarketingCouponId());
                        }
                    }
                });
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_coupon_dialog_common_layout;
            }
        });
    }

    /**
     * These are compile-time constants, and field initializers run right after super() and before
     * the constructor body, so the delegates above are registered under 100 and 101.
     */
    private final int TITLE_TYPE = 100;
    private final int COMMON_TYPE = 101;

    /**
     * Opens coupon detail for id when logged in; otherwise it opens phone login, passing no coupon
     * id.
     */
    private void jump2Detail(long id) {
        if (UserInfoPreference.getInstance().isLogin()) {
            JHRoute.start("/app/coupon/couponDetail", "coupon_id", id);
        } else {
            JHRoute.start("/login/phoneLoginActivity");
        }
    }

    /**
     * 获取免费券
     */
    private void getFreeCoupon(final long id, final int position) {

        // The request carries the current login token and the coupon id; this method is reached
        // only from the button's logged-in branch.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("accessToken", UserInfoPreference.getInstance().getCurrentToken());
        paramsMap.put("marketingCouponId", id);

        // Subscribes with the activity's destroy lifecycle binding and its request dialog, both
        // taken from mCtx.
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().postCoupon(paramsMap).doOnSubscribe(mCtx),
                mCtx.bindToLifecycleDestroy(),
                new NetSubscriber<Object>(mCtx.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<Object> result) {

                        // Code 0 reloads the coupon so its row shows the received state; any other
                        // code toasts the message mapped for it, and code 40007 then also reloads
                        // the row.
                        if (result.getCode() == 0) {
                            getOneCouponInfo(id, position);
                        } else {
                            AbToast.show(ResponseCode.getCouponErrorCodeMap().get(result
                                    .getCode()));
                            if (result.getCode() == 40007) {
                                getOneCouponInfo(id, position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors go through NetSubscriber's own handling first and are then
                        // logged; the row is left unchanged.
                        Log.e("hou", "失败");
                    }
                });
    }

    /**
     * Fetches one coupon by id, replaces the item at position with a CashCouponVo built from the
     * response, and rebinds that row with notifyItemChanged, which runs convert again with the new
     * receive and use statuses.
     */
    private void getOneCouponInfo(long marketingCouponId, final int position) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("marketingCouponId", marketingCouponId);

        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getOneCouponInfo(paramsMap).doOnSubscribe(mCtx),
                mCtx.bindToLifecycleDestroy(),
                new NetSubscriber<SearchVo.CouponList>(mCtx.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<SearchVo.CouponList> result) {

                        // Only the fields copied below are set on the replacement; fields not
                        // listed here, such as the title flag or type, keep the new object's
                        // defaults, so any field the row binding starts to read must also be
                        // copied here.
                        CashCouponVo couponVo = new CashCouponVo();
                        // The amount is turned into a string by concatenation because convert and
                        // the click handlers parse couponAmount back with Integer.valueOf and
                        // parseInt.
                        couponVo.setCouponAmount(result.getData().getCouponAmount() + "");
                        couponVo.setCouponShowAmount(result.getData().getCouponShowAmount());
                        couponVo.setCouponDetailPic(result.getData().getCouponDetailPic());
                        couponVo.setCouponShowUseMoney(result.getData().getCouponShowUseMoney());
                        couponVo.setCouponShowUseRule(result.getData().getCouponShowUseRule());
                        couponVo.setCouponUseType(result.getData().getCouponUseType());
                        couponVo.setMarketingCouponId(result.getData().getMarketingCouponId());
                        couponVo.setMarketingCouponName(result.getData()
                                .getMarketingCouponName());
                        // The end time arrives as a string and is parsed to a long for the setter.
                        couponVo.setCouponUseEndTime(Long.parseLong(result.getData()
                                .getCouponUseEndTime()));
                        couponVo.setStoreId(result.getData().getStoreId());
                        couponVo.setCouponUserLevel(result.getData().getCouponUserLevel());
                        couponVo.setCouponUseDays(result.getData().getCouponUseDays());


                        couponVo.setCouponReceiveStatus(result.getData()
                                .getCouponReceiveStatus());
                        couponVo.setCouponUseStatus(result.getData().getCouponUseStatus());
                        couponVo.setUserReceiveStatus(result.getData().getUserReceiveStatus());
                        couponVo.setBuyProductId(result.getData().getBuyProductId());

                        couponVo.setCouponShowUseSimpleRule(result.getData()
                                .getCouponShowUseSimpleRule());
                        couponVo.setCouponRangeType(result.getData().getCouponRangeType());
                        couponVo.setCouponUseTimeType(result.getData().getCouponUseTimeType());
                        couponVo.setGetType(result.getData().getGetType());
                        couponVo.setGetUrl(result.getData().getGetUrl());
                        couponVo.setOpenType(result.getData().getOpenType());
                        couponVo.setUserCouponId(result.getData().getUserCouponId());

                        // position is the one captured when the row was bound and the claim
                        // started; the list slot is overwritten in place, and nothing is inserted.
                        getDatas().set(position, couponVo);
                        notifyItemChanged(position);
                    }
                });
    }
}
