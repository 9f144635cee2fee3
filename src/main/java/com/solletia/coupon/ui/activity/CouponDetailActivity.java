/*
 * Shows one coupon's details. initData reads the coupon id from the launching intent and asks the
 * presenter for the detail. setDataSuccess then fills either the unclaimed or the claimed panel,
 * the store row and the applicable stores or goods list from the returned value object. A
 * pull-to-refresh, a finished claim and an event with command 101 all request the same detail
 * again. Taps on five views pass through throttled click streams into handleClick. handleClick
 * reads storeId and isFitStore, which only setDataSuccess writes, so those taps depend on a detail
 * having loaded first.
 */
package com.solletia.coupon.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Param;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.R;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.titlebar.StatusBarCompat;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.service.QrCodeService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.coupon.ui.adapter.CouponDetailFitStoresAdapter;
import com.solletia.coupon.ui.adapter.CouponDetailGoodsListAdapter;
import com.solletia.coupon.ui.presenter.ICouponDetailPresenter;
import com.solletia.coupon.ui.presenter.impl.CouponDetailPresenterImpl;
import com.solletia.coupon.ui.view.ICouponDetailView;
import com.solletia.mall.coupon.vo.CouponDetailVo;
import com.solletia.goods.ui.view.BgRectangleView;

import java.util.concurrent.TimeUnit;

/**
 * 优惠券详情
 */
@Route(path = "/app/coupon/couponDetail")
public class CouponDetailActivity extends JHBaseActivity implements ICouponDetailView, IPullRefreshLister {

