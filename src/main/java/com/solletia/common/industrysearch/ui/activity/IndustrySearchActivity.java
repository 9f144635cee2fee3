/*
 * Runs a search screen scoped to one industry, switching between a pre-search panel (history
 * chips, hot words) and a tabbed result panel. Typing asks IndustrySearchPresenter for pages of
 * suggestions, which come back through getAssociateSuccess. Submitting a keyword from the
 * keyboard, a suggestion, a history chip, a hot word, an EventBus command or the isResult extra
 * calls doTabTitle, whose getTabTitleSuccess callback builds one result fragment per tab. History
 * is a JSON string list in shared preferences keyed by "HISTORY" plus the industry id. mPresenter
 * is assigned only in initData, yet the listeners set up in initViews call it.
 */
package com.solletia.common.industrysearch.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.R;
import com.solletia.common.industrysearch.presenter.IndustrySearchPresenter;
import com.solletia.common.industrysearch.ui.fragment.IndustrySearchResultFragment;
import com.solletia.common.industrysearch.view.HotWordsAndRecommendView;
import com.solletia.common.industrysearch.view.IndustrySearchView;
import com.solletia.common.industrysearch.vo.IndustrySearchTitleVo;
import com.solletia.common.search.searchbefore.SearchHintAdapter;
import com.solletia.search.model.AssociateVo;
import com.solletia.common.search.searchbefore.model.SearchHistoryResult;
import com.solletia.common.search.searchresult.FragAdapter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 行业搜索页面
 */
