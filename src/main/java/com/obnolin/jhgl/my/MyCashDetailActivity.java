/*
 * Shows one cash coupon. The coupon code from the launching intent and the user's location go into
 * a signed GET request on a background AsyncTask, and the parsed result fills in the store name,
 * image, address with distance, phone, validity period, price, summary and usage notice. The
 * request starts in onResume and is torn down in onPause. The running task is held in
 * mGetCashDetailTask, so the loading dialog's cancel, a pause or the task's own completion can
 * each stop it. When no network is reported, an error layout replaces the scroll view.
 */
package com.obnolin.jhgl.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetCashDetailParam;
import com.obnolin.jhgl.result.GetCashDetailResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.MyDialog;
import com.obnolin.jhgl.vo.StoreVo;

/**
 * 现金券详情
 */
public class MyCashDetailActivity extends BaseActivity{

    private RelativeLayout mNetErrRl;
    private ScrollView mSv;
    private CommonTitlebar mCommonTitlebar;
    private LinearLayout mLi1,mContainLi,mPhoneLi;
    private ImageView mImageIv;
    private TextView mNameTv,mLimitTv,mMoneyTv,mInfoTv,mNoticeTv,mPositionTv,mExTimeTv,mStatusTv,mNeedScoreTv,mPhoneTv;
    private long mExScore;
    private GetCashDetailTask mGetCashDetailTask;
    private SpannableString msp=null;
    private String mCouponCode;
    private int storeId;

