/*
 * Shows a two-column grid of goods for one page of a home-screen pager and picks one of two
 * adapters from an argument flag. Callers pass the list through setFragmentData or
 * setNewCityFragmentData, and the report flag through setReportStat, before the view is built,
 * because initViews reads those fields once to fill the adapter. It sends its root view and page
 * position to the host through a height callback. It also gives its RecyclerView to a
 * ScrollableHelper container as the scrollable view.
 */
package com.solletia.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.home.adapter.HomeGoodListAdapter;
import com.solletia.home.adapter.HomeNewCityAdapter;
import com.solletia.home.vo.DataListVo;
import com.solletia.home.vo.ListVo;

import java.util.List;

/**
 * @Desc 首页可能喜欢的 商品列表
 */
public class HomeGoodListFragment extends JHBaseFragment implements ScrollableHelper.ScrollableContainer {

    /**
     * Bound by ButterKnife from the inflated layout, so it can only be used from initViews onward.
     */
    @BindView(R.id.rv_guess)
    RecyclerView mRvGuess;
    /**
     * Gets the root view and page position; it is invoked by whichever runs second, initViews or
     * the setter.
     */
    private IResetViewPageHeightCallBack mIResetViewPageHeightCallBack;
    /**
     * 这个界面对应的position
     */
    private int position;
    private boolean isReportStat;
    private String title;
    private String block_name;
    private int block_index;

    /**
     * A null value object leaves the current list unchanged.
     */
    public void setFragmentData(DataListVo vo) {
        if (vo != null) {
            mList = vo.getList();
        }
    }

    public void setReportStat(boolean isReportStat) {
        this.isReportStat = isReportStat;
    }

    /**
     * Read only in initViews, so later changes are not pushed into an adapter that already exists.
     */
    private List<ListVo> mList;

    public void setNewCityFragmentData(List<ListVo> list) {
        this.mList = list;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_home_good_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Arguments must have been set on the fragment; a missing int key reads as 0 and the
        // boolean as false.
        Bundle arguments = getArguments();
        position = arguments.getInt("position");
        title = arguments.getString("title");
        block_name = arguments.getString("block_name");
        block_index = arguments.getInt("block_index");
        boolean isHomeNewCity = arguments.getBoolean("isHomeNewCity");
        // Handles the case where the callback was set before the view existed.
        if (mIResetViewPageHeightCallBack != null) {
            mIResetViewPageHeightCallBack.resetHeight(rootView, position);
        }


        // The flag picks both the adapter and the grid gap: 10 dp between cells for the new-city
        // adapter, 16 dp for the goods adapter.
        if (isHomeNewCity) {
            HomeNewCityAdapter adapter = new HomeNewCityAdapter(mContext);
            adapter.setReportStat(isReportStat, block_name, block_index, title, position);
            new RecyclerBuild(mRvGuess)
                    .setGridLayout(2)
                    .bindAdapter(adapter, false)
                    .setItemSpace(-1, AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10));

            adapter.replaceAll(mList);
        } else {
            HomeGoodListAdapter adapter = new HomeGoodListAdapter(mContext);
            adapter.setWeddingVeil(false);
            adapter.setReportStat(isReportStat, block_name, block_index, title, position);
            new RecyclerBuild(mRvGuess)
                    .setGridLayout(2)
                    .bindAdapter(adapter, false)
                    .setItemSpace(-1, AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(16));
            adapter.replaceAll(mList);
        }

    }

    @Override
    public void initData() {
    }


    /**
     * If the view is already built, the height is reset at once; otherwise initViews does it
     * later. Before initViews has run, position is still 0.
     */
    public void setIResetViewPageHeightCallBack(IResetViewPageHeightCallBack iResetViewPageHeightCallBack) {
        this.mIResetViewPageHeightCallBack = iResetViewPageHeightCallBack;
        if (rootView != null) {
            mIResetViewPageHeightCallBack.resetHeight(rootView, position);
        }
    }

    /**
     * Lets the ScrollableHelper container pass scrolling to the goods grid.
     */
    @Override
    public View getScrollableView() {
        return mRvGuess;
    }

    public interface IResetViewPageHeightCallBack {
        void resetHeight(View rootView, int positon);
    }

    @Override
    public boolean isIgnored() {
        return true;
    }
}
