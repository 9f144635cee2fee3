/*
 * Shows one product's detail screen. Pull-to-refresh fetches the product detail and a list of
 * similar products at the same time. When the product detail arrives, it fills the page and then
 * starts a store-detail request and a coupon request for that product's store. The responses are
 * written into shared fields such as mResult, mSimple, mStoreId, storeid, cateid, coupon_id and
 * mOrderMode, which the click handlers read later, so several buttons do nothing until the
 * matching request has finished. A compare list is kept in a local database through
 * CompareProductDao. The screen also handles the collect star, a looping banner pager, and a title
 * bar that slides away as the finger moves vertically.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.cashcoupons.CashDetailActivity;
import com.obnolin.jhgl.cashcoupons.CheckTask;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.db.dao.CompareProductDao;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BookToHunboParam;
import com.obnolin.jhgl.param.ProductDetailParam;
import com.obnolin.jhgl.result.BookHbhResult;
import com.obnolin.jhgl.result.CouponsResult;
import com.obnolin.jhgl.result.GuessLikeResult;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.result.ProductDetailResult;
import com.obnolin.jhgl.result.StoreSimaplDetailResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CompareProductList;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lifecycle hooks findViews, addListeners, requestOnCreate, initViews and getIntentData
 * override BaseActivity. addListeners attaches listeners to views that findViews assigns, so
 * findViews has to run before it. Each AsyncTask below keeps a JSONAccessor and, in its own
 * stop(), releases that accessor and clears its matching field in this activity.
 */
public class GoodsDetailActivity extends BaseActivity {

    /**
     * Banner pager for the product pictures. setViewPage sets its adapter and height, and
     * indicateImage drives its dots and auto-advance.
     */
    private ViewPager mChildViewPager;
    private PullToRefreshScrollView mScrollView;
    private LinearLayout mBtLayout, mTipLayout, mXiaobaoLayout;
    private LinearLayout mParamsLayout, mOnSaleLayout, mHBHLayout, huiyuan_vip_ll, good_renzheng_ll, good_fanxian_ll,
            good_quan_ll;
    private TextView good_renzheng, good_fanxian, good_quan;
    private TextView mProductName, mMarketPrice, mMallPrice, mStorename,mGoodNum, mHighest;
    private TextView mStoreName, mGoodComment, mBadComment, mCheckMore, mTuwenDetail, goods_address, verify_expo,
            verify_cash, verify_coupon;
    private TextView mMiddleComment, mUserComments, mCompare, mGoCompare;
    private Button mAllComments, mOrderBtn;
    private UnscrollableGridView mLikeLayout;
    private RelativeLayout mNetErrRl, mChildLayout, mCheckTuwenLayout;
    private LinearLayout mSvLayout;
    private ImageView mBgImage, mCommentLogo, mProLogo, mHBHzhuanxiang, mPhoneLine;
    private RatingBar store_score_rb;
    private TextView store_score_tv;
    /**
     * mIsTitleHide is true while the title bar is translated up off screen. dispatchTouchEvent
     * reads it to decide whether a vertical move should hide the bar or bring it back.
     */
    private boolean mIsTitleHide = false, mIsAnim = false;
    private ImageView mShare, mCollect, hunbohui_start_img;
    /**
     * Coordinates of the previous touch event. They are updated on every DOWN and MOVE, so each
     * MOVE is measured against the event just before it, not against the first touch.
     */
    private float lastX = 0, lastY = 0;
    /**
     * isSelect records whether the product is collected. It comes from the detail response, from
     * CollectTask or from TuWenDetailActivity's result, and it decides whether the next tap on the
     * star sends mode 0 or mode 1.
     */
    private boolean isUp, isDown, isSelect;
    private LinearLayout mCouponsLayout, mStoreLayout, mPhoneCall_layout;
    private LinearLayout mXiaobaoDetailLayout, mXiaobaoDetail;
    /**
     * Starts as the intent's "cate_id" extra (-1 when missing) and is replaced by the product's
     * cate_topid once the detail loads. Banner and grid image sizes compare it with 1080, and it
     * is forwarded to the store page and to similar-product screens.
     */
    private int cateid = 0;
    private TextView mPhoneCall;
    private CommonTitlebar mTitleBar;
    /**
     * Copy of the show_order_btn type from the detail response, or null when the response carries
     * no such object.
     */
    private String xjqordp_type;
    /**
     * mCateId is the category whose compare count onResume refreshes. mOrderMode is the
     * show_order_btn type that picks the booking flow. gift_title is forwarded as the "gift"
     * extra. has_cash is copied from the detail response.
     */
    private String mCateId, mOrderMode, gift_title, has_cash;
    private String productid;
    /**
     * Stays true until the first detail response arrives, whether or not it succeeded. The offline
     * branch of doRequest hides the content only while this is true, so going offline after a load
     * keeps the old content on screen.
     */
    private boolean mIsFirst = true;
    /**
     * Id of the highest-priced coupon picked by setCoupons, or 0 when none has been picked. The
     * coupon row opens the coupon screen only when it is non-zero, and the booking intent carries
     * it as a string.
     */
    private int coupon_id = 0;
    private int is_reserve;

    // 门店信息
    private String mStoreId;
    /**
     * Store id taken from the product detail. It is sent to the picture-and-text detail screen and
     * to the comment list.
     */
    private String storeid;
    private IndicateImageUtilLj indicateImage;
    /**
     * mResult holds the last product detail and mSimple the last store summary. getIntentData
     * clears both, and the handlers that check them do nothing while they are null.
     */
    private ProductDetailResult.DATA mResult;
    private StoreSimaplDetailResult.SimpleDetail mSimple;
    // 网络请求
    GetInfoTask mGetInfoTask;
    /**
     * Each task field is set when its task starts and cleared by that task's stop(), so a non-null
     * value means the request is in flight or has not yet been stopped.
     */
    private GoodsDetailTask mGoodsDetailTask;
    private CouponsTask mCouponsTask;
    private GuessLikeTask mGuessLikeTask;
    private StoreDetailTask mStoreDetailTask;
    private CollectTask mCollectTask;
    /**
     * Stays null if creating the DAO in findViews throws SQLException.
     */
    private CompareProductDao mCompareProductDao;

