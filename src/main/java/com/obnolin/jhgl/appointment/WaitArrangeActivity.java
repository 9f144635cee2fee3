/*
 * Shows the details of one pending appointment, chosen by the order id passed in the launching
 * intent, and lets the user cancel it or open the edit screen. Each onResume checks the network
 * and, if it is up, starts AppointmentDetailTask, whose result goes to initData to fill every
 * view. initData also stores mTime and mAppointId, which the update button needs before it will do
 * anything. The cancel button runs OpDetailTask, which posts a cancel operation and closes the
 * screen. The two task fields are shared with the tasks themselves, whose stop methods clear them.
 */
package com.obnolin.jhgl.appointment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.ModifyOrderActivity;
import com.obnolin.jhgl.param.AppointmentDeatilParam;
import com.obnolin.jhgl.result.AppointmentDetailResult;
import com.obnolin.jhgl.result.CancelAppointResult;
import com.obnolin.jhgl.result.OpDetailResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.HashMap;

/**
 * @ClassDescription 待安排描述
 */
public class WaitArrangeActivity extends BaseActivity {
    private CommonTitlebar mCommonTitlebar;
    private RelativeLayout mNetErrRl;
    private TextView mStatusTv;
    private TextView mNameTv;
    private TextView mDateTv;
    private TextView mAddressTv;
    private TextView mPhoneTv;
    private LinearLayout arrange_ll;
    private Button mCancelBtn;
    private ScrollView mNetOkSv;
    private TextView mAppointNumTv;
    private TextView mAppointDateTv;
    /**
     * Current detail request; onResume stops any earlier one before making a new one, and the
     * task's own stop sets this back to null.
     */
    private AppointmentDetailTask mAppointmentDetailTask;
    /**
     * Reservation id read once from the intent; both the detail request and the cancel request
     * send it as reserve_id.
     */
    private String mOrderId;
    private Button mUpdateBtn;
    /**
     * Raw appointment time from the latest detail, a count of seconds held as text since initData
     * multiplies it by 1000; handed to ModifyOrderActivity as APPOINT_TIME.
     */
    private String mTime;
    /**
     * Reserve id from the latest detail; it stays null until a detail has loaded, which keeps the
     * update button inert.
     */
    private String mAppointId;
    private OpDetailTask mOpDetailTask;

    @Override
    protected void getIntentData() {
        mOrderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.arrange_layout);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mNetOkSv = (ScrollView) findViewById(R.id.sv_net_ok);
        mStatusTv = (TextView) findViewById(R.id.tv_status);
        mNameTv = (TextView) findViewById(R.id.tv_name);
        mDateTv = (TextView) findViewById(R.id.tv_date);
        mAddressTv = (TextView) findViewById(R.id.tv_position);
        mPhoneTv = (TextView) findViewById(R.id.tv_phone);
        arrange_ll = (LinearLayout) findViewById(R.id.arrange_ll);

        mAppointNumTv = (TextView) findViewById(R.id.tv_appoint_num);
        mAppointDateTv = (TextView) findViewById(R.id.tv_appoint_date);

