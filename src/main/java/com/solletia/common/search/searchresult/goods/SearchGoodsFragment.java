/*
 * Shows goods search results in a two-column staggered grid and opens a goods detail page when an
 * item is tapped. A SearchVo.Product event delivered to onGoodEvent fills the first page and
 * stores the keywords. Later pages are fetched by doSearch when the pull-refresh helper calls
 * onLoadMore, using those stored keywords. When an event brings no results, the list is cleared
 * and a hot-word panel from BbsService is placed in the placeholder. Tapping a word either opens a
 * page or asks the host activity to search again, and always records the word through the history
 * presenter.
 */
package com.solletia.common.search.searchresult.goods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.common.search.newsearch.contract.HistorySearchContract;
import com.solletia.common.search.newsearch.presenter.HistorySearchPresenter;
import com.solletia.common.search.searchresult.OnResearchCall;
import com.solletia.common.search.searchresult.SearchCommonView;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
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

/**
 * Implements IPullRefreshLister so the pull-refresh helper can call back for pages, and
 * HistorySearchContract.View so the history presenter can be built with this fragment.
 */
public class SearchGoodsFragment extends JHBaseFragment implements IPullRefreshLister, HistorySearchContract.View {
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
    private GoodsAdapter mGoodsAdapter;
    /**
     * Empty until the first non-empty onGoodEvent; doSearch sends whatever this holds, so a
     * load-more before any event searches with an empty string.
     */
    private String mKeywords = "";
    private SearchCommonView mSearchCommonView;
    /**
     * Set only when the host activity implements OnResearchCall; it stays null otherwise, and the
     * hot-word callback checks for that.
     */
    private OnResearchCall mOnResearchCall;
    private HistorySearchContract.Presenter mHistryPresenter;
    /**
     * The hot-word panel currently added to mClPlaceHolder, kept so that the next empty result can
     * remove it instead of stacking a second panel.
     */
    private View mHotWordView;

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnResearchCall) {
            mOnResearchCall = (OnResearchCall) activity;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_search_store;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Sets margins of 8dp on the left and right and 15dp on top, converted to pixels for the
        // screen density; these params replace any the layout gave the RecyclerView.
        params.setMargins(AbDisplayUtil.dip2px(mContext, 8), AbDisplayUtil.dip2px(mContext, 15), AbDisplayUtil.dip2px(mContext, 8), 0);
        mRecyclerView.setLayoutParams(params);
        mRfLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Pull-to-refresh is switched off; the first page is loaded by onGoodEvent instead of by a
        // pull gesture.
        mPullRefreshHelper.setRefreshEnable(false);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, getActivity());

        mGoodsAdapter = new GoodsAdapter(mContext);
        new RecyclerBuild(mRecyclerView).bindAdapter(mGoodsAdapter, true).setStaggeredGridLayoutManager(2).setOnItemClickLis((hf, v, position) -> {
            // The detail route needs the product id as a long, so items without one are ignored
            // rather than unboxing a null.
            if (mGoodsAdapter.getItem(position) == null || mGoodsAdapter.getItem(position).getProductId() == null){
                return;
            }

            Postcard postcard = ARouter.getInstance().build("/hbh_mall/goods/detail")
                    .withLong("goods_id", mGoodsAdapter.getItem(position).getProductId());

            // Only the first industry category id is passed, parsed to a long; items with no
            // categories open the detail page without it.
            if (AbPreconditions.checkNotEmptyList(mGoodsAdapter.getItem(position).getIndustryCateIds())){
                postcard.withLong("industryId", ParseUtil.parseLong(mGoodsAdapter.getItem(position).getIndustryCateIds().get(0)));
            }
            postcard.navigation();
        });
        mNoSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mHistryPresenter = new HistorySearchPresenter((BaseActivity) getActivity(), this);
    }

    /**
     * Fetches one page of goods for mKeywords, 20 per page. A page equal to the helper's initial
     * page replaces the adapter contents, and any other page is appended. Errors are reported to
     * the helper, and commonCall then lets the empty-view helper decide what to show from the
     * adapter's current data.
     */
    public void doSearch(final int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keywords", mKeywords);
        map.put("pageNum", pageIndex);
        map.put("pageSize", 20);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsList(map)
                            .doOnSubscribe(this), bindToLifecycleDestroy(),new NetSubscriber<List<SearchVo.ProductList>>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<List<SearchVo.ProductList>> result) {
                        if (AbPreconditions.checkNotEmptyList(result.getData())) {
                            if (pageIndex == mPullRefreshHelper.getInitPageNum()) {
                                mGoodsAdapter.replaceAll(result.getData());
                                mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData(), mRfLayout);
                            } else {
                                mGoodsAdapter.addAll(result.getData());
                                mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData(), mRfLayout);
                            }
                        } else {
                            // An empty or null page is reported as a first-page result with
                            // nothing new, and the adapter is left unchanged.
                            mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData(), mRfLayout);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        mAbEmptyViewHelper.endRefresh(mGoodsAdapter.getDatas(), e, null);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Takes the helper's next page number, so paging depends on resetPageNum having been
        // called when onGoodEvent loaded the first page.
        doSearch(mPullRefreshHelper.getLoadMorePageNum());
    }

    @Override
    public void onRefresh() {
        doSearch(mPullRefreshHelper.getInitPageNum());
    }

    /**
     * Shows the no-result view with hot words when the product is null or its total is missing,
     * zero or negative. Otherwise it replaces the list and keeps the keywords for paging.
     */
    @Subscribe
    public void onGoodEvent(SearchVo.Product product) {
        // Checking for a null total before comparing keeps unboxing from throwing; for example, a
        // total of 0 takes this branch even if the product carries a list.
        if (product == null || product.getTotal() == null || product.getTotal() <= 0) {
            // The adapter is emptied first so that no earlier results remain behind the no-result
            // view.
            mGoodsAdapter.replaceAll(new ArrayList<>());
            if (mHotWordView != null) {
                mClPlaceHolder.removeView(mHotWordView);
                mHotWordView = null;
            }
            // The service is looked up by its simple class name; if it is not registered, no
            // hot-word panel is added, but the no-result view still appears.
            BbsService service = (BbsService) ComponentManager.getInstance().getService(BbsService.class.getSimpleName());
            if (service != null) {
                View searchHotWordAndRecomment = service.getSearchHotWordAndRecomment((BaseActivity) getActivity(), mClPlaceHolder, 1, (category, title) -> {
                    if (!TextUtils.isEmpty(title)){
                        CiwHelper.startActivity(title);
                    }else {
                        if (mOnResearchCall != null) {
                            mOnResearchCall.onReSearch(category);
                        }
                    }
                    // Runs after both branches, so the category is saved to history even when a
                    // page is opened by title; it relies on initData having created the presenter.
                    mHistryPresenter.saveSearchWord(category);
                });
                mClPlaceHolder.addView(searchHotWordAndRecomment);
                mHotWordView = searchHotWordAndRecomment;
            }
            mNoSearchResult.setVisibility(View.VISIBLE);
        } else {
            // Replaces what the adapter already holds.
            mGoodsAdapter.replaceAll(product.getList());
            // Resets the helper's page counter because the list now holds a new first result;
            // onLoadMore reads its page number from this counter.
            mPullRefreshHelper.resetPageNum();
            // Stored so that later doSearch calls page through the same query.
            mKeywords = product.getKeywords();
            mNoSearchResult.setVisibility(View.GONE);
        }
    }
}
