/*
 * Loads the filter groups for one category, shows them as tappable option chips plus a
 * wedding-date row, then searches stores with the chosen options and lists them page by page. The
 * pull-down listener on mSelectSv runs SearchTask, which fills mSearchList and builds the chips.
 * Tapping a chip runs setStatus, which flips the isSelect flags held in mSearchList. The complete
 * button checks that something is chosen, switches to the result list and stores mSavedResult,
 * whose option list is the same one in mSearchList, so the choices are kept. Pulling the result
 * list runs PhotoListTask, which turns those flags, mPn and the wedding date into request
 * parameters.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.result.SearchResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.DateDialog;
import com.obnolin.jhgl.vo.MapVo;
import com.obnolin.jhgl.vo.SearchVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 酒店定制搜索界面
 */

public class HotelSearchActivity extends BaseActivity {
    /**
     * Category id from the launching intent; both requests send it, and it is part of the cache
     * key Settings.SEARCH + mCateId.
     */
    private int mCateId;
    private SearchTask mSearchTask;
    private PhotoListTask mPhotoListTask;
    private List<AllStoreResult.StoreResult.StoreList> mList;
    private List<SearchVo> mSearchList;
    private StoreListAdapter mAdapter;
    private DateDialog mDateDialog;
    /**
     * Index of the next result page to request; reset to 0 on pull-down and raised by one after
     * each successful page.
     */
    private int mPn = 0;
    /**
     * Chosen wedding date as year-month-day; the empty string means no date has been picked yet,
     * which makes the pending chip open the date dialog instead of toggling.
     */
    private String mWeddingTime = "";
    /**
     * Whether wedding_date is sent with the store search; set when a date is confirmed and cleared
     * while the pending chip is selected.
     */
    private boolean mIsAddTime = false;
    /**
     * True until the first SearchTask finishes; only then does going offline hide the filter view
     * behind the network error layout.
     */
    private boolean mIsFirst = true;
    /**
     * Search result that was cached, or freshly loaded; its option list is the same object as
     * mSearchList, so saving it also saves the current selection flags.
     */
    private SearchResult mSavedResult;
    private final String NOLIMIT = "不限";

    private CommonTitlebar mTitleBar;
    private PullToRefreshListView mOverLv;
    private Button mComplete;
    private LinearLayout mAddLayout;
    private LinearLayout mSelectLayout;
    private TextView mEdit;
    private LinearLayout mBottomHide;
    private PullToRefreshScrollView mSelectSv;
    private RelativeLayout mNetErrRl;

