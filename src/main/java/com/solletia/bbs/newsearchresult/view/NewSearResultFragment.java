/*
 * Shows one page-by-page list of search results for a keyword and a result type, both read from
 * the arguments that newInstance stores. initViews reads those arguments and builds the list and
 * its refresh listener. initData then creates the two presenters and starts an automatic refresh.
 * A pull-to-refresh or load-more asks mPresenter for a page, and getParams1 supplies the keyword
 * as a parameter map. Pages arrive in onDataSuccess1, which tags each item with a data type from
 * mType and passes the items to mRefreshHelper. When the list is still empty and an empty page
 * comes back, the fragment shows a no-result view and a hot-word view supplied by BbsService.
 */
package com.solletia.bbs.newsearchresult.view;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.common.NewBBSAdapter;
import com.solletia.bbs.common.vo.BBSListItemVo;
import com.solletia.bbs.newsearchresult.contract.NewSearchResultContract;
import com.solletia.bbs.newsearchresult.presenter.NewSearchResultPresenter;
import com.solletia.bbs.newsearchresult.vo.BBSSearchResult;
import com.solletia.bbs.search.contract.BBSSearchContract;
import com.solletia.bbs.search.presenter.BBSSearchPresenter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.HotWordClickCall;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.BbsService;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewSearResultFragment extends JHBaseFragment implements NewSearchResultContract.View, BBSSearchContract.View{

    /**
     * Container that holds the hot-word view; onDataSuccess1 adds and replaces it here.
     */
    @BindView(R2.id.cl_place_holder)
    ConstraintLayout mClPlaceHolder;
    /**
     * Made visible only when the list has no items and the page that just arrived is also empty.
     */
    @BindView(R2.id.view_no_search_result)
    View mNoSearchResult;

    /**
     * 搜索关键字
     */
    private String mKeyWord;
    /**
     * 攻略、问答、百科
     */
    private int mType;

    @BindView(R2.id.rv_data)
    RecyclerView mRvData;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;

    /**
     * Assigned after the refresh listener is registered. The listener reads this field when it
     * fires, not when it is registered, so the order works as long as no refresh starts before
     * initRecyclerView returns.
     */
    private RefreshHelper<BBSListItemVo, ViewHolderHelper> mRefreshHelper;

    private NewBBSAdapter mAdapter;
    private List<BBSListItemVo> mDatas;
    private NewSearchResultContract.Presenter mPresenter;

    //for 推荐和热词
    private BBSSearchContract.Presenter mSearchPresenter;
    private View mSearchHot;


    /**
     * The bundle keys must match the ones initViews reads, or the fragment gets a null keyword and
     * type 0.
     */
    public static NewSearResultFragment newInstance(String keyword, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("param_key_word", keyword);
        bundle.putInt("param_result_type", type);
        NewSearResultFragment newSearResultFragment = new NewSearResultFragment();
        newSearResultFragment.setArguments(bundle);
        return newSearResultFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_fragment_search_result;
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mKeyWord = bundle.getString("param_key_word");
            // A missing type defaults to 0, which matches none of the tags set in onDataSuccess1,
            // so the items keep their own data type.
            mType = bundle.getInt("param_result_type", 0);
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        mDatas = new ArrayList<>();
        mAdapter = (NewBBSAdapter) new UniversalBind.Builder<>(mRvData, new NewBBSAdapter(getContext(), mDatas)).
                setLinearLayoutManager().
                addItemDecoration(new DividerItemDecoration.Builder(mContext).
                        setBackGroundDrawble(getCompatDrawable(mContext, R.drawable.bbs_shape_divider_eee_1px)).
                        setMiddleLeftMargin(AbDisplayUtil.dip2px(20)).
                        setMiddleRightMargin(AbDisplayUtil.dip2px(20)).
                        showHeaderViewLine(true).
                        showFootViewLine(true).
                        build()).build().getAdapter();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The true flag marks a full refresh and the false flag in onLoadMore marks a
                // next-page load. Both calls rely on initData having set mPresenter first.
                mPresenter.searchGonglueResult(mType, true, mRefreshHelper, NewSearResultFragment.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.searchGonglueResult(mType, false, mRefreshHelper, NewSearResultFragment.this);
            }
        });

        mRefreshHelper = new RefreshHelper<>(mRefreshLayout, mAdapter);
    }

    @Override
    public void initData() {
        // Needs the host activity to be a BaseActivity; any other host throws ClassCastException
        // here.
        mPresenter = new NewSearchResultPresenter((BaseActivity) getActivity(), this);
        mSearchPresenter = new BBSSearchPresenter(this);
        // Fires onRefresh, which loads the first page through mPresenter.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public HashMap<String, Object> getParams1() {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("keyword", mKeyWord);
        return params;
    }

    @Override
    public void onDataSuccess1(BBSSearchResult result) {
        List<BBSListItemVo> datas;
        boolean hasNext;
        // A null result or a null list counts as an empty page with no next page, so
        // mRefreshHelper still gets a call and can settle its state.
        if (result != null && result.getList() != null){
            datas = result.getList();
            hasNext = result.isHas_next();
        }else {
            datas = new ArrayList<>();
            hasNext = false;
        }

        // Runs only while the adapter holds no items, which means the first page. An empty
        // load-more page leaves the current list and the placeholder unchanged.
        if (mAdapter != null && !AbPreconditions.checkNotEmptyList(mAdapter.getList())) {
            if (isEmpty(datas)) {
                mNoSearchResult.setVisibility(View.VISIBLE);
                BbsService service = (BbsService) ComponentManager.getInstance().getService(BbsService.class.getSimpleName());
                if (service != null) {
                    View searchHot = service.getSearchHotWordAndRecomment((BaseActivity) getActivity(), mClPlaceHolder, 2, new HotWordClickCall() {
                        @Override
                        public void onHotWordClick(String kw, String srcUrl) {
                            // A source URL takes priority; without one, the search screen opens
                            // again with the word. In both cases the word is saved through
                            // mSearchPresenter.
                            if (!TextUtils.isEmpty(srcUrl)) {
                                CiwHelper.startActivity(srcUrl);
                            } else {
                                JHRoute.start("/bbs/NewBBSSearchActivity", "param_key_word", kw);
                            }
                            mSearchPresenter.saveSearchWord(kw);

                        }
                    });
                    // Removes the previous hot-word view before adding the new one, so repeated
                    // empty first pages do not stack views in the placeholder.
                    if (mSearchHot != null) {
                        mClPlaceHolder.removeView(mSearchHot);
                    }
                    mSearchHot = searchHot;
                    mClPlaceHolder.addView(searchHot);
                }
            } else {
                mNoSearchResult.setVisibility(View.GONE);
            }
        }

        // Tags every item from mType: 1 gives "gonglve", 2 gives "ask" and 3 gives "baike". For
        // example, mType 2 with three items sets all three to "ask".
        for (int i = 0; i < datas.size(); i++) {
            if (mType == 1){
                datas.get(i).setData_type("gonglve");
            }else if (mType == 2){
                datas.get(i).setData_type("ask");
            }else if (mType == 3){
                datas.get(i).setData_type("baike");
            }
        }

        // Sends the page and its has-next flag to the helper, which is bound to both the refresh
        // layout and the adapter.
        mRefreshHelper.handleData(hasNext, datas);
    }

    @Override
    public void onDataError(int errorCode, Throwable error, int requestCode) {

    }

    @Override
    public boolean isIgnored() {
        return true;
    }

}
