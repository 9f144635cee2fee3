/*
 * Shows a paged pull-to-refresh album list configured by fragment arguments for category, store,
 * sort key and value, type and album style. initViews reads the arguments and sets up the refresh
 * helper and adapter. It then builds a two-column staggered grid when albumType is "1", or a
 * one-column grid with header and footer views otherwise. Pages arrive through showList: the first
 * page clears the shared list, and every page is appended before the adapter is notified. A
 * failure only ends the refresh state.
 */
package com.solletia.albumorcase.list;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.album.presenter.AlbumPresenter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

import java.util.ArrayList;
import java.util.List;

public class AlbumCashFragment extends JHBaseFragment implements IPullRefreshLister,AlbumView {
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;

    private AbEmptyViewHelper abEmptyViewHelper;
    RecyclerView rv;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Passed to the adapter when it is built; showList clears and extends this same list and then
     * notifies the adapter.
     */
    private List<AlbumCaseResult.AlbumItem> list = new ArrayList<>();
    private AlbumAdapter adapter;
    private AlbumPresenter presenter;
    private String storeId;
    private String albumId;
    private String type;
    private String cateId;
    private String sortKey;
    private String sortValue;
    private String albumType;  //1:小图   其他：大图

    private View headPlace;
    private LayoutInflater inflater;
    private View footview;


    @Override
    public int layoutId() {
        return R.layout.fragment_album_case_layout;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(mContext);
        headPlace = inflater.inflate(R.layout.album_list_head_layout, null);
        footview = inflater.inflate(R.layout.album_list_foot_layout, null);
        // Looked up by hand, not bound, so it can only be read once rootView exists.
        rv = rootView.findViewById(R.id.rv);
        Bundle bundle = getArguments();
        if (bundle!=null){

            cateId = bundle.getString("cate_id");
            storeId = bundle.getString("store_id");
            sortKey = bundle.getString("sortKey");
            sortValue = bundle.getString("sortValue");
            type = bundle.getString("type");
            albumType = bundle.getString("albumType");
        }
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        adapter = new AlbumAdapter(mContext,list);
        // Album style "1" gives 7.5dp side margins and a two-column staggered grid, and the
        // adapter is put in its compact type.
        if("1".equals(albumType)){
            setMargins(rv, AbDisplayUtil.dip2px(7.5f),AbDisplayUtil.dip2px(0),AbDisplayUtil.dip2px(7.5f),0);
            new RecyclerBuild(rv)
                    .bindAdapter(adapter, true)
                    .setStaggeredGridLayoutManager(2)
                    .addFootView(headPlace)
                    .reLayoutStaggeredGridHeaderView()
            ;
            // Set after the adapter is bound; the adapter reads its type at each row bind.
            adapter.setType("1");
        }else{

            setMargins(rv, AbDisplayUtil.dip2px(0),AbDisplayUtil.dip2px(0),AbDisplayUtil.dip2px(0),0);
            // Single-column grid with the placeholder view as header and the foot view as footer.
            new RecyclerBuild(rv)
                    .bindAdapter(adapter, true)
                    .addHeadView(headPlace)
                    .addFootView(footview)
                    .setGridLayout(1)
            ;
        }
    }

    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    @Override
    public void initData() {

    }


    @Override
    public void showFilter(HttpResult<AlbumCaseResult> albumResult) {
    }

    @Override
    public void showList(HttpResult<AlbumCaseResult> albumResult, int page) {
        // A null list is ignored entirely, so neither the list nor the refresh helper is updated.
        if (albumResult.getData().getList()!=null){
            // Passed on each result so rows bound from now on use the current store id.
            adapter.setStoreId(storeId);

            // A page equal to the helper's initial page counts as a refresh: old rows are cleared,
            // and true is passed to the helper instead of false.
            if (page == mPullRefreshHelper.getInitPageNum()) {
                list.clear();
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, albumResult.getData().getList(), mRfLayout);
            } else {
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, albumResult.getData().getList(), mRfLayout);
            }
            list.addAll(albumResult.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void fail(Throwable throwable) {
        // Ends the pull layout's refresh state after a failed request.
        mRfLayout.refreshComplete();
    }

    @Override
    public void error(Throwable throwable) {

    }
}
