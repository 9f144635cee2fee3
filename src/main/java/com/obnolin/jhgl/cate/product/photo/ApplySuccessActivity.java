/*
 * Shows a cash coupon's details after it has been applied for or claimed, with two onward buttons.
 * getIntentData reads the coupon, store, title, description and type extras, and findViews writes
 * the title and description, so the extras must be read first. initViews starts GetCashDetailTask,
 * whose successful result goes to initData, which picks the price for the user's level and sets
 * the labels. A type extra equal to "coupon" changes both the labels and where the buttons lead.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cashcoupons.CashDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.my.MyCashListActivity2;
import com.obnolin.jhgl.param.GetCashDetailParam;
import com.obnolin.jhgl.result.GetCashDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

/*
** 申请现金券成功
 */
public class ApplySuccessActivity extends BaseActivity {

    private LinearLayout apply_ll;
    private TextView apply_success_price,apply_success_date,apply_success_store;
    private Button apply_success_bt,apply_success_return;
    private CommonTitlebar titlebar;
    private LinearLayout apply_score_layout;
    private TextView apply_success_score, apply_success_myscore, apply_success_msg;
    private RelativeLayout mNetErrRl;
    private TextView tv_desc, tv_title;
    private String title, desc, type;
    /**
     * Compared with the type extra; a match makes the buttons lead to MyCashListActivity2 and
     * MenuActivity instead of the coupon detail and the store page.
     */
    private static String TYPE = "coupon";
    public static String cashStatus;
    private String mStoreid;
    private String coupon_id;
    /**
     * Held so initViews can cancel an earlier fetch and stop can cancel this one; stop sets it
     * back to null.
     */
    GetCashDetailTask mGetCashDetailTask;


    @Override
    protected void getIntentData() {
        // coupon_id must be a decimal integer string, since both the detail button and the request
        // parse it with Integer.valueOf, which throws otherwise.
        coupon_id = getIntent().getStringExtra("coupon_id");
        mStoreid = getIntent().getStringExtra("store_id");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.apply_success_layout);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        titlebar = (CommonTitlebar) findViewById(R.id.book_to_seller_titlebar);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        apply_ll = (LinearLayout) findViewById(R.id.apply_ll);
        apply_success_price = (TextView) findViewById(R.id.apply_success_price);
        apply_success_date = (TextView) findViewById(R.id.apply_success_date);
        apply_success_store = (TextView) findViewById(R.id.apply_success_store);
        apply_success_bt = (Button) findViewById(R.id.apply_success_bt);
        apply_success_return = (Button) findViewById(R.id.apply_success_return_bt);


