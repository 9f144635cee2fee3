/*
 * Shows a paged, pull-to-refresh list of car series from the server, with a footer for sorting by
 * price or popularity and a slide-in panel of filter groups. On creation, SearchTask loads the
 * filter groups, and addAttrsLayout turns them into rows of three option views, preselecting
 * options whose ids match conditions passed in the starting intent. The list is loaded only
 * through the refresh listener, so setRefreshing is how requestOnCreate and the footer buttons
 * start a reload from page 0 through CarTypeTask. Selection lives in two places that setStatus and
 * the reset button keep in step: the selected flag on each option view and the flag on the
 * matching option object in mGroups, from which getConditionParams builds the request keys.
 * onResume refreshes the cart count shown at the right of the title whenever an access token
 * exists.
 */
package com.obnolin.jhgl.cate.product.car;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.CarSearchParam;
import com.obnolin.jhgl.param.CarTypeListParam;
import com.obnolin.jhgl.result.CarCartNumResult;
import com.obnolin.jhgl.result.CarSetMenuSearchResult;
import com.obnolin.jhgl.result.CarTypeListResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonFooterBar3;
import com.obnolin.jhgl.vo.CarConditionVo;
import com.obnolin.jhgl.vo.CarSearchGroup;
import com.obnolin.jhgl.vo.CarTypeVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description :车型列表[带筛选条件]
 */
public class CarTypeListActivity extends TitleActivity {

    /**
     * Title text from the intent extra "car_type_list_title", passed to BackHasRightTxt in
     * findViews.
     */
    private String TITLE;
    /**
     * Each task field holds the latest task of its kind; the task's own stop() nulls it, and
     * onDestroy stops whichever ones are still set.
     */
    private CarTypeTask mCarTypeTask;
    private SearchTask mSearchTask;
    private CartNumTask mCartNumTask;

    private Context mContext;
    //内容
    private PullToRefreshListView mListView;
    /**
     * Reads mCarTypeDatas directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private CarTypeAdapter mCarTypeAdapter;
    /**
     * Rows shown in the list; cleared when page 0 arrives and appended to for later pages.
     */
    private ArrayList<CarTypeVo> mCarTypeDatas;
    /**
     * Error or empty overlay; hidden on each successful load and shown again through setErrPicTxt
     * when nothing is left to show.
     */
    private RelativeLayout mInCludeRl;

    //字段
    private int mCurrentPage;
    /**
     * Page size, set to 10 in findViews; sent as _sz and used with mTotalNum to decide whether
     * another page exists.
     */
    private int EACH_PAGE_NUM;
    /**
     * Total count reported by the server for the current conditions, or 0 when the response
     * carries no data.
     */
    private int mTotalNum;

    //底部栏
    private CommonFooterBar3 mFooterBar;

    /**
     * 1 means descending and -1 ascending; flipped only when the price tab is tapped while already
     * selected.
     */
    private int mPriceArrow;
    /**
     * Same convention as mPriceArrow, for the popularity tab.
     */
    private int mHotArrow;
    private String mPriceSort;
    private String mHotSort;
    private String mPrice_range;
    private String mColor;
    private String mBrand;
    /**
     * Right-hand title text; shows the has_select label followed by the cart count in parentheses.
     */
    private TextView mTitleRightTv;

    //筛选部分
    private LinearLayout mSelectRl;
    private TextView mSureTv;
    private TextView mReSetTv;
    private TextView mCloseTv;
    /**
     * Holds one inflated view per filter group; emptied on every rebuild.
     */
    private LinearLayout mAddLayout;
    /**
     * Filter groups from SearchTask; the selected flags on their option objects are what
     * getConditionParams turns into request parameters.
     */
    private List<CarSearchGroup> mGroups;
    /**
     * Every option view created for the panel, across all groups, so that the reset button can
     * clear their highlights in one pass.
     */
    private List<TextView> mTextList;

