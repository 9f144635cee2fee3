/*
 * Shows one guide topic fetched by its id. The topic id comes from the launching intent, and
 * requestOnCreate starts GetDetailTask when the network is available. On success the result fills
 * the title, source and date views, then appends one TextView or ImageView per content entry into
 * mAddLayout, in list order. The same result supplies the share payload and the initial follow
 * state, which the share button and CollectTask read later. CollectTask posts a follow or unfollow
 * request chosen by mIsCollect, and it flips that flag only on an OK answer, so the star icon and
 * the flag change together.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GonglueTopicParam;
import com.obnolin.jhgl.result.GonglueDetailResult;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.OrderSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.ShareContent;

import java.util.HashMap;
import java.util.List;

/**
 * 攻略详情
 */
public class GonglueDetailActivity extends BaseActivity {

    /**
     * Topic id sent in both the detail request and the collect request. It is read once in
     * getIntentData and falls back to a fixed default when the intent has no "TOPIC_ID" extra.
     */
    private int mTopicId;

    private CommonTitlebar titlebar;
    private TextView mContentTitle;
    private TextView mFrom;
    private TextView mDay;
    private ImageView mShare;
    private ImageView mCollect;
    private LinearLayout mAddLayout;
    private ScrollView mScrollView;
    private RelativeLayout mNetErrRl;

    /**
     * Held so that stop() can cancel the running detail request; stop() sets it back to null.
     */
    private GetDetailTask mGetDetailTask;

    /**
     * Stays null until the detail request succeeds, so a tap on the share button before then shows
     * a toast instead of the dialog.
     */
    private ShareContent mShareContent;

    private LinearLayout mBack;

    /**
     * Whether the topic is currently followed. It is seeded from the detail result's follow flag
     * and toggled only after a successful CollectTask, and it chooses the mode sent in the next
     * collect request.
     */
    private boolean mIsCollect;

