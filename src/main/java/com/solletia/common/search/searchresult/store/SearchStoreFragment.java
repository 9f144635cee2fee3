/*
 * Shows store search results in a load-more list and, when a search comes back empty, a no-result
 * view plus a hot-word panel supplied by the BBS service. An EventBus SearchVo.Store event
 * delivers the rows and keywords of a search. Later pages come from doSearch, which sends the
 * stored keywords and either replaces or appends adapter rows. Tapping a row opens a store detail
 * screen chosen by its first industry id. Tapping a hot word either opens its URL or asks the host
 * activity to search again, and in both cases saves the word to history through the presenter.
 */
package com.solletia.common.search.searchresult.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.common.search.newsearch.contract.HistorySearchContract;
import com.solletia.common.search.newsearch.presenter.HistorySearchPresenter;
import com.solletia.common.search.searchresult.OnResearchCall;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.BbsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchStoreFragment extends JHBaseFragment implements IPullRefreshLister, HistorySearchContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.cl_place_holder)
    ConstraintLayout mClPlaceHolder;
    @BindView(R.id.view_no_search_result)
    View mNoSearchResult;


    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private StoreListAdapter mStoreAdapter;
    /**
     * Keywords of the last event that had results. They are cleared after a no-result event, and
     * doSearch sends them as they are.
     */
    private String mKeywords = "";
    private HistorySearchContract.Presenter mHistryPresenter;
    private OnResearchCall mOnResearchCall;
    /**
     * The hot-word view currently inside mClPlaceHolder, kept so the next no-result event can
     * remove it before adding a new one. It is null until the first such event that finds the
     * service.
     */
    private View mHotWordView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays null when the host activity does not implement OnResearchCall, so hot-word taps
        // then only save the word to history.
        if (activity instanceof OnResearchCall){
            mOnResearchCall = (OnResearchCall) activity;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_search_store;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This fragment is passed as the listener, whose onRefresh and onLoadMore below both run
        // doSearch.
        mPullRefreshHelper = new PullRefreshHelper(20,1,this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Pull-to-refresh is turned off here, so the list's rows are set by onStoreEvent and
        // extended by load-more.
        mPullRefreshHelper.setRefreshEnable(false);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, getActivity());
        mRfLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mStoreAdapter = new StoreListAdapter(mContext);
        new RecyclerBuild(mRecyclerView).bindAdapter(mStoreAdapter,true)
                .setLinerLayout(true).setItemSpaceWithMargin(true, true, -1, -1, -1)
                .setOnItemClickLis((parent, holder, position) -> {
                    // A row with no item or no store id does nothing. Otherwise only the first
                    // industry id picks the screen, and a row with no industry ids falls back to
                    // the hotel detail screen.
                    if (mStoreAdapter.getItem(position) != null && mStoreAdapter.getItem(position).getStoreId() != null){
                        //行业id：1080婚纱摄影，2071旅行社
                        if (AbPreconditions.checkNotEmptyList(mStoreAdapter.getItem(position).getIndustryIds())){
                            if (mStoreAdapter.getItem(position).getIndustryIds().get(0).equals("2071")){
                                // The travel screen takes the id as a long parsed from the string
                                // id, while the other two screens take the string itself.
                                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                        .withLong("store_id",Long.valueOf(mStoreAdapter.getItem(position).getStoreId()))
                                        .navigation();
                            }else if (mStoreAdapter.getItem(position).getIndustryIds().get(0).equals("1080")){
                                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                        .withString("store_id",mStoreAdapter.getItem(position).getStoreId())
                                        .navigation();
                            }else {
                                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                        .withString("store_id", AbStringUtils.nullOrString(mStoreAdapter.getItem(position).getStoreId()))
                                        .navigation();
                            }


                        }else {
                            ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                    .withString("store_id", AbStringUtils.nullOrString(mStoreAdapter.getItem(position).getStoreId()))
                                    .navigation();
                        }
                    }
                });
        // Stays hidden until an event with no results arrives.
        mNoSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The hot-word click handler in onStoreEvent saves words through this presenter.
        mHistryPresenter = new HistorySearchPresenter((BaseActivity) getActivity(), this);
    }

    /**
     * 门店搜索
     * @param pageIndex
     */
    public void doSearch(final int pageIndex) {
        // Each request sends the current keywords and the given page, and its result is handled by
        // onNext, onError and commonCall below.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("keywords", mKeywords);
        paramMap.put("pageNum", pageIndex);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreList(paramMap).doOnSubscribe(this), bindToLifecycleDestroy(),new NetSubscriber<List<SearchVo.StoreList>>(mRequestDialog) {
            @Override
            public void onNext(HttpResult<List<SearchVo.StoreList>> listHttpResult) {
                if (AbPreconditions.checkNotEmptyList(listHttpResult.getData())) {
                    // Results for the helper's initial page replace all rows, and any other page
                    // is appended to the rows already shown.
                    if (pageIndex == mPullRefreshHelper.getInitPageNum()){
                        mStoreAdapter.replaceAll(listHttpResult.getData());
                        mPullRefreshHelper.listViewNotifyDataSetChanged(true, listHttpResult.getData(), mRfLayout);
                    }else {
                        mStoreAdapter.addAll(listHttpResult.getData());
                        mPullRefreshHelper.listViewNotifyDataSetChanged(false, listHttpResult.getData(), mRfLayout);
                    }
                }else {
                    // An empty or null page leaves the rows as they are and only reports the page
                    // to the helper with the append flag.
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, listHttpResult.getData(), mRfLayout);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The helper is given the error so the pull layout can leave its loading state.
                mPullRefreshHelper.listViewNotifyDataSetChanged(t, mRfLayout);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // The empty-view helper gets the adapter's current rows together with the error,
                // so it can settle its state once the request ends.
                mAbEmptyViewHelper.endRefresh(mStoreAdapter.getDatas(), e, null);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Load-more and refresh differ only in the page number they take from the helper.
        doSearch(mPullRefreshHelper.getLoadMorePageNum());
    }

    @Override
    public void onRefresh() {
        doSearch(mPullRefreshHelper.getInitPageNum());
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    /**
     * Runs when an EventBus event carrying a SearchVo.Store is delivered to this fragment.
     */
    @Subscribe
    public void onStoreEvent(SearchVo.Store store){
        // Rows from the event replace the list, so each event with results starts a new list.
        // A null store, null total or zero total takes the no-result branch.
        if (store != null && store.getTotal() != null && store.getTotal() > 0){
            mStoreAdapter.replaceAll(store.getList());
            // Resetting the page numbers together with the new keywords makes later load-more
            // pages count afresh for this search.
            mPullRefreshHelper.resetPageNum();
            mKeywords = store.getKeywords();
            mNoSearchResult.setVisibility(View.GONE);
        }else {
            mStoreAdapter.replaceAll(new ArrayList<>());
            // With the keywords cleared, a later doSearch would send an empty keyword.
            mKeywords = "";
            // The hot-word panel is built only when the BBS service is registered. Without it,
            // only the no-result view is shown.
            BbsService bbsService = (BbsService) ComponentManager.getInstance().getService(BbsService.class.getSimpleName());
            if (bbsService != null){
                View searchHotWordAndRecomment = bbsService.getSearchHotWordAndRecomment((BaseActivity) getActivity(), mClPlaceHolder, 1, (word, url) -> {
                    // A word with a URL opens that URL, and a plain word goes to the host activity
                    // to search again.
                    if (!TextUtils.isEmpty(url)){
                        CiwHelper.startActivity(url);
                    }else {
                        if (mOnResearchCall != null){
                            mOnResearchCall.onReSearch(word);
                        }
                    }
                    mHistryPresenter.saveSearchWord(word);
                });
                // Removing the previous panel keeps at most one hot-word view in the placeholder
                // across repeated empty results.
                if (mHotWordView != null){
                    mClPlaceHolder.removeView(mHotWordView);
                }
                mHotWordView = searchHotWordAndRecomment;
                mClPlaceHolder.addView(searchHotWordAndRecomment);
            }
            mNoSearchResult.setVisibility(View.VISIBLE);
        }
    }


}
