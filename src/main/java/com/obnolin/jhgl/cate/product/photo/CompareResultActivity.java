/*
 * Shows a side-by-side table of attributes for two products whose ids and image URLs arrive as
 * intent extras. A pull-down refresh runs doRequest, which starts a MoreParamTask for pid1. When
 * that task succeeds, its groups go into list1 and it chains a second task for pid2, which fills
 * list2. Only after the second response does the screen load both images, merge the lists by group
 * title and attribute name in MergeList, and draw the table with addText. The tasks share
 * mMoreParamTask, list1 and list2, and a new refresh stops any task still pending.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.ProductDetailParam;
import com.obnolin.jhgl.result.CheckMoreParamResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

public class CompareResultActivity extends BaseActivity {

    private PullToRefreshScrollView mScrollView;
    private LinearLayout mSvLayout;
    private RelativeLayout mNetErrRl;
    private CommonTitlebar mTitleBar;
    /**
     * The single pending request. It is replaced when the pid1 step chains into the pid2 step, and
     * stop() sets it to null.
     */
    private MoreParamTask mMoreParamTask;
    private LinearLayout mTextLayout;
    private ImageView img1;
    private ImageView img2;

    private String pid1;
    private String pid2;
    private String photo1;
    private String photo2;

    /**
     * Attribute groups of the first and second product, refilled on each refresh and read together
     * by MergeList.
     */
    private List<CheckMoreParamResult.Attrs> list1 = new ArrayList<>();
    private List<CheckMoreParamResult.Attrs> list2 = new ArrayList<>();

    @Override
    protected void getIntentData() {
        try {
            pid1 = getIntent().getStringExtra("pid1");
            pid2 = getIntent().getStringExtra("pid2");
            photo1 = getIntent().getStringExtra("photo1");
            photo2 = getIntent().getStringExtra("photo2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.compare_result_layout);
        mTitleBar = (CommonTitlebar) findViewById(R.id.titlebar);
        mTextLayout = (LinearLayout) findViewById(R.id.result_text);
        mScrollView = (PullToRefreshScrollView) findViewById(R.id.scroll_layout);
        // Only pulling down is enabled, which is why onPullUpToRefresh below is empty.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.scrollTo(0, 0);
        mSvLayout = (LinearLayout) findViewById(R.id.detail_layout);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);

    }

    @Override
    protected void addListeners() {
        mTitleBar.setLeftTextOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * Offline, it shows the error view and closes the refresh indicator without sending anything.
     * Online, it first stops any earlier task so an older refresh cannot chain into this one, then
     * restarts the chain at pid1 with header set to true.
     */
    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mSvLayout.setVisibility(View.VISIBLE);
            if (mMoreParamTask != null) {
                mMoreParamTask.stop();
            }
            mMoreParamTask = new MoreParamTask(pid1, true);
            mMoreParamTask.execute(new ProductDetailParam[]{});
        } else {
            mNetErrRl.setVisibility(View.VISIBLE);
            mSvLayout.setVisibility(View.INVISIBLE);
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void requestOnCreate() {
        // Nothing is fetched here directly; setRefreshing only puts the view into its refreshing
        // state, and doRequest is called only from the pull-down listener. Content is set
        // INVISIBLE rather than GONE while the error view shows.
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mSvLayout.setVisibility(View.VISIBLE);
            mScrollView.setRefreshing();
        } else {
            mScrollView.onRefreshComplete();
            mNetErrRl.setVisibility(View.VISIBLE);
            mSvLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Clears the container first, so each call replaces the whole table. For each group it adds a
     * title, a divider, a white block with one inflated row per attribute and a closing divider;
     * after the last group comes a 10px spacer.
     */
    public void addText(List<ListAll> lla) {
        mTextLayout.removeAllViews();
        // The usable width is the screen width minus 48dp, split 2/8 for names and 3/8 for each
        // product column, which adds up to the whole width. Example: a 1080px screen at 3x density
        // gives 936px, so 234px for names and 351px for each value column.
        int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 48);
        int widthleft = width * 2 / 8;
        int widthright = width * 3 / 8;

        for (int i = 0; i < lla.size(); i++) {
            TextView title = new TextView(this);
            title.setTextColor(Color.parseColor("#777777"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(DensityUtils.dp2px(this, 12), DensityUtils
                            .dp2px(this, 21),
                    DensityUtils.dp2px(this, 12), DensityUtils.dp2px(this, 10));
            View lineTop = new View(this);
            View lineBottom = new View(this);
            title.setText(lla.get(i).getTitle());
            lineTop.setBackgroundColor(Color.parseColor("#d1d1d1"));
            lineTop.setMinimumHeight(1);
            lineBottom.setBackgroundColor(Color.parseColor("#d1d1d1"));
            lineBottom.setMinimumHeight(1);
            mTextLayout.addView(title);
            mTextLayout.addView(lineTop);
            LinearLayout ll = new LinearLayout(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            ll.setLayoutParams(lp);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundColor(Color.parseColor("#ffffff"));
            for (int j = 0; j < lla.get(i).getData().size(); j++) {
                View view = getLayoutInflater().inflate(R.layout
                        .result_compare_item, ll, false);
                TextView name = (TextView) view.findViewById(R.id
                        .name);
                TextView value = (TextView) view.findViewById(R.id
                        .value);
                TextView value0 = (TextView) view.findViewById(R.id
                        .value0);
                name.getLayoutParams().width = widthleft;
                value.getLayoutParams().width = widthright;
                value0.getLayoutParams().width = widthright;
                name.setText(lla.get(i).getData().get(j).getName());
                // The text is parsed twice. The first pass turns escaped markup such as
                // "&lt;b&gt;" into real tags, and the second pass renders those tags.
                value.setText(Html.fromHtml(Html.fromHtml(lla.get(i).getData()
                        .get(j).getValue()).toString()));
                // value fills the first product's column and value0 the second's, and an empty
                // string from MergeList leaves that cell blank.
                value0.setText(Html.fromHtml(Html.fromHtml(lla.get(i).getData
                        ().get(j).getValue0()).toString()));
                // Only the last row of a group gets 12dp of bottom padding; the other rows are
                // spaced by the next row's top padding.
                if (j == lla.get(i).getData().size() - 1) {
                    view.setPadding(DensityUtils.dp2px(this, 12), DensityUtils
                                    .dp2px(this, 12),
                            DensityUtils.dp2px(this, 12), DensityUtils.dp2px
                                    (this, 12));
                } else {
                    view.setPadding(DensityUtils.dp2px(this, 12), DensityUtils
                                    .dp2px(this, 12),
                            DensityUtils.dp2px(this, 12), 0);
                }
                ll.addView(view);
            }
            mTextLayout.addView(ll);
            mTextLayout.addView(lineBottom);
            if (i == lla.size() - 1) {
                View v = new View(this);
                v.setBackgroundColor(getResources().getColor(R.color
                        .common_back));
                v.setMinimumHeight(10);
                mTextLayout.addView(v);
            }
        }
    }


    /**
     * Copies each l1 group into new ListAll and PartData objects with an empty value0, so later
     * appends never touch list1. Each l2 group is matched to the first group with an equal title,
     * and each of its attributes to the first row with an equal name. A matched row gets the l2
     * value in value0, and an unmatched one is appended with an empty value. Unmatched l2 groups
     * are appended after the l1 groups. Example: l1 Size [w=10] and l2 Size [w=12, h=5] give Size
     * [w: 10|12, h: empty|5].
     */
    public void MergeList(List<CheckMoreParamResult.Attrs> l1, List<CheckMoreParamResult.Attrs> l2) {
        List<ListAll> lla = new ArrayList<>();
        for (int i = 0; i < l1.size(); i++) {
            ListAll la = new ListAll();
            List<PartData> lpd = new ArrayList<>();
            for (int j = 0; j < l1.get(i).getData().size(); j++) {
                PartData pd = new PartData();
                pd.setName(l1.get(i).getData().get(j).getName());
                pd.setValue(l1.get(i).getData().get(j).getValue());
                pd.setValue0("");
                lpd.add(pd);
            }
            la.setTitle(l1.get(i).getTitle());
            la.setData(lpd);
            lla.add(la);
        }

        for (int n = 0; n < l2.size(); n++) {
            boolean flag = false;
            for (int m = 0; m < lla.size(); m++) {
                if (lla.get(m).getTitle().equals(l2.get(n).getTitle())) {
                    flag = true;
                    for (int y = 0; y < l2.get(n).getData().size(); y++) {
                        boolean tag = false;
                        PartData pd = new PartData();
                        for (int x = 0; x < lla.get(m).getData().size(); x++) {
                            if (lla.get(m).getData().get(x).getName().equals(l2.get(n).getData().get(y).getName())) {
                                lla.get(m).getData().get(x).setValue0
                                        (l2.get(n).getData().get
                                                (y).getValue());
                                tag = true;
                                break;
                            }
                        }
                        if (!tag) {
                            pd.setName(l2.get(n).getData().get(y).getName());
                            pd.setValue("");
                            pd.setValue0(l2.get(n).getData().get(y).getValue());
                            lla.get(m).getData().add(pd);
                        }

                    }
                    break;
                }
            }
            if (!flag) {
                ListAll la = new ListAll();
                List<PartData> lpd = new ArrayList<>();
                for (int j = 0; j < l2.get(n).getData().size(); j++) {
                    PartData pd = new PartData();
                    pd.setName(l2.get(n).getData().get(j).getName());
                    pd.setValue("");
                    pd.setValue0(l2.get(n).getData().get(j).getValue());
                    lpd.add(pd);
                }
                la.setTitle(l2.get(n).getTitle());
                la.setData(lpd);
                lla.add(la);
            }
        }
        addText(lla);
    }

    /**
     * One table row, holding the attribute name, the first product's value in value and the
     * second's in value0; an empty string marks a side without the attribute.
     */
    public class PartData {
        private String name;
        private String value;
        private String value0;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getValue0() {
            return value0;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValue0(String value0) {
            this.value0 = value0;
        }
    }

    /**
     * One titled attribute group of the merged table, kept in display order.
     */
    public class ListAll {
        private String title;
        private List<PartData> data;

        public String getTitle() {
            return title;
        }

        public List<PartData> getData() {
            return data;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setData(List<PartData> data) {
            this.data = data;
        }

    }

    /**
     * Fetches one product's attribute groups in the background. Each instance runs once as a step
     * of a two-step chain: header true marks the pid1 step, which clears both lists and starts the
     * pid2 step, and header false marks the pid2 step, which ends the refresh and renders.
     */
    private class MoreParamTask extends AsyncTask<ProductDetailParam, Void, CheckMoreParamResult> {

        /**
         * Holds the product id that doInBackground sends as product_id.
         */
        private String isPull;
        private boolean header;
        JSONAccessor accessor = new JSONAccessor(CompareResultActivity.this, 2);

        public MoreParamTask(String pull, boolean header) {
            this.isPull = pull;
            this.header = header;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CheckMoreParamResult doInBackground(ProductDetailParam... params) {

            accessor.enableJsonLog(true);
            ProductDetailParam param = new ProductDetailParam(CompareResultActivity.this);
            param.setProduct_id(isPull);
            RequestUtil.setAppUsign("GET",
                    Settings.MALL_PRODUCT_ATTRS, param);
            return accessor.execute(Settings.MALL_PRODUCT_ATTRS_URL, param, CheckMoreParamResult.class);
        }

        @Override
        protected void onPostExecute(CheckMoreParamResult result) {
            super.onPostExecute(result);
            // Runs before the result is handled; it releases the accessor and sets mMoreParamTask
            // to null, so only the pid1 success path below can make that field non-null again.
            stop();
            new ResultHandler<CheckMoreParamResult>(CompareResultActivity.this, result,
                    new ResultHandler.ResultCodeListener<CheckMoreParamResult>() {
                        @Override
                        public void resultCodeOk(CheckMoreParamResult result) {
                            if (result.getData() != null) {
                                // Both lists are cleared only at the start of a new chain, so an
                                // earlier refresh's data never mixes into the merge.
                                if (header) {
                                    list1.clear();
                                    list2.clear();
                                }
                                if (header) {
                                    list1.addAll(result.getData());
                                    mMoreParamTask = new MoreParamTask(pid2, false);
                                    mMoreParamTask.execute(new ProductDetailParam[]{});
                                } else {
                                    // Images and the merged table are drawn only once the pid2
                                    // response has arrived.
                                    list2.addAll(result.getData());
                                    mScrollView.onRefreshComplete();
                                    loadImage(photo1, img1, 122, 122);
                                    loadImage(photo2, img2, 122, 122);
                                    MergeList(list1, list2);

                                }
                            }
                        }

                        @Override
                        public void networkUnavailable() {
                        }
                    });
            // The field is null here unless the pid1 step chained the pid2 task, so the refresh
            // indicator is closed whenever no further request is pending, including error results
            // and null data.
            if (mMoreParamTask == null) {
                mScrollView.onRefreshComplete();
            }
        }

        /**
         * Stops the HTTP accessor and cancels whatever task mMoreParamTask currently points to,
         * then clears both references; the null checks let it run more than once.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }

            if (mMoreParamTask != null) {
                mMoreParamTask.cancel(true);
                mMoreParamTask = null;
            }

        }
    }

}
