/*
 * Shows community post search results as a divided vertical list, built from a list of
 * SearchVo.CommunityLists delivered to onPostEvent. The adapter comes from BbsService, which
 * receives the posts as a JSON string. When the list is empty, the same service supplies a
 * hot-word panel that is placed in the placeholder next to a no-result view. Tapping a hot word
 * opens a page by title or asks the host activity to search again by category, and it records the
 * category through the history presenter created in initData.
 */
package com.solletia.common.search.searchresult.post;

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
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.callback.HotWordClickCall;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.BbsService;
import com.norrorio.adapter.UniversalBind;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchPostFragment extends JHBaseFragment implements IPullRefreshLister, HistorySearchContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.cl_place_holder)
    ConstraintLayout mClPlaceHolder;
    @BindView(R.id.view_no_search_result)
    View mNoSearchResult;
    private PullRefreshHelper mPullRefreshHelper;
    private BbsService mService;
    private OnResearchCall mOnResearchCall;
    private HistorySearchContract.Presenter mHistryPresenter;
    /**
     * Kept so that the next event can remove the panel; every event that finds the service removes
     * it before doing anything else.
     */
    private View mHotWordView;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Pull-to-refresh is turned off and the paging callbacks below are empty, so the list
        // changes only when a new event arrives.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRefreshEnable(false);
        mNoSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mHistryPresenter = new HistorySearchPresenter((BaseActivity) getActivity(), this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe
    public void onPostEvent(List<SearchVo.CommunityLists> discoveries) {
        BbsService service = (BbsService) ComponentManager.getInstance().getService(BbsService.class.getSimpleName());
        // Without the service nothing changes: the old panel, list and no-result view stay as they
        // were.
        if (service == null){
            return;
        }
        if (mHotWordView != null) {
            mClPlaceHolder.removeView(mHotWordView);
            mHotWordView = null;
        }
        if (!isEmpty(discoveries)) {

            // The service takes the posts as one JSON string instead of the list itself.
            String searchList = AbJsonParseUtils.getJsonString(discoveries);
            // Each event builds a new adapter and replaces the divider decoration on the same
            // RecyclerView.
            while (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecorationAt(0);
            }
            // Attaches the service's adapter with a linear layout and a divider drawn from
            // shape_divider_eee_1px, inset 20dp on each side, with lines also shown for the header
            // and footer; the returned adapter is not kept.
            new UniversalBind.Builder<>(mRecyclerView, service.getNewBBSAdapter(getContext(), searchList, true))
                    .setLinearLayoutManager().addItemDecoration(new DividerItemDecoration.Builder(mContext)
                    .setBackGroundDrawble(getCompatDrawable(mContext, R.drawable.shape_divider_eee_1px))
                    .setMiddleLeftMargin(AbDisplayUtil.dip2px(20))
                    .setMiddleRightMargin(AbDisplayUtil.dip2px(20))
                    .showHeaderViewLine(true)
                    .showFootViewLine(true)
                    .build()).build().getAdapter();

            mNoSearchResult.setVisibility(View.GONE);
        } else {
            // The new panel is added to mClPlaceHolder and remembered in mHotWordView so that the
            // next event can remove it.
            View searchHotWordAndRecomment = service.getSearchHotWordAndRecomment((BaseActivity) getActivity(), mClPlaceHolder, 1, new HotWordClickCall() {
                @Override
                public void onHotWordClick(String category, String title) {
                    if (!TextUtils.isEmpty(title)){
                        CiwHelper.startActivity(title);
                    }else {
                        if (mOnResearchCall != null) {
                            mOnResearchCall.onReSearch(category);
                        }
                    }
                    // Saves the category in both branches, including when a page is opened by
                    // title; relies on initData having created the presenter.
                    mHistryPresenter.saveSearchWord(category);
                }
            });
            mClPlaceHolder.addView(searchHotWordAndRecomment);
            mHotWordView = searchHotWordAndRecomment;
            mNoSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isIgnored() {
        return true;
    }
}
