/*
 * Drives the search entry screen. Typing asks the presenter for pages of suggestions. Submitting a
 * search, or tapping a history tag, hot word or suggestion, saves the word and opens the result
 * screen. Saved history is shown as foldable tags. Views are bound through ButterKnife fields and
 * route arguments arrive through JHRoute injection. The presenter is created in initData, so
 * listeners that call it only work after that has run. Suggestion results come back through
 * notifyHintList.
 */
package com.solletia.common.search.newsearch.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.R;
import com.solletia.common.search.newsearch.contract.HistorySearchContract;
import com.solletia.common.search.newsearch.presenter.HistorySearchPresenter;
import com.solletia.common.search.newsearch.vo.SearchKeyWordsResult;
import com.solletia.common.search.searchbefore.SearchHintAdapter;
import com.solletia.search.model.AssociateVo;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.BbsService;
import com.solletia.componentservice.utils.Keyboard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppSearchActivity extends JHBaseActivity implements HistorySearchContract.View, IPullRefreshLister {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_clean)
    ImageView mIvClean;
    @BindView(R.id.rl_delete)
    RelativeLayout mRlDelete;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.iv_clear_history)
    ImageView mIvClearHistory;
    @BindView(R.id.tfl_history)
    FoldFlowTagLayout mTflHistory;
    @BindView(R.id.rl_history_layout)
    ConstraintLayout mRlHistoryLayout;
    @BindView(R.id.cl_hot_recommend)
    ConstraintLayout mHolderHotRecommend;
    @BindView(R.id.rv_hint_list)
    RecyclerView mRvHintList;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    /**
     * Filled by JHRoute.inject in initViews, and initData reads both fields, so initData depends
     * on that injection having already run.
     */
    @Autowired(name = "keyword")
    String mKeyword;
    /**
     * Only the value "1" makes initData confirm the search and open the result screen at once; any
     * other value just prefills the field.
     */
    @Autowired(name = "isResult")
    String mIsResult;

    private HistorySearchContract.Presenter mPresenter;

    private MyTextWatch mMyTextWatch;
    private RecyclerBuild mRecyclerBuild;
    private SearchHintAdapter mSearchHintAdapter;
    private PullRefreshHelper mPullRefreshHelper;

    @Override
    public int layoutId() {
        return R.layout.app_activity_search;
    }

    /**
     * Left empty because pull-down refresh is switched off in initViews, so only load-more paging
     * is used.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void initViews(Bundle bundle) {
        JHRoute.inject(this);
        // The delete button starts hidden; the text watcher shows it only once the field holds
        // text.
        mRlDelete.setVisibility(View.GONE);
        initHistoryView();

        // 热词  和 推荐
        BbsService bbsService = (BbsService) ComponentManager.getInstance().getService(BbsService.class.getSimpleName());
        // The service lookup can return null, and then the hot-word and recommendation block is
        // left empty.
        if (null != bbsService) {
            // When a hot word is chosen, a non-empty link opens through CiwHelper; otherwise the
            // keyword goes to the result screen. Either way the keyword is saved to history.
            // mPresenter is read only at tap time, after initData has created it.
            View view = bbsService.getSearchHotWordAndRecomment(this, mHolderHotRecommend, 1, (keyword, link) -> {
                if (!TextUtils.isEmpty(link)) {
                    CiwHelper.startActivity(link);
                } else {
                    JHRoute.start("/hbh_app/common/SearchResultActivity", "SEARCH_KEYWORDS", keyword);
                }
                mPresenter.saveSearchWord(keyword);
            });
            mHolderHotRecommend.addView(view);
        }

        // 输入框
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();

        // 输入时 提示联想词
        mSearchHintAdapter = new SearchHintAdapter(this);
        mRecyclerBuild = new RecyclerBuild(mRvHintList)
                .bindAdapter(mSearchHintAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1);
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        // 初始化下拉刷新
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // 不能下拉刷新
        mPullRefreshHelper.setRefreshEnable(false);

        addListener();
    }

    private void initHistoryView() {
        // History is limited to two rows; the arrow set in nitifyHistoryWords becomes the layout's
        // expand button.
        mTflHistory.setMaxLines(2);
        mTflHistory.setVerticalSpacing(AbDisplayUtil.dip2px(10));
        mTflHistory.setHorizontalSpacing(AbDisplayUtil.dip2px(10));
    }

    @Override
    public void initData() {
        // Must exist before the setText below, because setting the text fires onTextChanged, which
        // calls the presenter.
        mPresenter = new HistorySearchPresenter(this, this);
        // 历史搜索词
        mPresenter.getHistyWords();
        if (!AbStringUtils.isNullOrEmpty(mKeyword)) {
            // With the flag set, the search is confirmed straight away: an event is posted, the
            // word is saved and the result screen is opened. The field is still filled afterwards.
            if ("1".equals(mIsResult)) {
                Map<String, String> map = new HashMap<>();
                map.put("keyword", mKeyword);
                AnalysisUtils.getInstance().postBuryingPoint("search_confirm", map, "tap");
                mPresenter.saveSearchWord(mKeyword);
                jump2Result(mKeyword);
            }
            // Setting the text fires the watcher, which requests the first suggestion page for
            // this keyword.
            mEtSearch.setText(mKeyword);
        }
    }

    @Override
    protected void onRestart() {
        // Reloading here picks up words saved by searches started from this screen before it was
        // left.
        super.onRestart();
        // 历史搜索词
        mPresenter.getHistyWords();
    }

    private void addListener() {

        // Clearing the field goes through the watcher, which then hides both the suggestion list
        // and this button.
        mRlDelete.setOnClickListener(v -> mEtSearch.setText(""));

        mMyTextWatch = new MyTextWatch() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. An empty field only hides the list and the delete
                // button and leaves the adapter's old items in place. Any text requests the first
                // page again, so every keystroke restarts paging.
                if (mEtSearch.getText().toString().length() == 0) {
                    mRfLayout.setVisibility(View.GONE);
                    mRlDelete.setVisibility(View.GONE);
                } else {
                    mPresenter.getAllStoreName(mEtSearch.getText().toString(), mPullRefreshHelper.getInitPageNum());
                    mRlDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mEtSearch.addTextChangedListener(mMyTextWatch);

        mTvCancel.setOnClickListener(v -> {
            Keyboard.closeKeyboard(mEtSearch, mContext);
            finish();
        });
        // 搜索 跳转页面
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled. The trimmed text is logged, saved and routed.
            // saveSearchWord runs before jump2Result's check, so the model receives the word even
            // when jump2Result shows the toast instead of navigating.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Map<String, String> map = new HashMap<>();
                map.put("keyword", mEtSearch.getText().toString().trim());
                AnalysisUtils.getInstance().postBuryingPoint("search_confirm", map, "tap");
                mPresenter.saveSearchWord(mEtSearch.getText().toString().trim());
                jump2Result(mEtSearch.getText().toString().trim());
            }
            // Returning false leaves the action unconsumed, so the editor still applies its own
            // handling afterwards.
            return false;
        });

        AbViewUtils.setOnclickLis(mIvClearHistory, v ->
                new CommonDialog.Builder(mContext)
                        .setContent(getString(R.string.make_sure_to_clear_your_search_history))
                        .setNegativeButton(getString(R.string.cancel), (di, which) -> di.dismiss())
                        .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                            // History is re-read right after clearing so nitifyHistoryWords can
                            // redraw or hide the section from whatever the model now returns.
                            mPresenter.clearHistoryKeyWords();
                            mPresenter.getHistyWords();
                            dialog.dismiss();
                        }).show());

        // 点击提示搜索词
        mRecyclerBuild.setOnItemClickLis((hf, v, position) -> {
            // Clearing the field runs the watcher, which hides the hint list and the delete
            // button; the typed keyword is kept for the event first.
            String keyword = mEtSearch.getText().toString();
            mEtSearch.setText("");
            // Clearing the field does not empty the adapter, so position still indexes the list
            // that was tapped. The hint's name, not the typed text, is what gets opened and saved;
            // the typed text goes only into the event.
            JHRoute.start("/hbh_app/common/SearchResultActivity", "SEARCH_KEYWORDS", mSearchHintAdapter.getDatas().get(position).getName());
            mPresenter.saveSearchWord(mSearchHintAdapter.getDatas().get(position).getName());
            HashMap<String, String> map = new HashMap<>();
            map.put("keyword", keyword);
            AnalysisUtils.getInstance().setBuryingPoint(v.itemView,"search_related", map);
        });
    }

    @Override
    public void nitifyHistoryWords(List<SearchKeyWordsResult.KeyWordVo> list) {
        // Old tags are removed before refilling so repeated calls from onRestart or after clearing
        // don't duplicate them. An empty list hides the whole history section.
        if (!isEmpty(list)) {
            mRlHistoryLayout.setVisibility(View.VISIBLE);
            // 填充搜索记录
            mTflHistory.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                SearchKeyWordsResult.KeyWordVo vo = list.get(i);
                TextView textView = new TextView(this);
                Drawable drawable = new AbDrawableUtil(this)
                        .setBackgroundColor(R.color.service_cl_F5F8FA)
                        .setCornerRadii(18)
                        .build();
                textView.setBackground(drawable);
                // Copied into an effectively final local so the click lambda can capture this
                // tag's index.
                int local = i;
                textView.setPadding(
                        AbDisplayUtil.dip2px(12),
                        AbDisplayUtil.dip2px(7),
                        AbDisplayUtil.dip2px(12),
                        AbDisplayUtil.dip2px(7));
                // A single line with an end ellipsis keeps a long word from stretching its tag
                // past the row width.
                textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
                textView.setText(vo.getWord());
                textView.setLines(1);
                textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                // A tap logs the event against the tag view, opens the result screen for the tag's
                // word, and then saves that word.
                textView.setOnClickListener(v -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("keyword", list.get(local).getWord());
                    AnalysisUtils.getInstance().setBuryingPoint(v,"search_history", map);
                    jump2Result(list.get(local).getWord());
                    mPresenter.saveSearchWord(list.get(local).getWord());
                });
                mTflHistory.addView(textView);
            }

            ImageView arrow = new ImageView(this);
            arrow.setImageResource(R.drawable.img_expand_btn);
            // A new arrow is built and set on every refill, after all the tags have been added.
            mTflHistory.setExpandButton(arrow);
        } else {
            mRlHistoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyHintList(HttpResult<List<AssociateVo>> result, int pageNum) {
        // On the first page, a non-empty result replaces the list and shows it, and an empty one
        // hides it. Later pages are always appended and the list is shown, even when a page is
        // empty. For example, typing "a" then "ab" sends two first-page requests, and whichever
        // answer arrives last replaces the list.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            if (AbPreconditions.checkNotEmptyList(result.getData())) {
                mSearchHintAdapter.replaceAll(result.getData());
                // The adapter also receives the current field text alongside the items.
                mSearchHintAdapter.setMContent(mEtSearch.getText().toString());
                mPullRefreshHelper.listViewNotifyDataSetChangedNum(true, result.getData(), mRfLayout);
                mRfLayout.setVisibility(View.VISIBLE);
            } else {
                mRfLayout.setVisibility(View.GONE);
            }
        } else {
            mSearchHintAdapter.addAll(result.getData());
            mSearchHintAdapter.setMContent(mEtSearch.getText().toString());
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(false, result.getData(), mRfLayout);
            mRfLayout.setVisibility(View.VISIBLE);
        }
    }

    private void jump2Result(String keyword) {
        // Every search submission, history tag tap and routed initial keyword passes through this
        // check before navigation.
        if (AbStringUtils.isNull(keyword)) {
            showToast(getString(R.string.input_can_not_be_empty));
            return;
        }
        JHRoute.start("/hbh_app/common/SearchResultActivity", "SEARCH_KEYWORDS", keyword);
    }

    @Override
    public void onLoadMore() {
        // Asks for the helper's next page using the current field text; notifyHintList appends any
        // page other than the first.
        mPresenter.getAllStoreName(mEtSearch.getText().toString(), mPullRefreshHelper.getLoadMorePageNum());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where addListener never ran, so no watcher was created.
        if (null != mMyTextWatch) {
            mEtSearch.removeTextChangedListener(mMyTextWatch);
        }
    }
}
