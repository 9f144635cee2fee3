/*
 * Lists the user's saved items with pull-to-refresh and paging, and appends a "guess you like"
 * section once no further page remains. Every row is a CollectionVo whose itemViewType picks its
 * layout: 1 is the empty placeholder, 3 is the guess-like title, 2 is the guess-like grid, and any
 * other type is bound as a saved item. onDataSuccess1 takes each page, adds the placeholder when
 * both the adapter and the page are empty, and requests guess-like data on the last page.
 * onDataSuccess3 stores that data and appends the title and grid rows. A confirmed long-press
 * delete comes back through onDataSuccess2 and reloads from the start.
 */
package com.solletia.mine.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.CollectionResultVo;
import com.solletia.mine.model.CollectionVo;
import com.solletia.mine.model.GuessLikeVo;
import com.solletia.mine.presenter.CollectionPresenter;
import com.solletia.mine.ui.activity.databinding.MineMyCollectionActivityBinding;
import com.solletia.mine.ui.adapter.GuessLikeAdapter;
import com.solletia.mine.ui.view.ICollectionView;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectionActivity extends JHBaseTitleActivity<MineMyCollectionActivityBinding> implements ICollectionView {
    private RefreshHelper<CollectionVo, ViewHolderHelper> mRefreshHelper;
    private CollectionPresenter mPresenter;
    private DataAdapter mDataAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Turns off the translucent window and sets a white navigation bar for this screen.
        setTranslucentAll(getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);

        mTitleBar.setTitle("我的收藏");
        mPresenter = new CollectionPresenter();
        // The cast relies on getAdapter returning the DataAdapter instance passed to the builder.
        mDataAdapter = (DataAdapter) new UniversalBind.Builder<>(mViewBinder.rvData, new DataAdapter())
                .setLinearLayoutManager().build().getAdapter();
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getList(false, mRefreshHelper, MyCollectionActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getList(true, mRefreshHelper, MyCollectionActivity.this);
            }
        });
        // Created after the listener is set, which works because the listener reads mRefreshHelper
        // only when a refresh fires.
        mRefreshHelper = new RefreshHelper(mViewBinder.refreshLayout, mDataAdapter);
    }

    @Override
    public void initData() {
        mViewBinder.refreshLayout.autoRefresh();
    }

    @Override
    public HashMap<String, Object> getParams1() {
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess1(PageVo<CollectionVo> data) {
        List<CollectionVo> mList;
        boolean isHasNextPage;
        // A null page or null list counts as the last page with no items, so the guess-like
        // request still fires.
        if (data != null && data.getList() != null) {
            mList = data.getList();
            isHasNextPage = data.isHasNextPage();
        } else {
            isHasNextPage = false;
            mList = new ArrayList<>();
        }
        // The check uses the adapter's contents before handleData applies this page. A first load
        // with no items becomes a list holding only the type-1 placeholder, while an empty page
        // after items are already loaded adds nothing.
        if (mDataAdapter != null && !AbPreconditions.checkNotEmptyList(mDataAdapter.getList()) && isEmpty(mList)) {
            mList.add(new CollectionVo(1));
        }
        // The guess-like reply arrives later and is appended after the collection rows.
        if (!isHasNextPage) {
            mPresenter.getGuessLike(this);
        }

        mRefreshHelper.handleData(isHasNextPage, mList);
    }

    @Override
    public HashMap<String, Object> getParams2(int method) {
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess2(CollectionResultVo data, int method) {
        // Only a status of ok shows the server message and reloads; initData triggers a fresh
        // automatic refresh.
        if (data != null && "ok".equals(data.getStatus())) {
            showLongToast(data.getMsg());
            initData();
        }
    }

    @Override
    public HashMap<String, Object> getParams3(int method) {
        return new HashMap<>();
    }

    /**
     * Kept across binds; an empty title in a response keeps the previous value, and if none was
     * ever set the title row keeps its layout text.
     */
    private String mGuessTitle;

    @Override
    public void onDataSuccess3(GuessLikeVo data, int method) {
        if (null != data) {
            if (!TextUtils.isEmpty(data.getTitle())) {
                mGuessTitle = data.getTitle();
            }

            // The flag is set before the rows are added so the next bind of the grid row builds a
            // new inner adapter from mResult.
            if (!isEmpty(data.getData())) {
                isGuessLikeNewList = true;
                mResult = data.getData();
                List<CollectionVo> mList = new ArrayList<>();
                // The title row (type 3) comes before the grid row (type 2); addAll appends both
                // after the rows already shown.
                mList.add(new CollectionVo(3));
                mList.add(new CollectionVo(2));
                mDataAdapter.addAll(mList);
            }
        }
    }


    /**
     * Registers one layout per view type; the plain layout added without a type serves ordinary
     * saved items.
     */
    class DataAdapter extends ListBasedAdapterWrap<CollectionVo, ViewHolderHelper> {

        DataAdapter() {
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.layout_state_no_collection, 1));
            addItemLayout(R.layout.mine_item_my_collection);
            //猜你喜欢title
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mine_title_guess_like, 3));
            //猜你喜欢
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mine_item_rv_guess_like, 2));
        }

        @Override
        public int getItemViewType(int position) {
            CollectionVo mMyCollection = get(position);
            // A missing entry reports type 0.
            if (mMyCollection == null) {
                return 0;
            }
            return mMyCollection.itemViewType;
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final CollectionVo collectionVo, int position) {
            if (collectionVo == null) {
                return;
            }
            //空布局
            if (collectionVo.itemViewType == 1) {
                // The empty placeholder is forced to full width and 365dp height whatever its
                // layout declares.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                layoutParams.height = AbDisplayUtil.dip2px(365);
                helper.itemView.setLayoutParams(layoutParams);
                return;
            }
            //猜你喜欢标题
            if (collectionVo.itemViewType == 3) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                helper.itemView.setLayoutParams(layoutParams);
                TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
                // Without a stored title, the layout's own title text is left in place.
                if (!TextUtils.isEmpty(mGuessTitle)) {
                    tvTitle.setText(mGuessTitle);
                }
                return;
            }
            //猜你喜欢
            if (collectionVo.itemViewType == 2) {
                // The inner grid is built only for a new result: after one build the flag flips to
                // false, so later rebinds of this row while scrolling keep the existing grid
                // adapter.
                if (isGuessLikeNewList) {
                    RecyclerView rv_guess_like = helper.getView(R.id.rv_guess_like);
                    new RecyclerBuild(rv_guess_like)
                            .setGridLayout(2)
                            .bindAdapter(new GuessLikeAdapter(rv_guess_like.getContext(), mResult, mGuessTitle), true);
                    isGuessLikeNewList = !isGuessLikeNewList;
                }
                return;
            }

            SimpleDraweeView sdvImage = helper.getView(R.id.sdv_image);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvDesc = helper.getView(R.id.tv_desc);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvType = helper.getView(R.id.tv_type);
            TextView tvStatus = helper.getView(R.id.tv_status);
            // Image and price views are hidden when their values are empty.
            sdvImage.setVisibility(isEmpty(collectionVo.getImg()) ? View.GONE : View.VISIBLE);
            tvPrice.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(MyCollectionActivity.this.mContext));
            tvPrice.setVisibility(isEmpty(collectionVo.getPrice()) ? View.GONE : View.VISIBLE);
            // Image side is 32.8% of the screen width minus 20dp on each side; for example a
            // 1080px screen at density 3 gives (1080 - 120) * 0.328 = 314.88, truncated to 314px.
            int imageWidth = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(20) * 2) * 0.328);
            new FrescoLoaderUtils.FrescoBuilder(sdvImage)
                    .setUrl(collectionVo.getImg(), ImgCropRuleEnum.RULE_240, imageWidth, imageWidth)
                    .builder();
            setText(tvTitle, collectionVo.getTitle());
            setText(tvDesc, collectionVo.getDesc());
            setText(tvPrice, collectionVo.getPrice());
            setText(tvType, collectionVo.getType_name());
            // A true status means the item is still valid and hides the tag; false shows it.
            tvStatus.setVisibility(collectionVo.isStatus() ? View.GONE : View.VISIBLE);
            tvStatus.setText("失效");
            helper.setOnItemClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Invalid items show a toast naming the type instead of opening the item's
                    // url.
                    if (!collectionVo.isStatus()) {
                        showLongToast(collectionVo.getType_name() + "已失效");
                        return;
                    }
                    CiwHelper.startActivity(collectionVo.getUrl());
                }
            });

            // A long press asks for confirmation; the positive button asks the presenter to delete
            // the item, and the result returns through onDataSuccess2.
            helper.itemView.setOnLongClickListener(view -> {
                new CommonDialog.Builder(MyCollectionActivity.this.mContext)
                        .setContent("确定删除此收藏？\n删除后不可恢复哦~")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            mPresenter.saveCollectionMsg(true, collectionVo, MyCollectionActivity.this);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .show();
                // Returning true consumes the long click.
                return true;
            });
        }
    }

    /**
     * True while a new guess-like result is waiting to be bound into the grid row.
     */
    private boolean isGuessLikeNewList;
    /**
     * Starts empty and is replaced by each non-empty guess-like result; the grid adapter is built
     * from it.
     */
    private List<GuessLikeVo.GuessLikeItemVo> mResult = new ArrayList<>();

    @Override
    public void onDataError(int method, Throwable t, int errorType) {
        //无数据时展示猜你喜欢
        if (method == -1) {
            List<CollectionVo> mList = new ArrayList<>();
            mList.add(new CollectionVo(1));
            mPresenter.getGuessLike(this);
            // Treated as a final page holding only the placeholder; the guess-like request sent
            // just before appends its rows when it returns.
            mRefreshHelper.handleData(false, mList);
        }
    }
}