        mCancelBtn = (Button) findViewById(R.id.btn_cancel);
        mUpdateBtn = (Button) findViewById(R.id.btn_update);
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
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An AsyncTask can be executed only once, so each click needs a new instance.
                mOpDetailTask = new OpDetailTask();
                mOpDetailTask.execute();
            }
        });
        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null id means no detail has loaded yet, so there is nothing to edit.
                if (mAppointId == null) {
                    return;
                }
                Intent intent = new Intent(mBaseActivity, ModifyOrderActivity.class);
                intent.putExtra("APPOINT_TIME", mTime);
                // Sent as an Integer, so the reserve id must be a decimal integer string;
                // otherwise Integer.valueOf throws NumberFormatException.
                intent.putExtra("APPOINT_ID", Integer.valueOf(mAppointId));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        //判断网络
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mNetOkSv.setVisibility(View.VISIBLE);
            // stop on the old task stops its accessor, cancels it and nulls the field before the
            // new task is assigned.
            if (mAppointmentDetailTask != null) {
                mAppointmentDetailTask.stop();
            }
            mAppointmentDetailTask = new AppointmentDetailTask();
            mAppointmentDetailTask.execute();
        } else {//设置无网络的视图
            // With no network no request is sent and the detail views keep whatever they showed
            // before.
            mNetErrRl.setVisibility(View.VISIBLE);
            mNetOkSv.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    protected void requestOnCreate() {

    }

    /**
     * Fills every detail view from one result, but only when both getData() and getDatas() are
     * non-null; views for missing optional fields are either left as they were or hidden.
     */
    private void initData(AppointmentDetailResult result) {
        if (result.getData() != null) {
            if (result.getData().getDatas() != null) {
                // Stored before any view is touched so that the update button has its values even
                // if a later step fails.
                mTime = result.getData().getDatas().getAppoint_time();
                mAppointId = result.getData().getDatas().getReserve_id();

                AppointmentDetailResult.AppointmentVo appointment = result.getData().getDatas();
                mStatusTv.setText(appointment.getStatus_desc() == null ? "" : appointment.getStatus_desc().trim());
                mNameTv.setText(appointment.getStore_name() == null ? "" : appointment.getStore_name().trim());

                if (appointment.getAppoint_time() != null) {
                    // appoint_time is in seconds and is scaled to milliseconds, e.g. "1500000000"
                    // gives 1500000000000; a result of 0 skips the date, so mDateTv keeps its old
                    // text.
                    Long datetime = ParseUtil.parseLong(appointment.getAppoint_time()) * 1000;
                    if (datetime != 0) {
                        String time = DateUtilLj.millisecondsToString(7, datetime);
                        String[] times = time.split(" ");
                        // If the formatted string's second space-separated part is "00:00", only
                        // the first part is shown, so a value like "D 00:00" displays as "D".
                        if (times != null && times.length > 1 && times[1].equals("00:00")) {
                            mDateTv.setText(times[0]);
                        } else {
                            mDateTv.setText(time == null ? "" : time.trim());
                        }
                    }
                }

                // The address is appended below rather than set, so clearing first stops each
                // reload from adding the text again.
                mAddressTv.setText("");
                // Address text uses 13dp and distance 10dp, converted to pixels because
                // AbsoluteSizeSpan built this way takes a pixel size.
                int sizeAdddress = DensityUtils.dp2px(mBaseActivity, 13);
                int sizeDistance = DensityUtils.dp2px(mBaseActivity, 10);
                SpannableString address = new SpannableString(appointment.getAddress() == null ? "" : appointment.getAddress());
                address.setSpan(new AbsoluteSizeSpan(sizeAdddress), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                address.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_back)), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mAddressTv.append(address);
                //判断距离参数
                if (appointment.getDistance() != null && !"".equals(appointment.getDistance())) {
                    SpannableString distance = new SpannableString("   距离:" + appointment.getDistance());
                    distance.setSpan(new AbsoluteSizeSpan(sizeDistance), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    distance.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hotel_distance)), 0, distance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mAddressTv.append(distance);
                }

                if (appointment.getOther() != null) {
                    // Old rows are removed first so that a reload replaces them instead of
                    // stacking a second set.
                    arrange_ll.removeAllViews();
                    for (AppointmentDetailResult.Other other : appointment.getOther()) {
                        // appoint_time entries are skipped because that value is already shown in
                        // mDateTv.
                        if (other != null && !other.getKey().equals("appoint_time")) {
                            View view = getLayoutInflater().inflate(R.layout.wait_arranage_item, null);
                            LinearLayout ll = (LinearLayout) view.findViewById(R.id.wait_arrange_ll);
                            TextView title = (TextView) view.findViewById(R.id.tv_title);
                            TextView content = (TextView) view.findViewById(R.id.tv_info);
                            // For wedding_date, value_desc holds seconds, formatted with pattern
                            // 9, and the raw value is the fallback; if both are empty the row
                            // still shows with only its title.
                            if ("wedding_date".equals(other.getKey())) {
                                if (!TextUtils.isEmpty(other.getValue_desc())) {
                                    String date = DateUtilLj.millisecondsToString(9, ParseUtil.parseLong(other.getValue_desc()) * 1000);
                                    setText(content, date);
                                } else if (other.getValue() != null && !TextUtils.isEmpty(other.getValue())) {
                                    setText(content, other.getValue());
                                }
                                if (other.getName() != null) {
                                    title.setText(other.getName() + "：");
                                }
                            } else {//其它情况下的返回
                                if (other.getName() != null) {
                                    title.setText(other.getName() + "：");
                                }
                                // For any other key the row is hidden when value_desc is null or
                                // empty, but it is still added to the list.
                                if (other.getValue_desc() == null || other.getValue_desc().equals("")) {
                                    ll.setVisibility(View.GONE);
                                } else {
                                    setText(content, other.getValue_desc());
                                }
                            }
                            arrange_ll.addView(view);
                        }


                    }
                }
                //商家电话
                if (appointment.getStore_tel() != null && !appointment.getStore_tel().equals("")) {
                    mPhoneTv.setText(appointment.getStore_tel() == null ? "" : appointment.getStore_tel().trim());
                } else {
                    mPhoneTv.setVisibility(View.GONE);
                }
                //预约单号
                mAppointNumTv.setText("预约单号  : " + appointment.getReserve_id());
                //预约时间
                if (appointment.getCreate_time() != null) {
                    // create_time is also in seconds; it is scaled the same way and formatted with
                    // pattern 2, and a null formatted string clears the label.
                    Long datetime = ParseUtil.parseLong(appointment.getCreate_time()) * 1000;
                    if (datetime != 0) {
                        String time = DateUtilLj.millisecondsToString(2, datetime);
                        mAppointDateTv.setText(time == null ? "" : "预约时间  : " + time.trim());
                    }
                }

                // 拨号
                mPhoneTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mPhoneTv.getText().toString().trim())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneTv.getText()));
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * Loads the appointment detail off the UI thread and passes it to initData; a blocking loading
     * dialog is shown during the request.
     */
    private class AppointmentDetailTask extends AsyncTask<Void, Void, AppointmentDetailResult> {
        /**
         * Made when the task is built; stop sets it to null, so each task instance serves a single
         * request.
         */
        ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown only if it exists and is not already up; with cancelable false,
            // the back key cannot cancel it, so the listener runs only on an explicit cancel().
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setCancelable(false);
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
        protected AppointmentDetailResult doInBackground(Void... params) {
            AppointmentDeatilParam param = new AppointmentDeatilParam(mBaseActivity);
            param.setReserve_id(mOrderId);
            // Signs the parameters for a GET to the reservation-detail endpoint; this must run
            // before parseJSON sends them.
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_RESERVE_DETAIL, param);
            return accessor.parseJSON(Settings.MALL_MY_ORDER_RESERVE_DETAIL_URL, param, new AppointmentDetailResult());
        }

        @Override
        protected void onPostExecute(AppointmentDetailResult result) {
            super.onPostExecute(result);
            // stop clears the accessor and the activity's task field before the dialog closes; at
            // this point the field still refers to this task.
            stop();
            mLoadingDialog.dismiss();
            // initData is reached only when both data levels are present, so an empty result
            // leaves the views unchanged.
            if (result.getData() != null) {
                if (result.getData().getDatas() != null) {
                    initData(result);
                }
            }
        }

        /**
         * Cancels whatever task mAppointmentDetailTask refers to at the time and nulls it, which
         * lets onResume start a fresh one.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mAppointmentDetailTask != null) {
                mAppointmentDetailTask.cancel(true);
                mAppointmentDetailTask = null;
            }
        }
    }

    /**
     * Sends a signed GET to the appointment refuse-reasons endpoint through the inherited
     * mAccessor; each result callback is empty, so the parsed result is not used.
     */
    private class CancelAppointTask extends ObSimpleTask<CancelAppointResult> {

        public CancelAppointTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected CancelAppointResult doInBackground(Void... params) {
            // Builds the signed parameter map for that GET, with no extra parameters.
            HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.MALL_MTSTORE_ORDER_APPOINT_REFUSE_RESIONS, null, mBaseActivity);
            return mAccessor.execute(Settings.MALL_MTSTORE_ORDER_APPOINT_REFUSE_RESIONS_URL, map, CancelAppointResult.class);
        }


        @Override
        protected void onPostFirst() {

        }

        @Override
        protected void resultCodeOk(CancelAppointResult result) {

        }

        @Override
        protected void networkUnavailable() {

        }
    }

    /**
     * Sends the cancel operation for this reservation as a signed POST and closes the screen once
     * the server answers with usable data.
     */
    private class OpDetailTask extends AsyncTask<Void, Void, OpDetailResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected OpDetailResult doInBackground(Void... params) {
            // Turns on JSON logging for this request's accessor.
            accessor.enableJsonLog(true);
            AppointmentDeatilParam param = new AppointmentDeatilParam(mBaseActivity);
            param.setReserve_id(mOrderId);
            // The op_type value "cancel" chooses the operation at the shared op endpoint; the
            // parameters are then signed for POST before execute.
            param.setOp_type("cancel");
            RequestUtil.setAppUsign("POST", Settings.MALL_MY_ORDER_OP_APPOINT, param);
            return accessor.execute(Settings.MALL_MY_ORDER_OP_APPOINT_URL, param, OpDetailResult.class);
        }

        @Override
        protected void onPostExecute(OpDetailResult result) {
            super.onPostExecute(result);
            stop();
            // ResultHandler checks the result and calls resultCodeOk when it succeeds; in that
            // case the screen closes whether the status is "ok" or not.
            new ResultHandler<OpDetailResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<OpDetailResult>() {

                @Override
                public void resultCodeOk(OpDetailResult result) {
                    if (result.getData() != null) {
                        if ("ok".equals(result.getData().getStatus())) {
                            // Shows the server's message, or an empty toast if the message is
                            // null.
                            showToast(result.getData().getMsg() == null ? "" : result.getData().getMsg().trim());
                            finish();
                        } else {
                            // Any status other than "ok" shows a fixed failure message that tells
                            // the user to contact the shop.
                            showToast("取消失败，请联系商家");
                            finish();
                        }
                    }
                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        /**
         * The field is checked against this before it is cleared, so a newer task started by a
         * later click is not cancelled.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mOpDetailTask == this) {
                mOpDetailTask.cancel(true);
                mOpDetailTask = null;
            }
        }
    }
}
