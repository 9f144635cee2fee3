/*
 * Loads one FAQ entry for the faq_id and store_id in the intent and renders its content as a
 * column of text and image views. requestOnCreate starts FaqDetailTask. The task shows the loading
 * dialog, sends both ids to the FAQ detail endpoint and, on success, hands the content list to
 * setContent. Each content item carries a numeric type: 1 adds a text block and 2 adds an image
 * sized from its origin dimensions.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.FaqIdParam;
import com.obnolin.jhgl.result.FaqDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.FaqDetailData;

import java.util.HashMap;
import java.util.List;

public class QuestionDetailActivity extends BaseActivity {
    private CommonTitlebar mTitleBar;
    private int mFaqId = 0, mStoreId;
    private FaqDetailTask mFaqDetailTask;
    private LinearLayout mAddLayout;

    @Override
    protected void getIntentData() {
        // store_id arrives as a string, and a missing or non-numeric value leaves mStoreId at 0. A
        // missing faq_id becomes -1.
        String s = getIntent().getStringExtra("store_id");
        try {
            mStoreId = Integer.parseInt(s);
        } catch (Exception e) {

        }
        mFaqId = getIntent().getIntExtra("faq_id", -1);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.question_detail_activity);
        mTitleBar = (CommonTitlebar) findViewById(R.id.q_d_titlebar);
        mAddLayout = (LinearLayout) findViewById(R.id.q_d_layout);
    }

    @Override
    protected void addListeners() {
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void requestOnCreate() {
        mFaqDetailTask = new FaqDetailTask();
        mFaqDetailTask.execute();
    }

    private class FaqDetailTask extends AsyncTask<Void, Void, FaqDetailResult> {
        JSONAccessor accessor = new JSONAccessor(QuestionDetailActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling the dialog calls stop, which cancels the task, so no result is rendered.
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
        protected FaqDetailResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            FaqIdParam aParam = new FaqIdParam(QuestionDetailActivity.this);
            // Both ids are set on the parameter object, which RequestUtil.setAppUsign signs before
            // the GET request.
            aParam.setFaq_id(mFaqId);
            aParam.setStore_id(mStoreId);
            RequestUtil.setAppUsign("GET", Settings.FAQ_DETAIL, aParam);
            return accessor.execute(Settings.FAQ_DETAIL_URL, aParam, FaqDetailResult.class);
        }

        @Override
        protected void onPostExecute(FaqDetailResult result) {
            super.onPostExecute(result);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // The dialog is dismissed and the task released before the result is handled, whether
            // the request succeeded or not.
            stop();
            new ResultHandler<FaqDetailResult>(QuestionDetailActivity.this, result, new ResultHandler.ResultCodeListener<FaqDetailResult>() {
                @Override
                public void resultCodeOk(FaqDetailResult result) {
                    final FaqDetailData data = result.getData();
                    // Nothing is rendered when the data or its content list is missing, so the
                    // layout stays empty.
                    if (data != null && data.getFaq_content() != null) {
                        setContent(data.getFaq_content());
                    }
                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        /**
         * Releases the accessor, then cancels and clears the mFaqDetailTask reference. It runs
         * both on dialog cancel and in onPostExecute.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mFaqDetailTask != null) {
                mFaqDetailTask.cancel(true);
                mFaqDetailTask = null;
            }
        }
    }

    private void setContent(List<HashMap<String, Object>> list) {
        // Old views are removed first, so a repeated call replaces the content instead of adding
        // to it.
        mAddLayout.removeAllViews();
        // 13 dp converted to pixels serves both as the text size in px and as the top padding of
        // each block.
        int textsize = DensityUtils.dp2px(this, 13);
        for (int i = 0; i < list.size(); i++) {
            // type goes through Double so that a number arriving as 1.0 still matches: "1.0"
            // parses to 1.0, which casts to 1. Items of any other type are skipped.
            int type = (int) Double.parseDouble(String.valueOf(list.get(i).get("type")));
            if (type == 1) {
                String t = String.valueOf(list.get(i).get("content"));
                TextView tv = new TextView(QuestionDetailActivity.this);
                // Each "<br />" tag becomes a CRLF line break in the text view.
                tv.setText(t.replaceAll("<br />", "\r\n"));
                tv.setTextColor(getResources().getColor(R.color.question_detail));
                tv.setPadding(0, textsize, 0, 0);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
                mAddLayout.addView(tv);
            } else if (type == 2) {
                // Defaults used when origin has no readable width or height.
                int width = 650, height = 474;
                String url = null;
                try {
                    // origin is read from its "{url=..., width=..., height=...}" text. Each
                    // comma-separated part is matched by key name, and the text after the first
                    // "=" becomes the value. A part without a leading space that follows the url
                    // belongs to the url. On an exception, values parsed so far are kept.
                    String s = String.valueOf(list.get(i).get("origin"));
                    s = s.replace("{", "");
                    s = s.replace("}", "");
                    String[] array = s.split(",");
                    for (int j = 0; j < array.length; j++) {
                        if (array[j].contains("url")) {
                            url = array[j].split("=", 2)[1];
                        } else if (url != null && !array[j].startsWith(" ")) {
                            url = url + "," + array[j];
                        } else if (array[j].contains("width")) {
                            width = Integer.parseInt(array[j].split("=")[1]);
                        } else if (array[j].contains("height")) {
                            height = Integer.parseInt(array[j].split("=")[1]);
                        }
                    }
                } catch (Exception e) {
                }
                ImageView img = new ImageView(QuestionDetailActivity.this);
                // The image spans the screen width less 24 dp.
                int imgwidth = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this,24);
                // The aspect ratio is kept with integer maths. Example: 1080 px screen at density
                // 3 gives 1080 - 72 = 1008 wide, so 1008 * 474 / 650 = 735 high. A width of 0
                // falls back to the default 650 x 474 ratio.
                int imgheight = width != 0 ? imgwidth * height / width : imgwidth * 474 / 650;
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(imgwidth, imgheight);
                img.setLayoutParams(param);
                img.setPadding(0, textsize, 0, 0);
                // url stays null when no origin part contains "url".
                loadImage(url, img, imgwidth, imgheight);
                mAddLayout.addView(img);
            }
        }
    }

    /**
     * Parses a "{key=value,key=value}" string into a map.
     */
    private HashMap<String, String> transStringToMap(String transString) {
        // Double quotes are removed as well. Each part is split on every "=" and only the first
        // two pieces are kept, so a value containing "=" is cut short and a part with no "="
        // throws. Keys keep any leading space, and a repeated key keeps its last value.
        String[] array = transString.replace("{", "").replace("}", "").replace("\"", "").split(",");
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < array.length; i++) {
            String[] s = array[i].split("=");
            map.put(s[0], s[1]);
        }
        return map;
    }
}
