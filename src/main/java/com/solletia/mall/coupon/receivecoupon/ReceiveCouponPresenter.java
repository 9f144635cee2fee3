/*
 * Runs the coupon-claim flow for mall screens. getCoupon records a tap event. For a logged-in user
 * it then picks a web page, product page, coupon detail page or free claim from the coupon's
 * amount and receive status. The claim goes through receiveCoupon, and the reply code decides what
 * follows: a replacement list that leads to postReplace, a confirm dialog or bottom sheet, or a
 * direct report to the caller's IReceiveCouponCallBack. After a successful claim, getPopupInfo
 * shows a marketing dialog whose button navigates unless the top activity already matches the
 * link. Callers configure the shared instance through setters first, and the later steps and
 * dialogs read those values.
 */
package com.solletia.mall.coupon.receivecoupon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.analysis.MallBusinessConstant;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.consult.vo.BookPopupVo;
import com.solletia.mall.coupon.ui.dialog.CouponReceiveDialog;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.goods.ui.activity.GoodsDetailActivity;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.core.Warehouse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One instance is shared through getInstance, so these fields persist between calls and each
 * screen's setters overwrite the previous screen's values.
 */
public class ReceiveCouponPresenter {
    private String mIndustryId;
    private String mStoreId;
    private CashCouponVo mCashCouponVo;
    /**
     * Static, so both the instance setter and getInstance write this one value. On a 40020 reply,
     * 0 shows CouponReceiveDialog and 1 shows CouponDialog with mCashCouponVo. A value of 2 makes
     * receiveCoupon send secondConfirm 0.
     */
    private static int mShowDialogType;
    private ITrackerPage mITrackerPage;
    /**
     * -1 means unset: the dialogs only get the count when it differs from -1, while tracking
     * events send it as the string "-1".
     */
    private int mCouponCounts=-1;
    private String mBlockName;
    private String mPressButtonName;

    public void setBlockName(String blockName) {
        this.mBlockName = blockName;
    }


    public void setCouponCounts(int mCouponCounts) {
        this.mCouponCounts = mCouponCounts;
    }

    public void setCashCouponVo(CashCouponVo cashCouponVo) {
        this.mCashCouponVo = cashCouponVo;
    }