    @Override
    protected void getIntentData() {
        mTopicId = getIntent().getIntExtra("TOPIC_ID", 466601);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gongluedetail);
        titlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mContentTitle = (TextView) findViewById(R.id.gonglue_detail_con);
        mFrom = (TextView) findViewById(R.id.gonglue_detail_from);
        mDay = (TextView) findViewById(R.id.gonglue_detail_day);
        mShare = (ImageView) findViewById(R.id.gonglue_detail_share);
        mCollect = (ImageView) findViewById(R.id.gonglue_detail_collect);
        mAddLayout = (LinearLayout) findViewById(R.id.gonglue_detail_add);
        mScrollView = (ScrollView) findViewById(R.id.gonglue_detail_scroll_layout);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
    }

    @Override
    protected void addListeners() {
        titlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mShareContent == null) {
                    showToast("无分享内容");
                } else {
                    CommonShare commonShare = new CommonShare(GonglueDetailActivity.this,
                            R.style.dim_dialog, GonglueDetailActivity.this, mShareContent);
                    // -1 and -2 equal the ViewGroup.LayoutParams constants MATCH_PARENT and
                    // WRAP_CONTENT.
                    commonShare
                            .setWindowParams(R.layout.share_dialog, -1, -2, Gravity.BOTTOM, true,
                                    true);
                    commonShare.show();
                }
            }
        });

        mCollect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The collect request is sent only when isLogin() returns true; otherwise this tap
                // sends nothing.
                if (isLogin()) {
                    new CollectTask(getApplicationContext(), 1).execute();
                }

            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        // Without network the scroll content is hidden and the error layout is shown, and no
        // request is made.
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mGetDetailTask = new GetDetailTask();
            mGetDetailTask.execute();
        } else {
            mScrollView.setVisibility(View.INVISIBLE);
            mNetErrRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds its own request param from mTopicId, runs the request on a background thread, and
     * builds the page in onPostExecute on the UI thread.
     */
    private class GetDetailTask extends AsyncTask<GonglueTopicParam, Void, GonglueDetailResult> {
        /**
         * Accessor owned by this task; stop() stops it and drops the reference.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling the loading dialog calls stop(), which stops the accessor and cancels
            // this task.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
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
        protected GonglueDetailResult doInBackground(GonglueTopicParam... params) {
            accessor.enableJsonLog(true);

            GonglueTopicParam param = new GonglueTopicParam(mBaseActivity);
            param.setTopic_id(mTopicId);
            // Signing runs after setTopic_id, so it sees the finished param, including the topic
            // id.
            RequestUtil.setAppUsign("GET", Settings.MALL_STORE_GL_DETAIL, param);
            return accessor.execute(Settings.MALL_STORE_GL_DETAIL_URL, param,
                    GonglueDetailResult.class);
        }

        @Override
        protected void onPostExecute(GonglueDetailResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            // Releases the accessor and clears mGetDetailTask now that the response has arrived.
            stop();
            // ResultHandler decides from the result whether resultCodeOk runs. networkUnavailable
            // is empty, so a failed load leaves the views blank.
            new ResultHandler<GonglueDetailResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<GonglueDetailResult>() {
                        @Override
                        public void resultCodeOk(GonglueDetailResult result) {
                            // The "" + prefix turns a null field into the text "null" instead of
                            // throwing.
                            mContentTitle.setText("" + result.getData().getTopic_title());
                            mFrom.setText("" + result.getData().getSource());
                            mDay.setText("" + result.getData().getCreate_time());
                            List<GonglueDetailResult.DetailInfo.Content> list = result.getData().getContent();
                            // Entries are rendered in order: type 1 becomes a text paragraph, type
                            // 2 an image sized from its origin, and any other type is skipped.
                            for (int i = 0; i < list.size(); i++) {
                                int type = list.get(i).getType();
                                if (type == 1) {
                                    String content = String.valueOf(""
                                            + list.get(i).getContent());
                                    TextView textview = new TextView(
                                            GonglueDetailActivity.this);
                                    // Each "<br />" in the server text becomes a CRLF line break,
                                    // because a plain setText shows tags literally.
                                    textview.setText(content.replaceAll("<br />", "\r\n"));
                                    textview.setTextColor(getResources().getColor(
                                            R.color.text_back));
                                    textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                    // Padding and line spacing are raw pixel values, unlike the
                                    // text size, which is in dp.
                                    textview.setPadding(0, 8, 0, 0);
                                    textview.setLineSpacing(10, 1);
                                    mAddLayout.addView(textview);
                                } else if (type == 2) {
                                    String url = String.valueOf(""
                                            + list.get(i).getOrigin().getUrl());
                                    String width = String
                                            .valueOf(list.get(i).getOrigin().getWidth());
                                    String height = String.valueOf(list.get(i).getOrigin()
                                            .getHeight());
                                    ImageView img = new ImageView(GonglueDetailActivity.this);
                                    // Width is the stored display width minus 36dp, and height
                                    // keeps the source aspect ratio. For example, at density 3 a
                                    // 1080px display gives 1080 - 108 = 972, and a 1000x500 source
                                    // gives height 972 * 500 / 1000 = 486.
                                    int imgwidth = Settings.DISPLAY_WIDTH
                                            - DensityUtils.dp2px(GonglueDetailActivity.this, 36);
                                    int imgheight = (int) (((double) imgwidth) * Double
                                            .parseDouble(height) / Double.parseDouble(width));
                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(imgwidth, imgheight);
                                    img.setLayoutParams(param);
                                    mAddLayout.addView(img);
                                    // The view gets its final size before the bitmap loads, so the
                                    // page already has room for it.
                                    loadImage(url, img, imgwidth, imgheight);
                                }
                            }
                            mShareContent = result.getData().getShare_content();
                            // A share payload without a title takes the topic title instead.
                            if (mShareContent.getTitle() == null) {
                                mShareContent.setTitle(""
                                        + result.getData().getTopic_title());
                            }
                            // The server's follow flag seeds mIsCollect and the star icon, and
                            // CollectTask toggles both from here on.
                            if (result.getData().isIs_follow()) {
                                mIsCollect = true;
                                mCollect.setImageResource(R.drawable.gonglue_detail_star_select);
                            } else {
                                mIsCollect = false;
                                mCollect.setImageResource(R.drawable.gonglue_detail_star);
                            }
                        }

                        @Override
                        public void networkUnavailable() {
                        }
                    });
        }

        /**
         * Each field is nulled after use, so a second call, from the cancel listener or from
         * onPostExecute, does nothing more.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetDetailTask != null) {
                mGetDetailTask.cancel(true);
                mGetDetailTask = null;
            }
        }
    }

    /**
     * Follow or unfollow request for this topic, built from mTopicId and mIsCollect. Its
     * overridden hooks dismiss the dialog, update the flag and icon, and show toasts.
     */
    private class CollectTask extends OrderSimpleTask<OrderResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

        public CollectTask(Context context, int ftype) {
            super(context, ftype);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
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
        protected OrderResult doInBackground(Void... params) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // The topic is sent as a one-entry indexed array field, together with a fixed
            // item_type.
            map.put("item_ids[1]", mTopicId);
            map.put("item_type", 5);
            // Mode is the inverse of the current state: a followed topic sends 0, and one that is
            // not followed sends 1.
            if (mIsCollect) {
                map.put("mode", 0);
            } else {
                map.put("mode", 1);
            }
            // The signed map returned here is the one posted; the unsigned map is only its input.
            HashMap<String, Object> map2 = RequestUtil.getAppUsign("POST",
                    Settings.MALL_STORE_COLLECT, map, mBaseActivity);

            return accessor.execute(Settings.MALL_STORE_COLLECT_URL, map2, OrderResult.class);
        }

        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(OrderResult result) {
            // The flag flips only inside this OK callback. A failed request leaves mIsCollect and
            // the icon unchanged, so the next tap sends the same mode again.
            mIsCollect = !mIsCollect;
            if (mIsCollect) {
                mCollect.setImageResource(R.drawable.gonglue_detail_star_select);
                showToast("收藏成功");
            } else {
                mCollect.setImageResource(R.drawable.gonglue_detail_star);
                showToast("取消收藏成功");
            }
        }

        @Override
        protected void networkUnavailable() {
            // mIsCollect still holds the state from before the request, so true here means an
            // unfollow attempt failed.
            if (mIsCollect) {
                showToast("取消收藏失败");
            } else {
                showToast("收藏失败");
            }
        }
    }
}