    /**
     * The four sort values below are sent under the SORT key; mSort holds the one in use.
     */
    private String mPriceSortDown = "price_desc";
    private String mPriceSortUp = "price_asc";
    private String mHotSortDown = "hot_desc";
    private String mHotSortUp = "hot_asc";
    /**
     * Starts as mPriceSortDown in findViews and is changed only by the two footer sort buttons.
     */
    private String mSort;
    /**
     * Request keys for sort order, page number and page size.
     */
    private String SORT = "sort";
    private String _PN = "_pn";
    private String _SZ = "_sz";
    /**
     * Conditions parsed from the intent; used only to preselect options when the filter panel is
     * built, never sent directly.
     */
    private HashMap<String, Object> mFirstInConditions;
    /**
     * Raw condition string from the "car_list_json" extra.
     */
    private String mSearchJson;


    /**
     * Stopping each task stops its accessor and cancels it, so no result arrives after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mCarTypeTask != null)
            mCarTypeTask.stop();
        if (mSearchTask != null)
            mSearchTask.stop();
        if (mCartNumTask != null)
            mCartNumTask.stop();
        super.onDestroy();
    }

    /**
     * A new CartNumTask runs on every resume while a token exists, so the count stays current
     * after returning from other screens; without a token the count shows 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
            mCartNumTask = new CartNumTask();
            mCartNumTask.execute();
        } else {
            mTitleRightTv.setText(getString(R.string.has_select) + "(0)");
        }
    }

    /**
     * findViews reads TITLE, so it relies on this having run first.
     */
    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        this.TITLE = intent.getStringExtra("car_type_list_title");
        mSearchJson = intent.getStringExtra("car_list_json");
        // An empty or missing extra gives an empty map, so mFirstInConditions is never null once
        // this has run.
        if (!CommonUtils.isEmpty(mSearchJson)) {
            mFirstInConditions = transStringToMap(mSearchJson);
        } else {
            mFirstInConditions = new HashMap<String, Object>();
        }
    }

    /**
     * Sets the starting state: price descending, both arrows at 1, the price tab active and the
     * filter toggle unselected.
     */
    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.car_only_pull_list_screen_layout);
        mTitleRightTv = BackHasRightTxt(TITLE, getString(R.string.has_select));
        mContext = this;
        // 内容
        mInCludeRl = (RelativeLayout) findViewById(R.id.car_only_pull_list_screen_net_error_rl);
        mListView = (PullToRefreshListView) findViewById(R.id.car_only_pull_list_screen_pull_listview);
        // 底部栏
        mFooterBar = (CommonFooterBar3) findViewById(R.id.car_only_pull_list_screen_footerbar);
        mFooterBar.setFooterName(2);
        mSort = mPriceSortDown;
        mPriceArrow = 1;
        mHotArrow = 1;
        // Tab 1 is the one the price button passes, which matches the starting price_desc sort.
        mFooterBar.setFooter3Status(1, mPriceArrow, mHotArrow);
        mFooterBar.getRightTextView().setSelected(false);
        // 筛选
        mSelectRl = (LinearLayout) findViewById(R.id.car_only_pull_list_screen_screen_ll);
        mSureTv = (TextView) findViewById(R.id.car_only_pull_list_screen_screen_sure);
        mReSetTv = (TextView) findViewById(R.id.car_only_pull_list_screen_screen_reset);
        mCloseTv = (TextView) findViewById(R.id.car_only_pull_list_screen_screen_close);
        mAddLayout = (LinearLayout) findViewById(R.id.car_only_pull_list_screen_screen_content);

        // 字段
        mCurrentPage = 0;
        EACH_PAGE_NUM = 10;
        mTotalNum = 0;
        mPrice_range = "";
        mColor = "";
        mBrand = "";
        mGroups = new ArrayList<CarSearchGroup>();
        mTextList = new ArrayList<TextView>();

        // 适配
        mCarTypeDatas = new ArrayList<CarTypeVo>();
        mCarTypeAdapter = new CarTypeAdapter();
        // The adapter goes on the inner ListView that the pull-to-refresh wrapper holds.
        mListView.getRefreshableView().setAdapter(mCarTypeAdapter);
    }

    @Override
    protected void addListeners() {
        // Opens the selected-items screen only if isLogin returns true.
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin())
                    startActivity(new Intent(CarTypeListActivity.this, CarHasSelectTypeActivity.class));
            }
        });
        onListSlidingToBottom(mListView);
        // One listener serves all six buttons and tells them apart by view id.
        ButtonListener mButton = new ButtonListener();
        mFooterBar.setLeftOnClickListener(mButton);
        mFooterBar.setCenterOnClickListener(mButton);
        mFooterBar.setRightOnClickListener(mButton);
        mSureTv.setOnClickListener(mButton);
        mReSetTv.setOnClickListener(mButton);
        mCloseTv.setOnClickListener(mButton);
        // 内容
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The item at a given position maps to mCarTypeDatas[position - 1], the listener's
            // positions running one ahead of the data list; a null row opens the detail screen
            // without an id.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CarTypeDetailActivity.class);
                if (mCarTypeDatas.get(position - 1) != null)
                    intent.putExtra("car_info_id", mCarTypeDatas.get(position - 1).getSerie_id());
                startActivity(intent);
            }
        });

        // Pull-down resets to page 0, so the next successful result replaces the list; pull-up
        // keeps mCurrentPage, so the result is appended as the next page.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mCurrentPage = 0;
                doCarTypeRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                doCarTypeRequest();
            }
        });
    }

    /**
     * 发送搜索请求
     */
    private void doCarTypeRequest() {
        mCarTypeTask = new CarTypeTask();
        mCarTypeTask.execute();
    }

    /**
     * 将string转成Map,带有筛选条件->进入的
     */
    private HashMap<String, Object> transStringToMap(String mapString) {
        // Parses the incoming condition string by hand instead of with a JSON parser. Braces and
        // double quotes are removed, the text is split on commas, and each piece is split on
        // colons. Example: {"brand":"7","color[3]":"3"} gives brand=7 and color[3]=3, with all
        // values kept as Strings. A piece without a colon is skipped, and only the text between the
        // first and second colon becomes the value. Keys and values must not themselves contain
        // commas, colons, braces or quotes.
        mapString = mapString.replace("{", "");
        mapString = mapString.replace("}", "");
        mapString = mapString.replace("\"", "");
        String[] str = mapString.split(",");
        HashMap<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < str.length; i++) {
            String[] entry = str[i].split(":");
            if (entry.length < 2)
                continue;
            map.put(entry[0], entry[1]);
        }
        return map;
    }

    /**
     * 添加数据
     */
    private void addAttrsLayout(List<CarSearchGroup> firstInConditions) {
        mAddLayout.removeAllViews();
        if (firstInConditions != null && firstInConditions.size() > 0) {
            List<String> firstInCondiIds = new ArrayList<String>();
            for (int i = 0; i < firstInConditions.size(); i++) {
                if (firstInConditions.get(i) != null && firstInConditions.get(i).getData() != null && firstInConditions.get(i).getData().size() > 0) {
                    // The id list is reused across groups, so it is cleared before each group
                    // collects its own preselected ids.
                    firstInCondiIds.clear();
                    View mView = getLayoutInflater().inflate(R.layout.photolist_select_item, mAddLayout, false);
                    TextView title = (TextView) mView.findViewById(R.id.p_s_i_title);
                    LinearLayout mLayout = (LinearLayout) mView.findViewById(R.id.p_s_i_addlayout);
                    CarSearchGroup item = firstInConditions.get(i);
                    title.setText(item.getGroup_name());
                    //进入的筛选条件
                    if (mFirstInConditions != null && mFirstInConditions.size() > 0) {
                        for (Iterator<Map.Entry<String, Object>> iter = mFirstInConditions.entrySet().iterator(); iter.hasNext(); ) {
                            Map.Entry<String, Object> entry = iter.next();
                            String key = entry.getKey();
                            Object val = entry.getValue();
                            // The part before "[" names the group: key "color[3]" gives "color"
                            // and key "brand" gives "brand". Example: brand=7 and color[3]=3 give
                            // ["3"] for the group of type color and ["7"] for the group of type
                            // brand.
                            if (!CommonUtils.isEmpty(key) && key.split("\\[").length >= 1) {
                                String type = key.split("\\[")[0];
                                if (type != null && type.equals(item.getGroup_type())) {
                                    // Values are turned into Strings so they can be compared with
                                    // option ids in addAttrItemLayout.
                                    firstInCondiIds.add("" + val);
                                }
                            }
                        }
                    }
                    addAttrItemLayout(i, firstInCondiIds, item.getData(), mLayout, item.getSelect_type(), item.getGroup_type());
                    mAddLayout.addView(mView);
                }
            }
        }
    }

    /**
     * 添加属性
     *
     * @param groupPosition 在组中的位置
     */
    private void addAttrItemLayout(int groupPosition, List<String> firstInCondiIds, List<CarConditionVo> items, LinearLayout layout, final String type, final String groupType) {
        int index = 0;
        final List<TextView> textList = new ArrayList<TextView>();
        layout.removeAllViews();
        int size = items.size();
        for (int i = 0; i < Math.ceil(size / 3.0); i++) {
            View mView = getLayoutInflater().inflate(R.layout.select_attrs_child, layout, false);
            final TextView tv1 = (TextView) mView.findViewById(R.id.s_a_c_tv1);
            tv1.setVisibility(View.INVISIBLE);
            final TextView tv2 = (TextView) mView.findViewById(R.id.s_a_c_tv2);
            tv2.setVisibility(View.INVISIBLE);
            final TextView tv3 = (TextView) mView.findViewById(R.id.s_a_c_tv3);
            tv3.setVisibility(View.INVISIBLE);

            if (index < items.size()) {
                if (items.get(index) != null) {
                    tv1.setVisibility(View.VISIBLE);
                    // An option's id becomes its view's tag, which setStatus compares on click; an
                    // empty id gives an empty tag.
                    if (!CommonUtils.isEmpty(items.get(index).getId())) {
                        tv1.setTag(items.get(index).getId());
                        if (firstInCondiIds != null && firstInCondiIds.size() > 0) {
                            for (int j = 0; j < firstInCondiIds.size(); j++) {
                                if (items.get(index).getId().equals(firstInCondiIds.get(j))) {
                                    tv1.setSelected(true);
                                    // Mirrors the preselection onto the option object, so
                                    // getConditionParams sends this condition even if the user
                                    // never touches it.
                                    mGroups.get(groupPosition).getData().get(index).setSelected(true);
                                    break;
                                }
                            }
                        }
                    } else {
                        tv1.setTag("");
                    }
                    if (!CommonUtils.isEmpty(items.get(index).getName())) {
                        tv1.setText(items.get(index).getName());
                    } else {
                        tv1.setText("");
                    }
                    textList.add(tv1);
                    // Added to both lists: textList scopes clicks to this group, while mTextList
                    // serves the reset button.
                    mTextList.add(tv1);
                } else {
                    tv1.setVisibility(View.INVISIBLE);
                }
            }
            index++;
            if (index < items.size()) {
                // Unlike the first slot, a second or third option with a null id stays hidden.
                if (items.get(index) != null && items.get(index).getId() != null) {
                    tv2.setVisibility(View.VISIBLE);
                    if (!CommonUtils.isEmpty(items.get(index).getId())) {
                        tv2.setTag(items.get(index).getId());
                        if (firstInCondiIds != null && firstInCondiIds.size() > 0) {
                            for (int j = 0; j < firstInCondiIds.size(); j++) {
                                if (items.get(index).getId().equals(firstInCondiIds.get(j))) {
                                    tv2.setSelected(true);
                                    mGroups.get(groupPosition).getData().get(index).setSelected(true);
                                    break;
                                }
                            }
                        }
                    } else {
                        tv2.setTag("");
                    }
                    if (!CommonUtils.isEmpty(items.get(index).getName())) {
                        tv2.setText(items.get(index).getName());
                    } else {
                        tv2.setText("");
                    }
                    textList.add(tv2);
                    mTextList.add(tv2);
                } else {
                    tv2.setVisibility(View.INVISIBLE);
                }
            }
            index++;
            if (index < items.size()) {
                if (items.get(index) != null && items.get(index).getId() != null) {
                    tv3.setVisibility(View.VISIBLE);
                    if (!CommonUtils.isEmpty(items.get(index).getId())) {
                        tv3.setTag(items.get(index).getId());
                        if (firstInCondiIds != null && firstInCondiIds.size() > 0) {
                            for (int j = 0; j < firstInCondiIds.size(); j++) {
                                if (items.get(index).getId().equals(firstInCondiIds.get(j))) {
                                    tv3.setSelected(true);
                                    mGroups.get(groupPosition).getData().get(index).setSelected(true);
                                    break;
                                }
                            }
                        }
                    } else {
                        tv3.setTag("");
                    }
                    if (!CommonUtils.isEmpty(items.get(index).getName())) {
                        tv3.setText(items.get(index).getName());
                    } else {
                        tv3.setText("");
                    }
                    textList.add(tv3);
                    mTextList.add(tv3);
                } else {
                    tv3.setVisibility(View.INVISIBLE);
                }
            }
            index++;
            // Each listener captures its own view together with the group's list, select type and
            // group type, so a click only affects options in the same group.
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(textList, tv1.getTag(), type, groupType);
                }
            });
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(textList, tv2.getTag(), type, groupType);
                }
            });
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(textList, tv3.getTag(), type, groupType);
                }
            });
            layout.addView(mView);
        }
    }

    /**
     * 设置同组选项的选中状态
     */
    private void setStatus(List<TextView> list, Object tag, String type, String groupType) {
        for (int i = 0; i < list.size(); i++) {
            //1.如果是单选的-->先都设为false
            if (type.equals("0")) {
                list.get(i).setSelected(false);
                // The option object is found as the first group in mGroups with the same group
                // type, at the same index as the view in the list.
                for (int j = 0; j < mGroups.size(); j++) {
                    if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null && mGroups.get(j).getGroup_type().equals(groupType)) {
                        if (mGroups.get(j).getData().get(i) != null)
                            mGroups.get(j).getData().get(i).setSelected(false);
                        break;
                    }
                }
            }

            // Tags are compared as Strings, so a null tag and the text "null" would count as
            // equal.
            if (("" + list.get(i).getTag()).equals("" + tag)) {
                if (type.equals("0")) {
                    list.get(i).setSelected(true);
                    for (int j = 0; j < mGroups.size(); j++) {
                        if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null && mGroups.get(j).getGroup_type().equals(groupType)) {
                            if (mGroups.get(j).getData().get(i) != null)
                                mGroups.get(j).getData().get(i).setSelected(true);
                            break;
                        }
                    }
                } else if (type.equals("1")) {
                    if (list.get(i).isSelected()) {
                        list.get(i).setSelected(false);
                        for (int j = 0; j < mGroups.size(); j++) {
                            if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null && mGroups.get(j).getGroup_type().equals(groupType)) {
                                if (mGroups.get(j).getData().get(i) != null)
                                    mGroups.get(j).getData().get(i).setSelected(false);
                                break;
                            }
                        }
                    } else {
                        list.get(i).setSelected(true);
                        for (int j = 0; j < mGroups.size(); j++) {
                            if (mGroups.get(j) != null && mGroups.get(j).getGroup_type() != null && mGroups.get(j).getGroup_type().equals(groupType)) {
                                if (mGroups.get(j).getData().get(i) != null)
                                    mGroups.get(j).getData().get(i).setSelected(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * Filter groups and the first page are requested together. The mode is set to pull-from-start,
     * so pull-up stays off until a result shows that more pages remain.
     */
    @Override
    protected void requestOnCreate() {
        //搜索条件请求
        mSearchTask = new SearchTask();
        mSearchTask.execute();
        //车型列表请求
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setRefreshing();
    }

    /**
     * 所有的条件都是重置状态
     */
    private void reSetConditions() {
        if (mGroups != null && mGroups.size() > 0) {
            for (int i = 0; i < mGroups.size(); i++) {
                if (mGroups.get(i) != null && mGroups.get(i).getData() != null && mGroups.get(i).getData().size() > 0) {
                    for (int j = 0; j < mGroups.get(i).getData().size(); j++) {
                        if (mGroups.get(i).getData().get(j) != null) {
                            mGroups.get(i).getData().get(j).setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取参数
     */
    private void getConditionParams(HashMap<String, Object> mapParams) {
        if (mGroups != null && mGroups.size() > 0) {
            for (int i = 0; i < mGroups.size(); i++) {
                if (mGroups.get(i) != null && mGroups.get(i).getData() != null && mGroups.get(i).getData().size() > 0) {
                    for (int j = 0; j < mGroups.get(i).getData().size(); j++) {
                        if (mGroups.get(i).getData().get(j) != null && mGroups.get(i).getData().get(j).isSelected()) {
                            //单选用组类型作key,多选用 组类型[id] 作key
                            if (!mGroups.get(i).getSelect_type().equals("1")) {
                                mapParams.put(mGroups.get(i).getGroup_type(), mGroups.get(i).getData().get(j).getId());
                                // Stops at the first selected option, so a single-select group
                                // sends at most one value.
                                break;
                            } else {
                                mapParams.put(mGroups.get(i).getGroup_type() + "[" + mGroups.get(i).getData().get(j).getId() + "]", mGroups.get(i).getData().get(j).getId());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求车型列表
     */
    private class CarTypeTask extends AsyncTask<CarTypeListParam, Void, CarTypeListResult> {
        JSONAccessor accessor;
        /**
         * Set to 1 when pull-up must be turned off after the refresh completes; reset to -1 at the
         * end of onPostExecute.
         */
        int mode;
        HashMap<String, Object> conditionParams;

        /**
         * Filter parameters are gathered here, on the UI thread, before the background work
         * starts, so doInBackground never reads mGroups.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            conditionParams = new HashMap<String, Object>();
            getConditionParams(conditionParams);
        }

        @Override
        protected CarTypeListResult doInBackground(CarTypeListParam... params) {
            accessor = new JSONAccessor(mContext, 2);
            accessor.enableJsonLog(true);
            //参数
            HashMap<String, Object> mapParams = new HashMap<String, Object>(conditionParams);

            mapParams.put(SORT, mSort);
            mapParams.put(_PN, mCurrentPage);
            mapParams.put(_SZ, EACH_PAGE_NUM);

            // The signing call returns the map to send, which replaces the local one.
            mapParams = RequestUtil.getAppUsign("GET", Settings.CAR_TYPE_LIST, mapParams, mBaseActivity);
            return accessor.execute(Settings.CAR_TYPE_LIST_URL, mapParams, CarTypeListResult.class);
        }

        @Override
        protected void onPostExecute(CarTypeListResult result) {
            super.onPostExecute(result);
            // Runs first, so mCarTypeTask is already null while the result is handled.
            stop();
            new ResultHandler<>(mContext, result, new ResultHandler.ResultCodeListener<CarTypeListResult>() {
                @Override
                public void resultCodeOk(CarTypeListResult result) {
                    mInCludeRl.setVisibility(View.GONE);
                    // Page 0 means a refresh, so the old rows are dropped before the new ones are
                    // added.
                    if (mCurrentPage == 0) {
                        mCarTypeDatas.clear();
                    }
                    if (result.getData() != null) {
                        //添加数据项
                        mCarTypeDatas.addAll(result.getData().getData());
                        mTotalNum = result.getData().getTotal();
                    } else {
                        mTotalNum = 0;
                    }
                    mCarTypeAdapter.notifyDataSetChanged();
                    //错误
                    if (mCarTypeDatas == null || mCarTypeDatas.size() == 0) {
                        setErrPicTxt(true, mInCludeRl);
                    }
                    // Example: total 25 with page size 10. After the first page mCurrentPage is 1
                    // and 10 < 25, so both pull directions are enabled; after the third page 3 *
                    // 10 = 30 >= 25, so mode becomes 1 and pull-up is turned off.
                    mCurrentPage++;
                    if (mCurrentPage * EACH_PAGE_NUM >= mTotalNum || mCarTypeDatas == null || mCarTypeDatas.size() == 0) {
                        mode = 1;
                    } else {
                        mListView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }

                @Override
                public void networkUnavailable() {
                    // With no network the list is emptied and pull-up is turned off, so only
                    // pull-down can retry.
                    mCarTypeDatas.clear();
                    mCarTypeAdapter.notifyDataSetChanged();
                    mode = 1;
                    setErrPicTxt(false, mInCludeRl);
                }
            });
            // The refresh indicator is ended before the mode changes, and whatever the result was.
            mListView.onRefreshComplete();
            if (mode == 1) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            mode = -1;
        }

        /**
         * Stops the accessor and cancels and clears the shared task field. Because onPostExecute
         * calls it too, a finished request leaves mCarTypeTask null.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCarTypeTask != null) {
                mCarTypeTask.cancel(true);
                mCarTypeTask = null;
            }
        }
    }

    /**
     * 获取搜索条件
     */
    private class SearchTask extends AsyncTask<CarSearchParam, Void, CarSetMenuSearchResult> {
        JSONAccessor accessor;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CarSetMenuSearchResult doInBackground(CarSearchParam... params) {
            accessor = new JSONAccessor(mContext, 2);
            accessor.enableJsonLog(true);
            //参数序列化
            CarSearchParam searchParam = new CarSearchParam(mContext);
            searchParam.setSerie_type(1);
            // Unlike CarTypeTask, the parameter object is signed in place rather than returned as
            // a new map.
            RequestUtil.setAppUsign("GET", Settings.CAR_SEARCH_CONDITON, searchParam);
            Log.i("params", searchParam.tojson());
            return accessor.execute(Settings.CAR_SEARCH_CONDITON_URL, searchParam, CarSetMenuSearchResult.class);
        }

        @Override
        protected void onPostExecute(CarSetMenuSearchResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<>(mContext, result, new ResultHandler.ResultCodeListener<CarSetMenuSearchResult>() {
                @Override
                public void resultCodeOk(CarSetMenuSearchResult result) {
                    if (result.getData() != null) {
                        mGroups.clear();
                        mGroups.addAll(result.getData().getData());
                        addAttrsLayout(mGroups);
                    } else {
                        mGroups.clear();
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
            if (mSearchTask != null) {
                mSearchTask.cancel(true);
                mSearchTask = null;
            }
        }
    }

    /**
     * 单品适配
     */
    private class CarTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCarTypeDatas != null && mCarTypeDatas.size() > 0 ? mCarTypeDatas.size() : 0;
        }

        @Override
        public CarTypeVo getItem(int position) {
            return mCarTypeDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.car_home_hot_rec_type_item, parent, false);
                holder.pic = (ImageView) convertView.findViewById(R.id.cate_car_hot_rec_car_type_item_img);
                holder.name = (TextView) convertView.findViewById(R.id.cate_car_hot_rec_car_type_item_name);
                holder.color = (TextView) convertView.findViewById(R.id.cate_car_hot_rec_car_type_item_color);
                holder.price = (TextView) convertView.findViewById(R.id.cate_car_hot_rec_car_type_item_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //图片
            int picWighHei = DensityUtils.dp2px(CarTypeListActivity.this, 80);
            CarTypeVo item = mCarTypeDatas.get(position);
            if (item != null) {
                loadImage(item.getFace_img(), holder.pic, picWighHei, picWighHei, 2);
                if (!CommonUtils.isEmpty(item.getSerie_name())) {
                    holder.name.setText(item.getSerie_name());
                } else {
                    holder.name.setText(R.string.car_name_none);
                }
                if (!CommonUtils.isEmpty(item.getColor())) {
                    holder.color.setText(item.getColor());
                } else {
                    holder.color.setText(R.string.color_none);
                }
                if (!CommonUtils.isEmpty(item.getMall_price())) {
                    convertView.findViewById(R.id.cate_car_hot_rec_car_type_item_price_unit).setVisibility(View.VISIBLE);
                    holder.price.setText(item.getMall_price());
                } else {
                    convertView.findViewById(R.id.cate_car_hot_rec_car_type_item_price_unit).setVisibility(View.GONE);
                    holder.price.setText(R.string.price_none);
                }
            } else {
                // A null item still gets a full set of placeholder values, so a recycled view
                // never keeps the previous row's content.
                convertView.findViewById(R.id.cate_car_hot_rec_car_type_item_price_unit).setVisibility(View.GONE);
                loadImage(null, holder.pic, picWighHei, picWighHei);
                holder.name.setText(R.string.car_name_none);
                holder.color.setText(R.string.color_none);
                holder.price.setText(getString(R.string.price_none));
            }
            return convertView;
        }

        class ViewHolder {
            public ImageView pic;
            public TextView name;
            public TextView color;
            public TextView price;
        }
    }

    /**
     * 按钮监听
     */
    class ButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.c_b_select_rl:
                    // Toggles the panel according to the footer's right-hand status, keeping the
                    // toggle's selected state in step with the panel's visibility.
                    if (mFooterBar.getRightStatus()) {
                        mFooterBar.getRightTextView().setSelected(false);
                        mSelectRl.setVisibility(View.GONE);
                    } else {
                        mFooterBar.getRightTextView().setSelected(true);
                        mSelectRl.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.car_only_pull_list_screen_screen_close:
                    mFooterBar.getRightTextView().setSelected(false);
                    mSelectRl.setVisibility(View.GONE);
                    break;
                case R.id.car_only_pull_list_screen_screen_reset:
                    // Reset clears every highlight and option flag but sends no request; the list
                    // changes only after confirm.
                    for (int i = 0; i < mTextList.size(); i++) {
                        mTextList.get(i).setSelected(false);
                    }
                    reSetConditions();
                    break;
                case R.id.car_only_pull_list_screen_screen_sure:
                    mSelectRl.setVisibility(View.GONE);
                    mFooterBar.getRightTextView().setSelected(false);
                    //发起网络请求
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mListView.setRefreshing();
                    break;
                case R.id.c_b_order_ranking_rl:
                    mSelectRl.setVisibility(View.GONE);
                    // The first tap on the price tab only switches to it, keeping its arrow; a tap
                    // while it is already selected flips the direction. Example: arrow 1 gives
                    // price_desc, and a second tap makes it -1, giving price_asc.
                    if (mFooterBar.getLeftTextView().isSelected()) {
                        mPriceArrow = -mPriceArrow;
                    }
                    mFooterBar.setFooter3Status(1, mPriceArrow, mHotArrow);
                    if (mPriceArrow == 1) {
                        mSort = mPriceSortDown;
                    } else {
                        mSort = mPriceSortUp;
                    }
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mListView.setRefreshing();
                    break;
                case R.id.c_b_parise_ranking_rl:
                    mSelectRl.setVisibility(View.GONE);
                    // Same rule as the price tab: a tap flips the popularity direction only when
                    // this tab is already selected.
                    if (mFooterBar.getCenterTextView().isSelected()) {
                        mHotArrow = -mHotArrow;
                    }
                    mFooterBar.setFooter3Status(2, mPriceArrow, mHotArrow);
                    if (mHotArrow == 1) {
                        mSort = mHotSortDown;
                    } else {
                        mSort = mHotSortUp;
                    }
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mListView.setRefreshing();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 购物车请求
     */
    private class CartNumTask extends AsyncTask<BaseParam, Void, CarCartNumResult> {
        JSONAccessor accessor;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected CarCartNumResult doInBackground(BaseParam... params) {
            accessor = new JSONAccessor(mContext, 2);
            accessor.enableJsonLog(true);
            BaseParam totalParam = new BaseParam(mContext);
            RequestUtil.setAppUsign("GET", Settings.CAR_CART_NUM, totalParam);
            Log.i("params", totalParam.tojson());
            return accessor.execute(Settings.CAR_CART_NUM_URL, totalParam, CarCartNumResult.class);
        }

        @Override
        protected void onPostExecute(CarCartNumResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<>(mContext, result, new ResultHandler.ResultCodeListener<CarCartNumResult>() {
                @Override
                public void resultCodeOk(CarCartNumResult result) {
                    if (result.getData() != null) {
                        mTitleRightTv.setText(getString(R.string.has_select) + "(" + result.getData().getCart_num() + ")");
                    } else {
                        mTitleRightTv.setText(R.string.has_select);
                    }
                }

                @Override
                public void networkUnavailable() {

                }
            });
        }

        /**
         * Clears mCartNumTask as well, so the next onResume always starts a fresh task.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCartNumTask != null) {
                mCartNumTask.cancel(true);
                mCartNumTask = null;
            }
        }
    }
}
