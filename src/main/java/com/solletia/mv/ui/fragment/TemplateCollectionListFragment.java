/*
 * Shows a two-column staggered list of templates loaded page by page through MvTemplatePresenter,
 * embedded in the host layout rather than shown as a dialog. Arguments injected by ARouter choose
 * the request parameters, initViews builds the list, adapter and RefreshHelper, and initData
 * starts the first load. The presenter is handed the helper and this view, and the onDataSuccess
 * callbacks pass each page to the helper. An empty first page gets a full-width placeholder item
 * whose height comes from the list height measured after layout, and a 1528 event reloads the list
 * when the type is 300.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.utils.MvRecycleUtils;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.MvTemplateVo;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplateCollectionListFragment extends JHBaseDialogFragment implements ScrollableHelper.ScrollableContainer,
        IMvTemplateView.PageRecommend,
        IMvTemplateView.Page,
        IMvTemplateView.PageVideo {
    /**
     * Stays -1 when the argument is absent, in which case initData shows the request dialog; the
     * param methods send it as tabType or allThemeGetType.
     */
    @Autowired(name = "KEY_TEMPLATE_TYPE")
    int mThemeTemplateType = -1;
    @Autowired(name = "KEY_THEME_ID")
    long mThemeTagId;
    //是否有查看更多按钮
    @Autowired(name = "KEY_SHOW_SEE_MORE")
    boolean mShowSeeMore;
    @Autowired(name = "KEY_COLLECTION_TEMPLATE")
    boolean mThemeCollectionTemplate;

    @BindView(R2.id.refreshLayout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_mv)
    RecyclerView mRvMv;
    private MvTemplatePresenter mMvTemplatePresenter;
    private RefreshHelper<MvTemplateVo, ViewHolderHelper> mRefreshHelper;
    /**
     * Zero until the first layout pass after calculateRv; the placeholder height is derived from
     * it.
     */
    private int mRvMeasuredHeight;

    public TemplateCollectionListFragment() {
        // With showsDialog false, the DialogFragment puts its view into the host layout instead of
        // a dialog window.
        setShowsDialog(false);
    }

    @Override
    public int layoutId() {
        return R.layout.mv_mv_template_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the @Autowired fields from the arguments, so it must run before initData or any
        // param method reads them.
        ARouter.getInstance().inject(this);
        mMvTemplatePresenter = new MvTemplatePresenter();
        int marginSize = dip2px(mContext, 12);
        int bottomMarginSize = dip2px(mContext, 8);
        // The padding is set before the adapter is created because TemplateAdapter reads
        // getPaddingLeft to size its cards.
        mRvMv.setPadding(marginSize, dip2px(mContext, 8), marginSize, bottomMarginSize);
        // Logs how many view-type-100 holders the shared recycled view pool currently holds.
        Log.e(TAG_LOG, "RecycledViewPool" + MvRecycleUtils.Companion.getRecycledViewPool().getRecycledViewCount(100));
        TemplateAdapter templateAdapter = new TemplateAdapter(2);
        ListBasedAdapterWrap wrap = (ListBasedAdapterWrap) new UniversalBind.Builder<>(mRvMv, templateAdapter).setStaggeredGridLayoutManager(2,
                RecyclerView.VERTICAL
        ).build().getAdapter();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false and refresh passes true; mRefreshHelper is read only when
                // this fires, by which time it has been assigned below.
                mMvTemplatePresenter.getThemeCollectionList(false, mRefreshHelper, TemplateCollectionListFragment.this);
            }
        });
        // Pull-to-refresh is off, so only load-more, initData and the 1528 event call the
        // presenter.
        mRefreshLayout.setEnableRefresh(false);
        mRvMv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Null when the last onScrolled had dy 0, so an idle state after that posts nothing.
            Boolean mToBottom;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    mToBottom = true; //当手指往屏幕下滑动即页面往上滚动时，其值小于0
                } else if (dy > 0) {
                    mToBottom = false; //手指网上滑动时其值大于0
                } else {
                    mToBottom = null;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //SCROLL_STATE_IDLE 表示 Recyclerview 处于不滚动状态
                    if (mToBottom != null) {
                        if (mToBottom) {
                            // Posts 1541 when the last movement scrolled toward the top and 1542
                            // when it scrolled toward the end.
                            post(1541);
                        } else {
                            post(1542);
                        }
                    }
                }
            }
        });
        mRefreshHelper = new RefreshHelper<>(20, mRefreshLayout, wrap);
        calculateRv();
    }

    /**
     * Registers a one-time layout listener only while the height is still unknown; the listener
     * removes itself on its first callback, so it records the measured height once.
     */
    private void calculateRv() {
        if (mRvMeasuredHeight == 0) {
            mRvMv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mRvMv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mRvMeasuredHeight = mRvMv.getMeasuredHeight();
                }
            });
        }
    }

    @Override
    public void initData() {
        // The dialog is shown only when no template type came in the arguments.
        if (mThemeTemplateType == -1) {
            showRequestDialog();
        }
        refresh();
    }

    private void refresh() {
        mMvTemplatePresenter.getThemeCollectionList(true, mRefreshHelper, this);
    }

    @Override
    public HashMap<String, Object> getParams5(int curPageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tabType", mThemeTemplateType);
        return params;
    }

    @Override
    public void onDataSuccess5(ArrayList<MvTemplateVo> data, int page) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // The placeholder is added only when nothing is listed yet and the new data is empty; with
        // mShowSeeMore an item of type 1 is then appended regardless of the data.
        if (mRefreshHelper.size() == 0 && isEmpty(data)) {
            data.add(new MvTemplateVo(-1));
        }
        if (mShowSeeMore) {
            data.add(new MvTemplateVo(1));
        }
        calculateRv();
        // Always reports no next page to the helper, unlike onDataSuccess2.
        mRefreshHelper.handleData(false, data);
    }

    @Override
    public HashMap<String, Object> getParams2(int curPageNum) {
        HashMap<String, Object> params = new HashMap<>();
        // The collection request leaves out tabType.
        if (!mThemeCollectionTemplate) {
            params.put("tabType", mThemeTemplateType);
        }
        return params;
    }

    @Override
    public void onDataSuccess2(PageVo<MvTemplateVo> data, int page) {
        ArrayList<MvTemplateVo> list;
        if (data == null || data.getList() == null) {
            list = new ArrayList<>();
        } else {
            // Copies the list so the placeholder can be added without changing the PageVo's own
            // list.
            list = new ArrayList<>(data.getList());
        }
        // An empty first page gets the placeholder, also on a reload (1528) that replaces the list.
        if (mRefreshHelper.isFirstPage() && isEmpty(list)) {
            list.add(new MvTemplateVo(-1));
        }
        calculateRv();
        // A null page counts as having no next page.
        mRefreshHelper.handleData(data != null && data.isHasNextPage(), list);
    }

    @Override
    public HashMap<String, Object> getParams6(int curPageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("themeTagId", mThemeTagId);
        params.put("allThemeGetType", mThemeTemplateType);
        params.put("getOldVersionMvFlag", 0);
        params.put("aeVerFlag", 1);
        return params;
    }

    @Override
    public void onDataSuccess6(PageVo<MvTemplateVo> data, int page) {
        // Pages from this request get the same handling as onDataSuccess2.
        onDataSuccess2(data, page);
    }

    @Override
    public void onDataError(int code, Throwable e, int apiCode) {

    }

    @Override
    public View getScrollableView() {
        return mRvMv;
    }

    /**
     * Adapter for both item kinds; the card width is fixed once, at construction, from the screen
     * width and paddings.
     */
    private class TemplateAdapter extends ListBasedAdapterWrap<MvTemplateVo, ViewHolderHelper> {
        private int padding;
        private int itemWidth;

        TemplateAdapter(int spanCount) {
            // Both layouts are always registered: -1 for the empty placeholder, which an empty
            // first page gets with or without the collection flag, and 100 for a template card.
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.layout_state_no_favorite_template, -1));
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_common_template, 100));
            padding = dip2px(mContext, 4);
            // Example: if dip2px gives 12 for 4 and 36 for 12, the margins total 12*2*2 + 36*2 =
            // 120, and a UI_WIDTH of 1080 yields (1080 - 120) / 2 = 480 px per card.
            int collageMarginSize = padding * 2 * spanCount + mRvMv.getPaddingLeft() * 2;
            itemWidth = (int) ((BaseLibConfig.UI_WIDTH - collageMarginSize) / 2d);
        }

        @Override
        public int getItemViewType(int position) {
            MvTemplateVo mvTemplateVo = get(position);
            // A null item maps to view type 0.
            return mvTemplateVo == null ? 0 : mvTemplateVo.itemViewType;
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, MvTemplateVo item, int position) {
            if (item == null) {
                return;
            }
            if (item.itemViewType == -1) {
                // empty state fills the remaining visible height of the list
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                layoutParams.width = -1;
                int padding = dip2px(mContext, 60);
                // Example: a measured height of 1800, 60 dip as 180 and paddings of 24 + 24 give
                // 1800 - 180 - 48 = 1572; calculateRv runs before handleData so the height is
                // recorded once layout has happened.
                layoutParams.height = mRvMeasuredHeight - padding - (int) (mRvMv.getPaddingTop() + mRvMv.getPaddingBottom());
                helper.itemView.setLayoutParams(layoutParams);
                TextView tvContent = helper.getView(R.id.tv_content);
                // Other types keep the layout's default text.
                if (mThemeTemplateType == 300) {
                    tvContent.setText("暂无收藏的请柬\n预览请柬时，有喜欢的请柬记得收藏哦～");
                }
            } else if (item.itemViewType == 100) {
                SimpleDraweeView svMv = helper.getView(R.id.sv_mv);
                TextView ivFree = helper.getView(R.id.iv_free);
                ImageView ivPlay = helper.getView(R.id.iv_play);
                ImageView ivSuper = helper.getView(R.id.iv_super);
                TextView tvUnlock = helper.getView(R.id.tv_unlock);
                ivSuper.setVisibility(item.getThemeSeries() == 1 ? View.VISIBLE : View.GONE);
                // This padding is the 4-dip field, not the 60-dip local of the placeholder branch.
                helper.itemView.setPadding(padding, padding, padding, padding);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) svMv.getLayoutParams();
                layoutParams.width = itemWidth;
                // The height keeps the cover's aspect ratio: a 480 px card with a 750 x 1000 cover
                // gets 480 * 1000 / 750 = 640 px.
                layoutParams.height = (int) (itemWidth * item.getCoverShowHeight() / (item.getCoverShowWidth() * 1d));
                svMv.setLayoutParams(layoutParams);
                // Every branch sets both labels because holders are reused and must clear what an
                // earlier item showed: series 1 with right status 1 shows the unlocked label,
                // status 2 the free label, and anything else neither.
                if (item.getThemeSeries() == 1) {
                    if (item.getRightStatus() == 1) {
                        tvUnlock.setVisibility(View.VISIBLE);
                        ivFree.setVisibility(View.GONE);
                        tvUnlock.setText("已解锁");
                    } else if (item.getRightStatus() == 2) {
                        ivFree.setVisibility(View.VISIBLE);
                        tvUnlock.setVisibility(View.GONE);
                        ivFree.setText("限免");
                    } else {
                        ivFree.setVisibility(View.GONE);
                        tvUnlock.setVisibility(View.GONE);
                    }
                } else {
                    ivFree.setVisibility(View.GONE);
                    tvUnlock.setVisibility(View.GONE);
                }
                // INVISIBLE keeps the play icon's space in the layout for cards that are not type
                // 1.
                ivPlay.setVisibility(item.getThemeType() == 1 ? View.VISIBLE :
                        View.INVISIBLE);
                // The image is requested at the card size computed above.
                new FrescoLoaderUtils.FrescoBuilder(svMv).setUrl(item.getThemeCoverImg(), ImgCropRuleEnum
                        .RULE_500, svMv.getLayoutParams().width, svMv.getLayoutParams().height).builder();
                // Tracking data for the card: theme id, show type, and the video URL for type 1 or
                // the original URL otherwise.
                HashMap params = new HashMap<>();
                params.put("theme_id", "" + item.getThemeId());
                params.put("show_type", "" + (item.getThemeType() == 1 ? "视频" :
                        "图片"));
                params.put("link", item.getThemeType() == 1 ? item.getVideoUrl() :
                        item.getOriginalUrl());
                setBuryingPoint(helper.itemView, "template", params);
                helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Type 1 opens the preview route with the theme and MV ids; other types
                        // open the original URL through CiwHelper.
                        if (item.getThemeType() == 1) {
                            ARouter.getInstance().build("/hbh_inv/invitation/TemplatePreviewActivity")
                                    .withLong("KEY_THEME_ID", item.getThemeId())
                                    .withLong("KEY_THEME_MV_ID", item.getThemeMvId())
                                    .navigation();
                        } else {
                            CiwHelper.startActivity(item.getOriginalUrl());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Reloads from the first page; other commands are left to the base class.
        if (1528 == response.getCmd() && mThemeTemplateType == 300) {
            mMvTemplatePresenter.getThemeCollectionList(true, mRefreshHelper, this);
        }
    }
}
