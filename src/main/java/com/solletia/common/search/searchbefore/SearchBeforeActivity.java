/*
 * Drives the screen shown before a search runs: a search box, a history tag cloud kept in shared
 * preferences, a trending tag cloud fetched through the presenter, and a paged suggestion list
 * that refreshes as the user types. Each text change asks the presenter for the first page of
 * suggestions, load-more asks for the next page, and the presenter's callbacks replace or extend
 * the list. Searching from a suggestion, the keyboard or a trending tag saves the keyword with
 * saveSearchHistory and reloads the cloud with getHistoryDatas; tapping a history tag only opens
 * results. mAssociateTempList shadows the suggestion adapter so an item click can read the tapped
 * entry.
 */
package com.solletia.common.search.searchbefore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.R;
import com.solletia.search.model.AssociateVo;
import com.solletia.common.search.searchbefore.model.HotRecommendVo;
import com.solletia.common.search.searchbefore.model.SearchHistoryResult;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 搜索之前的页面
 */
public class SearchBeforeActivity extends JHBaseActivity implements SearchBeforeView, IPullRefreshLister {
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.flow_layout_history)
    TagFlowLayout mFlowLayoutHistory;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.iv_history_delete)
    ImageView mHistoryDeleteIv;//清除历史
    //历史搜索数据源
    private List<SearchHistoryResult> mHistoryList = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView mHintRv; //联想
    @BindView(R.id.tv_history_search)
    TextView mHistoryTv; //历史过程
    @BindView(R.id.iv_clean)
    ImageView mCleanIv;//清空
    @BindView(R.id.tv_may_choose)
    TextView mMayChooseTv;//可以试试搜索
    private SearchBeforePresenter mPresenter;
    private SearchHintAdapter mSearchHintAdapter;
    private MyTextWatch mMyTextWatch;
    private List<String> mAssociateList;
    /**
     * Holds the same suggestion rows as the adapter in the same order, replaced on a first-page
     * result and appended on later pages, so a click position indexes both.
     */
    private List<AssociateVo> mAssociateTempList = new ArrayList<>();
    
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    private PullRefreshHelper mPullRefreshHelper;
    
    @Override
    public int layoutId() {
        return R.layout.activity_search_before;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both start hidden; the clear icon appears once text is typed and the hint label once
        // non-empty recommendations arrive.
        mCleanIv.setVisibility(View.GONE);
        mMayChooseTv.setVisibility(View.GONE);
        mSearchHintAdapter = new SearchHintAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mHintRv)
                .bindAdapter(mSearchHintAdapter, true).setLinerLayout(true).setItemSpaceWithMargin(true, true, -1, -1, -1);

        inputSearchListener();
    
        // Paging helper for the suggestion list; it calls back into this activity through
        // onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
    
        // Pull-down refresh is turned off; onRefresh does nothing and further pages come through
        // onLoadMore.
        mPullRefreshHelper.setRefreshEnable(false);
        
        recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                // Reads the tapped suggestion from mAssociateTempList, which mirrors the adapter
                // rows. Setting the text also fires the text watcher, which requests suggestions
                // again for the new text.
                mSearchEt.setText(mAssociateTempList.get(position).getName());
                // Puts the cursor after the inserted name.
                mSearchEt.setSelection(mSearchEt.getText().length());
                // Uses the route call without the activity and request code 100 that the other
                // search paths pass.
                JHRoute.start("/hbh_app/common/SearchResultActivity", "SEARCH_KEYWORDS", mSearchEt.getText().toString());
                saveSearchHistory(mSearchEt.getText().toString());
                
    
                HashMap<String,String> params = new HashMap<>();
                params.put("keyword",String.valueOf(mSearchEt.getText()));
                AnalysisUtils.getInstance().setBuryingPoint(vh.itemView,"search_related",params);
                // Reloads the history cloud so the saved keyword is shown when the user comes
                // back.
                getHistoryDatas();
            }
        });
    }

    @Override
    public void initData() {
        //历史记录
        getHistoryDatas();
        //热评搜索
        mPresenter = new SearchBeforePresenterImpl(this);
        // The presenter is created only here, yet the text watcher and onLoadMore call it, so they
        // rely on initData having run.
        mPresenter.doRequestHotRecommend();
    }

    /**
     * 输入的时候监听
     */
    private void inputSearchListener() {
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; empty text shows a toast and opens
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!AbStringUtils.isNullOrEmpty(mSearchEt.getText().toString())) {
                        saveSearchHistory(mSearchEt.getText().toString());
                        // Shows the label and delete icon at once; getHistoryDatas then sets them
                        // again from the stored list.
                        mHistoryTv.setVisibility(View.VISIBLE);
                        mHistoryDeleteIv.setVisibility(View.VISIBLE);
                        getHistoryDatas();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("keyword", mSearchEt.getText().toString());
                        AnalysisUtils.getInstance().postBuryingPoint("search_confirm",params,"tap");
                        // Opens results with request code 100; a cancelled result carrying
                        // KEYWORDS is read back in onActivityResult.
                        JHRoute.start("/hbh_app/common/SearchResultActivity", "SEARCH_KEYWORDS", mSearchEt.getText().toString(),SearchBeforeActivity.this,100);
                    } else {
                        AbToast.show("搜索关键词不能为空");
                    }
                }
                // Returns false for every action, search included, leaving the event to the
                // editor's default handling.
                return false;
            }
        });
        mMyTextWatch = new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable edit) {
                // Empty text hides the suggestion list, its pull layout and the clear icon without
                // sending a request.
                if (mSearchEt.getText().toString().length() == 0) {
                    mHintRv.setVisibility(View.GONE);
                    mCleanIv.setVisibility(View.GONE);
    
                    mRfLayout.setVisibility(View.GONE);
                } else {
                    // Every non-empty change asks for the first page of suggestions for the whole
                    // current text; the reply arrives in getAssociateSuccess.
                    mPresenter.doRequestAssociate(mSearchEt.getText().toString(),mPullRefreshHelper.getInitPageNum());
                    mCleanIv.setVisibility(View.VISIBLE);
                }
            }
        };
        mSearchEt.addTextChangedListener(mMyTextWatch);

    }

    /**
     * 保存搜索历史
     */
    public void saveSearchHistory(String history) {
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Gson returns null for the empty default and for the empty string written by
        // cleanHistory; the null branch then starts a new list.
        List<String> newsListHis = gson.fromJson(sharedPreferences.getString("HISTORY", ""), new TypeToken<List<String>>() {
        }.getType());
        if (newsListHis == null) {
            newsListHis = new ArrayList<>();
            if (!TextUtils.isEmpty(history))
                newsListHis.add(history);
        } else if (!newsListHis.contains(history) && !TextUtils.isEmpty(history)) {// 判断集合中是否包含这条记录，如果包含就不添加
            // Entries go on the end and duplicates are not moved: with stored [a, b], saving c
            // gives [a, b, c] and saving a leaves [a, b].
            newsListHis.add(history);
        }
        editor.putString("HISTORY", gson.toJson(newsListHis));
        // commit writes synchronously, so a getHistoryDatas call right after it reads the new
        // entry.
        editor.commit();
    }

    /**
     * 获取搜索历史的数据源
     */
    public void getHistoryDatas() {
        // Rebuilt from storage on every call, so only what was committed is shown.
        mHistoryList.clear();
        String historyString = mContext.getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE).getString("HISTORY", "");
        Gson gson = new Gson();
        List<String> historyList = gson.fromJson(historyString, new TypeToken<List<String>>() {
        }.getType());
        if (historyList != null) {
            for (int i = 0; i < historyList.size(); i++) {
                // Empty strings are skipped and never become tags.
                if (!TextUtils.isEmpty(historyList.get(i))) {
                    SearchHistoryResult result = new SearchHistoryResult();
                    result.setContent(historyList.get(i));
                    mHistoryList.add(result);
                }
            }
            // The label and delete icon show only when at least one non-empty entry was read.
            int historyVisibility = mHistoryList.isEmpty() ? View.GONE : View.VISIBLE;
            mHistoryDeleteIv.setVisibility(historyVisibility);
            mHistoryTv.setVisibility(historyVisibility);
        } else {
            // Only reached when nothing is stored, including after cleanHistory writes "". This
            // branch hides the label and delete icon; they are shown again once history has
            // entries.
            mHistoryDeleteIv.setVisibility(View.GONE);
            mHistoryTv.setVisibility(View.GONE);
        }
        // Reversing puts the newest entry first: stored [a, b, c] is shown as c, b, a.
        Collections.reverse(mHistoryList);
        // A new adapter is set on each call, and the listener below captures this adapter, so a
        // tap reads from the list just shown.
        final MyTagAdapter myTagAdapter = new MyTagAdapter(mHistoryList, mFlowLayoutHistory);
        mFlowLayoutHistory.setAdapter(myTagAdapter);
        mFlowLayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                HashMap<String,String> params = new HashMap<>();
                params.put("keyword",myTagAdapter.getItem(position).getContent());
                AnalysisUtils.getInstance().setBuryingPoint(view,"search_history",params);
                // Opens results for the tapped keyword without saving it again, since it is
                // already stored.
                JHRoute.start("/hbh_app/common/SearchResultActivity","SEARCH_KEYWORDS",myTagAdapter.getItem(position).getContent(),SearchBeforeActivity.this,100);
                return false;
            }
        });
    }

    /**
     * 清除搜索历史
     */
    public void cleanHistory() {
        mHistoryList.clear();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writes an empty string instead of removing the key; both readers get null from Gson for
        // it and treat it as no history.
        editor.putString("HISTORY", "");
        editor.commit();
        // A new adapter over the now-empty list clears the cloud on screen.
        mFlowLayoutHistory.setAdapter(new MyTagAdapter(mHistoryList, mFlowLayoutHistory));

    }

    @OnClick({R.id.tv_cancel, R.id.iv_history_delete, R.id.rl_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: //取消
                finish();
                break;
            case R.id.iv_history_delete://清除历史
                cleanHistory();
                // cleanHistory leaves the label and delete icon alone, so they are hidden here.
                mHistoryTv.setVisibility(View.GONE);
                mHistoryDeleteIv.setVisibility(View.GONE);
                break;
            case R.id.rl_delete:
                // Clearing the text fires the watcher, which hides the suggestions and the clear
                // icon.
                mSearchEt.getText().clear();
                break;
        }
    }

    @Override
    public void getHotRecommendSuccess(final List<HotRecommendVo> list) {
        // The list is stored under HOT_RECOMMEND before the cloud is built.
        saveHotRecommend(list);
        TagAdapter<HotRecommendVo> adapter = new HotTagAdapter(list, mFlowLayout);
        mFlowLayout.setAdapter(adapter);
        // The hint label appears only for a non-empty list; otherwise it keeps its current
        // visibility.
        if (list != null && !list.isEmpty()) {
            mMayChooseTv.setVisibility(View.VISIBLE);
        }
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                HashMap<String,String> params = new HashMap<>();
                // The listener reads titles from the list passed to this call, the same one the
                // adapter above was built over.
                params.put("keyword",list.get(position).getTitle());
                AnalysisUtils.getInstance().setBuryingPoint(view,"search_hot",params);
                
                    // This stores the tapped tag's title; empty text is not saved.
                    saveSearchHistory(list.get(position).getTitle());
                    getHistoryDatas();
                // A non-empty link opens that target through CiwHelper; otherwise the title fills
                // the box and a normal result search opens. The keyword is saved in both cases.
                if (!TextUtils.isEmpty(list.get(position).getLink())) {
                    CiwHelper.startActivity(list.get(position).getLink());
                } else {
                    // Setting the text also sends a suggestion request through the watcher.
                    mSearchEt.setText(list.get(position).getTitle());
                    JHRoute.start("/hbh_app/common/SearchResultActivity", "SEARCH_KEYWORDS",list.get(position).getTitle(),SearchBeforeActivity.this,100);
                }
                return false;
            }
        });
    }

    @Override
    public void getHotRecommendFail() {
        mMayChooseTv.setVisibility(View.GONE);
    }

    @Override
    public void getAssociateSuccess(List<AssociateVo> associateVos, int type) {
        
        // type is the page number the request was sent with; 1 starts a new list and any other
        // value appends.
        if (type == 1) {
    
            // An empty or missing first page hides the list without clearing the adapter or
            // mAssociateTempList.
            if (AbPreconditions.checkNotEmptyList(associateVos)) {
                // The paging helper is told true for a fresh load before the rows change.
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, associateVos, mRfLayout);
                // The temp list and the adapter are replaced together to keep positions aligned.
                mAssociateTempList.clear();
                mAssociateTempList.addAll(associateVos);
        
                mSearchHintAdapter.replaceAll(associateVos);
                mSearchHintAdapter.setMContent(mSearchEt.getText().toString());
                mHintRv.setVisibility(View.VISIBLE);
                
                mRfLayout.setVisibility(View.VISIBLE);
            } else {
                mHintRv.setVisibility(View.GONE);
                mRfLayout.setVisibility(View.GONE);
            }
        }else {
            // Later pages are appended to both lists in the same order, and the helper is told
            // false for a load-more.
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, associateVos, mRfLayout);
            mAssociateTempList.addAll(associateVos);
            mSearchHintAdapter.addAll(associateVos);
            mSearchHintAdapter.setMContent(mSearchEt.getText().toString());
            mHintRv.setVisibility(View.VISIBLE);
    
            mRfLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAssociateFail() {
        // Only the paging helper is told, with a null list; the suggestion list keeps its
        // visibility.
        mPullRefreshHelper.listViewNotifyDataSetChanged(null, mRfLayout);
    }

    public void saveHotRecommend(final List<HotRecommendVo> list) {
        Gson gson = new Gson();
        List<HotRecommendVo> hotRecommendVos = new ArrayList<>();
        hotRecommendVos.addAll(list);
        // Clears the key, then writes a JSON copy of the list, through AbSharedPreferencesUtil
        // rather than the SEARCH_HISTORY preferences used for history.
        AbSharedPreferencesUtil.putString("HOT_RECOMMEND", "");
        AbSharedPreferencesUtil.putString("HOT_RECOMMEND", gson.toJson(hotRecommendVos));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a cancelled result and does not check the request code. A KEYWORDS extra
        // refills the box with the cursor at the end, which also requests suggestions through the
        // watcher.
        if (resultCode == RESULT_CANCELED) {
            if (data != null) {
                if (data.getExtras().get("KEYWORDS") != null) {
                    String keywords = data.getExtras().get("KEYWORDS").toString();
                    mSearchEt.setText(keywords);
                    mSearchEt.setSelection(mSearchEt.getText().length());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // mMyTextWatch is set in inputSearchListener; the check covers a destroy that happens
        // before it is assigned. Removed before super unbinds the views.
        if (mMyTextWatch != null)
            mSearchEt.removeTextChangedListener(mMyTextWatch);
        super.onDestroy();
    }
    
    @Override
    public void onRefresh() {

    }
    
    @Override
    public void onLoadMore() {
        // Requests the helper's next page for the current text; getAssociateSuccess appends the
        // reply.
        mPresenter.doRequestAssociate(mSearchEt.getText().toString(),mPullRefreshHelper.getLoadMorePageNum());
    }
    
    
}