    public void setShowDialogType(int showDialogType) {
        this.mShowDialogType = showDialogType;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        this.mITrackerPage = ITrackerPage;
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    public void setPressButtonName(String mPressButtonName) {
        this.mPressButtonName = mPressButtonName;
    }

    /**
     * Each call resets mShowDialogType to 0, so setShowDialogType must be called after getInstance
     * for a non-zero type to take effect; the other fields keep their earlier values.
     */
    public static ReceiveCouponPresenter getInstance() {
        mShowDialogType = 0;
        return ReceiveCouponPresenter.ReceiveCouponHolder.INSTANCE;
    }


    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this class, and class
     * initialization runs only once, even across threads.
     */
    private static class ReceiveCouponHolder {
        private static final ReceiveCouponPresenter INSTANCE = new ReceiveCouponPresenter();
    }


    /**
     * Always tracks get_coupons first. Then it branches on the coupon amount, and a null or
     * negative amount does nothing more. For amount 0, an unclaimed coupon (receive status 0) goes
     * to getUrl when getType is 1, or otherwise to a free claim; a claimed coupon with use status
     * 0 opens coupon detail. For an amount above 0 with buyProductId above 0, an unclaimed coupon
     * goes to getUrl or the product page, and receive status 1 opens coupon detail.
     */
    public void getCoupon(CashCouponVo cashCouponVo, Context context, View view) {
        BusinessMapBuilder storeCouponBuilder = new MallBusinessMapBuilder()  // 现金券列表领取事件
                .setCouponStatus(MallBusinessConstant.Companion.getCouponStatus(cashCouponVo))
                .setCouponCounts(String.valueOf(mCouponCounts))
                .setCouponAmount(cashCouponVo.getCouponShowUseMoney())
                .setCouponsRule(cashCouponVo.getCouponShowUseRule())
                .setIndustryId(mIndustryId)
                .setPressButtonName(mPressButtonName)
                .setStoreId(mStoreId)
                .setCouponId(String.valueOf(cashCouponVo.getMarketingCouponId()))
                .setBlockName(mBlockName);
        // With no view, the tap is attributed to the page set through setITrackerPage.
        if (view == null) {
            storeCouponBuilder.trackTap(mITrackerPage, "get_coupons");
        } else {
            storeCouponBuilder.trackTap(view, "get_coupons");
        }
        if (UserInfoPreference.getInstance().isLogin()) {

            // couponAmount is a string and must parse as an integer, since Integer.parseInt throws
            // NumberFormatException for input such as "5.5".
            if (cashCouponVo.getCouponAmount() != null && Integer.parseInt(cashCouponVo.getCouponAmount()) == 0) {
                if (cashCouponVo.getUserReceiveStatus() == 0) {
                    if (cashCouponVo.getGetType() == 1) {
                        // The cast requires context to be a BaseActivity; getFreeCoupon casts the
                        // same way.
                        CiwHelper.startActivity((BaseActivity) context, AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                    } else {
                        // Claims with secondConfirm 1 and passes the store id as the source id.
                        getFreeCoupon(cashCouponVo, 1, context, mStoreId);
                    }
                } else if (cashCouponVo.getCouponUseStatus() == 0) {
                    //去使用
                    JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", cashCouponVo.getMarketingCouponId());
                }
            } else if (cashCouponVo.getCouponAmount() != null && Integer.parseInt(cashCouponVo.getCouponAmount()) > 0) {
                if (cashCouponVo.getBuyProductId() > 0 && cashCouponVo.getUserReceiveStatus() == 0) {
                    //需要购买的券 但是每个人只能领一次
                    if (cashCouponVo.getGetType() == 1) {
                        CiwHelper.startActivity((BaseActivity) context, AbStringUtils.nullOrString(cashCouponVo.getGetUrl()));
                    } else {
                        CiwHelper.startProductDetails(cashCouponVo.getBuyProductId(), mIndustryId);
                    }
                } else if (cashCouponVo.getUserReceiveStatus() == 1 && cashCouponVo.getBuyProductId() > 0) {
                    // 购买并且在领取有效期
                    JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", cashCouponVo.getMarketingCouponId());
                }
            }
        } else {
            // Logged-out taps only open the configured login path, after tracking; no claim is
            // attempted.
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
        }
    }

    /**
     * 免费领取现金券
     *
     * @param cashCouponVo
     */
    private void getFreeCoupon(CashCouponVo cashCouponVo, int secondConfirm, Context context, String fromSourceId) {
        // Builds the claim parameters and hands them to receiveCoupon. The callback toasts any
        // non-empty server message, and on code 0 it posts the coupon id on receive_coupon_success
        // for any observer of that event.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("accessToken", UserInfoPreference.getInstance().getCurrentToken());
        paramMap.put("marketingCouponId", cashCouponVo.getMarketingCouponId());
        paramMap.put("secondConfirm", secondConfirm);
        // fromSource depends only on the Activity's concrete type: GoodsDetailActivity gives the
        // product-detail source and every other context gives the store-detail source.
        if (context instanceof GoodsDetailActivity) {
            paramMap.put("fromSource", "app_coupon_product_detail");
        } else {
            paramMap.put("fromSource", "app_coupon_store_detail");
        }
        // fromSourceId is left out when the store id is null or empty, and postReplace later
        // copies it only if it is present.
        if (!AbStringUtils.isNullOrEmpty(fromSourceId)) {
            paramMap.put("fromSourceId", fromSourceId);
        }
        receiveCoupon(paramMap, (BaseActivity) context, new IReceiveCouponCallBack() {
            @Override
            public void onNext(HttpResult<PostCouponVo> postCouponVoHttpResult, String mMarketingCouponId, int dialogType) {
                if (postCouponVoHttpResult.getCode() == 0) {
                    if (!AbStringUtils.isNullOrEmpty(postCouponVoHttpResult.getMessage())) {
                        AbToast.show(AbStringUtils.nullOrString(postCouponVoHttpResult.getMessage()));
                    }
                    // The id is null when a direct claim reply carried no coupon, so observers can
                    // receive null.
                    LiveEventBus.get("receive_coupon_success").post(mMarketingCouponId);
                    // dialogType is mShowDialogType for replies from receiveCoupon and -1 for
                    // replies from postReplace, so this confirm event fires only when the type was
                    // 2.
                    if (dialogType == 2) {
                        new MallBusinessMapBuilder()  // 现金券列表确认领取弹窗 点击事件
                                .setCouponCounts(String.valueOf(mCouponCounts))
                                .setCouponAmount(cashCouponVo.getCouponShowUseMoney())
                                .setCouponsRule(cashCouponVo.getCouponShowUseRule())
                                .setStoreId(mStoreId)
                                .setBlockName("现金券确认领取弹窗")
                                .setItemName("确认领取")
                                .setPressButtonName("确认领取")
                                .trackTap(mITrackerPage, "get_coupons_click");
                    }
                } else {
                    if (!AbStringUtils.isNullOrEmpty(postCouponVoHttpResult.getMessage())) {
                        AbToast.show(AbStringUtils.nullOrString(postCouponVoHttpResult.getMessage()));
                    }

                    int code = postCouponVoHttpResult.getCode();
                }
            }

            @Override
            public void commonCall(Throwable t) {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Shows CouponDialog with the given list and hands it this instance's tracker page, store id
     * (as source id) and industry id.
     */
    private void showCouponBottomDialog(BaseActivity baseActivity, List<CashCouponVo> cashCouponVoList) {
        CouponDialog couponDialog = new CouponDialog(baseActivity, selectedList -> {
        });
        couponDialog.setITrackerPage(mITrackerPage);
        couponDialog.setFromSourceId(mStoreId);
        couponDialog.setIndustryId(mIndustryId);
        couponDialog.setList(cashCouponVoList);
        couponDialog.show();
    }

    /**
     * Posts a claim and dispatches on the reply code: 40016 fetches replacement coupons, 40020
     * shows the confirm UI chosen by mShowDialogType, and any other code goes straight to
     * callBack.onNext. The loading dialog is dismissed in onNext and onError but not in
     * commonCall. paramMap is changed in place and reused by the follow-up dialogs and requests.
     */
    public void receiveCoupon(final HashMap<String, Object> paramMap, BaseActivity baseActivity, IReceiveCouponCallBack callBack) {
        // Type 2 forces secondConfirm to 0, replacing the 1 that getFreeCoupon puts in.
        if (mShowDialogType == 2) {
            paramMap.put("secondConfirm", 0);
        }
        baseActivity.showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCoupon(paramMap), baseActivity.getLifecycleDestroy(), new NetSubscriber<PostCouponVo>() {
            @Override
            public void onNext(HttpResult<PostCouponVo> postCouponVoHttpResult) {
                baseActivity.dismissRequestDialog();
                if (postCouponVoHttpResult.getCode() == 40016) {
                    //如果弹替换弹窗，领取失败
                    getCouponReplaceList(baseActivity, paramMap, callBack, postCouponVoHttpResult.getData());
                } else if (postCouponVoHttpResult.getCode() == 40020) {
                    //如果弹确认领取弹窗，则不返回errorCode外层,最外层包含confirmMsg对象的标题
                    if (mShowDialogType == 0) {
                        // Type 0 gets the full confirm dialog. With type 2, or with type 1 and no
                        // mCashCouponVo, a 40020 reply shows nothing and callBack is never called.
                        showReceiveCouponDialog(postCouponVoHttpResult, baseActivity, paramMap, callBack);
                    } else if (mShowDialogType == 1) {
                        if (mCashCouponVo != null) {
                            showCouponBottomDialog(baseActivity, Collections.singletonList(mCashCouponVo));
                        }
                    }
                } else {
                    // hasCoupon guards both the id sent to callBack and the popup request. A reply
                    // without a coupon, including a failed one, still reaches callBack with a null
                    // id but skips the popup.
                    boolean hasCoupon = postCouponVoHttpResult.getData() != null && postCouponVoHttpResult.getData().getCoupon() != null;
                    String marketingCouponId = hasCoupon ? postCouponVoHttpResult.getData().getCoupon().getMarketingCouponId() : null;
                    callBack.onNext(postCouponVoHttpResult, marketingCouponId, mShowDialogType);
                    if (hasCoupon) {
                        // Requests the popup for the reply's store with type 1 and the coupon's
                        // activityShowType, reusing the fromSource sent with the claim.
                        getPopupInfo(postCouponVoHttpResult.getData().getStoreId(), String.valueOf(paramMap.get("fromSource")), baseActivity, 1, postCouponVoHttpResult.getData().getCoupon().getActivityShowType());
                    }
                }
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
                callBack.commonCall(t);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseActivity.dismissRequestDialog();
                callBack.onError(t);
            }
        });
    }

    /**
     * 确认领取提示弹窗
     *
     * @param postCouponVoHttpResult
     * @param baseActivity
     * @param paramMap
     * @param callBack
     */
    private void showReceiveCouponDialog(HttpResult<PostCouponVo> postCouponVoHttpResult, BaseActivity baseActivity, HashMap<String, Object> paramMap, IReceiveCouponCallBack callBack) {
        // The 40020 reply must carry data, because a non-empty top-level message is copied into it
        // for the dialog to show.
        if (!AbStringUtils.isNullOrEmpty(postCouponVoHttpResult.getMessage())) {
            postCouponVoHttpResult.getData().setMessage(postCouponVoHttpResult.getMessage());
        }
        // The dialog also receives paramMap and callBack directly; its confirm button sends the
        // same paramMap again through receiveCoupon and forwards that reply to the original
        // callBack.
        CouponReceiveDialog couponReceiveDialog = new CouponReceiveDialog(baseActivity, postCouponVoHttpResult.getData(), paramMap, callBack, new CouponReceiveDialog.IGetCouponListener() {
            @Override
            public void onOpenVipClick() {
                callBack.onOpenVipClick();
            }

            @Override
            public void onGetClick() {
                // Set before the retry so the resent claim carries 0 whatever mShowDialogType is;
                // because the map is shared, the change stays for later uses of it.
                paramMap.put("secondConfirm", 0);
                receiveCoupon(paramMap, baseActivity, new IReceiveCouponCallBack() {
                    @Override
                    public void onNext(HttpResult<PostCouponVo> postCouponVoHttpResult, String mMarketingCouponId, int dialogType) {
                        AbToast.show(postCouponVoHttpResult.getMessage());
                        callBack.onNext(postCouponVoHttpResult, mMarketingCouponId, dialogType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onError(t);
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        callBack.commonCall(t);
                    }
                });

            }
        });
        couponReceiveDialog.setITrackerPage(mITrackerPage);
        couponReceiveDialog.setStoreId(mStoreId);
        couponReceiveDialog.setIndustryId(mIndustryId);
        // The count is handed to the dialog only when setCouponCounts gave a value other than -1.
        if(mCouponCounts!=-1) {
            couponReceiveDialog.setCouponCounts(mCouponCounts);
        }
        couponReceiveDialog.show();
    }

    /**
     * 获取可以替换的券
     *
     * @param baseActivity
     * @param paramMap
     * @param callBack
     * @param postCouponVo
     */
    private void getCouponReplaceList(BaseActivity baseActivity, HashMap<String, Object> paramMap, IReceiveCouponCallBack callBack, PostCouponVo postCouponVo) {
        // Fetches the coupons that can be swapped for the one being claimed, sending only its
        // marketingCouponId. It then opens the replacement dialog with that reply. On error it
        // only dismisses the loading dialog.
        baseActivity.showRequestDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("marketingCouponId", paramMap.get("marketingCouponId"));
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCouponReplaceList(hashMap), baseActivity.getLifecycleDestroy(), new NetSubscriber<ReplaceCouponListVo>() {
            @Override
            public void onNext(HttpResult<ReplaceCouponListVo> replaceCouponListVoHttpResult) {
                baseActivity.dismissRequestDialog();
                initReplaceCouponDilaog(replaceCouponListVoHttpResult.getData(), baseActivity, paramMap, callBack, postCouponVo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseActivity.dismissRequestDialog();
            }
        });


    }

    /**
     * @param replaceCouponListVo 券列表vo
     * @param baseActivity
     * @param paramMap            领取券参数
     * @param callBack
     */
    private void initReplaceCouponDilaog(ReplaceCouponListVo replaceCouponListVo, BaseActivity baseActivity, HashMap<String, Object> paramMap, IReceiveCouponCallBack callBack, PostCouponVo postCouponVo) {
        // Shows CouponReplaceDialog with the list, this instance's context values and the original
        // 40016 data. Confirming hands the dialog's list to postReplace.
        CouponReplaceDialog mCouponReplaceDialog = new CouponReplaceDialog(baseActivity);
        mCouponReplaceDialog.setData(replaceCouponListVo);
        mCouponReplaceDialog.setIndustryId(mIndustryId);
        mCouponReplaceDialog.setStoreId(mStoreId);
        mCouponReplaceDialog.setITrackerPage(mITrackerPage);
        mCouponReplaceDialog.setPostCouponVo(postCouponVo);
        if(mCouponCounts!=-1) {
            mCouponReplaceDialog.setCouponCounts(mCouponCounts);
        }
        mCouponReplaceDialog.setReplaceCallBack(new CouponReplaceDialog.ReplaceCallBack() {
            @Override
            public void sureReplace(ReplaceCouponListVo dataList) {
                // postReplace reads the isSelect flags on this list to choose the store id it
                // sends.
                postReplace(dataList, baseActivity, paramMap, callBack, postCouponVo);
            }
        });
        mCouponReplaceDialog.show();
    }

    /**
     * 替换现金券
     *
     * @param replaceCouponListVo
     * @param baseActivity
     * @param paramMap
     * @param callBack
     * @param postCouponVo
     */
    private void postReplace(ReplaceCouponListVo replaceCouponListVo, BaseActivity baseActivity, HashMap<String, Object> paramMap, IReceiveCouponCallBack callBack, PostCouponVo postCouponVo) {
        // Sends the replace request with fromSource, marketingCouponId and any fromSourceId copied
        // from the original claim, plus the selected store. The popup afterwards uses the
        // activityShowType from the original 40016 reply, not from this reply.
        baseActivity.showRequestDialog();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("fromSource", paramMap.get("fromSource"));
        params.put("marketingCouponId", paramMap.get("marketingCouponId"));
        if (paramMap.containsKey("fromSourceId")) {
            params.put("fromSourceId", paramMap.get("fromSourceId"));
        }
        // Each put overwrites storeId, so when several entries are selected the last one wins, and
        // with none selected no storeId is sent.
        for (ReplaceCouponListVo.StoreCoupons vo : replaceCouponListVo.getStoreCoupons()) {
            if (vo.isSelect()) {
                params.put("storeId", vo.getStoreId());
            }
        }
        // Captured before the request so callBack gets the claimed coupon's id; a missing id is
        // reported as an empty string.
        Object couponIdValue = paramMap.get("marketingCouponId");
        String receiverCouponId = (couponIdValue != null) ? couponIdValue.toString() : "";

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postReplace(params), baseActivity.getLifecycleDestroy(), new NetSubscriber<PostCouponVo>() {
            @Override
            public void onNext(HttpResult<PostCouponVo> postCouponVoHttpResult) {
                baseActivity.dismissRequestDialog();
                // -1 differs from the 0, 1 and 2 types this class checks, so getFreeCoupon's
                // type-2 tracking does not fire for a replacement; the reply code is passed on
                // unchecked.
                callBack.onNext(postCouponVoHttpResult, receiverCouponId, -1);
                // The popup needs both the new reply's store id and the original coupon's show
                // type, so all three must be present.
                if (postCouponVoHttpResult.getData() != null && postCouponVo != null && postCouponVo.getCoupon() != null) {
                    getPopupInfo(postCouponVoHttpResult.getData().getStoreId(), String.valueOf(paramMap.get("fromSource")), baseActivity, 1, postCouponVo.getCoupon().getActivityShowType());
                }
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
                callBack.commonCall(t);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseActivity.dismissRequestDialog();
                callBack.onError(t);
            }
        });
    }

    /**
     * 根据marketingCouponId 获取现金券的信息
     *
     * @param baseActivity
     * @param marketingCouponId
     * @param position
     */
    public void getOneCouponInfo(CommonRecyclerViewAdapter betterAdapter, BaseActivity baseActivity, String marketingCouponId, int position) {
        // Fetches one coupon's current data and rebinds it into betterAdapter without a loading
        // dialog; with a null adapter the reply is dropped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketingCouponId", marketingCouponId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOneCouponInfo(params), baseActivity.bindToLifecycleDestroy(), new NetSubscriber<SearchVo.CouponList>() {

            @Override
            public void onNext(HttpResult<SearchVo.CouponList> couponListHttpResult) {
                if (betterAdapter != null) {
                    // The row that holds this coupon when the reply arrives is replaced, if any.
                    List datas = betterAdapter.getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        // Ids are compared as strings, so a numeric id 123 matches
                        // marketingCouponId "123"; the return means only the first match is
                        // replaced.
                        if (datas.get(i) instanceof SearchVo.CouponList
                                && String.valueOf(((SearchVo.CouponList) datas.get(i)).getMarketingCouponId()).equals(marketingCouponId)) {
                            datas.set(i, couponListHttpResult.getData());
                            betterAdapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        });
    }

    // 获取营销弹窗信息
    public void getPopupInfo(String storeId, String fromSource, BaseActivity baseActivity, int type, int activityShowType) {
        // Requests the marketing popup. When data comes back, it tracks yylpop_view and shows a
        // CommonDialog whose close button and positive button each track yylpop_click. Both taps
        // reuse the one builder, so a close tap overwrites the press button name, while a positive
        // tap keeps the server's button text. Only the positive button navigates, through
        // appointClick.
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("storeId", storeId);
        paramsMap.put("type", type);
        paramsMap.put("fromSource", fromSource);
        paramsMap.put("activityShowType", activityShowType);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPopupInfo(paramsMap), baseActivity.getLifecycleDestroy(), new NetSubscriber<BookPopupVo>() {

            @Override
            public void onNext(HttpResult<BookPopupVo> httpResult) {
                // With a null reply or null data, neither the view event nor the dialog happens.
                if (httpResult != null && httpResult.getData() != null) {
                    BookPopupVo bookPopupVo = httpResult.getData();
                    BusinessMapBuilder commonDialogViewBuilder = new MallBusinessMapBuilder()
                            .setContentName(AbStringUtils.nullOrString(bookPopupVo.getExclusiveBenefits()))
                            .setGiftName(AbStringUtils.nullOrString(bookPopupVo.getGiftName()))
                            .setTalkContent(AbStringUtils.nullOrString(bookPopupVo.getContent()))
                            .setPressButtonName(AbStringUtils.nullOrString(bookPopupVo.getJumpLinkButton()))
                            .setPopName(AbStringUtils.nullOrString(bookPopupVo.getTitle()))
                            .setStoreId(AbStringUtils.nullOrString(bookPopupVo.getStoreId()))
                            .setIndustryId(AbStringUtils.nullOrString(bookPopupVo.getIndustryCateId()));

                    commonDialogViewBuilder.trackView(mITrackerPage, "yylpop_view");
                    // The page name is looked up by the current activity's class name in
                    // PageReferHelper.pageMap, so a current activity must exist when the reply
                    // arrives.
                    new CommonDialog.Builder(baseActivity)
                            .setTitle(httpResult.getData().getTitle())
                            .setContent(httpResult.getData().getContent())
                            .setContentGravity(Gravity.LEFT)
                            .setShowClose(true)

                            .setXButton((dialog, which) -> {
                                dialog.dismiss();
                                commonDialogViewBuilder.setPressButtonName("关闭").setLink(bookPopupVo.getJumpLink())
                                        .trackTap(mITrackerPage, "yylpop_click");

                            }).setDialogPageName(PageReferHelper.pageMap.get(ActivityManager.create().getCurrentActivity().getClass().getName()))
                            .setPositiveButton(httpResult.getData().getJumpLinkButton(), (dialog, which) -> {
                                commonDialogViewBuilder.setLink(bookPopupVo.getJumpLink()).trackTap(mITrackerPage, "yylpop_click");
                                appointClick(httpResult.getData());
                                dialog.dismiss();
                            }).show();
                }
            }
        });
    }

    /**
     * Opens the popup's jump link unless the top activity already matches the link's route. With
     * fewer than two tracked activities, the class name stays empty, isCurrentPage returns false
     * and the link is always opened.
     */
    private void appointClick(BookPopupVo data) {

        String mLastActivity = "";
        if (ActivityManager.create().getCount() >= 2) {
            // Takes the last list entry as the top activity; get() on it may yield null, which
            // leaves the name empty.
            AppCompatActivity appCompatActivity = (AppCompatActivity) (ActivityManager.getAllActivity().get(ActivityManager.create().getCount() - 1)).get();
            if (appCompatActivity != null) {
                mLastActivity = appCompatActivity.getClass().getCanonicalName();
            }
        }
        // The jump link must be non-null because contains is called on it.
        String jumpLinkPath = data.getJumpLink();
        // 去掉参数部分后判断是否已在目标页面,不在则跳转
        if (jumpLinkPath.contains("?")) {
            // Example: "a/b?x=1" becomes "a/b"; the limit of 2 splits only at the first question
            // mark.
            String[] split = jumpLinkPath.split("[?]", 2);
            jumpLinkPath = split[0];
        }
        if (!isCurrentPage(mLastActivity, jumpLinkPath)) {
            // The full link, query included, is what gets opened.
            CiwHelper.startActivity(data.getJumpLink());
        }
    }

    /**
     * Maps the link path to an in-app route through Warehouse.sMap, then lets
     * LogisticsCenter.completion fill in the route's destination class and compares its canonical
     * name with the top activity. Empty input, an unknown path, an empty route or no destination
     * each give false.
     */
    private boolean isCurrentPage(String className, String path) {
        if (AbStringUtils.isNullOrEmpty(className) || AbStringUtils.isNullOrEmpty(path)) {
            return false;
        }
        // 判断跳转路径对应的页面是否为当前页面
        JumpCallback jumpCallback = Warehouse.sMap.get(path);
        if (jumpCallback != null) {
            String jumpUrl = jumpCallback.getInPath();
            if (AbStringUtils.isNullOrEmpty(jumpUrl)) {
                return false;
            }
            Postcard postcard = ARouter.getInstance().build(jumpUrl);
            LogisticsCenter.completion(postcard);
            if (postcard.getDestination() != null && postcard.getDestination().getCanonicalName() != null
                    && postcard.getDestination().getCanonicalName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
