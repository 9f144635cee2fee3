/*
 * Builds the section views of a store detail page from StoreDetailExtendVo data: user-note and
 * store-note blocks, a foldable photographer list, planner tabs with one planner card below them,
 * a planner album preview and a dress-division block. Each public builder inflates its own layout
 * and fills adapters. It hides parts whose data is short or empty, wires taps to routing, instant
 * messaging and analytics, and returns the root view for the caller to place. Several results are
 * kept on the helper and each later call overwrites them: the photographer fold lists and scroll
 * anchor, the store-note adapter, the consult link, the video play id and the fans-said timer. The
 * fans-said scroller and the consult request cast the constructor context to BaseActivity, so
 * those paths need a context of that type.
 */
package com.solletia.mall.store.commonstore.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.im.StoreImStatusCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.databinding.MallViewStoreNoteBinding;
import com.solletia.mall.databinding.MallViewUserNoteBinding;
import com.solletia.mall.master.model.vo.DemandButtonVo;
import com.solletia.mall.store.commonstore.adapter.DressDivisionAdapter;
import com.solletia.mall.store.commonstore.adapter.PhotographerAdapter;
import com.solletia.mall.store.commonstore.adapter.PlannerAlbumAdapter;
import com.solletia.mall.store.commonstore.adapter.PlannerFansSaidAdapter;
import com.solletia.mall.store.commonstore.adapter.PlannerGoodAtTypeAdapter;
import com.solletia.mall.store.commonstore.adapter.PlannerWorksAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreNoteAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreNoteTagAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreUserNoteDecoration;
import com.solletia.mall.store.commonstore.adapter.StoreUserNoteGridDecoration;
import com.solletia.mall.store.commonstore.adapter.UserNoteAdapter;
import com.solletia.mall.store.vm.NoteViewModel;
import com.solletia.mall.store.vo.NoteFilterVo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;
import com.norrorio.adapter.UniversalBind;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * One instance serves one context, and its fields keep whatever the most recent builder call
 * wrote. Views built earlier by the same helper can therefore see values from a later call, for
 * example the fold lists, the consult link and the scroll timer.
 */
public class StoreDetailViewHelper {

    /**
     * Used to inflate every layout and build every drawable. It is also cast to BaseActivity for
     * lifecycle-bound Rx work in startScrollFansSaid and getPlannerConsultInfo, so the cast fails
     * there if it is any other kind of context.
     */
    private Context mContext;

    /**
     * Page passed to most analytics taps and exposures and to the adapters built here. It stays
     * null until setITrackerPage is called, so set it before building views whose adapters receive
     * it.
     */
    private ITrackerPage mITrackerPage;

    /**
     * The first two photographer items are shown while folded, and the rest are appended on
     * expand. When there are more than two items, both lists are subList views over the data list
     * given to addPhotographerView, and the next such call replaces them.
     */
    private List<StoreDetailExtendVo.StoreMasterInfoVo> mFoldList;
    private List<StoreDetailExtendVo.StoreMasterInfoVo> mExpandList;
    /**
     * Top of the expand/fold row, recorded at the moment of expanding. The fold click subtracts it
     * from the row's current top to report how far the row moved.
     */
    private int mStartFoldUp = 0;
    /**
     * Set by addNoteModule, with a new adapter on every call, so it always refers to the latest
     * store-note grid.
     */
    StoreNoteAdapter noteAdapter = null;

    /**
     * Consult link from the most recent demand-button response. The consult click reads it at tap
     * time, so when several planner cards exist, the response that arrived last decides where
     * every card's consult button goes.
     */
    private String mConsultUrl;