    @Override
    protected void getIntentData() {
        // The code may be null if the extra is absent; the request later turns it into text with
        // +"", so a null code is sent as the string "null".
        mCouponCode = getIntent().getStringExtra("EXTRA_COUPON_CODE");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_cash_detail_layout);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mSv = (ScrollView) findViewById(R.id.sv_net_ok);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mExTimeTv = (TextView) findViewById(R.id.tv_extime);
        mStatusTv = (TextView) findViewById(R.id.exchange_state);
        mLi1 = (LinearLayout) findViewById(R.id.li1);
        // Heights scale with screen width against a 640-wide layout, e.g. a width of 1080 gives
        // 1080*184/640 = 310 after integer division.
        mLi1.getLayoutParams().height = Settings.DISPLAY_WIDTH*184/640;
        mImageIv = (ImageView) findViewById(R.id.iv_image);
        // The image height uses a 120/640 ratio and the width keeps a 460:280 shape, so at width
        // 1080 the height is 202 and the width 202*460/280 = 331.
        mImageIv.getLayoutParams().height = Settings.DISPLAY_WIDTH*120/640;
        mImageIv.getLayoutParams().width = mImageIv.getLayoutParams().height*460/280;
        mContainLi = (LinearLayout) findViewById(R.id.li_contain);
        // Same 120/640 ratio as the image height, so the container and the image are equally tall.
        mContainLi.getLayoutParams().height = Settings.DISPLAY_WIDTH*120/640;
        mNameTv = (TextView) findViewById(R.id.tv_name);
        mLimitTv = (TextView) findViewById(R.id.tv_limit);
        mMoneyTv = (TextView) findViewById(R.id.tv_money);
        mInfoTv = (TextView) findViewById(R.id.tv_info);
        mNoticeTv = (TextView) findViewById(R.id.tv_notice);
        mPositionTv = (TextView) findViewById(R.id.tv_position);
        mPhoneLi = (LinearLayout) findViewById(R.id.li_phone);
        mPhoneTv = (TextView) findViewById(R.id.tv_phone);
        mNeedScoreTv = (TextView) findViewById(R.id.tv_need_score);
        // A negative skew slants the glyphs to the right, giving an italic look without an italic
        // font.
        mNeedScoreTv.getPaint().setTextSkewX(-0.1F);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void requestOnCreate() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than once at creation reloads the coupon each time the screen
        // comes back to the foreground, matching the stop in onPause.
        doRequest();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The running request is stopped here; onResume starts a new one.
        if (null != mGetCashDetailTask) {
            mGetCashDetailTask.stop();
        }
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * A new task replaces mGetCashDetailTask only when the network is available; otherwise only
     * the error layout is shown and no request is made.
     */
    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSv.setVisibility(View.VISIBLE);
            mGetCashDetailTask = new GetCashDetailTask();
            mGetCashDetailTask.execute();
        } else {
            mNetErrRl.setVisibility(View.VISIBLE);
            mSv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取现金券详情
     */
    private class GetCashDetailTask extends AsyncTask<Void, Void, GetCashDetailResult>  {
        /**
         * Each task owns its accessor; stop() nulls it, so a task stopped before its background
         * step runs returns null instead of sending the request.
         */
        JSONAccessor accessor = new JSONAccessor(MyCashDetailActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog is shown only if not already visible, and cancelling it stops this task.
            if (null != mLoadingDialog && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected GetCashDetailResult doInBackground(Void... params) {
            // Reads the field once into a local, since stop() can null it from the main thread
            // while this runs.
            JSONAccessor jsonAccessor = accessor;
            if (null == jsonAccessor) {
                return null;
            }
            jsonAccessor.enableJsonLog(true);

            GetCashDetailParam param = new GetCashDetailParam(MyCashDetailActivity.this);
            param.setCoupon_code(mCouponCode+"");
            param.setLatlng(mMyApplication.mUserInfoVo.getLatlng());
            // The param is signed for method GET and the coupon-detail path, then sent to the
            // matching URL and parsed into GetCashDetailResult.
            RequestUtil.setAppUsign("GET", Settings.MY_MALL_COUPON_DETAIL, param);
            return jsonAccessor.execute(Settings.MY_MALL_COUPON_DETAIL_URL, param, GetCashDetailResult.class);
        }

        @Override
        protected void onPostExecute(GetCashDetailResult result) {
            super.onPostExecute(result);

            mLoadingDialog.dismiss();
            // Stopping after completion releases the accessor and clears mGetCashDetailTask, so a
            // later onPause finds no task to stop.
            stop();
            // ResultHandler picks the callback: a good result goes to initData, and network
            // failure swaps in the error layout.
            new ResultHandler<>(
                    MyCashDetailActivity.this,
                    result,
                    new ResultHandler.ResultCodeListener<GetCashDetailResult>() {
                        @Override
                        public void resultCodeOk(GetCashDetailResult result) {
                            initData(result);
                        }

                        @Override
                        public void networkUnavailable() {
                            mNetErrRl.setVisibility(View.VISIBLE);
                            mSv.setVisibility(View.INVISIBLE);
                        }

                    });
        }

        /**
         * Safe to call twice, since the second call finds accessor already null. The identity
         * check keeps an older task from cancelling or clearing a newer one started by a later
         * onResume.
         */
        private void stop() {
            if (null != accessor) {
                accessor.stop();
                accessor = null;
            }
            if (this == mGetCashDetailTask) {
                mGetCashDetailTask.cancel(true);
                mGetCashDetailTask = null;
            }
        }
    }

    /**
     * Name, image, exchange time, status, address and phone are set only when the store object
     * exists; validity, price, summary and notice are set whenever data is present.
     */
    private void initData(GetCashDetailResult result) {
        if(result.getData()!=null){
            if(result.getData().getStore()!=null){
                final StoreVo storeVo = result.getData().getStore();
                storeId = storeVo.getStore_id();
                mNameTv.setText(storeVo.getStore_name() == null ? "" : storeVo.getStore_name().trim());
                // The name and the image both open the store detail screen, passing the store id
                // as a string extra.
                mNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyCashDetailActivity.this, SellerDetailActivity.class);
                        intent.putExtra("store_id", "" + storeVo.getStore_id());
                        startActivity(intent);
                    }
                });
                if (result.getData().getImg_id() != null) {
                    // The placeholder goes in first so a previous image is not shown while
                    // loading; the bitmap is requested at a square of 120/640 of the screen width.
                    mImageIv.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));

                    mImageLoader.loadImage(result.getData().getImg_id(), mImageIv,
                            Settings.DISPLAY_WIDTH*120/640,Settings.DISPLAY_WIDTH*120/640,
                            new ImageLoader.OnLoadListener() {
                                @Override
                                public void onLoad(Bitmap bitmap, View view) {
                                    // A null bitmap leaves the placeholder in place.
                                    if (null != bitmap) {
                                        ((ImageView) view).setImageBitmap(bitmap);
                                        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                                    }
                                }
                            });
                    mImageIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MyCashDetailActivity.this, SellerDetailActivity.class);
                            intent.putExtra("store_id", "" + storeVo.getStore_id());
                            startActivity(intent);
                        }
                    });
                } else {
                    // Without an image id the view gets a plain opaque white fill.
                    mImageIv.setImageDrawable(new ColorDrawable(0xffffffff));
                }
                mExTimeTv.setText("兑换时间："+result.getData().getReceive_date());
                mStatusTv.setText("现金券状态："+result.getData().getStatus_notice());
                // Cleared first because append adds to existing text, and this method runs again
                // on every resume.
                mPositionTv.setText("");
                int sizeAdddress = DensityUtils.dp2px(MyCashDetailActivity.this,13);
                int sizeDistance = DensityUtils.dp2px(MyCashDetailActivity.this,10);
                // The address is drawn at 13dp in the text_back colour; the distance follows on a
                // new line at 10dp in the hotel_distance colour, and only when it is non-empty.
                SpannableString address = new SpannableString(storeVo.getAddress()==null?"":storeVo.getAddress());
                address.setSpan(new AbsoluteSizeSpan(sizeAdddress),0,address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                address.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mPositionTv.append(address);
                if (result.getData().getDistance() != null && !"".equals(result.getData().getDistance())) {
                    SpannableString distance = new SpannableString("\n距离:" + result.getData().getDistance());
                    distance.setSpan(new AbsoluteSizeSpan(sizeDistance), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    distance.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hotel_distance)), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mPositionTv.append(distance);
                }
                // The phone row is hidden when the number is null or empty.
                if(!TextUtils.isEmpty(storeVo.getTel())){
                    mPhoneLi.setVisibility(View.VISIBLE);
                    mPhoneTv.setText(storeVo.getTel().trim());
                    mPhoneTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A whitespace-only number passes the isEmpty check above but trims to
                            // "", so the row shows blank and tapping it does nothing.
                            if(!"".equals(mPhoneTv.getText().toString().trim())){
                                final MyDialog loginDialog = new MyDialog(MyCashDetailActivity.this,R.style.dialog,"拨打电话","请是否需要拨打电话？");
                                loginDialog.setWindowParams();
                                loginDialog.setBtnListener(new MyDialog.BtnListener() {
                                    @Override
                                    public void sure() {
                                        // ACTION_CALL places the call directly instead of opening
                                        // the dialer, which needs the CALL_PHONE permission.
                                        Intent intentPhone = new Intent(
                                                Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneTv.getText().toString()));
                                        startActivity(intentPhone);
                                        loginDialog.dismiss();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                loginDialog.show();
                            }
                        }
                    });
                }else{
                    mPhoneLi.setVisibility(View.GONE);
                }
            }
            // A value containing "-" is shown as it is; otherwise it is taken as seconds and
            // multiplied by 1000, e.g. "60" becomes 60000 ms. A zero result or a null formatted
            // string leaves the field unchanged.
            if(result.getData().getValid_date()!=null){
                if(result.getData().getValid_date().contains("-")){
                    mLimitTv.setText("使用有效期："+result.getData().getValid_date());
                }else{
                    Long datetime = ParseUtil.parseLong(result.getData().getValid_date()) * 1000;
                    if(datetime!=0){
                        String time = DateUtilLj.millisecondsToString(8,datetime);
                        if(time!=null){
                            mLimitTv.setText("使用有效期："+time);
                        }
                    }
                }
            }
            // The price is trimmed, and a null price shows as empty.
            mMoneyTv.setText(result.getData().getPrice()==null?"":result.getData().getPrice().trim());
            // The summary row is shown only when a summary exists, with each "<br />" turned into
            // a line break.
            if(result.getData().getSummary()!=null){
                mInfoTv.setVisibility(View.VISIBLE);
                mInfoTv.setText(result.getData().getSummary() == null ? "" : result.getData().getSummary().trim().replaceAll("<br />","\r\n"));
            }else{
                mInfoTv.setVisibility(View.GONE);
            }

            // The notice gets the same line-break conversion and is always visible.
            mNoticeTv.setText(result.getData().getUse_notice()==null?"":result.getData().getUse_notice().trim().replaceAll("<br />","\r\n"));
        }
    }
}