public class IndustrySearchActivity extends JHBaseActivity implements IndustrySearchView, IPullRefreshLister {
    /**
     * Created in initData. Every suggestion request and tab-title request made by this screen goes
     * through it.
     */
    private IndustrySearchPresenter mPresenter;
    @BindView(R.id.tv_history_search)
    TextView mHistoryTv;//历史关键词文字
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mTabSearch;
    @BindView(R.id.iv_history_delete)
    ImageView mHistoryDeleteIv;
    @BindView(R.id.ll_search_result)
    LinearLayout mSearchResultLl;
    @BindView(R.id.ll_search_before)
    LinearLayout mSearchBeforeLl;
    @BindView(R.id.recycler_view)
    RecyclerView mHintRv;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.fl_history)
    FoldFlowTagLayout mTflHistory;
    @BindView(R.id.iv_clean)
    ImageView mCleanIv;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.fl_hot_and_recommend)
    FrameLayout mHotAndRecommendFl;
    /**
     * Stays 0 when the launch had no industryId. It forms the history key and is sent with every
     * presenter request and analytics map.
     */
    long mIndustryId;
    String mKeyword ;//跳转时携带的关键词
    //当mIsResult为1时，直接跳转到结果页面
    String mIsResult;
    /**
     * Set just before a suggestion's text is put into the field, so afterTextChanged skips the
     * suggestion request that this change would otherwise trigger. The watcher then clears it
     * again.
     */
    private boolean isClickHintRv = false;//是否点击了联想词
    private PullRefreshHelper mPullRefreshHelper;
    private SearchHintAdapter mSearchHintAdapter;
    //搜索记录相关
    private List<SearchHistoryResult> mHistoryList = new ArrayList<>();//存放历史搜索本地数据
    /**
     * Holds the same rows as mSearchHintAdapter, replaced on page 1 and appended on later pages. A
     * clicked adapter position can therefore index straight into it.
     */
    private List<AssociateVo> mAssociateTempList = new ArrayList<>();//存放联想词时的临时数据
    private MyTextWatch mMyTextWatch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before mIndustryId is copied into the report data and before
        // super.onCreate.
        JHRoute.inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mIndustryId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initHistoryView();
        mSearchEt.requestFocus();
        inputSearchListener();
        mHintRv.setVisibility(View.GONE);
        mSearchEt.setHint("在当前行业内搜索");
        mSearchResultLl.setVisibility(View.GONE);
        mSearchBeforeLl.setVisibility(View.VISIBLE);
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Pull-to-refresh is switched off, so onRefresh stays empty. More suggestions load only
        // through onLoadMore.
        mPullRefreshHelper.setRefreshEnable(false);
        mSearchHintAdapter = new SearchHintAdapter(mContext);
        new RecyclerBuild(mHintRv)
                .bindAdapter(mSearchHintAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        isClickHintRv = true;
                        // The adapter position is used to index mAssociateTempList, which relies
                        // on that list mirroring the adapter's rows.
                        mSearchEt.setText(mAssociateTempList.get(position).getName());
                        mSearchEt.setSelection(mSearchEt.getText().length());
                        // 保存历史搜索词
                        saveSearchHistory(mSearchEt.getText().toString());
                        // Reloads the chips so the word just saved appears first.
                        getHistoryDatas();
                        mHintRv.setVisibility(View.GONE);
                        //埋点
                        HashMap<String, String> map = new HashMap<>();
                        map.put("keyword", mSearchEt.getText().toString());
                        map.put("industryId", String.valueOf(mIndustryId));
                        AnalysisUtils.getInstance().setBuryingPoint(vh.itemView, "search_related", map);
                        // The search uses the field text, which now equals the chosen suggestion.
                        mPresenter.doTabTitle(mSearchEt.getText().toString(), mIndustryId);
                    }
                });
        initHotAndRecommend();
    }
    private void initHotAndRecommend() {
        HotWordsAndRecommendView hotWordsAndRecommendView = new HotWordsAndRecommendView(mBaseActivity
                ,mHotAndRecommendFl
                ,1
                ,mIndustryId
                , (String keyWords, String jumpRout) ->{
                    // A non-empty route takes priority: it opens that page and ignores the
                    // keyword. Only when the route is empty does a non-empty keyword run a search.
                    if (!isEmpty(jumpRout)){
                        CiwHelper.startActivity(jumpRout);
                    }else if (!isEmpty(keyWords)){
                        mSearchEt.setText(keyWords);
                        searchForKeyWords(keyWords);
                    }
                }
        );
        hotWordsAndRecommendView.setSearchContentListener(new HotWordsAndRecommendView.SearchContentListener() {
            @Override
            public void getSearchContent(String content) {
                if (!isEmpty(content)){
                    // Replaces the default hint set in initViews, but only with non-empty content.
                    mSearchEt.setHint(content);
                }
            }
        });
        mHotAndRecommendFl.addView(hotWordsAndRecommendView.getView());
    }

    @Override
    public void initData() {
        // Runs before mPresenter exists, which is fine because it only reads preferences and
        // builds chips.
        getHistoryDatas();
        mPresenter = new IndustrySearchPresenter(this);
        if (!AbStringUtils.isNullOrEmpty(mKeyword)){
            // Only the exact string "1" jumps straight to results. Any other value just fills the
            // field with mKeyword.
            if ("1".equals(mIsResult)){
                //如果是1，直接跳转到结果页面
                saveSearchHistory(mKeyword);
                mHistoryTv.setVisibility(View.VISIBLE);
                mHistoryDeleteIv.setVisibility(View.VISIBLE);
                getHistoryDatas();
                mPresenter.doTabTitle(mKeyword, mIndustryId);
                //埋点
                HashMap<String, String> map = new HashMap<>();
                map.put("keyword", mKeyword);
                map.put("industryId", String.valueOf(mIndustryId));
                AnalysisUtils.getInstance().postBuryingPoint("search_confirm", map, "tap");
                // The keyboard is toggled one second later, after initViews has given the field
                // focus.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 1000);
            }
            // Runs after the isResult branch and fires the text watcher, which asks for
            // suggestions for mKeyword now that mPresenter exists. getTabTitleSuccess reads its
            // keyword from this field, not from mKeyword.
            mSearchEt.setText(mKeyword);
        }
    }

    @Override
    public void getTabTitleSuccess(List<IndustrySearchTitleVo> list) {
        mRfLayout.setVisibility(View.GONE);
        mSearchBeforeLl.setVisibility(View.GONE);
        mSearchResultLl.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();//tab
        List<Fragment> fragmentList = new ArrayList<>();//tab对应的页面
        for (int i = 0; i < list.size(); i++) {
            // The count shown on a tab is capped at 40. A tab whose count is 57 shows its title
            // followed by " 40", and a count of 12 shows " 12".
            titles.add(list.get(i).getTitle() + " " + (list.get(i).getCount() <= 40 ? list.get(i).getCount() : 40));
            fragmentList.add(IndustrySearchResultFragment.newFragment(list.get(i).getType(), mIndustryId, mSearchEt.getText().toString()));
        }
        FragAdapter fragAdapter = new FragAdapter(getSupportFragmentManager(), fragmentList, titles);
        mViewPager.setAdapter(fragAdapter);
        // The offscreen limit equals the tab count, so every result fragment stays alive while the
        // user swipes.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setMessage(mSearchEt.getText().toString());
        baseResponse.setCode(2000);
        // Broadcasts the current field text on the default EventBus with code 2000.
        EventBus.getDefault().post(baseResponse);
        MagicIndicatorUtils.getInstance()
                .getMagicIndicatorBuilder(mContext, mViewPager, mTabSearch)
                .setTabTitle(titles)
                .isAdjust(titles.size()<=4)
                .setTextSize(13)
                .isLvPai(false)
                .builder();
        //跳到第一个有结果的tab
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1 && list.get(i).getCount() > 0) {
                mViewPager.setCurrentItem(i);
                break;
            } else if (list.get(i).getType() == 2 && list.get(i).getCount() > 0) {
                mViewPager.setCurrentItem(i);
                break;
            } else if (list.get(i).getType() == 3 && list.get(i).getCount() > 0) {
                mViewPager.setCurrentItem(i);
                break;
            } else if (list.get(i).getType() == 4 && list.get(i).getCount() > 0) {
                mViewPager.setCurrentItem(i);
                break;
            } else if (list.get(i).getType() == 5 && list.get(i).getCount() > 0) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }
    @Override
    public void getAssociateSuccess(List<AssociateVo> list, int pageNum) {
        // Drops the response when the field has been emptied meanwhile, so stale suggestions never
        // reappear over a cleared box.
        if (mSearchEt.getText().toString().length() == 0){
            return;
        }
        // Page 1 replaces both the backing list and the adapter contents, and an empty first page
        // hides the list. Later pages append, and they show the list even when the new page is
        // empty.
        if (pageNum == 1) {
            if (AbPreconditions.checkNotEmptyList(list)) {
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, list, mRfLayout);
                mAssociateTempList.clear();
                mAssociateTempList.addAll(list);
                mSearchHintAdapter.replaceAll(list);
                mSearchHintAdapter.setMContent(mSearchEt.getText().toString());
                mHintRv.setVisibility(View.VISIBLE);
                mRfLayout.setVisibility(View.VISIBLE);
            } else {
                mHintRv.setVisibility(View.GONE);
                mRfLayout.setVisibility(View.GONE);
            }
        } else {
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, list, mRfLayout);
            mAssociateTempList.addAll(list);
            mSearchHintAdapter.addAll(list);
            mSearchHintAdapter.setMContent(mSearchEt.getText().toString());
            mHintRv.setVisibility(View.VISIBLE);
            mRfLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int layoutId() {
        return R.layout.activity_industry_search;
    }
    @OnClick({R.id.iv_history_delete, R.id.tv_cancel,R.id.rl_delete,R.id.et_search})
    public void onClick(View v) {
        // Cancel works in two steps: from results it returns to the pre-search panel, and from
        // there it closes the screen.
        if (v.getId()==R.id.tv_cancel){
            if (mSearchResultLl.getVisibility() == View.VISIBLE){
                //返回搜索历史界面
                mSearchResultLl.setVisibility(View.GONE);
                mSearchBeforeLl.setVisibility(View.VISIBLE);
            }else {
                //关闭页面
                finish();
            }
        }else if (v.getId()==R.id.iv_history_delete){
            // Hides the header, delete icon and chip area directly, since cleanHistory only
            // empties data and views.
            cleanHistory();
            mHistoryTv.setVisibility(View.GONE);
            mHistoryDeleteIv.setVisibility(View.GONE);
            mTflHistory.setVisibility(View.GONE);
        }else if (v.getId()==R.id.et_search){
            //返回搜索历史界面
            mSearchResultLl.setVisibility(View.GONE);
            mSearchBeforeLl.setVisibility(View.VISIBLE);
        }else if (v.getId()==R.id.rl_delete){
            // Clearing the text fires afterTextChanged, which hides the suggestions and the clean
            // icon.
            mSearchEt.getText().clear();
        }
    }
    /**
     * 键盘监听
     */
    private void inputSearchListener() {
        // 编辑框删完时 恢复热搜界面
        mSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Delete pressed while the field is already empty resets to the pre-search panel.
                // Returning false lets the key continue to normal handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && mSearchEt.getText().toString().length() == 0) {
                    mHintRv.setVisibility(View.GONE);
                    mRfLayout.setVisibility(View.GONE);
                    mSearchResultLl.setVisibility(View.GONE);
                    mSearchBeforeLl.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyboard is toggled before the empty check, so an empty search still
                    // closes it before the toast.
                    if (AbStringUtils.isNullOrEmpty(mSearchEt.getText().toString())) {
                        AbToast.show("搜索关键词不能为空");
                        return false;
                    }
                    // The field text is passed here, and searchForKeyWords queries with the field
                    // text as well.
                    searchForKeyWords(mSearchEt.getText().toString());
                    //埋点
                    HashMap<String, String> map = new HashMap<>();
                    map.put("keyword", mSearchEt.getText().toString());
                    map.put("industryId", String.valueOf(mIndustryId));
                    AnalysisUtils.getInstance().postBuryingPoint("search_confirm", map, "tap");
                }
                return false;
            }
        });
        // 监听文本框，根据输入内容展示提示
        mMyTextWatch = new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field hides the suggestions without any request. Non-empty text asks
                // for the first page unless the change came from a tapped suggestion.
                if (mSearchEt.getText().toString().length() == 0) {
                    mHintRv.setVisibility(View.GONE);
                    mCleanIv.setVisibility(View.GONE);
                    mRfLayout.setVisibility(View.GONE);
                } else {
                    // 点击联想词引起的文本变化不再请求联想词
                    if (!isClickHintRv) {
                        mPresenter.doRequestAssociate(mSearchEt.getText().toString(), mPullRefreshHelper.getInitPageNum());
                    }
                    // Reset on every non-empty change, so only the one change caused by a
                    // suggestion click is skipped.
                    isClickHintRv = false;
                    mCleanIv.setVisibility(View.VISIBLE);
                }
            }
        };
        mSearchEt.addTextChangedListener(mMyTextWatch);
    }
    /**
     * 保存搜索历史
     */
    public void saveSearchHistory(String result) {
        Gson gson = new Gson();
        // Gson returns null for the empty string used when nothing is stored or after
        // cleanHistory. That case starts a fresh list and, for a non-empty word, stores it alone.
        List<String> tempList = gson.fromJson(AbSharedPreferencesUtil.getString("HISTORY" + mIndustryId, ""), new TypeToken<List<String>>() {
        }.getType());
        if (tempList == null) {
            tempList = new ArrayList<String>();
            if (!TextUtils.isEmpty(result)) {
                tempList.add(result);
            }
        } else if (!tempList.contains(result) && !TextUtils.isEmpty(result)) {
            // Duplicates and empty words are ignored, and a duplicate keeps its old position. At
            // 20 or more entries the oldest (index 0) is dropped before appending, so a full list
            // of 20 stays at 20.
            if (tempList.size() >= 20) {
                tempList.remove(0);
            }
            tempList.add(result);
        }
        // Always rewrites the key, so a null read with an empty word stores "[]".
        AbSharedPreferencesUtil.putString("HISTORY" + mIndustryId, gson.toJson(tempList));
    }
    /**
     * 获取搜索历史记录
     */
    public void getHistoryDatas() {
        // Rebuilt from preferences on each call, so repeated calls never duplicate entries.
        mHistoryList.clear();
        Gson gson = new Gson();
        String arry = AbSharedPreferencesUtil.getString("HISTORY" + mIndustryId, "");
        List<String> tempList = gson.fromJson(arry, new TypeToken<List<String>>() {
        }.getType());
        if (tempList != null) {
            for (int i = 0; i < tempList.size(); i++) {
                // Empty strings in stored JSON are skipped and never become chips.
                if (TextUtils.isEmpty(tempList.get(i))) {
                    continue;
                }
                SearchHistoryResult searchHistoryResult = new SearchHistoryResult();
                searchHistoryResult.setContent(tempList.get(i));
                mHistoryList.add(searchHistoryResult);
            }
        } else {
            mHistoryDeleteIv.setVisibility(View.GONE);
            mHistoryTv.setVisibility(View.GONE);
        }
        // Stored order is oldest first; reversing puts the newest search first among the chips.
        Collections.reverse(mHistoryList);
        if (!isEmpty(mHistoryList)) {
            mHistoryTv.setVisibility(View.VISIBLE);
            mTflHistory.setVisibility(View.VISIBLE);
            mTflHistory.removeAllViews();
            for (int i = 0; i < mHistoryList.size(); i++) {
                SearchHistoryResult history = mHistoryList.get(i);
                TextView tv = new TextView(this);
                tv.setBackground(new AbDrawableUtil(this)
                        .setBackgroundColor(R.color.service_cl_F5F8FA)
                        .setCornerRadii(18)
                        .build());
                tv.setPadding(AbDisplayUtil.dip2px(12),
                        AbDisplayUtil.dip2px(7),
                        AbDisplayUtil.dip2px(12),
                        AbDisplayUtil.dip2px(7));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setText(history.getContent());
                tv.setLines(1);
                tv.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                // This setText is not flagged through isClickHintRv, so the watcher also requests
                // suggestions. The chip search itself is not saved to history again.
                tv.setOnClickListener(v -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mSearchEt.setText(tv.getText().toString());
                    mPresenter.doTabTitle(tv.getText().toString(), mIndustryId);
                    mSearchEt.setSelection(mSearchEt.getText().length());
                    //埋点
                    Map<String, String> extraParams = new HashMap<>();
                    extraParams.put("industryId", String.valueOf(mIndustryId));
                    extraParams.put("keyword", tv.getText().toString());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "search_history", extraParams);
                });
                mTflHistory.addView(tv);
            }
            // A new expand button is attached on each rebuild after all chips are added. The
            // layout is limited to two lines in initHistoryView.
            ImageView expand = new ImageView(this);
            expand.setImageResource(R.drawable.img_expand_btn);
            mTflHistory.setExpandButton(expand);
        } else {
            mTflHistory.setVisibility(View.GONE);
            mHistoryTv.setVisibility(View.GONE);
        }
    }
    private void initHistoryView() {
        mTflHistory.setMaxLines(2);
        mTflHistory.setVerticalSpacing(AbDisplayUtil.dip2px(10));
        mTflHistory.setHorizontalSpacing(AbDisplayUtil.dip2px(10));
    }
    /**
     * 清除搜索历史记录
     */
    public void cleanHistory() {
        mHistoryList.clear();
        // An empty string rather than "[]" is written, so the next read takes the null path in
        // both history methods.
        AbSharedPreferencesUtil.putString("HISTORY"+mIndustryId, "");
        mTflHistory.removeAllViews();
    }
    @Override
    public void onRefresh() {
    }
    @Override
    protected void onDestroy() {
        if (mMyTextWatch!=null){
          // Detaches the watcher so no suggestion request fires from text changes during teardown.
          mSearchEt.removeTextChangedListener(mMyTextWatch);
        }
        super.onDestroy();
    }
    @Override
    public void onLoadMore() {
        // Requests the next page for the current field text. The result arrives in
        // getAssociateSuccess with pageNum above 1 and is appended.
        mPresenter.doRequestAssociate(mSearchEt.getText().toString(),mPullRefreshHelper.getLoadMorePageNum());
    }
    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Command 10000 carries a keyword to search again. It is written into the field first,
        // because searchForKeyWords queries using the field text.
        if (baseResponse.getCmd() == 10000){
            //重新搜索该词条
            if (!isEmpty(baseResponse.getMessage())){
                mSearchEt.setText(baseResponse.getMessage());
                searchForKeyWords(baseResponse.getMessage());
            }
        }
    }
    //搜索关键词
    private void searchForKeyWords(String keyword) {
        // Saves before reloading so the new word shows as the first chip, then runs the tab-title
        // query.
        saveSearchHistory(keyword);
        mHistoryTv.setVisibility(View.VISIBLE);
        mHistoryDeleteIv.setVisibility(View.VISIBLE);
        getHistoryDatas();
        // Uses the field text rather than the keyword parameter, so callers set the field first.
        mPresenter.doTabTitle(mSearchEt.getText().toString(), mIndustryId);
    }
}