    /**
     * Both fold lists start empty, not null. mExpandList stays empty unless a photographer list
     * with more than two items has been processed.
     */
    public StoreDetailViewHelper(Context context) {
        mContext = context;
        mFoldList = new ArrayList<>();
        mExpandList = new ArrayList<>();
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * Returns the adapter from the most recent addNoteModule call, or null if that method has not
     * run yet.
     */
    public StoreNoteAdapter getNoteAdapter() {
        return noteAdapter;
    }

    /**
     * Builds the user-note block. A count link appears when more than 12 notes exist. Fewer than 6
     * notes are laid out as a linear list in their given order; 6 or more are reordered for a
     * two-column grid. getNoteList must be non-null. storeId must hold a decimal long, or
     * Long.parseLong throws when the count link is tapped.
     */
    public View addUserNoteModule(ITrackerPage iTrackerPage, StoreDetailExtendVo.NoteListVo noteListVo, String title, String storeId, String industryId, String pageTitle) {
        MallViewUserNoteBinding binding = MallViewUserNoteBinding.inflate(LayoutInflater.from(mContext));
        binding.tvTitle.setText(AbStringUtils.nullOrString(title));
        // Strict threshold: 13 notes show the count label and arrow, while exactly 12 leave both
        // gone.
        if (noteListVo.getNoteNum() > 12) {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.ivRightArrow.setVisibility(View.VISIBLE);
            binding.tvCount.setText("共" + noteListVo.getNoteNum() + "篇");
            // Opens the full user-note list first, then reports a "more" tap with an empty content
            // type and link.
            AbViewUtils.setOnclickLis(binding.tvCount, view-> {
                ARouter.getInstance().build("/hbh_mall/store/StoreUserNoteListActivity")
                        .withLong("store_id", Long.parseLong(storeId))
                        .withString("title", pageTitle)
                        .withString("industryId", industryId)
                        .navigation();
                new MallBusinessMapBuilder()
                        .setBlockName("用户笔记")
                        .setStoreId(storeId)
                        .setIndustryId(industryId)
                        .setItemName("更多")
                        .setContentTypeName("")
                        .setLink("")
                        .trackTap(view, "shop_page_element_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The arrow forwards to the count label's click listener, so both targets route and
            // track the same way.
            binding.ivRightArrow.setOnClickListener(view-> {
                binding.tvCount.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            binding.tvCount.setVisibility(View.GONE);
            binding.ivRightArrow.setVisibility(View.GONE);
        }
        // This replaces the text set from the title argument above, so the heading shown is the
        // module name from noteListVo.
        binding.tvTitle.setText(AbStringUtils.nullOrString(noteListVo.getModuleName()));
        UserNoteAdapter userNoteAdapter = new UserNoteAdapter(mContext, R.layout.mall_adapter_user_note_item);
        // A 150 by 200 cover size is handed to the adapter, a 3:4 ratio.
        userNoteAdapter.setCoverWidth(150);
        userNoteAdapter.setCoverHeight(200);
        userNoteAdapter.setStoreId(storeId);
        userNoteAdapter.setIndustryId(industryId);
        userNoteAdapter.setITrackerPage(iTrackerPage);
        // With fewer than six notes, the adapter receives getNoteList unchanged, so a click
        // position indexes that list directly.
        if (noteListVo.getNoteList().size() < 6) {
            binding.rvUserNote.addItemDecoration(new StoreUserNoteDecoration());
            new RecyclerBuild(binding.rvUserNote)
                    .bindAdapter(userNoteAdapter, true)
                    .setLinerLayout(false)
                    .setOnItemClickLis((wrapRV, viewHolder, position) -> {
                        StoreDetailExtendVo.NoteItemVo noteItemVo = noteListVo.getNoteList().get(position);
                        // Note type 1 is reported as a video note. Every other value is reported
                        // as an image-text note. Item taps are tracked through mITrackerPage,
                        // while the adapter was given the iTrackerPage argument.
                        String contentTypeName = noteItemVo.getNoteType() == 1 ? "视频笔记" : "图文笔记";
                        new MallBusinessMapBuilder()
                                .setBlockName("用户笔记")
                                .setIndustryId(industryId)
                                .setStoreId(storeId)
                                .setLink(noteItemVo.getAppDetailUrl())
                                .setItemIndex(String.valueOf(position))
                                .setItemName(noteItemVo.getTitle())
                                .setContentTypeName(contentTypeName)
                                .setContentId(noteItemVo.getContentId())
                                .trackTap(mITrackerPage, "shop_page_element_click");
                        CiwHelper.startActivity(noteListVo.getNoteList().get(position).getAppDetailUrl());
                    });
            userNoteAdapter.replaceAll(noteListVo.getNoteList());
        } else {
            // With six or more notes, the list is reordered so that each adjacent pair in the grid
            // holds item i of the first half and item i of the second half.
            List<StoreDetailExtendVo.NoteItemVo> noteList = noteListVo.getNoteList();
            List<StoreDetailExtendVo.NoteItemVo> result = new ArrayList<>();
            // num is the first half's size, rounded up. For example, 7 notes give 3 + 1 = 4 and 8
            // notes give 4 + 0 = 4.
            int num = noteList.size() / 2 + (noteList.size() % 2 != 0 ? 1 : 0);
            List<StoreDetailExtendVo.NoteItemVo> subList = noteList.subList(0, num);
            List<StoreDetailExtendVo.NoteItemVo> subList2 = noteList.subList(num, noteList.size());
            // Interleaving: for 7 notes the halves are 0..3 and 4..6, so result becomes
            // 0,4,1,5,2,6,3. The size guard skips the second half only on the last step of an odd
            // count, when that half has run out.
            for (int i = 0; i < subList.size(); i++) {
                result.add(subList.get(i));
                if (subList2.size() - 1 >= i) {
                    result.add(subList2.get(i));
                }
            }
            binding.rvUserNote.addItemDecoration(new StoreUserNoteGridDecoration());
            new RecyclerBuild(binding.rvUserNote)
                    .bindAdapter(userNoteAdapter, true)
                    .setGridLayout(2, 0, false)
                    .setOnItemClickLis((wrapRV, viewHolder, position) -> {
                        // Clicks index result, not getNoteList, because the adapter holds the
                        // reordered list. For 7 notes, position 1 opens note 4.
                        StoreDetailExtendVo.NoteItemVo noteItemVo = result.get(position);
                        String contentTypeName = noteItemVo.getNoteType() == 1 ? "视频笔记" : "图文笔记";
                        new MallBusinessMapBuilder()
                                .setBlockName("用户笔记")
                                .setIndustryId(industryId)
                                .setStoreId(storeId)
                                .setLink(noteItemVo.getAppDetailUrl())
                                .setItemIndex(String.valueOf(position))
                                .setItemName(noteItemVo.getTitle())
                                .setContentTypeName(contentTypeName)
                                .setContentId(noteItemVo.getContentId())
                                .trackTap(mITrackerPage, "shop_page_element_click");
                        CiwHelper.startActivity(result.get(position).getAppDetailUrl());
                    });
            userNoteAdapter.replaceAll(result);
        }
        return binding.getRoot();
    }

    /**
     * Builds the store-note block. It has a count link for 4 or more notes and a row of filter
     * chips made of the sort entries followed by the tag entries. Below that is a two-column
     * staggered grid whose adapter is stored in noteAdapter and sends like taps to
     * noteViewModel.requestNoteLikeOrNot.
     */
    public View addNoteModule(ITrackerPage iTrackerPage, StoreDetailExtendVo.NoteListVo noteListVo, String title, String storeId, String industryId, NoteViewModel noteViewModel, String pageTitle) {
        MallViewStoreNoteBinding binding = MallViewStoreNoteBinding.inflate(LayoutInflater.from(mContext));
        binding.tvTitle.setText(AbStringUtils.nullOrString(title));
        // The threshold here is 4, not the 12 used for user notes: 4 notes show the count link and
        // 3 hide it.
        if (noteListVo.getNoteNum() >= 4) {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.ivRightArrow.setVisibility(View.VISIBLE);
            binding.tvCount.setText("共" + noteListVo.getNoteNum() + "篇");
            binding.tvCount.setOnClickListener(view -> {
                new MallBusinessMapBuilder()
                        .setBlockName("商家笔记")
                        .setStoreId(storeId)
                        .setIndustryId(industryId)
                        .setItemName("更多")
                        .setContentTypeName("")
                        .setLink("")
                        .trackTap(view, "shop_page_element_click");
                ARouter.getInstance().build("/hbh_wedding_fashion/store/content/NotesDynamicListActivity")
                        .withString("KEY_TITLE", pageTitle)
                        .withString("storeId", storeId)
                        .withString("industryId", industryId)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            binding.ivRightArrow.setOnClickListener(view -> {
                binding.tvCount.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            binding.tvCount.setVisibility(View.GONE);
            binding.ivRightArrow.setVisibility(View.GONE);
        }
        // A block map shared with the note adapter, so the adapter's own item tracking carries
        // block name, store and industry.
        BusinessMapBuilder blockMap = new MallBusinessMapBuilder()
                .setBlockName("商家笔记")
                .setStoreId(storeId)
                .setIndustryId(industryId);
        // Chips are all sort entries first, then all tags. The click handler below tells them
        // apart only by this order, so changing it would send sort ids as tag ids.
        List<NoteFilterVo> tagList = new ArrayList<>();
        if (AbPreconditions.checkNotEmptyList(noteListVo.getSortList())) {
            tagList.addAll(noteListVo.getSortList());
        }
        if (AbPreconditions.checkNotEmptyList(noteListVo.getTagList())) {
            tagList.addAll(noteListVo.getTagList());
        }
        if (AbPreconditions.checkNotEmptyList(tagList)) {
            binding.rvTag.setVisibility(View.VISIBLE);
            StoreNoteTagAdapter storeNoteTagAdapter = new StoreNoteTagAdapter(mContext);
            new RecyclerBuild(binding.rvTag)
                    .bindAdapter(storeNoteTagAdapter, true)
                    .setLinerLayout(false)
                    .setItemSpace(AbDisplayUtil.dip2px(10))
                    .setOnItemClickLis((wrapRV, viewHolder, position) -> {
                        Postcard postcard = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/NotesDynamicListActivity")
                                .withString("storeId", storeId)
                                .withString("KEY_TITLE", pageTitle)
                                .withString("industryId", industryId);
                        // 排序为第一个参数,所以判断sort的列表
                        if (AbPreconditions.checkNotEmptyList(noteListVo.getSortList()) && position < noteListVo.getSortList().size()) {
                            // Example: with 2 sort entries and 3 tags, positions 0 and 1 pass
                            // KEY_SORT_TYPE and positions 2 to 4 pass KEY_TAG_ID. Both kinds send
                            // getTagId as the value.
                            postcard.withString("KEY_SORT_TYPE", tagList.get(position).getTagId())
                                    .navigation();
                        } else {
                            postcard.withString("KEY_TAG_ID", tagList.get(position).getTagId())
                                    .navigation();
                        }
                    });
            storeNoteTagAdapter.replaceAll(tagList);
        } else {
            binding.rvTag.setVisibility(View.GONE);
        }
        // A fresh adapter replaces any earlier one held in noteAdapter. Like taps are delegated to
        // the view model's method reference.
        noteAdapter = new StoreNoteAdapter(iTrackerPage, blockMap);
        noteAdapter.setOnClickLikeListener(noteViewModel::requestNoteLikeOrNot);
        // UniversalBind attaches noteAdapter to rvList with a two-column vertical staggered grid.
        // The adapter returned by getAdapter is discarded because noteAdapter already refers to
        // it.
        new UniversalBind.Builder<>(binding.rvList, noteAdapter)
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .build()
                .getAdapter();

        noteAdapter.addAll(noteListVo.getNoteList());

        return binding.getRoot();
    }

    /**
     * Builds the photographer list: two items are shown folded and the rest are appended on
     * expand. A consult tap asks for the store's IM status for the tapped photographer and opens a
     * chat only when IM is available. The fold lists live on the helper, so a second call on the
     * same helper changes what this view's toggle shows later.
     */
    public View addPhotographerView(final String moduleName, StoreDetailExtendVo.StoreMasterListVo photographerListVo, String industryId, final String storeId, String storeAccId, String storeName, boolean isOpenIM, final RecyclerViewFoldUpListener recyclerViewFoldUpListener) {
        final View photographerView = View.inflate(mContext, R.layout.mall_layout_store_hot_images_view, null);
        final RecyclerView rvPhoto = AbViewUtils.findView(photographerView, R.id.rv_photo);
        final LinearLayout llExpandFoldUp = AbViewUtils.findView(photographerView, R.id.ll_expand_fold_up);
        final TextView tvExpandFoldUp = AbViewUtils.findView(photographerView, R.id.tv_expand_fold_up);
        final ImageView ivArrow = AbViewUtils.findView(photographerView, R.id.iv_arrow);
        TextView tvTitle = AbViewUtils.findView(photographerView, R.id.tv_title);
        tvTitle.setText(AbStringUtils.nullOrString(moduleName));
        final PhotographerAdapter photographerAdapter = new PhotographerAdapter(mContext, isOpenIM);
        photographerAdapter.setITrackerPage(mITrackerPage);
        photographerAdapter.setIndustryId(industryId);
        photographerAdapter.setBlockName(moduleName);
        new RecyclerBuild(rvPhoto).setLinearLayouNoScroll().bindAdapter(photographerAdapter, true);
        photographerAdapter.setOnAdapterItemListener(new MultiItemTypeRecyclerAdapter.OnAdapterClickListener() {
            @Override
            public void onclick(int id, ViewRecycleHolder holder) {
                // Only the consult button id reacts in this listener. Other item clicks pass
                // through unhandled.
                if (id == R.id.tv_consult) {
                    // The tapped index comes from getAdapterPosition and indexes getData. The two
                    // match because the folded items are the first two of getData and the expanded
                    // ones follow in the same order. Lookup type 3 is passed.
                    IMServiceUtil.getStoreImInfo(storeId, photographerListVo.getData().get(holder.getAdapterPosition()).getStoreMasterId() + "", 3,
                            new StoreImStatusCallBack() {
                                @Override
                                public void openIM(String imId, String teamId) {
                                    // Chat parameters use entrance type 3 and source 13, with the
                                    // same store account for every photographer.
                                    ImParamVo imParams = new ImParamVo();
                                    imParams.setTeamId(teamId);
                                    imParams.setStoreId(storeId);
                                    imParams.setStoreAccId(storeAccId);
                                    imParams.setStoreMasterId(photographerListVo.getData().get(holder.getAdapterPosition()).getStoreMasterId() + "");
                                    imParams.setEntranceType(3);
                                    imParams.setFromSource("13");
                                    IMServiceUtil.startImPage(imParams);
                                    TextView tvConsult = (TextView) holder.getView(R.id.tv_consult);
                                    // The button text sent to analytics falls back to an empty
                                    // string when the view or its text is missing.
                                    String buttonName = (tvConsult != null && tvConsult.getText() != null) ? tvConsult.getText().toString() : "";
                                    new BusinessMapBuilder()
                                            .setIndustryId(industryId)
                                            .setStoreId(storeId)
                                            .setPressButtonName(buttonName)
                                            .setBlockName("三师区")
                                            .trackTap(mITrackerPage, "consult_click");
                                }

                                // When IM is off, nothing is opened or tracked.
                                @Override
                                public void noOpenIM() {

                                }
                            });
                }
            }
        });
        // Both the server total and the actual list size are checked. Total 5 with 5 items gives 2
        // folded and 3 expandable. Total 5 with only 2 items hides the toggle and shows both. A
        // total of 2 or less hides the toggle whatever the list holds.
        if (photographerListVo.getTotal() > 2) {
            if (AbPreconditions.checkNotEmptyList(photographerListVo.getData()) && photographerListVo.getData().size() > 2) {
                llExpandFoldUp.setVisibility(View.VISIBLE);
                mFoldList = photographerListVo.getData().subList(0, 2);
                mExpandList = photographerListVo.getData().subList(2, photographerListVo.getData().size());
            } else {
                llExpandFoldUp.setVisibility(View.GONE);
                mFoldList = photographerListVo.getData();
            }
            // The label carries the server total, not the list size, so the number can differ from
            // how many items expanding will show.
            tvExpandFoldUp.setText("展开更多(" + photographerListVo.getTotal() + ")");
        } else {
            llExpandFoldUp.setVisibility(View.GONE);
            mFoldList = photographerListVo.getData();
        }
        photographerAdapter.replaceAll(mFoldList);
        // The toggle state is read from the adapter's size. More than two items means the list is
        // expanded and this click folds it; otherwise the click expands it.
        AbViewUtils.setOnclickLis(llExpandFoldUp, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photographerAdapter.getDatas().size() > 2) {
                    // Distance the row moved while expanded, in pixels. For example, a recorded
                    // top of 600 and a current top of 1400 give 800. The value is handed to
                    // onFoldUp before the list shrinks.
                    int bottomH = llExpandFoldUp.getTop() - mStartFoldUp;
                    recyclerViewFoldUpListener.onFoldUp(bottomH);
                    photographerAdapter.replaceAll(mFoldList);
                    tvExpandFoldUp.setText("展开更多(" + photographerListVo.getTotal() + ")");
                    ivArrow.setBackgroundResource(R.drawable.mall_ic_arrow_down);
                } else {
                    // The row top is recorded before items are added, so the fold branch can later
                    // measure how far the list grew.
                    mStartFoldUp = llExpandFoldUp.getTop();
                    photographerAdapter.addAll(mExpandList);
                    tvExpandFoldUp.setText("收起");
                    ivArrow.setBackgroundResource(R.drawable.mall_ic_arrow_up);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return photographerView;
    }

    /**
     * Builds the planner section: a tab per planner and one card below. The first planner's card
     * is added when the IM lookup answers. Each tab tap clears the container and requests the card
     * for that planner. getData must hold at least one item, because index 0 is read whether or
     * not tabs are shown.
     */
    public View addPlannerView(String plannerModuleName, StoreDetailExtendVo.StoreMasterListVo plannerListVo, String industryId) {
        final View plannerView = View.inflate(mContext, R.layout.mall_layout_store_planner_view, null);
        final TextView tvTitle = AbViewUtils.findView(plannerView, R.id.tv_title);
        final MagicIndicator indicator = AbViewUtils.findView(plannerView, R.id.indicator_planner);
        final LinearLayout llPlanner = AbViewUtils.findView(plannerView, R.id.ll_planner);
        tvTitle.setText(AbStringUtils.nullOrString(plannerModuleName));
        List<String> tvNames = new ArrayList<>();
        // Tab titles are the professional title, a space, then the name, the same text as the card
        // heading built in getPlannerView.
        for (StoreDetailExtendVo.StoreMasterInfoVo storeMasterInfoVo : plannerListVo.getData()) {
            tvNames.add(AbStringUtils.nullOrString(storeMasterInfoVo.getProfessionalTitle()) + " " + AbStringUtils.nullOrString(storeMasterInfoVo.getName()));
        }
        // The container is cleared before the asynchronous lookup, so only views added by the
        // lookup callbacks remain.
        llPlanner.removeAllViews();
        // Lookup type 5 decides the card's IM button. openIM passes the returned IM id as the
        // store account, the team id and true; noOpenIM passes nulls and false.
        IMServiceUtil.getStoreImInfo(plannerListVo.getData().get(0).getStoreId() + "", plannerListVo.getData().get(0).getStoreMasterId() + "", 5,
                new StoreImStatusCallBack() {
                    @Override
                    public void openIM(String imId, String teamId) {
                        // For the first planner the module name becomes the card's analytics item
                        // index. Tab taps below pass the tab position as a string instead.
                        llPlanner.addView(getPlannerView(plannerListVo.getData().get(0), plannerListVo.getData().get(0).getStoreId() + "", imId, teamId, true, industryId, plannerModuleName));
                    }

                    @Override
                    public void noOpenIM() {
                        llPlanner.addView(getPlannerView(plannerListVo.getData().get(0), plannerListVo.getData().get(0).getStoreId() + "", null, null, false, industryId, plannerModuleName));
                    }
                });
        // Tabs appear only with two or more planners. A single planner shows just its card.
        if (tvNames.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            FragmentContainerHelper mTabContainerHelper = new FragmentContainerHelper();
            MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, null, indicator).setTabTitle(tvNames).isAdjust(false).setTextSize(14)
                    .setNormalColor(R.color.service_cl_999999)
                    .isLvPai(false)
                    .setFragmentContainerHelper(mTabContainerHelper)
                    .setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
                        @Override
                        public void setMagicListener(View view, int position) {
                            // The indicator helper is told the new selection before the content is
                            // swapped, so the highlighted tab follows the tap.
                            mTabContainerHelper.handlePageSelected(position, true);
                            llPlanner.removeAllViews();
                            IMServiceUtil.getStoreImInfo(plannerListVo.getData().get(position).getStoreId() + "", plannerListVo.getData().get(position).getStoreMasterId() + "", 5,
                                    new StoreImStatusCallBack() {
                                        @Override
                                        public void openIM(String imId, String teamId) {
                                            llPlanner.addView(getPlannerView(plannerListVo.getData().get(position), plannerListVo.getData().get(position).getStoreId() + "", imId, teamId, true, industryId, String.valueOf(position)));
                                        }

                                        @Override
                                        public void noOpenIM() {
                                            llPlanner.addView(getPlannerView(plannerListVo.getData().get(position), plannerListVo.getData().get(position).getStoreId() + "", null, null, false, industryId, String.valueOf(position)));
                                        }
                                    });
                            // A separate analytics event for the tab tap carries store id and
                            // planner id.
                            HashMap<String, String> blockParam = new HashMap<>();
                            blockParam.put("storeId", plannerListVo.getData().get(position).getStoreId() + "");
                            blockParam.put("plannerId", plannerListVo.getData().get(position).getStoreMasterId() + "");
                            AnalysisUtils.getInstance().setBuryingPoint(view, "album-place", blockParam);
                        }
                    }).builder();
        } else {
            indicator.setVisibility(View.GONE);
        }
        return plannerView;
    }

    /**
     * Builds a planner album preview capped at two items, with a count link to the full album page
     * when the server total exceeds 2.
     */
    public View addPlannerAlbum(String title, List<StoreDetailExtendVo.AlbumPageData> list, int total, String qq, String storeId, String industryId, int qqButtonBookingShowType, String childTitle) {
        final View albumView = View.inflate(mContext, R.layout.mall_layout_planner_album, null);
        TextView tvTitle = AbViewUtils.findView(albumView, R.id.tv_title);
        TextView tvMore = AbViewUtils.findView(albumView, R.id.tv_more);
        ImageView ivRightArrow = AbViewUtils.findView(albumView, R.id.iv_right_arrow);
        RecyclerView rvAlbum = AbViewUtils.findView(albumView, R.id.rv_album);
        tvTitle.setText(AbStringUtils.nullOrString(title));
        PlannerAlbumAdapter plannerAlbumAdapter = new PlannerAlbumAdapter(mContext, storeId);
        plannerAlbumAdapter.setITrackerPage(mITrackerPage);
        plannerAlbumAdapter.setBlockName("相册");
        plannerAlbumAdapter.setIndustryId(industryId);
        new RecyclerBuild(rvAlbum).setLinearLayouNoScroll().bindAdapter(plannerAlbumAdapter, true);
        // total decides whether the link shows; the list size only limits the preview. Total 5
        // with a list of 3 shows the link and two items.
        if (total > 2) {
            tvMore.setVisibility(View.VISIBLE);
            ivRightArrow.setVisibility(View.VISIBLE);
            tvMore.setText("共" + total + "个");
            AbViewUtils.setOnclickLis(tvMore, view -> {
                ARouter.getInstance().build("/hbh_mall/hbh_album/hotel_album")
                        .withString("store_id", storeId)
                        .withString("param_child_title", childTitle)
                        .navigation();
                // The tap is tracked as item "more" at index 0 in the album block, with content
                // type album and an empty link.
                new MallBusinessMapBuilder()
                        .setBlockName("相册")
                        .setContentTypeName("相册")
                        .setIndustryId(industryId)
                        .setLink("")
                        .setItemIndex("0")
                        .setLink("")
                        .setItemName("更多")
                        .trackTap(mITrackerPage, "shop_page_element_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            AbViewUtils.setOnclickLis(ivRightArrow, view -> {
                tvMore.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            tvMore.setVisibility(View.GONE);
            ivRightArrow.setVisibility(View.GONE);
        }

        // The preview is capped at two: a list of 3 shows indexes 0 and 1, and 2 or fewer shows
        // all of them.
        if (list.size() > 2) {
            plannerAlbumAdapter.replaceAll(list.subList(0, 2));
        } else {
            plannerAlbumAdapter.replaceAll(list);
        }

        return albumView;
    }

    /**
     * Builds one planner card. It holds an avatar that can open a full-screen video, name and
     * brief, up to two style tag groups and expandable wedding tags. It also has big and small
     * album rows, an auto-scrolling fans-said list, a consult button filled by a network request,
     * and an IM button when isOpenIM is true. storeAccId and teamId are used only to open chat;
     * index becomes the analytics item index.
     */
    public View getPlannerView(StoreDetailExtendVo.StoreMasterInfoVo mStoreMasterInfoVo, String storeId, String storeAccId, String teamId, boolean isOpenIM, String industryId, String index) {
        final View plannerView = View.inflate(mContext, R.layout.mall_fragment_store_planner, null);
        final SimpleDraweeView ivAvatar = AbViewUtils.findView(plannerView, R.id.sdv_avatar);
        TextView tvName = AbViewUtils.findView(plannerView, R.id.tv_name);
        TextView tvDesc = AbViewUtils.findView(plannerView, R.id.tv_desc);
        TextView tvDesignStyle = AbViewUtils.findView(plannerView, R.id.tv_design_style);
        TagFlowLayout tflDesign = AbViewUtils.findView(plannerView, R.id.tfl_design);
        TextView tvCommunicateStyle = AbViewUtils.findView(plannerView, R.id.tv_communicate_style);
        TagFlowLayout tflCommunicate = AbViewUtils.findView(plannerView, R.id.tfl_communicate);
        TextView tvLabelGoodAt = AbViewUtils.findView(plannerView, R.id.tv_label_good_at);
        RecyclerView rvGoodAt = AbViewUtils.findView(plannerView, R.id.rv_good_at);
        ImageView mIvExpand = AbViewUtils.findView(plannerView, R.id.iv_expand);
        RelativeLayout rlPlanner = AbViewUtils.findView(plannerView, R.id.rl_planner);
        TextView tvLabelWorks = AbViewUtils.findView(plannerView, R.id.tv_label_works);
        ImageView ivRightArrow = AbViewUtils.findView(plannerView, R.id.iv_right_arrow);
        TextView tvAll = AbViewUtils.findView(plannerView, R.id.tv_all);
        RecyclerView rvWorksBig = AbViewUtils.findView(plannerView, R.id.rv_works_big);
        RecyclerView rvWorksSmall = AbViewUtils.findView(plannerView, R.id.rv_works_small);
        RelativeLayout rlWorks = AbViewUtils.findView(plannerView, R.id.rl_works);
        TextView tvLabelFansSaid = AbViewUtils.findView(plannerView, R.id.tv_label_fans_said);
        MaxHeightRecyclerView rvFansSaid = AbViewUtils.findView(plannerView, R.id.rv_fans_said);
        View mask = AbViewUtils.findView(plannerView, R.id.mask);
        RelativeLayout rlFansSaid = AbViewUtils.findView(plannerView, R.id.rl_fans_said);
        TextView tvConsult = AbViewUtils.findView(plannerView, R.id.tv_consult);
        View consultLine = AbViewUtils.findView(plannerView, R.id.consult_line);
        TextView tvIm = AbViewUtils.findView(plannerView, R.id.tv_im);
        TextView tvConsultNum = AbViewUtils.findView(plannerView, R.id.tv_consult_num);
        RelativeLayout rlVideo = AbViewUtils.findView(plannerView, R.id.rl_video);
        RelativeLayout rlIm = AbViewUtils.findView(plannerView, R.id.rl_im);

        // Rounded light background for the card, which is itself a click target that opens the
        // planner's wap link.
        GradientDrawable bgShape = new AbDrawableUtil(mContext).setCornerRadii(8).setBackgroundColor(R.color.service_cl_F6F6F6).build();
        rlPlanner.setBackground(bgShape);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(ivAvatar)
                .setUrl(mStoreMasterInfoVo.getHeadUrl(), null)
                .setCornerRadii(6)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_e1e1e1, 1)
                .builder();
        // The avatar becomes a video trigger only when a video URL exists. The play overlay below
        // is shown under the same condition.
        if (!AbStringUtils.isNullOrEmpty(mStoreMasterInfoVo.getVideoUrl())) {
            AbViewUtils.setOnclickLis(ivAvatar, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any playing video is released first so only the full-screen player runs.
                    // trackerVideo attaches start and stop analytics to that player.
                    Jzvd.releaseAllVideos();
                    JzvdStd.startFullscreen(mContext, trackerVideo(mStoreMasterInfoVo), mStoreMasterInfoVo.getVideoUrl(), AbStringUtils.nullOrString(mStoreMasterInfoVo.getTitle()) + AbStringUtils.nullOrString(mStoreMasterInfoVo.getName()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        rlVideo.setBackground(new AbDrawableUtil(mContext).setShape(GradientDrawable.OVAL).setBackgroundColor(R.color.service_cl_99000000).build());
        if (AbStringUtils.isNullOrEmpty(mStoreMasterInfoVo.getVideoUrl())) {
            rlVideo.setVisibility(View.GONE);
        } else {
            rlVideo.setVisibility(View.VISIBLE);
        }
        //姓名
        tvName.setText(AbStringUtils.nullOrString(mStoreMasterInfoVo.getProfessionalTitle()) + " " + AbStringUtils.nullOrString(mStoreMasterInfoVo.getName()));
        //简介
        tvDesc.setText(AbStringUtils.nullOrString(mStoreMasterInfoVo.getBrief()));
        //设计风格
        if (AbPreconditions.checkNotEmptyList(mStoreMasterInfoVo.getStyleTags())) {
            // The first style tag group fills the design-style row and a second group, if present,
            // fills the communication-style row. Groups after the second are not shown.
            tvDesignStyle.setVisibility(View.VISIBLE);
            tflDesign.setVisibility(View.VISIBLE);
            tvDesignStyle.setText(AbStringUtils.nullOrString(mStoreMasterInfoVo.getStyleTags().get(0).getTagName()));
            tflDesign.setAdapter(new CaseTagFlowAdapter(mStoreMasterInfoVo.getStyleTags().get(0).getValues(), tflDesign));

            //沟通风格
            if (mStoreMasterInfoVo.getStyleTags().size() > 1) {
                tvCommunicateStyle.setVisibility(View.VISIBLE);
                tflCommunicate.setVisibility(View.VISIBLE);
                tvCommunicateStyle.setText(AbStringUtils.nullOrString(mStoreMasterInfoVo.getStyleTags().get(1).getTagName()));
                tflCommunicate.setAdapter(new CaseTagFlowAdapter(mStoreMasterInfoVo.getStyleTags().get(1).getValues(), tflCommunicate));
            }
        } else {
            // INVISIBLE keeps these rows' space in the card, unlike the GONE used for the other
            // sections.
            tvDesignStyle.setVisibility(View.INVISIBLE);
            tflDesign.setVisibility(View.INVISIBLE);
            tvCommunicateStyle.setVisibility(View.INVISIBLE);
            tflCommunicate.setVisibility(View.INVISIBLE);
        }
        // 擅长婚礼
        if (AbPreconditions.checkNotEmptyList(mStoreMasterInfoVo.getWeddingTags())) {
            tvLabelGoodAt.setVisibility(View.VISIBLE);
            rvGoodAt.setVisibility(View.VISIBLE);
            PlannerGoodAtTypeAdapter plannerGoodAtTypeAdapter = new PlannerGoodAtTypeAdapter(mContext);
            new RecyclerBuild(rvGoodAt).setLinearLayouNoScroll().bindAdapter(plannerGoodAtTypeAdapter, true);
            // The first two wedding tags are shown and the rest are appended once when the expand
            // icon is tapped, after which the icon hides. For example, 5 tags show 2, and the tap
            // adds 3.
            if (mStoreMasterInfoVo.getWeddingTags().size() > 2) {
                mIvExpand.setVisibility(View.VISIBLE);
                // A subList view over getWeddingTags, captured now and appended when clicked.
                List<StoreDetailExtendVo.StoreMasterTagVo> list = mStoreMasterInfoVo.getWeddingTags().subList(2, mStoreMasterInfoVo.getWeddingTags().size());
                plannerGoodAtTypeAdapter.replaceAll(mStoreMasterInfoVo.getWeddingTags().subList(0, 2));
                AbViewUtils.setOnclickLis(mIvExpand, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HashMap<String, String> blockParam = new HashMap<>();
                        blockParam.put("storeId", storeId);
                        blockParam.put("plannerId", mStoreMasterInfoVo.getStoreMasterId() + "");
                        AnalysisUtils.getInstance().setBuryingPoint(view, "planner-goodat", blockParam);
                        plannerGoodAtTypeAdapter.addAll(list);
                        mIvExpand.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                mIvExpand.setVisibility(View.GONE);
                plannerGoodAtTypeAdapter.replaceAll(mStoreMasterInfoVo.getWeddingTags());
            }
        } else {
            mIvExpand.setVisibility(View.GONE);
            tvLabelGoodAt.setVisibility(View.GONE);
            rvGoodAt.setVisibility(View.GONE);
        }

        // 案例
        if (AbPreconditions.checkNotEmptyList(mStoreMasterInfoVo.getAlbums())) {
            rlWorks.setVisibility(View.VISIBLE);
            tvLabelWorks.setText(AbStringUtils.nullOrString(mStoreMasterInfoVo.getAlbumModuleName()));
            PlannerWorksAdapter albumsAdapterBig = new PlannerWorksAdapter(mContext, true, storeId, String.valueOf(mStoreMasterInfoVo.getStoreMasterId()));
            new RecyclerBuild(rvWorksBig).setLinerLayout(false).bindAdapter(albumsAdapterBig, true);
            // There are two separate checks. getAlbumTotal below 6 hides the all-works link.
            // getAlbums size decides the layout: 4 albums all go in the big row, while 7 albums
            // put 2 in the big row and 5 in the small row.
            if (mStoreMasterInfoVo.getAlbumTotal() < 6) {
                tvAll.setVisibility(View.GONE);
                ivRightArrow.setVisibility(View.GONE);
            } else {
                tvAll.setVisibility(View.VISIBLE);
                ivRightArrow.setVisibility(View.VISIBLE);
            }
            if (mStoreMasterInfoVo.getAlbums().size() < 6) {
                rvWorksSmall.setVisibility(View.GONE);
                albumsAdapterBig.replaceAll(mStoreMasterInfoVo.getAlbums());
            } else {
                albumsAdapterBig.replaceAll(mStoreMasterInfoVo.getAlbums().subList(0, 2));
                rvWorksSmall.setVisibility(View.VISIBLE);
                PlannerWorksAdapter albumAdapterSmall = new PlannerWorksAdapter(mContext, false, storeId, String.valueOf(mStoreMasterInfoVo.getStoreMasterId()));
                new RecyclerBuild(rvWorksSmall).setLinerLayout(false).bindAdapter(albumAdapterSmall, true);
                albumAdapterSmall.replaceAll(mStoreMasterInfoVo.getAlbums().subList(2, mStoreMasterInfoVo.getAlbums().size()));
            }
        } else {
            rlWorks.setVisibility(View.GONE);
        }

        // 粉丝说
        if (AbPreconditions.checkNotEmptyList(mStoreMasterInfoVo.getStoreMasterBullets())) {
            rlFansSaid.setVisibility(View.VISIBLE);
            tvLabelFansSaid.setText(AbStringUtils.nullOrString(mStoreMasterInfoVo.getFansModuleName()));
            // The transparent-to-white gradient mask appears only when there is more than one
            // bullet.
            if (mStoreMasterInfoVo.getStoreMasterBullets().size() > 1) {
                mask.setVisibility(View.VISIBLE);
                mask.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.transparent, R.color.service_cl_ffffffff}));
            } else {
                mask.setVisibility(View.GONE);
            }
            initFansSaid(rvFansSaid, mStoreMasterInfoVo.getStoreMasterBullets());
        } else {
            rlFansSaid.setVisibility(View.GONE);
        }

        //咨询按钮
        getPlannerConsultInfo(storeId, mStoreMasterInfoVo.getStoreMasterId() + "", tvConsult, consultLine);

        //即刻咨询
        if (isOpenIM) {
            // With IM on, the button shows with the planner's name. With IM off, it is hidden
            // together with the divider beside the consult button.
            rlIm.setVisibility(View.VISIBLE);
            tvIm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 15));
            tvIm.setText("即刻咨询" + mStoreMasterInfoVo.getName());
        } else {
            rlIm.setVisibility(View.GONE);
            consultLine.setVisibility(View.GONE);
        }

        //被咨询次数
        tvConsultNum.setText(mStoreMasterInfoVo.getAskCount() + "");

        // One builder serves the card exposure and all three navigation taps, so they share block,
        // link, name and index.
        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                .setIndustryId(industryId)
                .setBlockName("三师")
                .setLink(mStoreMasterInfoVo.getWapUrl())
                .setStoreId(storeId)
                .setItemName(mStoreMasterInfoVo.getName())
                .setItemIndex(index)
                .setContentTypeName("");
        businessMapBuilder.trackExposure(mITrackerPage, plannerView, "shop_page_element_show");

        AbViewUtils.setOnclickLis(rlPlanner, view -> {
            HashMap<String, String> blockParam = new HashMap<>();
            blockParam.put("storeId", storeId);
            blockParam.put("plannerId", mStoreMasterInfoVo.getStoreMasterId() + "");
            AnalysisUtils.getInstance().setBuryingPoint(view, "planner-detail", blockParam);
            CiwHelper.startActivity(mStoreMasterInfoVo.getWapUrl());
            businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        AbViewUtils.setOnclickLis(ivRightArrow, view -> {
            HashMap<String, String> blockParam = new HashMap<>();
            blockParam.put("storeId", storeId);
            blockParam.put("plannerId", mStoreMasterInfoVo.getStoreMasterId() + "");
            AnalysisUtils.getInstance().setBuryingPoint(view, "planner-all-album", blockParam);
            CiwHelper.startActivity(mStoreMasterInfoVo.getWapUrl());
            businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        AbViewUtils.setOnclickLis(tvAll, view -> {
            HashMap<String, String> blockParam = new HashMap<>();
            blockParam.put("storeId", storeId);
            blockParam.put("plannerId", mStoreMasterInfoVo.getStoreMasterId() + "");
            AnalysisUtils.getInstance().setBuryingPoint(view, "planner-all-album", blockParam);
            CiwHelper.startActivity(mStoreMasterInfoVo.getWapUrl());
            businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Opens mConsultUrl as it stands at tap time. getPlannerConsultInfo makes this button
        // visible only in the branch that has just stored a non-empty link.
        AbViewUtils.setOnclickLis(tvConsult, view -> {
            HashMap<String, String> blockParam = new HashMap<>();
            blockParam.put("storeId", storeId);
            blockParam.put("link", mConsultUrl);
            blockParam.put("blockName", "策划师");
            if (!TextUtils.isEmpty(tvConsult.getText())) {
                blockParam.put("itemName", tvConsult.getText().toString());
            }
            AnalysisUtils.getInstance().setBuryingPoint(view, "consult", blockParam);
            CiwHelper.startActivity(mConsultUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Opens chat with entrance type 5 and source 13. When the card comes from addPlannerView,
        // storeAccId here is the IM id that the lookup returned.
        AbViewUtils.setOnclickLis(tvIm, view -> {
            HashMap<String, String> blockParam = new HashMap<>();
            blockParam.put("storeId", storeId);
            blockParam.put("plannerId", mStoreMasterInfoVo.getStoreMasterId() + "");
            AnalysisUtils.getInstance().setBuryingPoint(view, "planner-im", blockParam);
            ImParamVo imParams = new ImParamVo();
            imParams.setTeamId(teamId);
            imParams.setStoreId(storeId);
            imParams.setStoreAccId(storeAccId);
            imParams.setStoreMasterId(mStoreMasterInfoVo.getStoreMasterId() + "");
            imParams.setEntranceType(5);
            imParams.setFromSource("13");
            IMServiceUtil.startImPage(imParams);
            String buttonName = (tvIm != null && tvIm.getText() != null) ? tvIm.getText().toString() : "";
            new BusinessMapBuilder()
                    .setIndustryId(industryId)
                    .setStoreId(storeId)
                    .setPressButtonName(buttonName)
                    .setBlockName("三师区")
                    .trackTap(mITrackerPage, "consult_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return plannerView;
    }

    /**
     * Builds the dress-division block. It has a tip, up to three planners in a horizontal row, a
     * flipper of sample questions, and a "more" link when the total reaches 4. Consult taps in the
     * row and taps on the question flipper both reach chat through imClickAction.
     */
    public View addDressDivisionView(BaseActivity context, String title, StoreDetailExtendVo.StoreMasterListVo storeMasterListVo, boolean isOpenIM, final String storeId, String industryId, String storeAccId, String qq, String pageTitle) {
        final View dressDivisionView = View.inflate(mContext, R.layout.mall_layout_dress_division, null);
        TextView tvTitle = AbViewUtils.findView(dressDivisionView, R.id.tv_title);
        LinearLayout llMore = AbViewUtils.findView(dressDivisionView, R.id.ll_more);
        AutoScaleTextView astTip = AbViewUtils.findView(dressDivisionView, R.id.ast_tip);
        RecyclerView rvPhoto = AbViewUtils.findView(dressDivisionView, R.id.rv_photo);
        TextView tvNum = AbViewUtils.findView(dressDivisionView, R.id.tv_num);
        RelativeLayout rlQuestion = AbViewUtils.findView(dressDivisionView, R.id.rl_question);
        ViewFlipper mVfQuestion = AbViewUtils.findView(dressDivisionView, R.id.vf_question);
        // Flipping follows the activity: it restarts on ON_RESUME and stops on ON_PAUSE, so a
        // paused page stops cycling questions. Every call adds a new observer, and none is removed
        // here.
        context.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                mVfQuestion.startFlipping();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                mVfQuestion.stopFlipping();
            }
        });

        tvTitle.setText(AbStringUtils.nullOrString(title));
        astTip.setText(AbStringUtils.nullOrString(storeMasterListVo.getMsg()));
        // Each nonzero corner radius is 50 / 4.0 = 12.5. The zero entries leave those corners
        // square.
        astTip.setBackground(new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{50 / 4.0f, 50 / 4.0f, 0, 0, 50 / 4.0f, 50 / 4.0f, 0, 0})
                .setBackgroundColor(R.color.service_cl_FFE8C3).build());
        // The adapter is told whether there is at most one planner: 0 or 1 item gives true and 2
        // or more gives false.
        DressDivisionAdapter dressDivisionAdapter = new DressDivisionAdapter(mContext, storeMasterListVo.getData().size() <= 1, isOpenIM);
        dressDivisionAdapter.setITrackerPage(mITrackerPage);
        dressDivisionAdapter.setIndustryId(industryId);
        new RecyclerBuild(rvPhoto).setHorizontalLinearLayouNoScroll().bindAdapter(dressDivisionAdapter, true);
        // The row is capped at three, so 5 planners show indexes 0 to 2.
        if (storeMasterListVo.getData().size() > 3) {
            dressDivisionAdapter.replaceAll(storeMasterListVo.getData().subList(0, 3));
        } else {
            dressDivisionAdapter.replaceAll(storeMasterListVo.getData());
        }
        dressDivisionAdapter.setOnAdapterItemListener((id, holder) -> {
            if (id == R.id.tv_consult) {
                TextView imConsult = holder.getView(R.id.tv_consult);
                String buttonName = (imConsult.getText() == null) ? "" : imConsult.getText().toString();
                // getLayoutPosition indexes the adapter's own data, which is the capped list, so
                // the planner id belongs to the visible item tapped.
                imClickAction(dressDivisionAdapter.getDatas().get(holder.getLayoutPosition()).getStoreMasterId(), storeId, storeAccId, industryId, buttonName);
            }
        });
        if (AbPreconditions.checkNotEmptyList(storeMasterListVo.getQuestions())) {
            rlQuestion.setVisibility(View.VISIBLE);
            tvNum.setText(storeMasterListVo.getAskCount() + "");
            // One inflated question view per string is added to the flipper, in list order.
            for (String question : storeMasterListVo.getQuestions()) {
                View view = View.inflate(mContext, R.layout.mall_layout_dress_question, null);
                TextView textQuestion = AbViewUtils.findView(view, R.id.tv_question);
                textQuestion.setText(AbStringUtils.nullOrString(question));
                mVfQuestion.addView(view);
            }
            // Started at once rather than waiting for the next ON_RESUME, so the questions cycle
            // as soon as the view is built.
            mVfQuestion.startFlipping();
            AbViewUtils.setOnclickLis(mVfQuestion, (View view1) -> {
                // Without IM, the tap does nothing beyond the auto-track call.
                if (isOpenIM) {
                    HashMap<String, String> blockParam = new HashMap<>();
                    blockParam.put("storeId", storeId);
                    AnalysisUtils.getInstance().setBuryingPoint(view1, "bullet_screen_to_IM", blockParam);
                    String buttonName = "";
                    new MallBusinessMapBuilder().setStoreId(storeId)
                            .setIndustryId(industryId)
                            .setPressButtonName("新人提问")
                            .trackTap(mITrackerPage, "consult_click");
                    if (view1 instanceof TextView) {
                        TextView view = (TextView) view1;
                        if (view.getText() != null) {
                            buttonName = view.getText().toString();
                        }
                    }
                    // The qq argument, parsed as a long, is used as the planner id for the chat
                    // lookup. buttonName is filled only when the clicked view is a TextView.
                    imClickAction(ParseUtil.parseLong(qq), storeId, storeAccId, industryId, buttonName);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
        } else {
            rlQuestion.setVisibility(View.GONE);
        }
        // The link shows at 4 or more while the row shows at most 3, so 4 planners give 3 cards
        // plus the link.
        if (storeMasterListVo.getTotal() >= 4) {
            llMore.setVisibility(View.VISIBLE);
        } else {
            llMore.setVisibility(View.GONE);
        }

        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                .setBlockName("三师")
                .setContentTypeName("")
                .setIndustryId(industryId)
                .setStoreId(storeId)
                .setItemName(AbStringUtils.nullOrString(title))
                .setItemIndex("0")
                .setLink("");
        businessMapBuilder.trackExposure(mITrackerPage, dressDivisionView, "shop_page_element_show");

        AbViewUtils.setOnclickLis(llMore, view -> {
            HashMap<String, String> blockParam = new HashMap<>();
            blockParam.put("storeId", storeId);
            AnalysisUtils.getInstance().setBuryingPoint(view, "dresser-all", blockParam);
            // This mutates the shared builder, so after the first tap its item name stays "more"
            // for any later event sent from it.
            businessMapBuilder.setItemName("更多");
            businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            ARouter.getInstance().build("/hbh_mall/store/dress_division_planner")
                    .withLong("store_id", ParseUtil.parseLong(storeId))
                    .withInt("type", 1)
                    .withString("param_child_title", pageTitle)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return dressDivisionView;
    }

    /**
     * Looks up IM status with type 4 for the given planner. If IM is on, it opens chat with
     * entrance type 12 and source 13 and tracks the button name; if IM is off, nothing happens.
     */
    private void imClickAction(long plannerId, final String storeId, String storeAccId, String industryId, String imConsultButtonName) {
        IMServiceUtil.getStoreImInfo(storeId, plannerId + "", 4, new StoreImStatusCallBack() {
            @Override
            public void openIM(String imId, String teamId) {
                final ImParamVo imParams = new ImParamVo();
                imParams.setTeamId(teamId);
                imParams.setStoreId(storeId);
                imParams.setStoreAccId(storeAccId);
                imParams.setStoreMasterId(plannerId + "");
                imParams.setEntranceType(12);
                imParams.setFromSource("13");
                IMServiceUtil.startImPage(imParams);
                new BusinessMapBuilder()
                        .setStoreId(storeId)
                        .setIndustryId(industryId)
                        .setPressButtonName(imConsultButtonName)
                        .setBlockName("三师区")
                        .trackTap(mITrackerPage, "consult_click");
            }

            @Override
            public void noOpenIM() {

            }
        });
    }

    /**
     * Builds the video analytics map. The playId key is put twice, and the later put leaves the
     * playId argument in the map; callers pass the current mPlayId there.
     */
    private HashMap<String, String> getTrackMap(StoreDetailExtendVo.StoreMasterInfoVo mStoreMasterInfoVo, String vlog_play, String playId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("link", mStoreMasterInfoVo.getVideoUrl());
        map.put("storeId", String.valueOf(mStoreMasterInfoVo.getStoreId()));
        map.put("playId", mPlayId);
        map.put("blockName", "婚礼策划师模块");
        map.put("itemName", vlog_play);
        map.put("playId", playId);
        return map;
    }

    /**
     * Id of the current playback session: a fresh UUID on each start or replay, cleared to empty
     * after its stop event is sent. Every player created by trackerVideo shares it.
     */
    private String mPlayId = "";

    /**
     * Creates the player handed to startFullscreen and attaches a state listener. The listener
     * posts a start event with a new id on each play and at most one stop event per id.
     */
    private JzvdStd trackerVideo(StoreDetailExtendVo.StoreMasterInfoVo mStoreMasterInfoVo) {
        JzvdStd jzvdStd = new JzvdStd(mContext);
        jzvdStd.setOnVideoStatePlayListener(new Jzvd.OnVideoStateListener() {
            @Override
            public void onAutoPlay(Jzvd jzvd) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(mStoreMasterInfoVo, "播放点击开始", mPlayId), "logic");
            }

            @Override
            public void onNonAutoPlay(Jzvd jzvd) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(mStoreMasterInfoVo, "播放点击开始", mPlayId), "logic");
            }

            @Override
            public void onPause(Jzvd jzvd) {
                // An empty id means this session's stop was already posted, so a pause after
                // completion is not reported twice.
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(mStoreMasterInfoVo, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                }
            }

            @Override
            public void onReplay(Jzvd jzvd) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(mStoreMasterInfoVo, "播放点击开始", mPlayId), "logic");
            }

            @Override
            public void onComplete(Jzvd jzvd) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(mStoreMasterInfoVo, "播放停止", mPlayId), "logic");
                    mPlayId = "";
                    // The listener detaches itself after the first completion that posts a stop,
                    // so the finished player sends no further events.
                    jzvd.setOnVideoStatePlayListener(null);
                }
            }

            @Override
            public void setListener() {
                // setListener clears the listener on this player.
                jzvdStd.setOnVideoStatePlayListener(null);
            }
        });
        return jzvdStd;
    }

    /**
     * Tag adapter for the two style flow layouts. It inflates one bordered label per string and
     * hides labels whose string is null or empty.
     */
    class CaseTagFlowAdapter extends TagAdapter<String> {

        List<String> datas;
        private ViewGroup mViewGroup;

        public CaseTagFlowAdapter(List<String> datas, ViewGroup viewGroup) {
            super(datas);
            this.datas = datas;
            mViewGroup = viewGroup;
        }

        @Override
        public View getView(FlowLayout parent, int position, String o) {
            // Inflated against the flow layout given to the constructor, not the parent argument,
            // with attachToRoot false so TagFlowLayout adds the view itself.
            TextView tvContent = (TextView) inflateView(mViewGroup, R.layout.mall_item_tag_dress_division);
            // Corner radius 3 / 2.0 = 1.5, with a white fill and a gray stroke of width 1.
            tvContent.setBackground(new AbDrawableUtil(mContext).setCornerRadii(3 / 2.0f).setBackgroundColor(R.color.white).setStroke(1, R.color.service_cl_979797).build());
            if (AbStringUtils.isNullOrEmpty(o)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(o);
            }
            return tvContent;
        }

        /**
         * taglayout 布局
         */
        private View inflateView(ViewGroup parent, int id) {
            return LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        }

    }

    /**
     * Told, in pixels, how far the photographer toggle row had moved while expanded, when that
     * list folds back.
     */
    public interface RecyclerViewFoldUpListener {
        void onFoldUp(int topPos);
    }

    /**
     * Fills the fans-said list and, with more than two bullets, starts timed auto-scrolling. The
     * layout manager replaces smoothScrollToPosition so the timer's scrolls use the speed below.
     */
    private void initFansSaid(MaxHeightRecyclerView rvFansSaid, List<String> storeMasterBullets) {
        PlannerFansSaidAdapter plannerFansSaidAdapter = new PlannerFansSaidAdapter(mContext);
        rvFansSaid.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(rvFansSaid.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // LinearSmoothScroller reads this value as milliseconds per pixel: on
                        // density 3, 3 / 3 = 1 ms per pixel. A density of 0 falls back to 1 so
                        // there is no division by zero.
                        return 3f / (displayMetrics.density == 0 ? 1 : displayMetrics.density);
                    }
                };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        });
        rvFansSaid.setAdapter(plannerFansSaidAdapter);
        plannerFansSaidAdapter.replaceAll(storeMasterBullets);
        if (storeMasterBullets.size() > 2) {
            // One auto-scroll timer per helper: a previous card's timer is cancelled before a new
            // one starts, so with several planner cards only the latest one scrolls.
            if (mSubscription != null) {
                mSubscription.unsubscribe();
                mSubscription = null;
            }
            startScrollFansSaid(rvFansSaid);
            rvFansSaid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * The current fans-said timer. It is replaced on each initFansSaid call with more than two
     * bullets, and it also ends when the activity is destroyed.
     */
    Subscription mSubscription;

    private void startScrollFansSaid(RecyclerView rvFansSaid) {
        // Repeats the more-than-two check against the adapter's own item count before creating a
        // timer.
        if (rvFansSaid != null && rvFansSaid.getAdapter() != null && rvFansSaid.getAdapter().getItemCount() > 2) {
            // interval(1, 6, SECONDS) emits 0, 1, 2 and so on, the first after 1 s and then every
            // 6 s. Each tick scrolls to tick + 2, so the list moves to positions 2, 3, 4 in turn.
            mSubscription = Observable.interval(1, 6, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((BaseActivity) mContext).bindToLifecycleDestroy())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            rvFansSaid.smoothScrollToPosition(aLong.intValue() + 2);
                        }
                    });
        }
    }

    /**
     * Asks the server for the planner's demand button and shows it only when a non-empty app link
     * comes back. Empty ids, a missing result, data or demand, an empty link, and errors all hide
     * the button and its divider.
     */
    private void getPlannerConsultInfo(String storeId, String plannerId, TextView tvConsult, View consultLine) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty store id or planner id hides the button without sending a request.
        if (AbStringUtils.isNullOrEmpty(storeId)) {
            tvConsult.setVisibility(View.GONE);
            consultLine.setVisibility(View.GONE);
            return;
        }
        params.put("store_id", storeId);
        if (AbStringUtils.isNullOrEmpty(plannerId)) {
            tvConsult.setVisibility(View.GONE);
            consultLine.setVisibility(View.GONE);
            return;
        }
        params.put("p_uid", plannerId);
        params.put("p_type", 3);
        // bindToLifecycle unsubscribes the request according to the activity's lifecycle, so the
        // callbacks below stop arriving after that.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButton(params), ((BaseActivity) mContext).bindToLifecycle(),
                new NetSubscriber<DemandButtonVo>() {
                    @Override
                    public void onNext(HttpResult<DemandButtonVo> baseResult) {
                        if (baseResult != null && null != baseResult.getData() && null != baseResult.getData().getDemand()) {
                            // Stored on the helper before the emptiness check, so an empty link
                            // from a later card also replaces a link stored by an earlier card.
                            mConsultUrl = baseResult.getData().getDemand().getApp_link();
                            if (AbStringUtils.isNullOrEmpty(mConsultUrl)) {
                                tvConsult.setVisibility(View.GONE);
                                consultLine.setVisibility(View.GONE);
                            } else {
                                // The visible branch leaves consultLine as the layout or the IM
                                // branch in getPlannerView set it.
                                tvConsult.setVisibility(View.VISIBLE);
                                GradientDrawable drawable = new AbDrawableUtil(mContext).setCornerRadii(15).setBackgroundColor(R.color.white).setStroke(1, R.color.service_cl_FF3B50).build();
                                tvConsult.setBackground(drawable);
                                tvConsult.setText(AbStringUtils.nullOrString(baseResult.getData().getDemand().getName()));
                            }
                        } else {
                            tvConsult.setVisibility(View.GONE);
                            consultLine.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tvConsult.setVisibility(View.GONE);
                        consultLine.setVisibility(View.GONE);
                    }
                });
    }
}
