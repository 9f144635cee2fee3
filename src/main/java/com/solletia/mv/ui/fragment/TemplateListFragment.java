/*
 * Shows a two-column staggered grid of templates whose data source is picked from an injected main
 * type and sub type. initViews must run first, because it injects the arguments and creates the
 * presenter, adapter and RefreshHelper that refresh, setUserVisibleHint and onReceive rely on.
 * refresh sends each first-page or next-page request to one of the presenter's list calls, passing
 * this fragment as the callback. The getParams methods supply request maps, and the onDataSuccess
 * methods add placeholder or extra items before handing the list to the RefreshHelper.
 * TemplateAdapter then draws either a full-width empty-state view or a sized template card whose
 * click opens a preview or a link.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.listeners.OnMyClickListener;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.ui.activity.MarryInvitationActivity;
import com.solletia.mv.utils.MvRecycleUtils;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.MvTemplateVo;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements three presenter callback interfaces, each with its own params and result pair
 * (numbered 2, 5 and 6). It also meets ScrollableContainer by exposing the RecyclerView.
 */
public class TemplateListFragment extends JHBaseDialogFragment implements ScrollableHelper.ScrollableContainer, IMvTemplateView.PageRecommend,
    IMvTemplateView.Page, IMvTemplateView.PageVideo {

    /**
     * These initial values hold only until ARouter.getInstance().inject runs in initViews. Until
     * then, -1 marks the two type fields as not yet set.
     */
    @Autowired(name = "KEY_TEMPLATE_MAIN_TYPE")
    int mMainType = -1;
    @Autowired(name = "KEY_TEMPLATE_TYPE")
    int mThemeTemplateSubType = -1;
    @Autowired(name = "KEY_THEME_ID")
    long mThemeTagId;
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
     * Holds the last hasNextPage seen in a paged response. It is written only by onDataSuccess2,
     * and only when the page is non-null.
     */
    boolean mHasNextPage;

    public TemplateListFragment(){
        // Keeps the fragment embedded in its container instead of showing it in a dialog window.
        setShowsDialog(false);
    }

    @Override public int layoutId() {
        return R.layout.mv_mv_template_fragment;
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // mAutoChangeTab is a static flag on the activity, consumed by the first visible tab
            // whose presenter exists. That tab scrolls to the top and clears the flag. A non-null
            // presenter means initViews has already run.
            if (MarryInvitationActivity.mAutoChangeTab && mMvTemplatePresenter != null) {
                mRvMv.scrollToPosition(0);
                MarryInvitationActivity.mAutoChangeTab = false;
            }

            // Sub type 202 reloads its first page every time it becomes visible, not only on the
            // first load.
            if (mThemeTemplateSubType == 202 && mMvTemplatePresenter != null) {
                mMvTemplatePresenter.getThemeUnlockList(true, mRefreshHelper, this);
            }
        }
    }

    @Override public void initViews(Bundle savedInstanceState) {
        // Injection must come first, because the type fields read by refresh and the adapter come
        // from the arguments.
        ARouter.getInstance().inject(this);
        mMvTemplatePresenter = new MvTemplatePresenter();
        final int padding = dip2px(mContext, 12F);
        int bottomPadding = dip2px(mContext, 8F);
        // The padding must be set before TemplateAdapter is built, because the adapter's item
        // width reads the left padding.
        mRvMv.setPadding(padding, dip2px(mContext, 1F), padding, bottomPadding);
        Log.e(TAG_LOG, "RecycledViewPool" + MvRecycleUtils.Companion.getRecycledViewPool().getRecycledViewCount(100));
        final TemplateAdapter arrayDatas = new TemplateAdapter(2);
        // The builder attaches a two-column vertical staggered grid to mRvMv. The wrapped adapter
        // it returns is the one later handed to RefreshHelper.
        ListBasedAdapterWrap adapter = (ListBasedAdapterWrap)new UniversalBind.Builder(mRvMv, arrayDatas)
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .build()
                .getAdapter();
        mRvMv.setItemViewCacheSize(6);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true);
            }

            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(false);
            }
        });
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

        });
        // Pull-down refresh is switched off, so pulling does not reach onRefresh. First-page loads
        // come from initData, visibility changes and received events.
        mRefreshLayout.setEnableRefresh(false);
        mRvMv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records the direction of the last onScrolled call: true for dy < 0, false for dy >
            // 0, and null when dy was 0.
            Boolean mToBottom;
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    mToBottom = true;
                } else if (dy > 0) {
                    mToBottom = false;
                } else {
                    mToBottom = null;
                }
            }

            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts only when the list settles after a real move. For example, a scroll whose
                // last step had dy -15 posts 1541, and one with dy 15 posts 1542.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mToBottom != null) {
                    // notify the float view depending on the last scroll direction
                    if (mToBottom) {
                       post(1541);
                    } else {
                        post(1542);
                        if (!recyclerView.canScrollVertically(1)) {
                            if (mHasNextPage) {
                            }
                        }
                    }
                }
            }
        });
        // The helper owns the paging state and fills the adapter. It must exist before refresh or
        // any data callback uses it.
        mRefreshHelper = new RefreshHelper(20, mRefreshLayout, adapter);
        calculateRv();
    }

    /**
     * Stays 0 until the first global layout after calculateRv. It sizes the empty-state view.
     */
    private int mRvMeasuredHeight;

    private void calculateRv() {
        // Each call made while the height is still 0 adds another one-shot listener. Once the
        // height is measured, later calls do nothing.
        if (mRvMeasuredHeight == 0) {
            // remember the list height once it has been laid out
            mRvMv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    // Skips the work if the view field was already cleared when the layout
                    // callback arrives.
                    if (mRvMv != null) {
                        mRvMv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mRvMeasuredHeight = mRvMv.getMeasuredHeight();
                    }
                }
            });
        }
    }

    @Override public void initData() {
        // The request dialog appears only while the sub type still holds its unset value of -1.
        if (mThemeTemplateSubType == -1) {

            showRequestDialog();
        }
        refresh(true);
    }

    /**
     * isRefresh true asks for the first page and false for the next one. Main type 20 uses the
     * unlock list for sub type 202 and the super list otherwise. Other main types use the merchant
     * list for 301 and the template list for the rest. Sub type 300 issues no request here.
     */
    private void refresh(boolean isRefresh) {
        if (mMainType == 20) {

            if (mThemeTemplateSubType == 202) {
                mMvTemplatePresenter.getThemeUnlockList(isRefresh, mRefreshHelper, this);
            } else {
                mMvTemplatePresenter.getSuperTemplateList(isRefresh, mRefreshHelper, this);
            }
        } else {
            if (mThemeTemplateSubType == 300) {
                // nothing is loaded for this type
            } else if (mThemeTemplateSubType == 301) {
                mMvTemplatePresenter.getThemeMerchantList(isRefresh, mRefreshHelper, this);
            } else {
                mMvTemplatePresenter.getTemplateList(isRefresh, mRefreshHelper, this);
            }
        }
    }

    /**
     * loadType is ignored; the map carries only the sub type, under tabType.
     */
    @Override public HashMap<String, Object> getParams5(int loadType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("tabType", mThemeTemplateSubType);
        return hashMap;
    }

    /**
     * Handles a non-paged result: handleData gets false, so no further page is offered. The
     * placeholder is added only when the helper holds nothing yet. For example, an empty helper,
     * an empty result and mShowSeeMore true give the list [-1 placeholder, type-1 item].
     */
    @Override public void onDataSuccess5(ArrayList<MvTemplateVo> datas, int loadType) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (mRefreshHelper.size() == 0 && isEmpty(datas)) {
            datas.add(new MvTemplateVo(-1));
        }
        if (mShowSeeMore) {
            datas.add(new MvTemplateVo(1));
        }
        calculateRv();
        mRefreshHelper.handleData(false, datas);
    }

    /**
     * Sends the same sub type as getParams5, but under the key subTabType.
     */
    @Override public HashMap<String, Object> getParams2(int loadType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("subTabType", mThemeTemplateSubType);
        return hashMap;
    }

    /**
     * A null page or list counts as empty. With a null page, hasNextPage is false for the helper,
     * but mHasNextPage keeps its previous value. An empty first page gets the placeholder, also on
     * a reload (1530, 1519), which replaces what the list showed before.
     */
    @Override public void onDataSuccess2(PageVo<MvTemplateVo> pageVoBaseResponseWrap, int loadType) {
        ArrayList<MvTemplateVo> datas;
        if (pageVoBaseResponseWrap == null || pageVoBaseResponseWrap.getList() == null) {
            datas = new ArrayList<>();
        } else {
            // Copies the list so that adding the placeholder leaves the response's own list
            // unchanged.
            datas = new ArrayList<>(pageVoBaseResponseWrap.getList());
        }
        if (mRefreshHelper.isFirstPage() && isEmpty(datas)) {
            datas.add(new MvTemplateVo(-1));
        }
        calculateRv();
        if (pageVoBaseResponseWrap != null) {
            mHasNextPage = pageVoBaseResponseWrap.isHasNextPage();
        }
        mRefreshHelper.handleData(pageVoBaseResponseWrap != null && pageVoBaseResponseWrap.isHasNextPage(), datas);
    }

    @Override public HashMap<String, Object> getParams6(int loadType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // themeTagId is sent for every main type. Main types other than 10 and 11 (for example 20)
        // go unchanged into allThemeGetType, and the last two flags are constants.
        hashMap.put("themeTagId", mThemeTagId);
        //合并将原先的tabType=10的请柬类型为0，tabType=11的请柬类型为1
        if (mMainType == 10 || mMainType == 11) {
            int type = mMainType == 10 ? 0 : 1;
            hashMap.put("allThemeGetType", type);
        } else {
            hashMap.put("allThemeGetType", mMainType);
        }
        hashMap.put("getOldVersionMvFlag", 0);
        hashMap.put("aeVerFlag", 1);
        return hashMap;
    }

    @Override public void onDataSuccess6(PageVo<MvTemplateVo> pageVoBaseResponseWrap, int loadType) {
        // Paged results from this path reuse onDataSuccess2's placeholder and hasNextPage
        // handling.
        onDataSuccess2(pageVoBaseResponseWrap, loadType);
    }

    @Override public View getScrollableView() {
        return mRvMv;
    }

    @Override public void onReceive(BaseResponse baseResponse) {
        // super runs first so the base class still sees every event. Codes 1530 and 1519 then
        // trigger the same first-page reload, and only for sub types 301 and 202; other tabs
        // ignore both.
        super.onReceive(baseResponse);
        if (1530 == baseResponse.getCmd()) {
            if (mThemeTemplateSubType == 301) {
                mMvTemplatePresenter.getThemeMerchantList(true, mRefreshHelper, this);
            } else if (mThemeTemplateSubType == 202) {
                mMvTemplatePresenter.getThemeUnlockList(true, mRefreshHelper, this);
            }
        }

        if (1519 == baseResponse.getCmd()) {
            if (mThemeTemplateSubType == 301) {
                mMvTemplatePresenter.getThemeMerchantList(true, mRefreshHelper, this);
            } else if (mThemeTemplateSubType == 202) {
                mMvTemplatePresenter.getThemeUnlockList(true, mRefreshHelper, this);
            }
        }
    }

    @Override public void onDataError(int errorCode, Throwable e, int loadType) {

    }

    /**
     * Binds MvTemplateVo items by their itemViewType. padding and itemWidth are fixed at
     * construction from the screen width and the list's left padding.
     */
    private class TemplateAdapter extends ListBasedAdapterWrap<MvTemplateVo, ViewHolderHelper> {
        private int itemWidth;
        private int padding;

        TemplateAdapter(int columnCount) {
            // Registers a layout per view type: -1 for the empty state and 100 for a template
            // card.
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.layout_state_no_recommend_mv_template, -1));
            addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.mv_item_common_template, 100));
            padding = dip2px(mContext, 4F);
            // For example, with UI_WIDTH 1080, a 4dp padding of 12px and a left padding of 36px:
            // (1080 - 12*2*2 - 36*2) / 2.0 = 480.
            itemWidth =  ((int)((BaseLibConfig.UI_WIDTH - padding * 2 * columnCount - mRvMv.getPaddingLeft() * 2) / 2.0));
        }

        @Override public int getItemViewType(int position) {
            // The view type comes from the item itself; a null entry reports 0.
            MvTemplateVo item = get(position);
            if (item == null) {
                return 0;
            }
            return item.itemViewType;
        }

        @Override public long getItemId(int position) {
            if ((get(position)) == null) {
                return 0L;
            }
            // With stable ids on, the id is the item's hashCode widened to long (0 for a null
            // entry), so items with equal hash codes get equal ids.
            return get(position).hashCode();
        }

        @Override public boolean hasStableIds() {
            return true;
        }

        @Override public void onBindViewHolder(ViewHolderHelper viewHolderHelper, MvTemplateVo item, int position) {
            if (item == null) {
                return;
            }
            // The empty state spans both columns and takes the measured list height minus 60dp and
            // the vertical padding. For example, 1600 - 180 - 3 - 24 = 1393px at 3x density.
            if (item.itemViewType == -1) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)viewHolderHelper.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height =
                    mRvMeasuredHeight - dip2px(mContext, 60F) - mRvMv.getPaddingTop() - mRvMv.getPaddingBottom();
                viewHolderHelper.itemView.setLayoutParams(layoutParams);
                TextView textView = viewHolderHelper.getView(R.id.tv_content);
                // The message depends on both types. For a main type other than 20 with a sub type
                // outside 300, 301 and 202, no text is set here.
                if (mMainType == 20) {
                    if (mThemeTemplateSubType == 202) {
                          textView.setText("暂无已解锁的请柬\n有喜欢的请柬快去解锁吧～");
                    } else {
                        textView.setText("这里空空的，什么都没有哟");
                    }
                } else {
                    if (mThemeTemplateSubType == 300) {
                        textView.setText("暂无收藏的请柬\n预览请柬时，有喜欢的请柬记得收藏哦～");
                    } else if (mThemeTemplateSubType == 301) {
                        textView.setText("暂无定制模板～");
                    } else if (mThemeTemplateSubType == 202) {
                        textView.setText("暂无已解锁的请柬\n有喜欢的请柬快去解锁吧～");
                    }
                }
            } else if (item.itemViewType == 100) {
                SimpleDraweeView mIvTemplate = viewHolderHelper.getView(R.id.sv_mv);
                TextView ivFree = viewHolderHelper.getView(R.id.iv_free);
                ImageView ivPlay = viewHolderHelper.getView(R.id.iv_play);
                TextView mTvLongImage = viewHolderHelper.getView(R.id.tv_long_image);
                ImageView ivSuper = viewHolderHelper.getView(R.id.iv_super);
                TextView tvUnlock = viewHolderHelper.getView(R.id.tv_unlock);

                // The series-1 badge and the labels below are set on every bind, because recycled
                // views carry the previous item's visibility.
                ivSuper.setVisibility(item.getThemeSeries() == 1 ? View.VISIBLE : View.GONE);
                viewHolderHelper.itemView.setPadding(padding, padding, padding, padding);

                ConstraintLayout.LayoutParams mIvTemplateLayoutParams = (ConstraintLayout.LayoutParams)mIvTemplate.getLayoutParams();
                mIvTemplateLayoutParams.width = itemWidth;
                // The height keeps the cover's aspect ratio. For example, width 480 with a 600x800
                // cover gives 480 * 800 / 600.0 = 640.
                mIvTemplateLayoutParams.height = (int)(itemWidth * item.getCoverShowHeight() / (double) item.getCoverShowWidth());

                // Right-status labels apply only to series 1: status 1 shows the unlock label,
                // status 2 the free label, and anything else hides both.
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

                // INVISIBLE, not GONE, so non-video cards keep the play icon's space.
                ivPlay.setVisibility(item.getThemeType() == 1 ? View.VISIBLE : View.INVISIBLE);

                if (item.getThemeCanvasPageTurn() == 2) {
                    mTvLongImage.setVisibility(View.VISIBLE);
                    mTvLongImage.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                        2, R.color.service_cl_80000000));
                } else {
                    mTvLongImage.setVisibility(View.GONE);
                }

                // Runs after the size is set, so the image request uses the computed card width
                // and height.
                new FrescoLoaderUtils.FrescoBuilder(mIvTemplate).setUrl(item.getThemeCoverImg(), ImgCropRuleEnum.RULE_500
                        , mIvTemplate.getLayoutParams().width, mIvTemplate.getLayoutParams().height)
                        .builder();
                // Reattached on every bind so a recycled view opens its current item. The tracking
                // event is recorded before navigating.
                viewHolderHelper.itemView.setOnClickListener(new OnMyClickListener() {
                    @Override protected void onSingleClick(View view) {
                        HashMap<String, String> param = new HashMap<>();
                        param.put("theme_id", item.getThemeId() + "");
                        param.put("show_type", item.getThemeType() == 1 ? "视频" : "图片");
                        param.put("link", item.getThemeType() == 1 ? item.getVideoUrl() : item.getOriginalUrl());
                        setBuryingPoint(viewHolderHelper.itemView,"template", param);
                        // Items with themeType 1 go to the preview screen with the serialized
                        // item; every other type opens the original URL.
                        if (item.getThemeType() == 1) {
                            //视频模板
                            ARouter.getInstance()
                                .build("/hbh_inv/invitation/TemplatePreviewActivity")
                                .withLong("KEY_THEME_ID", item.getThemeId())
                                .withLong("KEY_THEME_MV_ID", item.getThemeMvId())
                                .withSerializable("KEY_TEMPLATE", item)
                                .navigation(mContext);
                        } else {
                            CiwHelper.startActivity(item.getOriginalUrl());
                        }
                    }
                });
            }
        }
    }
}
