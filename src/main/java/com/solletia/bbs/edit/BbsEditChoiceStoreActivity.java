/*
 * Runs a search screen in one of two modes, chosen by the "from_bbs_home" extra: picking a store
 * for a post, or searching forum content from the home page. As the user types, a text watcher
 * asks the server for page 1 of matching stores and fills the recycler list, and load-more fetches
 * later pages into the same adapter. In store-pick mode, tapping a listed store or a hot store tag
 * hands the chosen Store back with result code 2 and finishes. In home mode, a list tap, a hot
 * word, a history tag, the keyboard search action or an empty server reply saves the term and
 * opens BbsSearchResultActivity. History is kept in shared preferences as a JSON list of at most 8
 * keywords, newest first, and historyList is re-read from there after every save; initData relies
 * on the mode flag and adapter that initViews sets up.
 */
package com.solletia.bbs.edit;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.edit.vo.EventStoreResult;
import com.solletia.bbs.edit.vo.StoreWordResult;
import com.solletia.bbs.search.vo.KeyWordResult;
import com.solletia.bbs.searchresult.BbsSearchResultActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.componentservice.userinfo.Store;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

public class BbsEditChoiceStoreActivity extends JHBaseActivity implements IPullRefreshLister {
    /**
     * Shared-preferences key holding the history JSON; saveSearchHistory overwrites it and the
     * delete dialog writes an empty string to it.
     */
    private static final String SEARCH_HISTORY = "ts_search_history";
    @BindView(R2.id.search2_ed)
    EditText mSearch2Ed;
    @BindView(R2.id.search2_clear)
    ImageView mSearch2Clear;
    @BindView(R2.id.search2_tv_cancel)
    TextView mSearch2TvCancel;
    @BindView(R2.id.tv_label_hot)
    TextView mTvLabelHot;
    @BindView(R2.id.tfl_hot_words)
    TagFlowLayout mTflHotWords;
    @BindView(R2.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.tfl_history)
    TagFlowLayout mTflHistory;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.rl_history)
    RelativeLayout mRlHistory;
    /**
     * Mode flag, true only when the launching intent carries from_bbs_home set to true; it decides
     * the hint, the empty view, which listeners exist, the startup requests and what every tap
     * does.
     */
    boolean isFromBbsHome;

    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;
    private BbsSearchStoreAdapter mSearchStoreAdapter;
    /**
     * Latest text seen by the watcher, untrimmed; getStoreList sends it as "keywords", and the
     * home-mode fallback after an empty reply saves and searches it.
     */
    private String searchKeyWords = "";
    /**
     * Starts empty, so jump2Result sends an empty list under "keywords" until hot words arrive.
     */
    private ArrayList<KeyWordResult.Keyword> hotSearchTags = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_choice_store;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The extra is read only when present; otherwise the flag keeps its default of false.
        if (getIntent().hasExtra("from_bbs_home")) {
            isFromBbsHome = getIntent().getBooleanExtra("from_bbs_home", false);
        }
        // The page map entry is only overwritten when this class name is already a key, so a page
        // missing from the map stays missing; the value depends on the mode.
        String reference = getClass().getCanonicalName();
        if (!AbStringUtils.isNullOrEmpty(reference) && PageReferHelper.pageMap.keySet().contains(reference)) {
            if (isFromBbsHome) {
                PageReferHelper.pageMap.put(reference, "bbs_search");
            } else {
                PageReferHelper.pageMap.put(reference, "bbs_store_choice");
            }
        }
        if (isFromBbsHome) {
            mSearch2Ed.setHint("搜索感兴趣的帖子+问答+消费体验");
        } else {
            mSearch2Ed.setHint("请输入商家名");
        }
        // Built with 20 and 1, matching the pageSize of 20 that getStoreList sends and the page 1
        // the watcher requests; pull-to-refresh is switched off, which is why onRefresh is empty,
        // while load-more still calls onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRefreshEnable(false);
        // The empty view exists only in store-pick mode, and getStoreList checks the same flag
        // before calling endRefresh, because the helper stays null in home mode; its retry button
        // reloads page 1 with the request dialog.
        if (!isFromBbsHome) {
            abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
            abEmptyViewHelper.setEmptyViewData("没有搜索结果，换个关键词吧", R.drawable.bbs_icon_search_no_message);
            abEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStoreList(1, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mSearchStoreAdapter = new BbsSearchStoreAdapter(mContext, isFromBbsHome);
        new RecyclerBuild(mRvSearch).setLinerLayout(true)
                .bindAdapter(mSearchStoreAdapter, true)
                .setItemSpaceWithMargin(AbDisplayUtil.dip2px(15))
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                        // Home mode treats a listed store as a search term: the name goes into the
                        // box with the cursor at its end, is moved to the front of history and
                        // opens the result screen.
                        if (isFromBbsHome) {
                            mSearch2Ed.setText(mSearchStoreAdapter.getDatas().get(position).getName());
                            mSearch2Ed.setSelection(mSearchStoreAdapter.getDatas().get(position).getName().length());
                            saveSearchHistory(mSearchStoreAdapter.getDatas().get(position).getName());
                            jump2Result(mSearchStoreAdapter.getDatas().get(position).getName());
                        } else {
                            // Store-pick mode returns the choice two ways: an EventStoreResult
                            // with logo, id and name on the default EventBus, and result code 2
                            // carrying the whole Store under "choose_store" inside the
                            // "choose_store_bundle" extra.
                            EventStoreResult eventStoreResult=new EventStoreResult();
                            eventStoreResult.setLogo(mSearchStoreAdapter.getDatas().get(position).getLogo());
                            eventStoreResult.setStore_id(mSearchStoreAdapter.getDatas().get(position).getStoreId());
                            eventStoreResult.setStore_name(mSearchStoreAdapter.getDatas().get(position).getName());
                            EventBus.getDefault().post(eventStoreResult);
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("choose_store", mSearchStoreAdapter.getDatas().get(position));
                            intent.putExtra("choose_store_bundle", bundle);
                            setResult(2, intent);
                            finish();
                        }
                    }
                });
        // Focus goes to the search box so typing can start at once.
        mSearch2Ed.setFocusable(true);
        mSearch2Ed.setFocusableInTouchMode(true);
        mSearch2Ed.requestFocus();
    }

    @Override
    public void initData() {
        // Listeners are set first; then home mode loads history and hot words while store mode
        // loads hot stores, and both fill the same label and tag layout.
        addListeners();
        if (isFromBbsHome) {
            initSearchHistory();
            getHotSearch();
        } else {
            getHotStoreList();
        }
    }

    protected void addListeners() {
        if (isFromBbsHome) {
            // The keyboard search action is handled only in home mode; the trimmed text is saved
            // (ignored if empty) and searched (a toast if empty), and returning false leaves the
            // default handling in place.
            mSearch2Ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        saveSearchHistory(mSearch2Ed.getText().toString().trim());
                        jump2Result(mSearch2Ed.getText().toString().trim());
                    }
                    return false;
                }
            });
        }
        // Cancel hides the keyboard only when something in the window has focus and a window
        // token, then closes the screen without setting a result.
        mSearch2TvCancel.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) mBaseActivity.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null)
                if (mBaseActivity.getCurrentFocus() != null && mBaseActivity.getCurrentFocus().getWindowToken() != null)
                    imm.hideSoftInputFromWindow(mBaseActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Clearing the text triggers the watcher's empty branch, which hides the list.
        mSearch2Clear.setOnClickListener(v -> {
            mSearch2Ed.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (isFromBbsHome) {
            // The delete button exists only in home mode; confirming writes an empty string under
            // the history key and calls initSearchHistory, so the history area matches the cleared
            // value, while cancelling only dismisses.
            AbViewUtils.setOnclickLis(mIvDelete, v -> {
                new CommonDialog.Builder(mContext)
                        .setContent("确定清空搜索历史？")
                        .setNegativeButton("取消",(dialog, which) -> {
                                dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setPositiveButton("确定",(dialog, which) -> {
                                AbSharedPreferencesUtil.putString(SEARCH_HISTORY, "");
                                initSearchHistory();
                                dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        ).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        //edittext的观察者
        AbRxJavaUtils.setEditTextChangeLis(mSearch2Ed, 400, new Subscriber<TextViewTextChangeEvent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                searchKeyWords = textViewTextChangeEvent.text().toString();
                //表示文本发生了改变
                if (AbStringUtils.isNull(searchKeyWords)) {
                    mSearch2Clear.setVisibility(View.INVISIBLE);
                    mRfLayout.setVisibility(View.GONE);
                } else {
                    mSearch2Clear.setVisibility(View.VISIBLE);
                    mRfLayout.setVisibility(View.VISIBLE);
                    getStoreList(1, false);//选定的时候相当于清空搜索并重新搜索
                }
            }
        });

    }

    /**
     * 搜索的商家列表
     *
     * @param pageIndex 当前页面
     */
    private void getStoreList(final int pageIndex, boolean isShowDialog) {
        // Page size 20 matches the first argument given to the pull-refresh helper; pageNum comes
        // from the caller, 1 for a new search or the helper's next page for load-more.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", searchKeyWords);
        params.put("pageNum", pageIndex);
        params.put("pageSize", 20);

        // Only the dialog variant passes the activity to doOnSubscribe and gives the NetSubscriber
        // a request dialog; typing and load-more run with no dialog.
        Observable<HttpResult<List<Store>>> storeList = isShowDialog ? ApiManager.getInstance()
                .searchStoreByName(params).doOnSubscribe(this)
                : ApiManager.getInstance().searchStoreByName(params);
        AbRxJavaUtils.toSubscribe(storeList,
                bindToLifecycleDestroy(),
                new NetSubscriber<List<Store>>(isShowDialog ? getRequestDialog() : null) {
                    @Override
                    public void onNext(HttpResult<List<Store>> dataHttpResult) {
                        // With data, the page number picks the path: typing "tea" requests page 1,
                        // which equals the initial page, so the adapter gets the keyword and all
                        // rows are replaced; a later load-more page is appended instead, and the
                        // helper is told which case it was.
                        if (dataHttpResult != null && dataHttpResult.getData() != null) {//有数据
                            if (pageIndex == mPullRefreshHelper.getInitPageNum()) {
                                //刷新操作
                                mSearchStoreAdapter.setKeyWords(searchKeyWords);
                                mSearchStoreAdapter.replaceAll(dataHttpResult.getData());
                                mPullRefreshHelper.listViewNotifyDataSetChanged(true, dataHttpResult.getData(), mRfLayout);
                            } else {
                                mSearchStoreAdapter.addAll(dataHttpResult.getData());
                                mPullRefreshHelper.listViewNotifyDataSetChanged(false, dataHttpResult.getData(), mRfLayout);
                            }
                            if(!isFromBbsHome){
                                abEmptyViewHelper.endRefresh(mSearchStoreAdapter != null ? mSearchStoreAdapter.getDatas() : null, null, null);
                            }
                        } else {
                            // When the reply or its data is null, home mode saves the typed term
                            // and jumps straight to the result screen, while store-pick mode
                            // leaves the previous list as it was.
                            if (isFromBbsHome) {
                                saveSearchHistory(searchKeyWords);
                                jump2Result(searchKeyWords);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                    }
                });
    }

    /**
     * Load-more asks the helper for the next page number and fetches it without a dialog; its rows
     * are appended in onNext.
     */
    @Override
    public void onLoadMore() {
        getStoreList(mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    /**
     * Intentionally empty because refresh was disabled in initViews.
     */
    @Override
    public void onRefresh() {
        //不需要下拉刷新;
    }

    /**
     * 接口请求之热门搜索商家
     */
    private void getHotStoreList() {
        // Hot stores take no parameters; the label and tags show only when the store list is
        // non-empty, and a null reply or empty list hides both.
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreHot(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(),
                new NetSubscriber<StoreWordResult>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<StoreWordResult> dataHttpResult) {
                        if (dataHttpResult != null && dataHttpResult.getData() != null) {
                            //有数据就显示,无数据隐藏
                            if (AbPreconditions.checkNotEmptyList(dataHttpResult.getData().getStores())) {
                                mTvLabelHot.setVisibility(View.VISIBLE);
                                mTflHotWords.setVisibility(View.VISIBLE);
                                setHotStoreTag(dataHttpResult.getData().getStores());
                            } else {
                                mTvLabelHot.setVisibility(View.GONE);
                                mTflHotWords.setVisibility(View.GONE);
                            }
                        } else {
                            mTvLabelHot.setVisibility(View.GONE);
                            mTflHotWords.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                    }
                });
    }

    /**
     * 接口请求之热搜词
     */
    private void getHotSearch() {

        HashMap<String, Object> params = new HashMap<>();
        // Same show-or-hide rule as hot stores, applied to hot words; this request has no onError
        // or commonCall override.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchHot(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(),
                new NetSubscriber<KeyWordResult>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<KeyWordResult> dataHttpResult) {
                        if (dataHttpResult != null && dataHttpResult.getData() != null) {
                            // Kept so jump2Result can pass the hot words to the result screen
                            // under "keywords". It is set before the empty check, so it holds
                            // whatever list the server sent, or an empty one when none is sent.
                            hotSearchTags = dataHttpResult.getData().getHot_words() != null
                                    ? new ArrayList<>(dataHttpResult.getData().getHot_words()) : new ArrayList<>();
                            //有数据就显示,无数据隐藏
                            if (AbPreconditions.checkNotEmptyList(dataHttpResult.getData().getHot_words())) {
                                mTvLabelHot.setVisibility(View.VISIBLE);
                                mTflHotWords.setVisibility(View.VISIBLE);
                                setHotSearchTag(dataHttpResult.getData().getHot_words());
                            } else {
                                mTvLabelHot.setVisibility(View.GONE);
                                mTflHotWords.setVisibility(View.GONE);
                            }
                        } else {
                            mTvLabelHot.setVisibility(View.GONE);
                            mTflHotWords.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * A hot store tag sends an analytics event with the store id, builds a Store from the tag's
     * id, name and logo, and returns it with code 2 like a list tap, but without the EventBus
     * post; returning false is the tag click result.
     */
    private void setHotStoreTag(final List<StoreWordResult.Keyword> hotTagList) {
        HotTagAdapter tagAdapter = new HotTagAdapter(hotTagList);
        mTflHotWords.setAdapter(tagAdapter);
        mTflHotWords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
                actionAppDataVo.setDataId(hotTagList.get(position).getStore_id());
                AnalysisUtils.getInstance().setPreAnalysisData(view,"cr_exp_post_select_store", "bbs_post_consume_choose_store",actionAppDataVo);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                Store store = new Store();
                store.setStoreId(hotTagList.get(position).getStore_id());
                store.setName(hotTagList.get(position).getStore_name());
                store.setLogo(hotTagList.get(position).getLogo());
                bundle.putSerializable("choose_store", store);
                intent.putExtra("choose_store_bundle", bundle);
                setResult(2, intent);
                finish();
                return false;
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so taps read the list passed in here; a
     * word with a link opens that link through CiwHelper and is saved to history, while one
     * without a link is saved and searched as text.
     */
    private void setHotSearchTag(final List<KeyWordResult.Keyword> hotSearchTags) {
        HotSearchTagAdapter tagAdapter = new HotSearchTagAdapter(hotSearchTags);
        mTflHotWords.setAdapter(tagAdapter);
        mTflHotWords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (!AbStringUtils.isNull(hotSearchTags.get(position).getLink())) {
                    CiwHelper.startActivity(mBaseActivity, hotSearchTags.get(position).getLink());
                    saveSearchHistory(hotSearchTags.get(position).getTitle());
                } else {
                    saveSearchHistory(hotSearchTags.get(position).getTitle());
                    jump2Result(hotSearchTags.get(position).getTitle());
                }
                return false;
            }
        });
    }


    /**
     * Builds one tag view per hot store with a rounded background of radius 18; the inflated view
     * has no parent, and the text is set only when the store name is non-empty.
     */
    private class HotTagAdapter extends TagAdapter<StoreWordResult.Keyword> {

        public HotTagAdapter(List<StoreWordResult.Keyword> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, StoreWordResult.Keyword o) {
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.bbs_item_search_store_tag, null);
            view.setBackgroundDrawable(new AbDrawableUtil(mContext)
                    .setShape(GradientDrawable.RECTANGLE)
                    .setCornerRadii(18)
                    .setBackgroundColor(R.color.service_cl_F5F8FA)
                    .build());
            if (!AbStringUtils.isNull(o.getStore_name()))
                view.setText(o.getStore_name());
            return view;
        }
    }

    /**
     * Tag adapter shared by hot words and history, showing each keyword's title with the same
     * rounded style; a keyword with an empty title is shown with no text set.
     */
    private class HotSearchTagAdapter extends TagAdapter<KeyWordResult.Keyword> {


        public HotSearchTagAdapter(List<KeyWordResult.Keyword> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, KeyWordResult.Keyword o) {
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.bbs_item_search_store_tag, null);
            view.setBackgroundDrawable(new AbDrawableUtil(mContext)
                    .setShape(GradientDrawable.RECTANGLE)
                    .setCornerRadii(18)
                    .setBackgroundColor(R.color.service_cl_F5F8FA)
                    .build());
            if (!AbStringUtils.isNull(o.getTitle()))
                view.setText(o.getTitle());
            return view;
        }
    }

    /**
     * In-memory copy of the stored history; it is replaced each time initSearchHistory parses the
     * preference, and saveSearchHistory edits it before writing it back.
     */
    private List<KeyWordResult.Keyword> historyList;

    /**
     * 从sp里面获取内容,进行显示
     */
    public void initSearchHistory() {
        //保存的是keyword的对象，遍历出来的也是对象，
        String searchHistory = AbSharedPreferencesUtil.getString(SEARCH_HISTORY, null);
        // A missing key yields null from the preference read, and the parsed list decides whether
        // the history area appears; a null or empty result hides it.
        historyList = AbJsonParseUtils.jsonToBean(searchHistory, new TypeToken<List<KeyWordResult.Keyword>>() {
        }.getType());
        if (AbPreconditions.checkNotEmptyList(historyList)) {
            mRlHistory.setVisibility(View.VISIBLE);
            HotSearchTagAdapter tagAdapter = new HotSearchTagAdapter(historyList);
            mTflHistory.setAdapter(tagAdapter);
            mTflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The title is read from the field at tap time; tapping moves that entry to
                    // the front of history and opens the result screen for it.
                    String title = historyList.get(position).getTitle();
                    saveSearchHistory(title);
                    jump2Result(title);
                    return false;
                }
            });
        } else {
            mRlHistory.setVisibility(View.GONE);
        }
    }

    /**
     * 保存搜索历史
     */
    private void saveSearchHistory(String key) {
        // Null or empty terms are never stored.
        if (AbStringUtils.isNull(key))
            return;
        // Duplicates are removed by exact title match and the term goes to the front: history [a,
        // b, c] saving b becomes [a, c], then [b, a, c]; with 8 entries saving a new i gives 9,
        // and the last one is dropped.
        if (AbPreconditions.checkNotEmptyList(historyList)) {
            int index = -1;
            for (int i = 0; i < historyList.size(); i++) {
                if (key.equals(historyList.get(i).getTitle())) {
                    index = i;
                    break;
                }
            }
            //已存在就删除,就顶置
            if (index >= 0)
                historyList.remove(index);
            //首位添加
            KeyWordResult keyWordResult = new KeyWordResult();
            KeyWordResult.Keyword keyword = keyWordResult.new Keyword();
            keyword.setTitle(key);
            historyList.add(0, keyword);
            //搜索历史存储8个
            if (historyList.size() > 8)
                historyList.remove(historyList.size() - 1);
        } else {
            // With no history yet, a one-entry list is started.
            historyList = new ArrayList<>();
            KeyWordResult keyWordResult = new KeyWordResult();
            KeyWordResult.Keyword keyword = keyWordResult.new Keyword();
            keyword.setTitle(key);
            historyList.add(keyword);
        }
        //保存搜索历史
        AbSharedPreferencesUtil.putString(SEARCH_HISTORY, AbJsonParseUtils.getJsonString(historyList));
        initSearchHistory();
    }

    /**
     * An empty term only shows a toast; otherwise the result screen opens with the term under
     * "keyword" and the hot word list under "keywords", and this screen stays open beneath it.
     */
    private void jump2Result(String searchKeyWords) {
        if (AbStringUtils.isNull(searchKeyWords)) {
            showToast("输入不能为空");
            return;
        }
        Intent intent = new Intent(mBaseActivity, BbsSearchResultActivity.class);
        intent.putExtra("keyword", searchKeyWords);
        Bundle bundle = new Bundle();
        bundle.putSerializable("keywords", hotSearchTags);
        intent.putExtras(bundle);
        startActivity(intent);

    }

}