    @Override
    protected void getIntentData() {
        // Falls back to -1 when the extra is missing, and -1 is then sent as cate_id.
        mCateId = getIntent().getIntExtra("cate_id", -1);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.hotel_search_layout);
        mTitleBar = (CommonTitlebar) findViewById(R.id.h_s_titlebar);
        mOverLv = (PullToRefreshListView) findViewById(R.id.c_listview);
        // The header is added here, before initViews sets the adapter, because ListView on older
        // platform versions rejects addHeaderView after setAdapter.
        mOverLv.getRefreshableView().addHeaderView(LayoutInflater.from(this).inflate(R.layout.customized_header_item, null));
        mOverLv.setVisibility(View.GONE);
        mOverLv.setMode(Mode.PULL_FROM_START);
        mComplete = (Button) findViewById(R.id.c_complete);
        mAddLayout = (LinearLayout) findViewById(R.id.c_add_layout);
        mEdit = (TextView) findViewById(R.id.c_l_edit);
        mBottomHide = (LinearLayout) findViewById(R.id.c_bottom_hide);
        mSelectLayout = (LinearLayout) findViewById(R.id.c_l_add_selectname);
        mSelectSv = (PullToRefreshScrollView) findViewById(R.id.c_l_select_sv);
        mSelectSv.setMode(Mode.PULL_FROM_START);
        mSelectSv.setVisibility(View.VISIBLE);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
    }

    @Override
    protected void addListeners() {
        mTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pull-down on the filter view reloads the filter groups; pull-up does nothing.
        mSelectSv.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {

            }
        });

        onListSlidingToBottom(mOverLv);
        mOverLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Pull-down restarts at page 0, so PhotoListTask clears the old rows before adding
                // the new page; pull-up keeps mPn and appends the next page.
                mPn = 0;
                doRequestOver();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                doRequestOver();
            }
        });
        mComplete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching is allowed once any group has a selected option, unless that group's
                // first option has id buxian and is selected. An empty mSearchList leaves it
                // false. get(0) needs every group to hold at least one option.
                boolean isCanSearch = false;
                for (int i = 0; i < mSearchList.size(); i++) {
                    int size = mSearchList.get(i).getData().size();
                    MapVo vo0 = mSearchList.get(i).getData().get(0);
                    if ("buxian".equals(vo0.getId()) && vo0.isSelect()) {
                        isCanSearch = false;
                    } else {
                        for (int j = 0; j < size; j++) {
                            MapVo vo = mSearchList.get(i).getData().get(j);
                            if (vo.isSelect()) {
                                isCanSearch = true;
                                break;
                            }
                        }
                    }
                    if (isCanSearch == true) {
                        break;
                    } else {
                        continue;
                    }
                }
                // Swaps the filter view for the result list, builds the summary labels, starts the
                // list refresh and caches the current selections under this category's key.
                if (isCanSearch) {
                    mSelectSv.setVisibility(View.GONE);
                    mBottomHide.setVisibility(View.GONE);
                    mOverLv.setVisibility(View.VISIBLE);
                    addLableLayout(mSearchList);
                    mOverLv.setRefreshing();
                    saveJsonData(Settings.SEARCH + mCateId, mSavedResult);
                } else {
                    showToast("请选择定制条件");
                }
            }
        });
        // Brings back the filter view without reloading it, so the current selections stay in
        // place for editing.
        mEdit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mSelectSv.setVisibility(View.VISIBLE);
                mBottomHide.setVisibility(View.VISIBLE);
                mOverLv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the result list and starts a fresh SearchTask, stopping any earlier one so two
     * responses cannot both rebuild the chips. Offline, the error layout replaces the filters only
     * before the first load has finished, and the pull state is ended in both cases.
     */
    private void doRequest() {
        mOverLv.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSelectSv.setVisibility(View.VISIBLE);
            mBottomHide.setVisibility(View.VISIBLE);
            if (mSearchTask != null) {
                mSearchTask.stop();
            }
            mSearchTask = new SearchTask();
            mSearchTask.execute();
        } else {
            if (mIsFirst) {
                mNetErrRl.setVisibility(View.VISIBLE);
                mSelectSv.setVisibility(View.INVISIBLE);
                mBottomHide.setVisibility(View.INVISIBLE);
            }
            mSelectSv.onRefreshComplete();
        }
    }

    /**
     * Starts PhotoListTask for page mPn after stopping the previous task. Offline, it only ends
     * the list's refresh state, after a 100 ms delay posted on the error layout's view.
     */
    private void doRequestOver() {
        if (isNetworkAvailable()) {
            if (mPhotoListTask != null) {
                mPhotoListTask.stop();
            }
            mPhotoListTask = new PhotoListTask();
            mPhotoListTask.execute();
        } else {
            mNetErrRl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOverLv.onRefreshComplete();
                }
            }, 100);
        }
    }

    @Override
    protected void initViews() {
        // The lists start empty, so the adapter shows no rows and the complete button finds
        // nothing selected until SearchTask has filled mSearchList.
        mList = new ArrayList<AllStoreResult.StoreResult.StoreList>();
        mSearchList = new ArrayList<SearchVo>();
        mAdapter = new StoreListAdapter();
        mOverLv.setAdapter(mAdapter);
        mDateDialog = new DateDialog(this, true);
    }

    /**
     * With a network, puts the filter view into refreshing state so its pull-down listener can
     * load the groups. Without one, it shows the error layout in place of the filters.
     */
    @Override
    protected void requestOnCreate() {
        mOverLv.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSelectSv.setVisibility(View.VISIBLE);
            mBottomHide.setVisibility(View.VISIBLE);
            mSelectSv.setRefreshing();
        } else {
            mSelectSv.onRefreshComplete();
            mNetErrRl.setVisibility(View.VISIBLE);
            mSelectSv.setVisibility(View.INVISIBLE);
            mBottomHide.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 添加定制选项
     *
     */
    private void addAttrsLayout(List<SearchVo> list) {
        // Rebuilds the whole options area: one block per group with its chips, then the
        // wedding-date row, which is always added, even when list is null.
        mAddLayout.removeAllViews();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                SearchVo item = list.get(i);
                View view = getLayoutInflater().inflate(R.layout.customized_item, mAddLayout, false);
                TextView name = (TextView) view.findViewById(R.id.c_i_title);
                LinearLayout addLayout = (LinearLayout) view.findViewById(R.id.c_i_addlayout);
                String typetext;
                // Select type "1" marks a multi-select group and any other value a single-select
                // group; setStatus and PhotoListTask use the same test.
                if ("1".equals(item.getSelect_type())) {
                    typetext = "(多选)";
                } else {
                    typetext = "(单选)";
                }
                name.setText(item.getGroup_name() + " " + typetext);
                addAttrItemLayout(item.getGroup_id(), item.getData(), addLayout, item.getSelect_type(), item.getGroup_name());
                mAddLayout.addView(view);
            }
        }
        // The date row has two controls: time opens the date dialog, and pendding marks the date
        // as not yet decided.
        View viewtime = getLayoutInflater().inflate(R.layout.hotel_time_item, mAddLayout, false);
        final TextView time = (TextView) viewtime.findViewById(R.id.h_t_i_date);
        final TextView pendding = (TextView) viewtime.findViewById(R.id.h_t_i_pendding);
        pendding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any date is chosen, pendding opens the dialog. After that it toggles, and
                // a selected pendding means no date is sent, so mIsAddTime is its opposite.
                if ("".equals(mWeddingTime)) {
                    showDateDialog(time, pendding);
                } else {
                    if (pendding.isSelected()) {
                        pendding.setSelected(false);
                        mIsAddTime = true;
                    } else {
                        pendding.setSelected(true);
                        mIsAddTime = false;
                    }
                }
            }
        });
        time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(time, pendding);
            }

        });
        mAddLayout.addView(viewtime);
    }

    /**
     * Opens the date dialog on the stored date or, if none is set, on tomorrow. On confirm it
     * rejects a date earlier than tomorrow. Otherwise it writes the styled date into tv, enables
     * sending the date and closes the dialog.
     */
    @SuppressLint("SimpleDateFormat")
    private void showDateDialog(final TextView tv, final TextView pendding) {
        mDateDialog.show();
        // Tomorrow is now plus 24 hours in milliseconds (1000*60*60*24 = 86,400,000), formatted as
        // yyyy-MM-dd.
        final long tomorrow = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
        final String nowtime = mill2String(tomorrow);
        if ("".equals(mWeddingTime)) {
            mDateDialog.updateDays(nowtime);
        } else {
            mDateDialog.updateDays(mWeddingTime);
        }
        mDateDialog.getConfirmButton().setText("选好了");
        mDateDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pendding.setSelected(false);
                tv.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
                String year = mDateDialog.getCurrentYear();
                String month = mDateDialog.getCurrentMonth();
                String day = mDateDialog.getCurrentDay();
                String mWeddinTime = year + "-" + month + "-" + day;
                // The check is a string comparison between the dialog's year-month-day and
                // tomorrow's yyyy-MM-dd text; anything that sorts before tomorrow is refused.
                if (mWeddinTime.compareTo(nowtime) < 0) {
                    showToast("亲，您不能选择今天或以前的日期");
                } else {
                    setSpannableText(tv, mDateDialog, false);
                    mIsAddTime = true;
                    mDateDialog.dismiss();
                }
            }
        });
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default locale; returns null if formatting
     * throws.
     */
    private String mill2String(long sstime) {
        String output = null;
        try {
            Date date = new Date(sstime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            output = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Writes the date into tv as year 年 month 月 day 日, with the numbers at 15dp, the unit
     * characters at 11dp and everything in red_normal. It also stores the date in mWeddingTime.
     * isHasWedFirst is not read.
     */
    private void setSpannableText(TextView tv, DateDialog dialog, boolean isHasWedFirst) {
        tv.setText("");
        int textSize = DensityUtils.dp2px(this, 15);
        int textWord = DensityUtils.dp2px(this, 11);
        String year, month, day;
        // With a dialog, the parts come from mDateDialog. With null, they come from splitting
        // tomorrow's yyyy-MM-dd text, so times[0], [1] and [2] are year, month and day.
        if (dialog != null) {
            year = mDateDialog.getCurrentYear();
            month = mDateDialog.getCurrentMonth();
            day = mDateDialog.getCurrentDay();
        } else {
            long tomorrow = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
            String curTime = mill2String(tomorrow);
            String[] times = curTime.split("-");
            year = times[0];
            month = times[1];
            day = times[2];
        }
        // mWeddingTime is set before the null checks below, which only replace null parts for
        // display.
        mWeddingTime = year + "-" + month + "-" + day;

        if (year == null)
            year = "";
        SpannableString time1 = new SpannableString(year);
        time1.setSpan(new AbsoluteSizeSpan(textSize), 0, time1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time1.setSpan(newcolorspan(), 0, time1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time1);

        SpannableString time2 = new SpannableString("年");
        time2.setSpan(new AbsoluteSizeSpan(textWord), 0, time2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time2.setSpan(newcolorspan(), 0, time2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time2);

        if (month == null)
            month = "";
        SpannableString time3 = new SpannableString(month);
        time3.setSpan(new AbsoluteSizeSpan(textSize), 0, time3.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time3.setSpan(newcolorspan(), 0, time3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time3);

        SpannableString time4 = new SpannableString("月");
        time4.setSpan(new AbsoluteSizeSpan(textWord), 0, time4.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time4.setSpan(newcolorspan(), 0, time4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time4);

        if (day == null)
            day = "";
        SpannableString time5 = new SpannableString(day);
        time5.setSpan(new AbsoluteSizeSpan(textSize), 0, time5.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time5.setSpan(newcolorspan(), 0, time5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time5);

        SpannableString time6 = new SpannableString("日");
        time6.setSpan(new AbsoluteSizeSpan(textWord), 0, time6.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time6.setSpan(newcolorspan(), 0, time6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time6);
    }

    /**
     * A new span is made for each piece because one span object cannot be attached to more than
     * one SpannableString.
     */
    private ForegroundColorSpan newcolorspan() {
        return new ForegroundColorSpan(
                getResources().getColor(R.color.red_normal));
    }

    /**
     * Lays out a group's options three to a row, stores each option id as its chip's tag and shows
     * saved selections. All chips go into textList in order, so textList index i matches option
     * index i, which setStatus relies on.
     */
    private void addAttrItemLayout(final String group_id, List<MapVo> list, LinearLayout layout,
                                   final String type, final String groupname) {
        final List<TextView> textList = new ArrayList<TextView>();
        layout.removeAllViews();
        int size = list.size();
        int num = 0;
        // Row count is (size - 1) / 3 + 1 with integer division: 7 options give 6/3+1 = 3 rows, 9
        // chips, the last two invisible. 0 options give -1/3+1 = 0+1 = 1 row of three invisible
        // chips.
        for (int i = 0; i < (size - 1) / 3 + 1; i++) {
            View view = getLayoutInflater().inflate(R.layout.select_attrs_child, layout, false);
            final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
            final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
            final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);
            // Cells past the last option are made INVISIBLE rather than GONE, so partial rows keep
            // the three-column spacing; their tags stay null.
            if (num < size) {
                tv1.setTag(list.get(num).getId());
                tv1.setText(list.get(num).getName());
                if (list.get(num).isSelect()) {
                    tv1.setSelected(true);
                }
                num += 1;
                if (num < size) {
                    tv2.setTag(list.get(num).getId());
                    tv2.setText(list.get(num).getName());
                    if (list.get(num).isSelect()) {
                        tv2.setSelected(true);
                    }
                    num += 1;
                    if (num < size) {
                        tv3.setTag(list.get(num).getId());
                        tv3.setText(list.get(num).getName());
                        if (list.get(num).isSelect()) {
                            tv3.setSelected(true);
                        }
                        num += 1;
                    } else {
                        tv3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv2.setVisibility(View.INVISIBLE);
                    tv3.setVisibility(View.INVISIBLE);
                }
            } else {
                tv1.setVisibility(View.INVISIBLE);
                tv2.setVisibility(View.INVISIBLE);
                tv3.setVisibility(View.INVISIBLE);
            }
            tv1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(group_id, textList, tv1.getTag(), type);
                }
            });
            tv2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(group_id, textList, tv2.getTag(), type);
                }
            });
            tv3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(group_id, textList, tv3.getTag(), type);
                }
            });
            // Padding chips are added too, so textList can be longer than the option list;
            // setStatus guards its option index with i < vo.size().
            textList.add(tv1);
            textList.add(tv2);
            textList.add(tv3);

            layout.addView(view);
        }
    }

    /**
     * 设置条件的选中状态
     */
    private void setStatus(String group_id, List<TextView> list, Object tag, String type) {
        // Finds the group whose group_id matches, by linear scan; the loop leaves num at the
        // matching index.
        int num = 0;
        for (num = 0; num < mSearchList.size(); num++) {
            if (group_id.equals(mSearchList.get(num).getGroup_id())) {
                break;
            }
        }
        List<MapVo> vo = mSearchList.get(num).getData();
        // Tag "0" is the no-limit option. Tapping it toggles it and clears every other option and
        // chip in the group, so no-limit never stays selected together with a specific option.
        if ("0".equals(tag.toString())) {
            if (list.get(0).isSelected()) {
                list.get(0).setSelected(false);
                vo.get(0).setSelect(false);
            } else {
                list.get(0).setSelected(true);
                vo.get(0).setSelect(true);
            }
            for (int i = 1; i < vo.size(); i++) {
                list.get(i).setSelected(false);
                vo.get(i).setSelect(false);
            }
        } else {
            // Any other tap first deselects a no-limit first chip, then toggles the tapped
            // option's chip and flag. In single-select groups it also clears every other chip and
            // option.
            for (int i = 0; i < list.size(); i++) {
                if ("0".equals(list.get(0).getTag())) {
                    vo.get(0).setSelect(false);
                    list.get(0).setSelected(false);
                }
                // Tags are compared by reference. This matches because tag is the very object
                // taken from the clicked chip's getTag.
                if (list.get(i).getTag() == tag) {
                    if (list.get(i).isSelected()) {
                        list.get(i).setSelected(false);
                    } else {
                        list.get(i).setSelected(true);
                    }
                }
                // Padding chips have null tags, so they are also deselected here in single-select
                // groups, which keeps them unselected.
                if (!"1".equals(type) && list.get(i).getTag() != tag) {
                    list.get(i).setSelected(false);
                }
                // Options are matched by id text. A multi-select tap flips only the tapped option;
                // a single-select tap also clears the others on every pass, and doing that again
                // on later passes changes nothing.
                if (i < vo.size()) {
                    if (vo.get(i).getId().equals(tag.toString())) {
                        if (vo.get(i).isSelect()) {
                            vo.get(i).setSelect(false);
                        } else {
                            vo.get(i).setSelect(true);
                        }
                    }
                    if (!"1".equals(type)) {
                        for (int k = 0; k < vo.size(); k++) {
                            if (!vo.get(k).getId().equals(tag.toString())) {
                                vo.get(k).setSelect(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the summary row of selected option names shown above the results. Each label is a
     * third of the screen width minus 104dp; for example, 1080px wide at 3x density gives (1080 -
     * 312) / 3 = 256px.
     */
    private void addLableLayout(List<SearchVo> list) {
        int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 104);
        width /= 3;
        mSelectLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            MapVo vo = list.get(i).getData().get(0);
            // Skips groups whose buxian first option is selected, using the same rule as the
            // complete button, so those groups show no label.
            if ("buxian".equals(vo.getId()) && vo.isSelect()) {
                continue;
            } else {
                List<MapVo> data = list.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).isSelect()) {
                        View view = getLayoutInflater().inflate(R.layout.custimize_lable_item, mSelectLayout, false);
                        TextView text = (TextView) view.findViewById(R.id.c_l_text);
                        text.getLayoutParams().width = width;
                        text.setText(data.get(j).getName());
                        mSelectLayout.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Requests one page of stores matching the current selections and merges it into mList. It
     * then sets the list's pull mode to show whether more pages remain.
     */
    private class PhotoListTask extends AsyncTask<Void, Void, AllStoreResult> {
        JSONAccessor accessor = new JSONAccessor(HotelSearchActivity.this, 2);
        /**
         * Pull mode result: stays 1 (pull-down only) unless a successful response reports more
         * rows than have been loaded, which sets 0.
         */
        int mode = 1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected AllStoreResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("cate_id", mCateId);
            map.put("is_custom", 1);
            map.put("list_mode", 2);
            // Reads the selection flags in mSearchList at request time, so the filter view's
            // current state is what gets sent.
            for (int i = 0; i < mSearchList.size(); i++) {
                SearchVo searchvo = mSearchList.get(i);
                List<MapVo> mapvo = mSearchList.get(i).getData();
                // Multi-select groups send each selected id under param_name[1], param_name[2] and
                // so on, numbered in option order. Three options with the first and third selected
                // give [1] = first id and [2] = third id.
                if ("1".equals(mSearchList.get(i).getSelect_type())) {
                    int num = 1;
                    for (int j = 0; j < mapvo.size(); j++) {
                        if (mapvo.get(j).isSelect()) {
                            map.put(searchvo.getParam_name() + "[" + num + "]", mapvo.get(j).getId());
                            num += 1;
                        }
                    }
                } else {
                    // Single-select groups send only the first selected id under the plain
                    // param_name; groups with nothing selected add no key.
                    for (int j = 0; j < mapvo.size(); j++) {
                        if (mapvo.get(j).isSelect()) {
                            map.put(searchvo.getParam_name(), mapvo.get(j).getId());
                            break;
                        }
                    }
                }
            }
            // Page index and the optional wedding date go in last. RequestUtil.getAppUsign then
            // turns the whole map into the signed request parameters.
            map.put("_pn", mPn);
            if (mIsAddTime) {
                map.put("wedding_date", mWeddingTime);
            }
            HashMap<String, Object> hashmap = RequestUtil.getAppUsign("GET", Settings.COMMON_SEARCH_STORE, map, HotelSearchActivity.this);
            return accessor.execute(Settings.COMMON_SEARCH_STORE_URL, hashmap, AllStoreResult.class);

        }

        @Override
        protected void onPostExecute(AllStoreResult result) {
            super.onPostExecute(result);
            // Stops and clears this task and its accessor first, so the next doRequestOver starts
            // cleanly.
            stop();
            new ResultHandler<AllStoreResult>(HotelSearchActivity.this, result,
                    new ResultHandler.ResultCodeListener<AllStoreResult>() {

                        @Override
                        public void resultCodeOk(AllStoreResult result) {
                            if (result.getData() != null) {
                                // Page 0 means a pull-down restart, so the old rows are dropped;
                                // later pages are appended.
                                if (mPn == 0) {
                                    mList.clear();
                                }
                                mList.addAll(result.getData().getList());
                                mAdapter.notifyDataSetChanged();
                                mPn += 1;
                                // hasNextPage compares the loaded row count with the server total.
                                // With total 25 and 20 rows loaded it gives 0, so pull-up is
                                // enabled below.
                                mode = hasNextPage(result.getData().getTotal());
                            }
                        }

                        @Override
                        public void networkUnavailable() {

                        }
                    });
            mOverLv.onRefreshComplete();
            // Mode 0 enables pull-up to fetch the next page; otherwise only pull-down stays, which
            // is also the result when the request fails.
            if (mode == 0) {
                mOverLv.setMode(Mode.BOTH);
            } else {
                mOverLv.setMode(Mode.PULL_FROM_START);
            }
        }

        /**
         * Stops the HTTP accessor and cancels whatever task mPhotoListTask points to, then clears
         * the field. Called on the previous task before a new one is assigned, and from
         * onPostExecute.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mPhotoListTask != null) {
                mPhotoListTask.cancel(true);
                mPhotoListTask = null;
            }
        }
    }

    /**
     * Returns 1 once mList holds at least total rows and 0 while rows remain. A total that cannot
     * be parsed counts as 0, so it returns 1 and paging stops.
     */
    private int hasNextPage(String total) {
        int num = 0;
        try {
            num = Integer.parseInt(total);
        } catch (Exception e) {
        }
        if (mList.size() >= num) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Shows mList, one store per row; the rows are only refreshed by notifyDataSetChanged after
     * PhotoListTask adds a page.
     */
    private class StoreListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public AllStoreResult.StoreResult.StoreList getItem(int position) {
            return mList.get(position);

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Views are looked up once per inflated row and kept in a ViewHolder tag, then reused
            // for recycled rows.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.store_list_item, parent, false);
                holder.img = (ImageView) convertView.findViewById(R.id.s_l_img);
                holder.name = (TextView) convertView.findViewById(R.id.s_l_name);
                holder.recash = (TextView) convertView.findViewById(R.id.s_l_recash);
                holder.show = (TextView) convertView.findViewById(R.id.s_l_show);
                holder.quan = (TextView) convertView.findViewById(R.id.s_l_quan);
                holder.price = (TextView) convertView.findViewById(R.id.s_l_price);
                holder.num = (TextView) convertView.findViewById(R.id.s_l_num);
                holder.pricetext = (TextView) convertView.findViewById(R.id.s_l_i_pricetext);
                holder.tabletext = (TextView) convertView.findViewById(R.id.s_l_i_tabletext);
                holder.rl = (RelativeLayout) convertView.findViewById(R.id.s_l_rl);
                holder.ll_pricetext = (LinearLayout) convertView.findViewById(R.id.ll_pricetext);
                holder.ll_tabletext = (LinearLayout) convertView.findViewById(R.id.ll_tabletext);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final AllStoreResult.StoreResult.StoreList item = mList.get(position);
            loadImage(item.getLogo(), holder.img, 0, 0, 2);
            holder.name.setText(item.getStore_name());
            // The three badges are set only when verify data is present; otherwise a recycled row
            // keeps the badge state of its earlier store.
            if (item.getVerify() != null) {
                if (item.getVerify().isVerify_cash()) {
                    holder.recash.setVisibility(View.VISIBLE);
                } else {
                    holder.recash.setVisibility(View.GONE);
                }
                if (item.getVerify().isVerify_brand()) {
                    holder.show.setVisibility(View.VISIBLE);
                } else {
                    holder.show.setVisibility(View.GONE);
                }
                if (item.getVerify().isVerify_coupon()) {
                    holder.quan.setVisibility(View.VISIBLE);
                } else {
                    holder.quan.setVisibility(View.GONE);
                }
            }
            // getMenu_price and getTable_num are read with equals, so both must be non-null; an
            // empty string hides the label and clears the value.
            if (!item.getMenu_price().equals("")) {
                holder.ll_pricetext.setVisibility(View.VISIBLE);
                holder.pricetext.setVisibility(View.VISIBLE);
                holder.price.setText("" + item.getMenu_price());
            } else {
                holder.pricetext.setVisibility(View.GONE);
                holder.price.setText("");
            }
            if (!item.getTable_num().equals("")) {
                holder.ll_tabletext.setVisibility(View.VISIBLE);
                holder.tabletext.setVisibility(View.VISIBLE);
                holder.num.setText(item.getTable_num());
            } else {
                holder.tabletext.setVisibility(View.GONE);
                holder.num.setText("");
            }
            // Tapping a row opens SellerDetailActivity with the store id passed as a string extra.
            holder.rl.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(HotelSearchActivity.this, SellerDetailActivity.class);
                    intent.putExtra("store_id", item.getStore_id() + "");
                    startActivity(intent);
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView img;
            TextView name;
            TextView recash;
            TextView show;
            TextView quan;
            TextView price;
            TextView num;
            TextView pricetext;
            TextView tabletext;
            RelativeLayout rl;
            LinearLayout ll_pricetext;
            LinearLayout ll_tabletext;
        }
    }

    /**
     * Fetches the filter groups for mCateId, reuses the cached copy with its saved selections when
     * the etag matches, and builds the options area.
     */
    private class SearchTask extends AsyncTask<Void, Void, SearchResult> {
        JSONAccessor accessor = new JSONAccessor(HotelSearchActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected SearchResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            CateIdParam param = new CateIdParam(HotelSearchActivity.this);
            param.setCate_id(mCateId);
            RequestUtil.setAppUsign("GET", Settings.SEARCH, param);
            return accessor.execute(Settings.SEARCH_URL, param, SearchResult.class);
        }

        @Override
        protected void onPostExecute(SearchResult result) {
            super.onPostExecute(result);
            // Set before the result is checked, so from now on an offline refresh keeps the filter
            // view visible.
            mIsFirst = false;
            stop();

            new ResultHandler<SearchResult>(HotelSearchActivity.this, result,
                    new ResultHandler.ResultCodeListener<SearchResult>() {

                        @Override
                        public void resultCodeOk(SearchResult result) {
                            // Loads the cached result for this category; with the same etag its
                            // option list, including the flags saved by the complete button,
                            // replaces the fresh one.
                            mSavedResult = getJsonData(Settings.SEARCH + mCateId, SearchResult.class);
                            // Cached data is used only when the server etag matches the cached
                            // one; result.getEtag must be non-null for this equals call.
                            if (mSavedResult != null && result.getEtag().equals(mSavedResult.getEtag())) {
                                if (result.getData() != null) {
                                    mSearchList = mSavedResult.getData().getData();
                                    setNetErr(mSearchList == null || mSearchList.size() == 0, mNetErrRl);
                                    addAttrsLayout(mSearchList);
                                }
                            } else {
                                // On a new or changed etag the fresh result replaces the cache,
                                // and all earlier selections are dropped.
                                mSavedResult = result;
                                if (mSavedResult.getData() != null) {
                                    List<SearchVo> data = mSavedResult.getData().getData();
                                    if (data != null) {
                                        for (int i = 0; i < data.size(); i++) {
                                            // Preselects each group's first option when its id is
                                            // "0", so a fresh load starts with no-limit chosen;
                                            // get(0) needs every group to have an option.
                                            if ("0".equals(data.get(i).getData().get(0).getId())) {
                                                data.get(i).getData().get(0).setSelect(true);
                                            }
                                        }
                                    }
                                    mSearchList = data;
                                    setNetErr(mSearchList == null || mSearchList.size() == 0, mNetErrRl);
                                    addAttrsLayout(mSearchList);
                                }

                                // The fresh result is saved at once, so later loads with the same
                                // etag skip this setup.
                                saveJsonData(Settings.SEARCH + mCateId, mSavedResult);
                            }
                        }

                        @Override
                        public void networkUnavailable() {

                        }
                    });
            mSelectSv.onRefreshComplete();
        }

        /**
         * Same cleanup as PhotoListTask.stop: stops the accessor, cancels whatever mSearchTask
         * points to and clears the field so doRequest does not stop a finished task.
         */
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
}