    @Override
    protected void addListeners() {
        // Keeps the dot indicator in step with the banner page the user swiped to.
        mChildViewPager.setOnPageChangeListener(new OnMyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicateImage.onPagerSelected(position);
            }
        });
        // Pull-down reloads the product detail and the similar-product list through doRequest.
        // Pull-up stays empty because findViews enables only PULL_FROM_START.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        // Request code 10001 lets onActivityResult copy the collect state back from the
        // picture-and-text screen, so the star here matches any change made there.
        mCheckTuwenLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(GoodsDetailActivity.this, TuWenDetailActivity.class);
                intent.putExtra("product_id", productid);
                intent.putExtra("store_id", storeid);
                intent.putExtra("isCollect", isSelect);
                intent.putExtra("titlename", "图文详情");
                startActivityForResult(intent, 10001);
            }
        });

        // Opens the full parameter list. It passes mStoreId and mOrderMode, which are null until
        // the store detail and the product detail have loaded.
        mCheckMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(GoodsDetailActivity.this, AllParamsActivity.class);
                intent.putExtra("product_id", productid);
                intent.putExtra("INTENT_STORE_ID", mStoreId);
                intent.putExtra("type", mOrderMode);
                startActivity(intent);
            }
        });

        // Tapping a collected product sends mode 0 and tapping an uncollected one sends mode 1.
        // CollectTask flips isSelect and the star only after the server answers "ok".
        mCollect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (isLogin()) {
                    if (isSelect) {
                        mCollectTask = new CollectTask(0);
                        mCollectTask.execute();
                    } else {
                        mCollectTask = new CollectTask(1);
                        mCollectTask.execute();
                    }
                }
            }
        });

        // Does nothing before the detail loads. After that it opens a bottom share dialog, or
        // shows a toast when the response has no share content.
        mShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mResult != null) {
                    if (mResult.isShare_content() != null) {
                        CommonShare cs = new CommonShare(GoodsDetailActivity.this, R.style.dim_dialog,
                                GoodsDetailActivity.this, mResult.isShare_content());
                        cs.setWindowParams(R.layout.share_dialog, -1, -2, Gravity.BOTTOM, true, true);
                        cs.show();
                    } else {
                        showToast("无分享内容");
                    }
                }

            }
        });

        // Opens the picture-and-text screen without a product or store extra.
        verify_coupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(GoodsDetailActivity.this, TuWenDetailActivity.class);
                startActivity(intent);
            }
        });

        // Adds this product to the local compare table and then refreshes the compare buttons. It
        // needs both mResult and mSimple, because the thumbnail is the first product image or,
        // when the product has no images, the store logo. The category is remembered in mCateId so
        // onResume can refresh the count.
        mCompare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                try {
                    if (mResult != null && mSimple != null) {
                        if (mResult.getImgs().size() > 0) {
                            mCompareProductDao.createOrUpdate(new CompareProductList(productid, mResult
                                    .getProduct_name(), mResult.getMall_price(), mResult.getImgs().get(0), mResult
                                    .getCate_id()));
                            mCateId = mResult.getCate_id();
                            setCompare(mResult.getCate_id());
                        } else {
                            mCompareProductDao.createOrUpdate(new CompareProductList(productid, mResult
                                    .getProduct_name(), mResult.getMall_price(), mSimple.getLogo(), mResult
                                    .getCate_id()));
                            mCateId = mResult.getCate_id();
                            setCompare(mResult.getCate_id());
                        }
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });

        // Request code 10002 makes onActivityResult re-read the category that CompareActivity
        // returns and refresh the count.
        mGoCompare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(GoodsDetailActivity.this, CompareActivity.class);
                intent.putExtra("little_cate_id", mResult.getCate_id());
                startActivityForResult(intent, 10002);
            }
        });

        // Opens the store page only after the store detail has loaded, because the store id comes
        // from mSimple.
        mStoreLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mSimple == null) {
                    return;
                }
                Intent intent = new Intent(GoodsDetailActivity.this, SellerDetailActivity.class);
                intent.putExtra("store_id", mSimple.getStore_id());
                intent.putExtra("cate_id", cateid);
                startActivity(intent);
            }
        });

        // Chooses a booking flow from the order button type in the detail response. "store" opens
        // BookToSellerActivity; any other non-empty type fetches a link through GetInfoTask. Both
        // flows need mStoreId from the store detail.
        mOrderBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // No order type has been received yet, so the tap is ignored.
                if (mOrderMode == null || mOrderMode.equals("")) {
                    return;
                }

                if (mOrderMode.equals("store")) {
                    if (mStoreId != null && !mStoreId.equals("")) {
                        final Intent intent = new Intent(GoodsDetailActivity.this, BookToSellerActivity.class)
                                .putExtra("INTENT_STORE_ID", mStoreId).putExtra("product_id", productid);
                        // mCateId is parsed with Integer.valueOf, so a non-numeric value would
                        // throw NumberFormatException here.
                        if (mCateId != null && Integer.valueOf(mCateId) == 1000) {
                            intent.putExtra("ground", "ground");
                        }
                        if (gift_title != null) {
                            intent.putExtra("gift", gift_title);
                        }
                        // Logged-in users pass through CheckTask, and the intent starts only from
                        // its callback. Otherwise it starts at once. In both cases coupon_id goes
                        // in as a string, for example 0 becomes "0".
                        if (isLoginOnly()) {
                            CheckTask checkTask = new CheckTask(mBaseActivity, mStoreId, new CheckTask.ShowCallBack() {
                                @Override
                                public void setCallBackOK() {
                                    intent.putExtra("coupon_id", coupon_id + "");
                                    startActivity(intent);
                                }
                            });
                            checkTask.execute();
                        } else {
                            intent.putExtra("coupon_id", coupon_id + "");
                            startActivity(intent);
                        }

                    }

                } else {
                    // Runs only when isLoginForResult returns true. After CheckTask's callback it
                    // cancels any earlier GetInfoTask, so only one link request runs at a time.
                    if (mStoreId != null && !mStoreId.equals("")) {
                        if (isLoginForResult()) {
                            CheckTask checkTask = new CheckTask(mBaseActivity, mStoreId, new CheckTask.ShowCallBack() {
                                @Override
                                public void setCallBackOK() {
                                    if (mGetInfoTask != null) {
                                        mGetInfoTask.cancel(true);
                                        mGetInfoTask = null;
                                    }
                                    mGetInfoTask = new GetInfoTask();
                                    mGetInfoTask.execute();
                                }
                            });
                            checkTask.execute();

                        }
                    }
                }
            }
        });

        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission. The number is whatever text the phone view shows, which StoreDetailTask
        // sets.
        mPhoneCall_layout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Uri uri = Uri.parse("tel:" + mPhoneCall.getText());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            }
        });

        // Opens the comment list for the store id from the product detail.
        mAllComments.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(GoodsDetailActivity.this, DingdanComment.class);
                intent.putExtra("store_id", storeid);
                startActivity(intent);
            }
        });
        // The left title text closes this screen.
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GoodsDetailActivity.this.finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCateId != null) {
            setCompare(mCateId);
        }
    }

    /**
     * Asks for confirmation, then uses ACTION_CALL, which places the call directly and so needs
     * the CALL_PHONE permission. A denied permission raises SecurityException, which is caught and
     * logged. An empty phone text skips the call.
     */
    private void showPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要拨打电话吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                try {
                    if (mPhoneCall.getText().toString().trim().length() > 0) {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_CALL);
                        i.setData(Uri.parse("tel:" + mPhoneCall.getText().toString().trim()));
                        startActivity(i);
                    }
                } catch (SecurityException se) {
                    se.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * With pictures, it hides the placeholder image, sizes the pager and starts the dots and
     * auto-advance. The pager height is DISPLAY_WIDTH * 850 / 640 in integer math, so 1080 gives
     * 918000 / 640 = 1434. This is set apart from the container height that findViews and
     * StoreDetailTask choose.
     */
    private void setViewPage(List<String> list) {
        if (list != null && list.size() > 0) {
            mBgImage.setVisibility(View.GONE);
            mChildViewPager.getLayoutParams().height = Settings.DISPLAY_WIDTH * 850 / 640;
            mChildViewPager.setAdapter(new ImageViewPager(list));
            mTipLayout.setVisibility(View.VISIBLE);
            // Builds one dot per picture using the selected and normal drawables, then starts the
            // timer that advances the pager.
            indicateImage.initPointView(10, list.size(), R.drawable.home_point_select_icon,
                    R.drawable.home_point_normal_icon);
            indicateImage.initTask();
            indicateImage.startRepeat();
        } else {
            mBgImage.setVisibility(View.VISIBLE);
            mTipLayout.setVisibility(View.INVISIBLE);
            mChildViewPager.setAdapter(new ImageViewPager(list));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                float dY = Math.abs(y - lastY);
                float dX = Math.abs(x - lastX);
                // true when the finger moved toward the bottom of the screen since the previous
                // event.
                boolean down = (y > lastY) ? true : false;
                lastY = y;
                lastX = x;
                // isUp and isDown cannot both be true, since one needs the bar shown and the other
                // needs it hidden. This keeps the show and hide animations from starting on the
                // same event.
                isUp = dY > 1 && !this.mIsTitleHide && !down ? true : false;
                isDown = dY > 1 && this.mIsTitleHide && down ? true : false;
                View view = mTitleBar;
                ObjectAnimator animator = null;
                Log.d("0000", "isup -- " + isUp + " isDown -- " + isDown);
                if (isUp) {
                    this.mIsTitleHide = true;
                    // Slides the bar up by its own height, for example from 0 to -150 for a 150 px
                    // bar. mIsTitleHide is set first, so later MOVE events in the same direction
                    // start no new animation.
                    animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, -mTitleBar.getHeight()});
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration(200);
                    animator.start();
                } else if (isDown) {
                    animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{-mTitleBar.getHeight(), 0});
                    this.mIsTitleHide = false;
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration(200);
                    animator.start();
                } else {
                    // A move of 1 px or less, or one in the direction the bar already reflects,
                    // leaves the bar alone and skips setting mIsAnim.
                    break;
                }
                mIsAnim = true;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Reports false whatever super returned, after super has already delivered the event to
        // the views.
        return false;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.goods_detail_layout);
        mTitleBar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);
        productid = getIntent().getStringExtra("product_id");
        cateid = getIntent().getIntExtra("cate_id", -1);
        mLikeLayout = (UnscrollableGridView) findViewById(R.id.like_layout);
        mLikeLayout.setFocusable(false);
        mOnSaleLayout = (LinearLayout) findViewById(R.id.onsale_layout);
        mChildViewPager = (ViewPager) findViewById(R.id.child_vp);
        mChildLayout = (RelativeLayout) findViewById(R.id.child_layout);
        DisplayMetrics mc = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mc);
        // Sets the banner container to 0.625 of the screen width, for example 1080 px gives 675
        // px. StoreDetailTask may later change it to the full width.
        mChildLayout.getLayoutParams().height = (int) (mc.widthPixels * 0.625);

        mTipLayout = (LinearLayout) findViewById(R.id.tip_layout);
        // The indicator helper is bound to the pager and to the dot layout. setViewPage, onStart
        // and onStop drive it after this point.
        indicateImage = new IndicateImageUtilLj(this, mChildViewPager, mTipLayout);

        mOrderBtn = (Button) findViewById(R.id.order_btn);
        mPhoneCall_layout = (LinearLayout) findViewById(R.id.detail_phone_layout);
        mPhoneCall = (TextView) findViewById(R.id.detail_phone);

        mScrollView = (PullToRefreshScrollView) findViewById(R.id.detail_scroll);
        // Only the pull-from-start gesture is enabled, which is why the pull-up callback stays
        // empty.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.scrollTo(0, 0);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mNetErrRl.setVisibility(View.GONE);
        mSvLayout = (LinearLayout) findViewById(R.id.detail_layout);
        mBtLayout = (LinearLayout) findViewById(R.id.bottom_layout);

        mProductName = (TextView) findViewById(R.id.partner_name);
        mMarketPrice = (TextView) findViewById(R.id.price);
        mMallPrice = (TextView) findViewById(R.id.shop_price);
        mHBHzhuanxiang = (ImageView) findViewById(R.id.hbh_zhanxiang);
        mHBHLayout = (LinearLayout) findViewById(R.id.hbh_layout);
        mParamsLayout = (LinearLayout) findViewById(R.id.params_layout);

        mBgImage = (ImageView) findViewById(R.id.p_l_vp_img);

        mStoreName = (TextView) findViewById(R.id.store_name);
        mGoodComment = (TextView) findViewById(R.id.good_comments);
        mGoodNum = (TextView) findViewById(R.id.goods_num);
        mCheckMore = (TextView) findViewById(R.id.check_more);
        mCompare = (TextView) findViewById(R.id.compare);
        mTuwenDetail = (TextView) findViewById(R.id.check_tuwen);
        mGoCompare = (TextView) findViewById(R.id.go_compare);
        mCouponsLayout = (LinearLayout) findViewById(R.id.coupons_layout);
        mAllComments = (Button) findViewById(R.id.comment_btn);
        mCheckTuwenLayout = (RelativeLayout) findViewById(R.id.check_tuwen_layout);
        mShare = (ImageView) findViewById(R.id.share);
        mCollect = (ImageView) findViewById(R.id.collect);
        mHighest = (TextView) findViewById(R.id.highest_back);
        mCommentLogo = (ImageView) findViewById(R.id.comment_logo);
        mStoreLayout = (LinearLayout) findViewById(R.id.store_layout);
        mPhoneLine = (ImageView) findViewById(R.id.phone_line);
        store_score_rb = (RatingBar) findViewById(R.id.store_score_rb);
        store_score_tv = (TextView) findViewById(R.id.store_score_tv);
        mBadComment = (TextView) findViewById(R.id.bad_comments);
        goods_address = (TextView) findViewById(R.id.goods_address);
        verify_expo = (TextView) findViewById(R.id.verify_expo);
        verify_cash = (TextView) findViewById(R.id.verify_cash);
        verify_coupon = (TextView) findViewById(R.id.verify_coupon);
        huiyuan_vip_ll = (LinearLayout) findViewById(R.id.huiyuan_vip_ll);
        good_renzheng_ll = (LinearLayout) findViewById(R.id.good_renzheng_ll);
        good_renzheng = (TextView) findViewById(R.id.good_renzheng);
        good_fanxian_ll = (LinearLayout) findViewById(R.id.good_fanxian_ll);
        good_fanxian = (TextView) findViewById(R.id.good_fanxian);
        good_quan_ll = (LinearLayout) findViewById(R.id.good_quan_ll);
        good_quan = (TextView) findViewById(R.id.good_quan);
        hunbohui_start_img = (ImageView) findViewById(R.id.hunbohui_start_img);
        // If this throws, the DAO stays null and the compare features fail when used.
        try {
            mCompareProductDao = new CompareProductDao(mMyApplication.getmHelper());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mSvLayout.setVisibility(View.VISIBLE);
            mBtLayout.setVisibility(View.VISIBLE);
            mScrollView.setRefreshing();
        } else {
            mScrollView.onRefreshComplete();
            mNetErrRl.setVisibility(View.VISIBLE);
            mSvLayout.setVisibility(View.INVISIBLE);
            mBtLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops any earlier detail or similar-product task before starting a new one, so an older
     * response cannot overwrite newer data.
     */
    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mSvLayout.setVisibility(View.VISIBLE);
            mBtLayout.setVisibility(View.VISIBLE);
            if (mGoodsDetailTask != null) {
                mGoodsDetailTask.stop();
            }
            mGoodsDetailTask = new GoodsDetailTask();
            mGoodsDetailTask.execute();
            if (mGuessLikeTask != null) {
                mGuessLikeTask.stop();
            }
            mGuessLikeTask = new GuessLikeTask();
            mGuessLikeTask.execute();
        } else {
            // The error layout replaces the content only before the first response. Later offline
            // refreshes just end the spinner and keep what is shown.
            if (mIsFirst) {
                mNetErrRl.setVisibility(View.VISIBLE);
                mSvLayout.setVisibility(View.INVISIBLE);
                mBtLayout.setVisibility(View.INVISIBLE);
            }
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void getIntentData() {
        mResult = null;
        mSimple = null;
    }

    /**
     * The String parameter cateid hides the int field of the same name. If a query throws
     * SQLException, both buttons keep their current visibility.
     */
    public void setCompare(String cateid) {
        try {
            // The "去对比(n)" count is the number of stored rows in this category. Any rows for this
            // product id means the product is already in the compare list.
            List<CompareProductList> lcpl = mCompareProductDao.getProductById(productid);

            List<CompareProductList> lcpl2 = mCompareProductDao.getProductByCate(cateid);

            // For example, with the product stored and three rows in its category, the add button
            // hides and the go-to-compare button shows "去对比(3)".
            if (lcpl != null && lcpl.size() > 0) {
                mCompare.setVisibility(View.GONE);
                mGoCompare.setVisibility(View.VISIBLE);
                mGoCompare.setText("去对比(" + lcpl2.size() + ")");
            } else {
                mCompare.setVisibility(View.VISIBLE);
                mGoCompare.setVisibility(View.GONE);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (indicateImage != null) {
            indicateImage.stopTask();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the banner's auto-advance once the screen is visible again.
        if (indicateImage != null && mChildViewPager.getAdapter() != null
                && mTipLayout.getVisibility() == View.VISIBLE) {
            indicateImage.initTask();
            indicateImage.startRepeat();
        }
    }

    @SuppressLint("NewApi")
    public void setDetailInfo(final ProductDetailResult.DATA dt) {
        // gift_title is assigned only for a non-empty title, so a later response without a gift
        // keeps the earlier value.
        if (dt.getGift() != null && dt.getGift().getAgift_title() != null && !dt.getGift().getAgift_title().equals("")) {
            // 有下单礼
            gift_title = dt.getGift().getAgift_title();
        }

        if (dt.getHas_cash() != null) {
            has_cash = dt.getHas_cash();
        }
        is_reserve = dt.getIs_reserve();

        // A positive app price shows the discount line, for example 20 becomes "手机立减20元". A value
        // of zero or less leaves the view as it is.
        if (dt.getApp_price() > 0) {
            mHighest.setVisibility(View.VISIBLE);
            mHighest.setText("手机立减" + dt.getApp_price() + "元");
        }

        if (dt.getShow_order_btn() != null) {
            mOrderMode = dt.getShow_order_btn().getType();
        }

        // The mall price goes into mMarketPrice. A price containing "面议" becomes fixed text, and
        // any other price gets a "¥ " prefix.
        if (dt.getMall_price() != null) {

            if (dt.getMall_price().contains("面议")) {
                mMarketPrice.setText("价格面议");
            } else {
                mMarketPrice.setText("¥ " + dt.getMall_price());
            }
        } else {
            mMarketPrice.setText("");
        }
        // The first ad is shown only when its link is non-empty. Its image is DISPLAY_WIDTH wide
        // and DISPLAY_WIDTH * 100 / 640 high, so 1080 gives 168. Because verify_cash is hidden
        // here, StoreDetailTask later checks this image's visibility before showing verify_cash.
        if (dt.getAd() != null && dt.getAd().size() > 0) {
            if (!dt.getAd().get(0).getLink().equals("")) {
                verify_cash.setVisibility(View.GONE);
                final String title = dt.getAd().get(0).getTitle();
                final String link = dt.getAd().get(0).getLink();
                hunbohui_start_img.setVisibility(View.VISIBLE);
                mBaseActivity.loadImage(dt.getAd().get(0).getImg_url(), hunbohui_start_img, Settings.DISPLAY_WIDTH,
                        Settings.DISPLAY_WIDTH * 100 / 640);

                hunbohui_start_img.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mBaseActivity.gotoInerPage(title, link);
                    }
                });
            }
        }

        // The market price goes into mMallPrice with a strikethrough across the whole "¥ " string.
        // A value of "0" or an empty value hides both it and its shop_price1 label.
        if (dt.getMarket_price() != null) {
            String price = "" + dt.getMarket_price();
            if (price.length() > 0) {
                if ("0".equals(dt.getMarket_price())) {
                    ((TextView) findViewById(R.id.shop_price1)).setVisibility(View.INVISIBLE);
                    mMallPrice.setVisibility(View.INVISIBLE);
                } else {
                    String str = "¥ " + dt.getMarket_price();
                    SpannableString sp = new SpannableString(str);
                    sp.setSpan(new StrikethroughSpan(), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mMallPrice.setText(sp);
                }
            } else {
                ((TextView) findViewById(R.id.shop_price1)).setVisibility(View.INVISIBLE);
                mMallPrice.setVisibility(View.INVISIBLE);
            }

        } else {
            mMallPrice.setText("");
        }

        // The mHBHzhuanxiang badge is shown only for products flagged offline.
        if (!dt.isIs_offline()) {
            mHBHzhuanxiang.setVisibility(View.GONE);
        } else {
            mHBHzhuanxiang.setVisibility(View.VISIBLE);
        }
        // A non-empty tehui text is split into rows by onSale. Otherwise the whole block is
        // hidden.
        if (dt.getTehui_text() != null && !"".equals(dt.getTehui_text())) {
            mHBHLayout.setVisibility(View.VISIBLE);
            onSale(dt.getTehui_text());
        } else {
            mHBHLayout.setVisibility(View.GONE);
        }

        // With attributes present, the "more" link follows is_more and the rows are rebuilt.
        // Without them, the main parameter section is hidden.
        if (dt.getRec_attrs() != null && dt.getRec_attrs().getData().size() > 0) {

            if(dt.getRec_attrs().isIs_more()){
                mCheckMore.setVisibility(View.VISIBLE);
            }else{
                mCheckMore.setVisibility(View.GONE);
            }

            setMainParam(dt.getRec_attrs().getData());
        } else {
            ((LinearLayout) findViewById(R.id.main_param_layout)).setVisibility(View.GONE);
        }
        // Both requests start anew on each detail response. They run after the widgets above are
        // set, so StoreDetailTask can read the ad banner's visibility and mResult.
        if (dt.getStore_id() != null) {
            mStoreDetailTask = new StoreDetailTask(dt.getStore_id());
            mStoreDetailTask.execute();

            mCouponsTask = new CouponsTask(dt.getStore_id());
            mCouponsTask.execute();
        }
        // The collect state from the server decides the star drawable and the mode of the next
        // collect tap.
        if (dt.isIs_follow()) {
            isSelect = true;
            mCollect.setBackgroundResource(R.drawable.gonglue_detail_star_select);
        } else {
            isSelect = false;
            mCollect.setBackgroundResource(R.drawable.gonglue_detail_star);
        }

    }

    /**
     * Removes the previous rows first, so a refresh replaces the attribute rows and does not
     * append to them.
     */
    public void setMainParam(List<ProductDetailResult.DATA.Data> recs) {
        mParamsLayout.removeAllViews();
        if (recs.size() > 0) {
            for (int i = 0; i < recs.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.rec_attrs_layout, mParamsLayout, false);
                TextView param = (TextView) view.findViewById(R.id.param_name);
                TextView num = (TextView) view.findViewById(R.id.certain_modify_num);
                if (recs.get(i).getName() != null) {
                    param.setText(recs.get(i).getName());
                } else {
                    param.setText("");
                }
                // A null value leaves an empty row and does not throw.
                if (recs.get(i).getValue() != null) {
                    // The value is decoded twice. The first pass turns escaped markup such as
                    // "&lt;b&gt;" into the text "<b>", and the second pass renders that text as
                    // styling.
                    num.setText(Html.fromHtml(Html.fromHtml(recs.get(i).getValue()).toString()));
                } else {
                    num.setText("");
                }
                mParamsLayout.addView(view);
            }
        }
    }

    // 获取优惠券中金额最大的id
    public void setCoupons(CouponsResult.Coupon.Coupons cous) {
        // Keeps the index of the highest price, and ties go to the later index because of >=. For
        // example, prices [50, 80, 80] move j from 0 to 1 to 2, and on the last pass coupon_id is
        // set from index 2. A total of 0 skips the loop, so coupon_id keeps its previous value.
        int j = 0;
        for (int i = 0; i < cous.getTotal(); i++) {
            if (cous.getList().get(i).getPrice() >= cous.getList().get(j).getPrice()) {
                j = i;
            }
            if (i == cous.getTotal() - 1) {
                coupon_id = cous.getList().get(j).getCoupon_id();
            }
        }
    }

    /**
     * Each tap opens a new instance of this screen for the tapped product, passing the current
     * cateid, which by then is the loaded product's top category.
     */
    public void wantLook(final List<GuessLikeResult.GuessLike> gl) {
        GridAdapter adapter = new GridAdapter(this, gl);
        mLikeLayout.setAdapter(adapter);
        mLikeLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("product_id", gl.get(position).getProduct_id());
                intent.putExtra("cate_id", cateid);
                startActivity(intent);

            }
        });
    }

    /**
     * Converts the HTML to plain text, where break tags become newlines, and adds one row per line
     * with a divider under it. For example, "a<br>b" produces two text views and two dividers.
     * Padding is 24 raw pixels, not dp.
     */
    public void onSale(String str) {
        mOnSaleLayout.removeAllViews();
        String[] strs = Html.fromHtml(str).toString().split("\\n");
        for (int i = 0; i < strs.length; i++) {
            TextView text = new TextView(this);
            View line = new View(this);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            text.setTextColor(Color.parseColor("#333333"));
            text.setPadding(24, 24, 24, 24);
            text.setText(strs[i]);
            line.setBackgroundColor(Color.parseColor("#d1d1d1"));
            line.setMinimumHeight(1);
            mOnSaleLayout.addView(text);
            mOnSaleLayout.addView(line);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            isSelect = bundle.getBoolean("isselect");
            if (bundle.getBoolean("isselect")) {
                mCollect.setBackgroundResource(R.drawable.gonglue_detail_star_select);
            } else {
                mCollect.setBackgroundResource(R.drawable.gonglue_detail_star);
            }
        }
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mCateId = bundle.getString("cateid");
            setCompare(bundle.getString("cateid"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCollectTask != null) {
            mCollectTask.stop();
        }
        if (mCouponsTask != null) {
            mCouponsTask.stop();
        }
        if (mGoodsDetailTask != null) {
            mGoodsDetailTask.stop();
        }
        if (mGuessLikeTask != null) {
            mGuessLikeTask.stop();
        }
        if (mStoreDetailTask != null) {
            mStoreDetailTask.stop();
        }

    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
    private class ViewHolder {
        /**
         * Views of one similar-product cell, cached in the cell's tag so recycled cells skip
         * findViewById.
         */
        public ImageView img;
        public TextView item_shop_p, tv_name, tv_price, tv_mendian;
    }

    /**
     * Grid cells for the similar-product list. The adapter keeps its own reference to the list and
     * reads items from it by position.
     */
    private class GridAdapter extends MyBaseAdapter<GuessLikeResult.GuessLike> {
        List<GuessLikeResult.GuessLike> guessLikes = new ArrayList<GuessLikeResult.GuessLike>();

        public GridAdapter(Context context, List<GuessLikeResult.GuessLike> mLists) {
            super(context, mLists);
            guessLikes = mLists;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Size is set only when a cell is first inflated. With cateid 1080 the width is
            // (DISPLAY_WIDTH - 30dp) / 2 and the height is width * 370 / 290: for 1080 px at
            // density 3, (1080 - 90) / 2 = 495 wide and 495 * 370 / 290 = 631 high. Other
            // categories use 34 dp and a square, so (1080 - 102) / 2 = 489.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(GoodsDetailActivity.this, R.layout.goods_like_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.like_img);
                if (cateid == 1080) {
                    holder.img.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
                            mBaseActivity, 30)) / 2;
                    holder.img.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
                            mBaseActivity, 30)) / 2 * 370 / 290;
                } else {
                    holder.img.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
                            mBaseActivity, 34)) / 2;
                    holder.img.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
                            mBaseActivity, 34)) / 2;
                }
                holder.tv_name = (TextView) convertView.findViewById(R.id.like_name);
                holder.tv_price = (TextView) convertView.findViewById(R.id.price);
                holder.tv_mendian = (TextView) convertView.findViewById(R.id.item_shop_price);
                holder.item_shop_p = (TextView) convertView.findViewById(R.id.item_shop_p);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GuessLikeResult.GuessLike guess = guessLikes.get(position);

            if (guess.getProduct_name() != null) {
                holder.tv_name.setText(guess.getProduct_name());
            } else {
                holder.tv_name.setText("");
            }

            if (guess.getMall_price() != null) {
                holder.tv_price.setText(guess.getMall_price());
            } else {
                holder.tv_price.setText("");
            }

            // The market price is struck through and shown after the "门店价 :¥" label. Without one,
            // only the number text is cleared and the label keeps its earlier text.
            if (guess.getMarket_price() != null) {
                String str = "" + guess.getMarket_price();
                holder.item_shop_p.setText("门店价 :¥");
                SpannableString sp = new SpannableString(str);
                sp.setSpan(new StrikethroughSpan(), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_mendian.setText(sp);
            } else {
                holder.tv_mendian.setText("");
            }

            // The requested image size uses the 34 dp margin in both branches. With cateid 1080
            // the height scales by 370 / 290, otherwise it is square.
            int size = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 34)) / 2;
            if (cateid == 1080) {
                loadImage(guess.getImg_url(), holder.img, size, size * 370 / 290, 2);
            } else {
                loadImage(guess.getImg_url(), holder.img, size, size, 2);
            }
            return convertView;
        }
    }

    /**
     * Banner adapter. Any count other than one is reported as Integer.MAX_VALUE and positions wrap
     * around the list, so the user can keep swiping in either direction.
     */
    private class ImageViewPager extends PagerAdapter {
        private List<String> banners;
        String banner;

        public ImageViewPager(List<String> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            // A single picture gives exactly one page, so there is nothing to swipe.
            return banners.size() != 1 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (banners != null && banners.size() != 0) {
                // Wraps the position into the list, for example position 7 with three pictures
                // shows index 1.
                banner = banners.get(position % banners.size());
            }
            ImageView imageView = new ImageView(GoodsDetailActivity.this);
            // Shows the default drawable until loadImage supplies the picture. With cateid 1080
            // the request is 640 by 640, otherwise 640 by 400.
            if (banner != null) {
                imageView.setImageResource(R.drawable.image_defult);
                if (Integer.valueOf(cateid) == 1080) {
                    loadImage(banner, imageView, 640, 640);
                } else {
                    loadImage(banner, imageView, 640, 400);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                // With no picture the page is plain white.
                imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            }

            ((ViewPager) container).addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches only its own view object, because the view is the key returned from
            // instantiateItem.
            return view == object;
        }
    }

    /**
     * Fetches a booking link for mStoreId and opens it as an in-app page. It shows the loading
     * dialog, and cancelling that dialog runs stop().
     */
    private class GetInfoTask extends AsyncTask<BookToHunboParam, Void, BookHbhResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog releases the accessor and cancels this task.
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected BookHbhResult doInBackground(BookToHunboParam... params) {
            accessor.enableJsonLog(true);
            BookToHunboParam param = new BookToHunboParam(mBaseActivity);
            param.setStore_id(mStoreId);
            RequestUtil.setAppUsign("GET", Settings.BOOK_HBH_INFO, param);
            return accessor.execute(Settings.BOOK_HBH_INFO_URL, param, BookHbhResult.class);
        }

        @Override
        protected void onPostExecute(BookHbhResult result) {
            super.onPostExecute(result);
            // The dialog is dismissed and the task released before the result is handled, so a
            // failed response also hides the dialog.
            mLoadingDialog.dismiss();
            stop();
            new ResultHandler<BookHbhResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<BookHbhResult>() {

                @Override
                public void resultCodeOk(BookHbhResult result) {
                    if (result.getData() != null && result.getData().getLink() != null) {
                        gotoInerPage("预约到婚博会", result.getData().getLink());
                    }
                }

                @Override
                public void networkUnavailable() {
                }
            });

        }

        /**
         * Cancels whatever mGetInfoTask currently points to and clears it. In onPostExecute the
         * task has already finished, so cancel has no effect there and only the fields are reset.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetInfoTask != null) {
                mGetInfoTask.cancel(true);
                mGetInfoTask = null;
            }
        }
    }

    /**
     * Adds the product to collections when mode is 1 and removes it when mode is 0, through a
     * signed POST. The map sends the product id under "item_ids[0]", together with item_type and
     * mode.
     */
    private class CollectTask extends AsyncTask<ProductDetailParam, Void, OrderResult> {
        JSONAccessor accessor = new JSONAccessor(GoodsDetailActivity.this, 1);
        private int mode;

        public CollectTask(int ac_mode) {
            mode = ac_mode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mLoadingDialog.show();
        }

        @Override
        protected OrderResult doInBackground(ProductDetailParam... params) {
            // perform the network call
            accessor.enableJsonLog(true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("item_ids[0]", productid + "");
            map.put("item_type", 3);
            map.put("mode", mode);
            // getAppUsign receives the same method and path that the request below uses, so the
            // signed map matches the call that is sent.
            HashMap<String, Object> map2 = RequestUtil.getAppUsign("POST", "/user/my/collect/_save", map,
                    GoodsDetailActivity.this);
            return accessor.execute(Settings.BASE_URL + "/user/my/collect/_save", map2, OrderResult.class);
        }

        @Override
        protected void onPostExecute(OrderResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            stop();
            new ResultHandler<OrderResult>(GoodsDetailActivity.this, result, new ResultHandler.ResultCodeListener<OrderResult>() {

                @Override
                public void resultCodeOk(OrderResult result) {
                    // Changes state only when the status is "ok". Mode 1 selects the star and mode
                    // 0 clears it, and each shows its own toast.
                    if (result.getData().getStatus().equals("ok")) {
                        if (mode == 1) {
                            isSelect = true;
                            mCollect.setBackgroundResource(R.drawable.gonglue_detail_star_select);
                            showToast("收藏成功");
                        } else {
                            isSelect = false;
                            mCollect.setBackgroundResource(R.drawable.gonglue_detail_star);
                            showToast("取消收藏成功");
                        }
                    }
                }

                @Override
                public void networkUnavailable() {
                }
            });

        }

        /**
         * Clears mCollectTask after releasing the accessor, so a new tap creates a fresh task.
         * Calling cancel on a task that has already finished does nothing.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCollectTask != null) {
                mCollectTask.cancel(true);
                mCollectTask = null;
            }
        }
    }

    /**
     * Loads the store's coupons for this product and passes the coupon block to setCoupons. Any
     * exception in the background step becomes a null result, which is handed to ResultHandler
     * like any other response.
     */
    private class CouponsTask extends AsyncTask<ProductDetailParam, Void, CouponsResult> {
        JSONAccessor accessor = new JSONAccessor(GoodsDetailActivity.this, 2);
        private String store_id;

        public CouponsTask(String stid) {
            store_id = stid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CouponsResult doInBackground(ProductDetailParam... params) {
            try {
                // perform the network call
                accessor.enableJsonLog(true);
                ProductDetailParam param = new ProductDetailParam(GoodsDetailActivity.this);
                param.setProduct_id(productid);
                param.setStore_id(store_id);
                RequestUtil.setAppUsign("GET", "/mall/store/show_coupon", param);
                return accessor.execute(Settings.BASE_URL + "/mall/store/show_coupon", param, CouponsResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(CouponsResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<CouponsResult>(GoodsDetailActivity.this, result, new ResultHandler.ResultCodeListener<CouponsResult>() {

                @Override
                public void resultCodeOk(CouponsResult result) {
                    if (result.getData() != null && result.getData().getCoupon() != null) {
                        setCoupons(result.getData().getCoupon());
                    }

                }

                @Override
                public void networkUnavailable() {
                }
            });

        }

        /**
         * Clears the field only if it still points to this task, so a newer coupon task started
         * after this one is not cancelled.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCouponsTask == this) {
                mCouponsTask.cancel(true);
                mCouponsTask = null;
            }
        }
    }

    /**
     * Loads the product detail. On success it stores the ids and mResult, refreshes the compare
     * buttons, builds the banner and then calls setDetailInfo, which starts the store and coupon
     * requests.
     */
    private class GoodsDetailTask extends AsyncTask<ProductDetailParam, Void, ProductDetailResult> {
        JSONAccessor accessor = new JSONAccessor(GoodsDetailActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ProductDetailResult doInBackground(ProductDetailParam... params) {
            // perform the network call
            accessor.enableJsonLog(true);
            ProductDetailParam param = new ProductDetailParam(GoodsDetailActivity.this);
            param.setProduct_id(productid);
            RequestUtil.setAppUsign("GET", Settings.MALL_PRODUCT_DETAIL, param);
            return accessor.execute(Settings.MALL_PRODUCT_DETAIL_URL, param, ProductDetailResult.class);
        }

        @Override
        protected void onPostExecute(ProductDetailResult result) {
            super.onPostExecute(result);
            // Cleared on every response, including failures, so later offline refreshes keep the
            // content visible.
            mIsFirst = false;
            stop();

            new ResultHandler<ProductDetailResult>(GoodsDetailActivity.this, result,
                    new ResultHandler.ResultCodeListener<ProductDetailResult>() {

                        @Override
                        public void resultCodeOk(ProductDetailResult result) {
                            final ProductDetailResult.DATA data = result.getData();
                            if (data != null) {

                                storeid = data.getStore_id();
                                mResult = data;

                                // cateid becomes the top category, while the compare buttons below
                                // use the product's own cate_id.
                                cateid = data.getCate_topid();
                                xjqordp_type = data.getShow_order_btn() != null ? data.getShow_order_btn().getType() : null;
                                setCompare(data.getCate_id());
                                // The banner is rebuilt only when the response includes a picture
                                // list. Without one, the previous adapter stays in place.
                                if (data.getPics() != null) {
                                    setViewPage(data.getPics());
                                }
                                setDetailInfo(data);
                            }

                        }

                        @Override
                        public void networkUnavailable() {
                        }
                    });
            // Called outside the result handler, so the pull-to-refresh spinner stops on failure
            // as well as on success.
            mScrollView.onRefreshComplete();
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGoodsDetailTask != null) {
                mGoodsDetailTask.cancel(true);
                mGoodsDetailTask = null;
            }
        }
    }

    /**
     * Loads products similar to this one and binds them to the grid only when the list is
     * non-empty. An empty list leaves any earlier grid in place.
     */
    private class GuessLikeTask extends AsyncTask<ProductDetailParam, Void, GuessLikeResult> {
        JSONAccessor accessor = new JSONAccessor(GoodsDetailActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected GuessLikeResult doInBackground(ProductDetailParam... params) {
            // perform the network call
            accessor.enableJsonLog(true);
            ProductDetailParam param = new ProductDetailParam(GoodsDetailActivity.this);
            param.setProduct_id(productid);
            RequestUtil.setAppUsign("GET", Settings.MALL_PRODUCT_GUESS, param);
            return accessor.execute(Settings.MALL_PRODUCT_GUESS_URL, param, GuessLikeResult.class);
        }

        @Override
        protected void onPostExecute(GuessLikeResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<GuessLikeResult>(GoodsDetailActivity.this, result, new ResultHandler.ResultCodeListener<GuessLikeResult>() {

                @Override
                public void resultCodeOk(GuessLikeResult result) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        Log.e("size1", "" + result.getData().size());
                        wantLook(result.getData());
                    }

                }

                @Override
                public void networkUnavailable() {
                }
            });

        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGuessLikeTask != null) {
                mGuessLikeTask.cancel(true);
                mGuessLikeTask = null;
            }
        }
    }

    /**
     * Loads the store summary. It fills the store block, the phone row, the rating, the
     * verification rows and the product title, and it sets mStoreId, which the order and parameter
     * actions need.
     */
    private class StoreDetailTask extends AsyncTask<ProductDetailParam, Void, StoreSimaplDetailResult> {
        JSONAccessor accessor = new JSONAccessor(GoodsDetailActivity.this, 2);
        /**
         * This field hides the activity's storeid. The assignments in onPostExecute resolve to
         * this field, so the activity's storeid keeps the value taken from the product detail.
         */
        private String storeid;

        public StoreDetailTask(String storeid) {
            this.storeid = storeid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected StoreSimaplDetailResult doInBackground(ProductDetailParam... params) {
            // perform the network call
            accessor.enableJsonLog(true);
            ProductDetailParam param = new ProductDetailParam(GoodsDetailActivity.this);
            param.setStore_id(storeid);
            RequestUtil.setAppUsign("GET", Settings.MALL_STORE_SIMPLE_DETAIL, param);
            return accessor.execute(Settings.MALL_STORE_SIMPLE_DETAIL_URL, param, StoreSimaplDetailResult.class);
        }

        @Override
        protected void onPostExecute(StoreSimaplDetailResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<StoreSimaplDetailResult>(GoodsDetailActivity.this, result, new ResultHandler.ResultCodeListener<StoreSimaplDetailResult>() {

                @Override
                public void resultCodeOk(StoreSimaplDetailResult result) {
                    final StoreSimaplDetailResult.SimpleDetail data = result.getData();
                    if (data != null) {

                        // mStoreId and mSimple are set together, so the order button and the store
                        // page become usable once this response arrives.
                        mStoreId = data.getStore_id();
                        mSimple = data;
                        if (data.getStore_id() != null) {
                            storeid = data.getStore_id();
                        } else {
                            storeid = "0";
                        }
                        if (data.getCate_pid() != null) {
                            String mCatepId = data.getCate_pid();
                            // A cate_pid of 1080 makes the banner container square, DISPLAY_WIDTH
                            // high, in place of the 0.625 ratio set in findViews.
                            if (Integer.valueOf(mCatepId) == 1080) {
                                mChildLayout.getLayoutParams().height = Settings.DISPLAY_WIDTH;
                            }
                        }
                        // The phone row, its divider and its text are shown or hidden together,
                        // depending on whether a phone number is present.
                        if (data.getTel() != null && !"".equals(data.getTel())) {
                            mPhoneCall_layout.setVisibility(View.VISIBLE);
                            mPhoneLine.setVisibility(View.VISIBLE);
                            mPhoneCall.setVisibility(View.VISIBLE);
                            mPhoneCall.setText(data.getTel());
                        } else {
                            mPhoneCall_layout.setVisibility(View.GONE);
                            mPhoneLine.setVisibility(View.GONE);
                            mPhoneCall.setVisibility(View.GONE);
                            mPhoneCall.setText("");
                        }
                        if (data.getLogo() != null) {
                            loadImage(data.getLogo(), mCommentLogo, 120, 120, 2);
                        }
                        if (data.getStore_name() != null) {
                            mStoreName.setText(data.getStore_name());
                        } else {
                            mStoreName.setText("");
                        }

                        if (data.getDp_num() != null) {
                            mGoodComment.setText(data.getDp_num().getAll() + "条点评");
                        }

                        // The rating bar gets the integer part of the average, while the text
                        // keeps the full value. For example, "4.7" gives a rating of 4 and the
                        // text "4.7分". Integer.valueOf throws if the part before the dot is not a
                        // number.
                        if (data.getDp_info() != null && data.getDp_info().getScore_avg() != null) {
                            String str = data.getDp_info().getScore_avg();
                            if (data.getDp_info().getScore_avg().contains(".")) {
                                str = data.getDp_info().getScore_avg().substring(0, str.indexOf("."));
                            }

                            store_score_rb.setRating(Integer.valueOf(str));
                            store_score_tv.setText(data.getDp_info().getScore_avg() + "分");

                        }
                        mGoodNum.setText(data.getProduct_num()+"个商品");
                        mBadComment.setText(data.getAlbum_num() + "个相册");
                        goods_address.setText(data.getAddress());
                        // A non-empty link opens an in-app page. Otherwise the tap opens
                        // MenuActivity with the extras item 3 and toItem 1.
                        if (data.getVerify() != null) {
                            if (data.getVerify().isVerify_expo()) {
                                verify_expo.setVisibility(View.VISIBLE);
                                if (data.getVerify_cms() != null && data.getVerify_cms().getVerify_expo() != null
                                        && !data.getVerify_cms().getVerify_expo().getLink().equals("")) {
                                    final String title = data.getVerify_cms().getVerify_expo().getTitle();
                                    final String link = data.getVerify_cms().getVerify_expo().getLink();
                                    verify_expo.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mBaseActivity.gotoInerPage(title, link);
                                        }
                                    });
                                } else {
                                    verify_expo.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mBaseActivity, MenuActivity.class);
                                            intent.putExtra("item", 3);
                                            intent.putExtra("toItem", 1);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }
                        if (data.getVerify() != null) {
                            if (data.getVerify().isVerify_cash()) {
                                // verify_cash is shown only when setDetailInfo did not show the ad
                                // image, so the two never appear together.
                                if (hunbohui_start_img.getVisibility() == View.GONE) {
                                    verify_cash.setVisibility(View.VISIBLE);
                                }
                                if (data.getVerify_cms() != null && data.getVerify_cms().getVerify_cash() != null) {
                                    if (!data.getVerify_cms().getVerify_cash().getLink().equals("")) {
                                        final String title = data.getVerify_cms().getVerify_cash().getTitle();
                                        final String link = data.getVerify_cms().getVerify_cash().getLink();
                                        verify_cash.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                mBaseActivity.gotoInerPage(title, link);
                                            }
                                        });
                                    }
                                }

                            }
                        }
                        // The row text is the title plus ">>". An empty link falls back to
                        // MenuActivity, the same way verify_expo does.
                        if (data.getVerify_cms() != null && data.getVerify_cms().getVerify_expo() != null) {
                            final String title = data.getVerify_cms().getVerify_expo().getTitle();
                            final String link = data.getVerify_cms().getVerify_expo().getLink();
                            good_renzheng_ll.setVisibility(View.VISIBLE);
                            good_renzheng.setText(data.getVerify_cms().getVerify_expo().getTitle() + ">>");
                            good_renzheng_ll.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (link.equals("")) {
                                        Intent intent = new Intent(mBaseActivity, MenuActivity.class);
                                        intent.putExtra("item", 3);
                                        intent.putExtra("toItem", 1);
                                        startActivity(intent);
                                    } else {
                                        mBaseActivity.gotoInerPage(title, link);
                                    }

                                }
                            });

                        } else {
                            good_renzheng_ll.setVisibility(View.GONE);
                        }

                        if (data.getVerify_cms() != null && data.getVerify_cms().getVerify_cash() != null) {
                            final String title = data.getVerify_cms().getVerify_cash().getTitle();
                            final String link = data.getVerify_cms().getVerify_cash().getLink();
                            good_fanxian_ll.setVisibility(View.VISIBLE);
                            good_fanxian.setText(data.getVerify_cms().getVerify_cash().getTitle() + ">>");
                            good_fanxian_ll.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // An empty link makes this row do nothing when tapped.
                                    if (!link.equals("")) {
                                        mBaseActivity.gotoInerPage(title, link);
                                    }
                                }
                            });

                        } else {
                            good_fanxian_ll.setVisibility(View.GONE);
                        }

                        if (data.getVerify_cms() != null && data.getVerify_cms().getVerify_coupon() != null) {
                            final String title = data.getVerify_cms().getVerify_coupon().getTitle();
                            final String link = data.getVerify_cms().getVerify_coupon().getLink();
                            good_quan_ll.setVisibility(View.VISIBLE);
                            good_quan.setText(data.getVerify_cms().getVerify_coupon().getTitle() + ">>");
                            good_quan_ll.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // With an empty link, the row opens the detail of the coupon
                                    // that setCoupons picked, and does nothing while coupon_id is
                                    // still 0.
                                    if (link.equals("")) {
                                        if (coupon_id != 0) {
                                            Intent intent = new Intent(GoodsDetailActivity.this,
                                                    CashDetailActivity.class);
                                            intent.putExtra("EXTRA_COUPON_ID", coupon_id);
                                            startActivity(intent);
                                        }
                                    } else {
                                        mBaseActivity.gotoInerPage(title, link);
                                    }

                                }
                            });

                        } else {
                            good_quan_ll.setVisibility(View.GONE);
                        }

                        // The container is hidden only when all three rows are hidden. It is never
                        // shown again here, so it stays hidden after a later response that has
                        // rows.
                        if (good_renzheng_ll.getVisibility() == View.GONE
                                && good_fanxian_ll.getVisibility() == View.GONE
                                && good_quan_ll.getVisibility() == View.GONE) {
                            huiyuan_vip_ll.setVisibility(View.GONE);
                        }

                        // Takes the text after the last ASCII colon, then after the last
                        // full-width colon, and strips any colons left. For example, "A:B：C"
                        // becomes "C". mResult is set before this task starts, because
                        // setDetailInfo runs after GoodsDetailTask assigns it.
                        String str = "";
                        if (mResult.getProduct_name() != null) {
                            str = mResult.getProduct_name();
                        }
                        String[] name = str.split(":");
                        if (name.length > 0) {
                            str = name[name.length - 1];
                        }
                        String[] name2 = str.split("：");
                        if (name2.length > 0) {
                            str = name2[name2.length - 1];
                        }
                        str = str.replace(":", "");
                        str = str.replace("：", "");

                        Rect bounds = new Rect();
                        TextPaint paint = mProductName.getPaint();
                        String str1 = str;
                        // The pixel width of the shortened name is measured into mLen, but the
                        // title below shows the full product name.
                        paint.getTextBounds(str1, 0, str1.length(), bounds);
                        int mLen = bounds.width();

                        mProductName.setText(mResult.getProduct_name() != null ? mResult.getProduct_name() : "");
                    }

                }

                @Override
                public void networkUnavailable() {
                }
            });

        }

        /**
         * Clears the field only if it still points to this task, so a store request started by a
         * later detail response is left running.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mStoreDetailTask == this) {
                mStoreDetailTask.cancel(true);
                mStoreDetailTask = null;
            }
        }
    }
}
