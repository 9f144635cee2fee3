/*
 * Displays coupon search results that arrive as EventBus events instead of loading them itself. A
 * SearchVo.Coupon event either shows the empty state with a recommendation view from BbsService,
 * or serializes its list to JSON and hands it to MallService, which builds the adapter bound to
 * the recycler. A BaseResponse event with command 902 and a PostCouponVo payload refreshes a
 * single coupon row in that adapter. Pull-to-refresh is disabled, so onRefresh and onLoadMore do
 * nothing. The host activity is expected to implement OnResearchCall so that tapping a recommended
 * keyword can start a new search.
 */
package com.solletia.common.search.searchresult.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.common.search.newsearch.contract.HistorySearchContract;
import com.solletia.common.search.newsearch.presenter.HistorySearchPresenter;
import com.solletia.common.search.searchresult.OnResearchCall;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.BbsService;
import com.solletia.componentservice.service.MallService;
import com.solletia.componentservice.vo.PostCouponVo;

import org.greenrobot.eventbus.Subscribe;

public class SearchCouponFragment extends JHBaseFragment implements IPullRefreshLister, HistorySearchContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView            mRecyclerView;
    @BindView(R.id.rf_layout)
    JHPullLayout            mRfLayout;
    @BindView(R.id.cl_place_holder)
    ConstraintLayout        mClPlaceHolder;
    @BindView(R.id.view_no_search_result)
    View                    mNoSearchResult;
    private PullRefreshHelper              mPullRefreshHelper;
    /**
     * Stays null when the host activity does not implement OnResearchCall; keyword taps then only
     * save the word.
     */
    private OnResearchCall                 mOnResearchCall;
    private CommonRecyclerViewAdapter      mAdapter;
    private HistorySearchContract.Presenter mHistryPresenter;
    private MallService mMallService;
    private String                          mKeywords;
    /**
     * Recommendation view added last time, kept so that the next empty result can replace it.
     */
    private View                            mRecommendView;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnResearchCall) {
            mOnResearchCall = (OnResearchCall) activity;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Refresh is switched off right after setup, so results come only from events.
        mPullRefreshHelper.setRefreshEnable(false);

        mNoSearchResult.setVisibility(View.GONE);

        ComponentManager instance = ComponentManager.getInstance();
        // The service is looked up by its simple class name. When it is absent, mMallService stays
        // null and result lists are never rendered.
        if (instance != null && instance.getService(MallService.class.getSimpleName()) != null) {
            mMallService = (MallService) instance.getService(MallService.class.getSimpleName());
        }
    }

    @Override
    public void initData() {
        // The presenter is used only to save keywords picked from the recommendation view.
        mHistryPresenter = new HistorySearchPresenter((BaseActivity)getActivity(), this);
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    /**
     * Takes Object so that one subscriber handles both the coupon result and the claim response;
     * any other event type is ignored.
     */
    @Subscribe
    public void onCouponEvent(Object event) {
        if (event instanceof SearchVo.Coupon) {
            SearchVo.Coupon temp = (SearchVo.Coupon) event;
            // A null or non-positive total is treated as no results, e.g. total 0 shows the empty
            // view instead of building an adapter.
            if (temp == null || temp.getTotal() == null || temp.getTotal() <= 0) {
                BbsService service = (BbsService) ComponentManager.getInstance().getService(BbsService.class.getSimpleName());
                if (service != null) {
                    //这里获取搜索推荐词
                    View searchHotWordAndRecomment = service.getSearchHotWordAndRecomment((BaseActivity) getActivity(), mClPlaceHolder, 1, (keyword, url) -> {
                        if (!TextUtils.isEmpty(url)) {
                            CiwHelper.startActivity(url);
                        } else if (mOnResearchCall != null) {
                            mOnResearchCall.onReSearch(keyword);
                        }
                        mHistryPresenter.saveSearchWord(keyword);
                    });
                    // Removes the earlier recommendation view so that repeated empty results do
                    // not stack views in the placeholder.
                    if (mRecommendView != null) {
                        mClPlaceHolder.removeView(mRecommendView);
                    }
                    mRecommendView = searchHotWordAndRecomment;
                    mClPlaceHolder.addView(searchHotWordAndRecomment);
                }
                // The empty view is shown even if BbsService is unavailable, just without
                // recommendations.
                mNoSearchResult.setVisibility(View.VISIBLE);
                return;
            }
            // The coupon list is turned into a JSON string because that is the form
            // getCouponListAdapter takes.
            String list = AbJsonParseUtils.getJsonString(temp.getList());
            if (mMallService != null) {
                // Each result event builds a new adapter and rebinds the recycler, replacing the
                // previous list.
                mAdapter = mMallService.getCouponListAdapter(this, list, "app_coupon_search", null, null, null, null, null);
                new RecyclerBuild(mRecyclerView).setLinerLayout(true).setItemSpaceWithMargin(false, false, -1, -1, -1).bindAdapter(mAdapter, true);
            }
            this.mKeywords = temp.getKeywords();
            mNoSearchResult.setVisibility(View.GONE);
        } else if (event instanceof BaseResponse) {
            refreshItemData((BaseResponse) event);
        }
    }

    private void refreshItemData(BaseResponse temp) {
        // Only command 902 carrying a PostCouponVo updates a row; other BaseResponse events pass
        // through with no effect.
        if(temp.getCmd() == 902 && temp.getData() instanceof PostCouponVo){
            PostCouponVo data = (PostCouponVo) temp.getData();
            if(mMallService != null && data.getCoupon() != null && mContext instanceof BaseActivity){
                // The row is found by the marketing coupon id and the position carried in the
                // response, and updated in the current adapter.
                mMallService.refreshAdapterItemData(mAdapter, (BaseActivity) mContext, data.getCoupon().getMarketingCouponId(), data.getPosition());
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_search_store;
    }

    @Override
    public void onRefresh() { }

    @Override
    public void onLoadMore() { }

}