        apply_score_layout = (LinearLayout) findViewById(R.id.apply_score_layout);
        apply_success_score = (TextView) findViewById(R.id.apply_success_score);
        apply_success_myscore = (TextView) findViewById(R.id.apply_success_myscore);
        apply_success_msg = (TextView) findViewById(R.id.apply_success_msg);
        tv_title.setText(title);
        // Two tabs indent the description's first line.
        tv_desc.setText("\t\t" + desc);

    }

    @Override
    protected void addListeners() {
        titlebar.setLeftTextOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
        apply_success_bt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // A null type takes the else branch, so a parseable coupon id is needed whenever
                // the type is not "coupon".
                if(type != null && type.equals(TYPE)){
                    //我的现金券
                    Intent intent = new Intent(ApplySuccessActivity.this, MyCashListActivity2.class);
                    startActivity(intent);

                } else{

                    Intent intent = new Intent(ApplySuccessActivity.this, CashDetailActivity.class);
                    intent.putExtra("EXTRA_COUPON_ID", Integer.valueOf(coupon_id));
                    startActivity(intent);

                }

                // Closes this screen after either path, so it is no longer on the back stack; the
                // return button below leaves it open.
                finish();
            }
        });
        apply_success_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(type != null && type.equals(TYPE)){
                    Intent intent = new Intent(ApplySuccessActivity.this, MenuActivity.class);
                    intent.putExtra("item", 2);
                    startActivity(intent);

                } else{

                    //返回店铺首页
                    Intent intent = new Intent(ApplySuccessActivity.this, SellerDetailActivity.class);
                    intent.putExtra("store_id", mStoreid);
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Any earlier task is cancelled first, so at most one fetch started from here is running.
        if (null != mGetCashDetailTask) {
            mGetCashDetailTask.cancel(true);
            mGetCashDetailTask = null;
        }
        mGetCashDetailTask = new GetCashDetailTask();
        mGetCashDetailTask.execute();
    }

    @Override
    protected void requestOnCreate() {

    }

    /**
     * Fills the screen only when data is non-null. The price follows the user's level: new, vip
     * and gold use their own price, old uses its own unless null or empty, and any other level
     * falls back to the new price. For example, level "old" with an old price of "" shows the new
     * price followed by 元现金券.
     */
    public void initData(GetCashDetailResult result) {
        if(result.getData() != null){
            apply_ll.setVisibility(View.VISIBLE);
            if("new".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())){
                apply_success_price.setText(result.getData().getLevel_prices().get_new() + "元现金券");
            }else if("old".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())){
                if(result.getData().getLevel_prices().getOld() != null && !(result.getData().getLevel_prices().getOld().equals(""))){
                    apply_success_price.setText(result.getData().getLevel_prices().getOld() + "元现金券");
                }else{
                    apply_success_price.setText(result.getData().getLevel_prices().get_new() + "元现金券");
                }
            }else if("vip".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())){
                apply_success_price.setText(result.getData().getLevel_prices().getVip() + "元现金券");
            }else if("gold".equals(mBaseActivity.mMyApplication.mUserInfoVo.getU_level())){
                apply_success_price.setText(result.getData().getLevel_prices().getGold() + "元现金券");
            }else {
                apply_success_price.setText(result.getData().getLevel_prices().get_new() + "元现金券");
            }

            // The date and store lines keep their layout text when the server omits these fields.
            if(result.getData().getValid_date() != null){
                apply_success_date.setText("有效期：" + result.getData().getValid_date());
            }
            if(result.getData().getStore() != null){
                apply_success_store.setText("适用店铺：" + result.getData().getStore().getStore_name());
            }
            // The coupon type wins over can_apply: it retitles the bar and buttons and leaves the
            // score layout as it is; otherwise can_apply true hides the score layout, and false
            // shows it with the exchange label.
            if(type != null && type.equals(TYPE)){
                titlebar.getCenterTextView().setText("现金券");
                apply_success_msg.setText("领取成功");
                apply_success_bt.setText("我的现金券");
                apply_success_return.setText("返回现金券首页");
            }else if(result.getData().isCan_apply()){
                apply_success_bt.setText("免费申领");
                apply_success_return.setText("返回店铺首页");
                apply_score_layout.setVisibility(View.GONE);
            }else {
                apply_success_bt.setText("立即兑换");
                apply_success_return.setText("返回店铺首页");
                apply_score_layout.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Loads the coupon detail for coupon_id and the user's latlng, showing the loading dialog
     * meanwhile.
     */
    private class GetCashDetailTask extends AsyncTask<Void, Void, GetCashDetailResult> {
        JSONAccessor accessor = new JSONAccessor(ApplySuccessActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown only if it exists and is not already up; cancelling it runs
            // stop, which stops the accessor and cancels this task.
            if (mLoadingDialog != null) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            stop();
                        }
                    });
                    mLoadingDialog.show();

                }
            }
        }

        @Override
        protected GetCashDetailResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            GetCashDetailParam param = new GetCashDetailParam(ApplySuccessActivity.this);
            // The request is signed for a GET on MALL_COUPON_DETAIL, then sent to the matching URL
            // and parsed into GetCashDetailResult.
            param.setCoupon_id(Integer.valueOf(coupon_id));
            param.setLatlng(mMyApplication.mUserInfoVo.getLatlng());
            RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_DETAIL, param);
            return accessor.execute(Settings.MALL_COUPON_DETAIL_URL, param, GetCashDetailResult.class);
        }

        @Override
        protected void onPostExecute(GetCashDetailResult result) {
            super.onPostExecute(result);
            // Dismissed before the result is handled, whatever its outcome.
            mLoadingDialog.dismiss();

            stop();
            new ResultHandler<GetCashDetailResult>(ApplySuccessActivity.this, result, new ResultHandler.ResultCodeListener<GetCashDetailResult>() {
                @Override
                public void resultCodeOk(GetCashDetailResult result) {
                    initData(result);
                }

                @Override
                public void networkUnavailable() {
                    mNetErrRl.setVisibility(View.VISIBLE);
                    apply_ll.setVisibility(View.INVISIBLE);
                }
            });

        }
        /**
         * A second call does nothing, since both fields are nulled by the first; it runs from
         * onPostExecute and from the dialog's cancel callback.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (null != mGetCashDetailTask) {
                mGetCashDetailTask.cancel(true);
                mGetCashDetailTask = null;
            }
        }

    }

}