    /**
     * Views are injected by ButterKnife from the layout named in layoutId. initViews and
     * setDataSuccess read them, so they are only usable after binding has run.
     */
    @BindView(R.id.ll_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    /**
     * This panel and rl_received_coupon are never both visible: setDataSuccess shows exactly one
     * of them, chosen by the user's receive status.
     */
    @BindView(R.id.rl_not_receive_coupon)
    RelativeLayout mRlNotReceiveCoupon;
    @BindView(R.id.tv_label_amount)
    TextView mTvLabelAmount;
    @BindView(R.id.tv_coupon_amount)
    TextView mTvCouponAmount;
    @BindView(R.id.tv_vip_level)
    TextView mTvVipLevel;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_get)
    TextView mTvGet;
    @BindView(R.id.tv_valid_date)
    TextView mTvValidDate;
    @BindView(R.id.rl_received_coupon)
    RelativeLayout mRlReceivedCoupon;
    @BindView(R.id.tv_amount_discount)
    TextView mTvAmountDiscount;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_has_used)
    TextView mTvHasUsed;
    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;
    @BindView(R.id.tv_received_valid_date)
    TextView mTvReceivedValidDate;
    @BindView(R.id.tv_use_rule)
    CBAlignTextView mTvUseRule;
    @BindView(R.id.tv_label_store)
    TextView mTvLabelStore;
    @BindView(R.id.rl_store_info)
    RelativeLayout mRlStoreInfo;
    @BindView(R.id.sdv_store_logo)
    SimpleDraweeView mSdvStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.line_store)
    View mLineStore;
    @BindView(R.id.rl_fit)
    RelativeLayout mRlFit;
    @BindView(R.id.tv_label_fit)
    TextView mTvLabelFit;
    @BindView(R.id.tv_see_more)
    TextView mTvSeeMore;
    @BindView(R.id.rv_fit)
    RecyclerView mRvFit;
    @BindView(R.id.iv_fit_arrow)
    ImageView mIvFitArrow;
    @BindView(R.id.rl_rule)
    RelativeLayout mRlRule;
    @BindView(R.id.ll_layout)
    LinearLayout mLlLayout;


    /**
     * Although annotated as a route parameter, initData overwrites this from the intent extra with
     * a default of 0, so a launch without the extra requests coupon 0.
     */
    @Param(name = "coupon_id")
    private long couponId;

    /**
     * Created lazily in initData; onRefresh, setReceiveResult and onReceive dereference it without
     * a null check, so they rely on initData having run.
     */
    private ICouponDetailPresenter mICouponDetailPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Both adapters are built once in initViews and reused across reloads; each load binds at most
     * one of them to mRvFit.
     */
    private CouponDetailFitStoresAdapter storesAdapter;
    private CouponDetailGoodsListAdapter goodsAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The status bar is made translucent so content draws under it, and ll_status_bar is then
        // sized to the status bar height to act as a spacer for the title.
        StatusBarCompat.translucentStatusBar((Activity) mContext, true);
        mLlStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                AbDisplayUtil.getStatusBarHeight(mContext)));

        mTvTitle.setText(getString(R.string.title_coupon_detail));
        // The helper reports pulls back through IPullRefreshLister: onRefresh reloads the detail,
        // while onLoadMore is empty because the screen has a single page.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        // The content stays hidden until setDataSuccess receives a non-null detail, so an empty
        // template is never shown.
        mLlLayout.setVisibility(View.GONE);

        storesAdapter = new CouponDetailFitStoresAdapter(mContext);
        goodsAdapter = new CouponDetailGoodsListAdapter(mContext);
    }

    @Override
    public void initData() {
        couponId = CouponDetailActivity.this.getIntent().getLongExtra("coupon_id", 0);

        if (mICouponDetailPresenter == null) {
            mICouponDetailPresenter = new CouponDetailPresenterImpl(this, this);
        }
        // Initial loads, post-claim reloads and event reloads pass true, while pull-to-refresh
        // passes false.
        mICouponDetailPresenter.getCouponDetail(couponId, true);

        onClick();
    }

    private void onClick() {
        // Every id listed here must also appear as a case in handleClick, or taps on it are
        // silently ignored.
        int[] ids = {R.id.iv_back, R.id.tv_get, R.id.tv_see_more, R.id.iv_fit_arrow, R.id.rl_store_info};
        for (int id : ids) {
            View view = findViewById(id);
            // throttleFirst lets the first tap through and drops further taps for 600 ms. For
            // example, a double tap on tv_get sends one claim request, not two. The lifecycle
            // transformer ties the stream to the activity's destruction.
            RxView.clicks(view)
                    .compose(bindToLifecycleDestroy())
                    .throttleFirst(600, TimeUnit.MILLISECONDS)
                    .subscribe(new AppSubscriber<Object>() {
                        // Errors go to AppSubscriber's default handling, and completion needs no
                        // action.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(Object aVoid) {
                            // The view captured by this loop iteration is passed on, and
                            // handleClick dispatches on its id.
                            handleClick(view);
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get:
                // A logged-in user claims directly, and the presenter reports success through
                // setReceiveResult. Otherwise the login screen is opened and nothing is claimed.
                if (isLogin()) {
                    mICouponDetailPresenter.getFreeCoupon(couponId, true);
                } else {
                    JHRoute.start("/login/phoneLoginActivity");
                }
                break;
            case R.id.tv_see_more:
            case R.id.iv_fit_arrow:
                // isFitStore comes from the last successful load; before any load it is false, so
                // the goods list route would be taken.
                jump2FitList(couponId, isFitStore);
                break;
            case R.id.rl_store_info:
                // The store id is sent as a string. The row is only visible when a load set a
                // non-zero storeId.
                JHRoute.start("/app/storedetails/HotelDetailActivity", "store_id", storeId + "");
                break;
        }
    }

    @Override
    public void setDataSuccess(int what, CouponDetailVo couponDetailVo) {
        // A null detail changes nothing, so on the first load the content simply stays hidden.
        if (couponDetailVo != null) {
            mLlLayout.setVisibility(View.VISIBLE);
            mTvCouponName.setText(AbStringUtils.nullOrString(couponDetailVo.getMarketingCouponName()));
            // A status of 0 means the user has not received the coupon and gets the claim panel;
            // any other value shows the received panel with its QR code.
            if (couponDetailVo.getUserReceiveStatus() == 0) {
                mRlNotReceiveCoupon.setVisibility(View.VISIBLE);
                mRlReceivedCoupon.setVisibility(View.GONE);
                mTvLabelAmount.setText(AbStringUtils.nullOrString(couponDetailVo.getCurrency()));
                mTvCouponAmount.setText(AbStringUtils.nullOrString(couponDetailVo.getCouponShowUseMoney()));
                // A user level of 0 hides the VIP badge; any other level shows its text on a red
                // outlined background.
                if (couponDetailVo.getCouponUserLevel()==0){
                    mTvVipLevel.setVisibility(View.GONE);
                }else{
                    mTvVipLevel.setVisibility(View.VISIBLE);
                    mTvVipLevel.setBackgroundDrawable(BgRectangleView.getInstance()
                            .getRedCornerStokeBg(mContext, 10));
                    mTvVipLevel.setText(AbStringUtils.nullOrString(couponDetailVo.getCouponUserLevelStr()));
                }
                mTvDiscount.setText(AbStringUtils.nullOrString(couponDetailVo.getCouponShowRule()));
                // Status 0 gives a red, enabled claim button. Any other value shows the sold-out
                // text on grey and disables the button, which keeps taps from reaching the click
                // stream.
                if (couponDetailVo.getCouponReceiveStatus() == 0) {
                    mTvGet.setText(mContext.getString(R.string.to_get));
                    mTvGet.setBackgroundDrawable(BgRectangleView.getInstance()
                            .getCornerBg(mContext, 6, R.color.cl_ff6363));
                    mTvGet.setEnabled(true);
                } else {
                    mTvGet.setText(mContext.getString(R.string.has_out));
                    mTvGet.setBackgroundDrawable(BgRectangleView.getInstance()
                            .getCornerBg(mContext, 6, R.color.cl_eeeeee));
                    mTvGet.setEnabled(false);
                }
                mTvValidDate.setText(AbStringUtils.nullOrString(couponDetailVo.getCouponShowUseTime()));
            } else {
                mRlNotReceiveCoupon.setVisibility(View.GONE);
                mRlReceivedCoupon.setVisibility(View.VISIBLE);
                mTvAmountDiscount.setText(AbStringUtils.nullOrString(couponDetailVo.getCouponShowUseRule()));
                // The QR service is looked up by its simple class name on every claimed-panel load
                // and cached. If a lookup returns null, a previously cached service is still used;
                // with none at all, the bitmap is null and the image is cleared.
                Object Object = ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
                if (Object != null) {
                    mQrCodeService = ((QrCodeService) Object);
                }
                // The QR bitmap is requested as a 140 dp square converted to pixels.
                Bitmap bitmap = mQrCodeService == null ? null : mQrCodeService.getQrcodeBitmap(
                        AbStringUtils.nullOrString(couponDetailVo.getCouponQrcode()),
                        AbDisplayUtil.dip2px(140),
                        AbDisplayUtil.dip2px(140), null);
                mIvQrCode.setImageBitmap(bitmap);
                // Any non-zero use status shows the used mark over the received panel.
                if (couponDetailVo.getCouponUseStatus() == 0) {
                    mTvHasUsed.setVisibility(View.GONE);
                } else {
                    mTvHasUsed.setVisibility(View.VISIBLE);
                }
                // The user's coupon id is concatenated to a string and substituted into the
                // ticket_number_num format.
                mTvCouponNum.setText(String.format(mContext.getString(R.string.ticket_number_num),
                        couponDetailVo.getUserCouponId() + ""));
                mTvReceivedValidDate.setText(AbStringUtils.nullOrString(couponDetailVo.getCouponShowUseTime()));
            }
            mTvUseRule.setText(AbStringUtils.nullOrString(couponDetailVo.getCouponUseRule()));
            // A store id of 0 hides the store label, row and divider together. Otherwise the id is
            // cached in storeId for the row's tap.
            if (couponDetailVo.getStoreId() == 0) {
                mTvLabelStore.setVisibility(View.GONE);
                mRlStoreInfo.setVisibility(View.GONE);
                mLineStore.setVisibility(View.GONE);
            }else{
                mTvLabelStore.setVisibility(View.VISIBLE);
                mRlStoreInfo.setVisibility(View.VISIBLE);
                mLineStore.setVisibility(View.VISIBLE);
                storeId = couponDetailVo.getStoreId();
                // The logo is requested at 30 dp square, with a 1-unit stroke, corner radius 4 and
                // a grey placeholder while loading.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStoreLogo)
                        .setUrl(couponDetailVo.getStoreLogo(), null,
                                AbDisplayUtil.dip2px(30),
                                AbDisplayUtil.dip2px(30))
                        .setStroke(R.color.cl_e1e1e1, 1)
                        .setCornerRadii(4)
                        .setPlaceHolder(R.color.cl_eeeeee)
                        .builder();
                mTvStoreName.setText(AbStringUtils.nullOrString(couponDetailVo.getStoreName()));
            }

            // Stores take precedence: if both lists are non-empty, only the stores are shown and
            // the see-more tap opens the store list.
            if (AbPreconditions.checkNotEmptyList(couponDetailVo.getStoreList())) {//适用门店
                mRlFit.setVisibility(View.VISIBLE);
                mTvLabelFit.setText(mContext.getString(R.string.fit_store));
                isFitStore = true;
                // The adapter and layout manager are rebound on every load. Stores use a
                // non-scrolling linear list, and goods use a non-scrolling grid of 3 columns.
                new RecyclerBuild(mRvFit).bindAdapter(storesAdapter, false).setLinearLayouNoScroll();
                storesAdapter.replaceAll(couponDetailVo.getStoreList());
            } else if (AbPreconditions.checkNotEmptyList(couponDetailVo.getProductList())) {//适用商品
                isFitStore = false;
                mRlFit.setVisibility(View.VISIBLE);
                mTvLabelFit.setText(mContext.getString(R.string.fit_goods));
                new RecyclerBuild(mRvFit).bindAdapter(goodsAdapter, false).setGridLayoutNoScroll(3);
                goodsAdapter.replaceAll(couponDetailVo.getProductList());
            } else {

                // With neither list present the section is hidden, and isFitStore keeps whatever
                // value an earlier load left.
                mRlFit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setDataError(int what, Throwable e) {

    }

    /**
     * Stops the pull-to-refresh indicator so it does not keep spinning after a request.
     */
    @Override
    public void setDataCommonCall(int what, Throwable e) {
        mRfLayout.refreshComplete();
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    /**
     * After a successful claim the detail is fetched again, so the next setDataSuccess switches to
     * the received panel.
     */
    @Override
    public void setReceiveResult() {
        mICouponDetailPresenter.getCouponDetail(couponId, true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is the only caller that passes false for the second argument.
        mICouponDetailPresenter.getCouponDetail(couponId, false);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * setDataSuccess writes these three fields, and handleClick reads isFitStore and storeId.
     */
    private QrCodeService mQrCodeService;
    private boolean isFitStore;
    private long storeId;

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Only command 101 triggers a reload, after the base class has handled the event.
        if (baseResponse.getCmd() == 101) {
            mICouponDetailPresenter.getCouponDetail(couponId, true);
        }
    }

    /**
     * @param isStore true  jump2StoreList   false  jump2GoodsList
     */
    private void jump2FitList(long couponId, boolean isStore) {
        // The two routes take the same coupon id under different keys: couponId for the store list
        // and coupon_id for the goods list.
        if (isStore) {
            JHRoute.start("/app/storelist/nofilterlist/NoFilterStoreListActivity", "couponId", couponId);
        } else {
            JHRoute.start("/app/goods/couponFitGoods", "coupon_id", couponId);
        }
    }
}
