/*
 * Builds four standalone sections of a store detail page: a comment section, a store news section,
 * an album grid and a product grid. Each build method inflates its own data binding layout with
 * the context given to the constructor, fills it from the data passed in, and wires click
 * handlers. Those handlers open screens by ARouter path and report tap events through
 * MallBusinessMapBuilder. Each method returns the root view for the caller to add to the page. The
 * tracker page from setITrackerPage is handed to adapters at build time and read by click handlers
 * at click time, so set it before any build method is called.
 */
package com.solletia.mall.store.commonstore.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.databinding.MallViewDressCommentChildBinding;
import com.solletia.mall.databinding.MallViewNewGoodListBinding;
import com.solletia.mall.databinding.MallViewStoreAlbumListBinding;
import com.solletia.mall.databinding.MallViewStoreDynamicBinding;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.store.commonstore.adapter.CommentFiltrateAdapter;
import com.solletia.mall.store.commonstore.adapter.DressStoreAlbumAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreCommentAdapter;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class DressStorextensionViewHelper {

    /**
     * Used to inflate every layout and to read string resources. The store news click casts it to
     * JHBaseActivity, so for that path it must be an instance of that class.
     */
    private Context mContext;
    /**
     * Null until setITrackerPage runs. Adapters receive the value current when a build method
     * runs, while click lambdas read this field when the tap happens.
     */
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public DressStorextensionViewHelper(Context context) {
        mContext = context;
    }

    /**
     * The layout is inflated from mContext, but both adapters are created with the context
     * argument. The steps run in order: score header, tag row, the two buttons that open the full
     * list, the comment list, then exposure data on the root.
     */
    public View buildCommentModule(Context context,
                                   final StoreDetailExtendVo.RemarkModuleBean bean, String mStoreId, String mIndustryId, String title) {

        MallViewDressCommentChildBinding moduleBinding = MallViewDressCommentChildBinding.inflate(LayoutInflater.from(mContext));

        moduleBinding.tvTitle.setText(AbStringUtils.nullOrString(title));
        moduleBinding.recyclerView.setPadding(0, 0, 0, 0);
        // The average score is parsed as a float for the star bar and shown as the raw string. For
        // example, "4.5" gives a star mark of 4.5f and the text "4.5". A null or empty score
        // leaves both widgets at their layout defaults.
        if (!AbStringUtils.isNullOrEmpty(bean.getScoreAvg())) {
            moduleBinding.storeStarBar.setStarMark(ParseUtil.parseFloat(bean.getScoreAvg()));
        }
        if (!AbStringUtils.isNullOrEmpty(bean.getScoreAvg())) {
            moduleBinding.tvStoreScore.setText(bean.getScoreAvg());
        }
        // Touch is turned off so the star bar only displays the score and cannot be changed by the
        // user.
        moduleBinding.storeStarBar.setTouchable(false);
        // Stays empty when there are no remark status tags. It becomes the category name given to
        // the comment adapter and to each comment's tap event.
        String tagName = "";
        if (AbPreconditions.checkNotEmptyList(bean.getRemarkStatusList())) {
            tagName = bean.getName();
            moduleBinding.commentFlowLayout.setVisibility(View.VISIBLE);
            CommentFiltrateAdapter tagNameAdapter = new CommentFiltrateAdapter(context);
            tagNameAdapter.setIndustry(mIndustryId);
            tagNameAdapter.setStoreId(mStoreId);
            tagNameAdapter.setITrackerPage(mITrackerPage);
            // Removes a decoration already at index 0 before setItemSpace applies the 10 dp
            // spacing to the tag list.
            if (moduleBinding.commentFlowLayout.getItemDecorationCount() > 0) {
                moduleBinding.commentFlowLayout.removeItemDecorationAt(0);
            }
            new RecyclerBuild(moduleBinding.commentFlowLayout).bindAdapter(tagNameAdapter, true).setLinerLayout(false)
                    .setItemSpace(AbDisplayUtil.dip2px(10)).setOnItemClickLis((hfAdapter, holder, position) -> {
                ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                        .withString("store_id", mStoreId)
                        .withString("label",
                                bean.getRemarkStatusList().get(position).getVal())
                        .navigation();
                new MallBusinessMapBuilder().setIndustryId(mIndustryId).setItemIndex(String.valueOf(position))
                        .setItemName(bean.getRemarkStatusList().get(position).getName())
                        .setLink("").setStoreId(mStoreId)
                        .setBlockName("\u70b9\u8bc4")
                        .setContentTypeName("\u70b9\u8bc4")
                        .trackTap(mITrackerPage, "shop_page_element_click");
            });
            // The tags are loaded after the adapter is bound and the click listener is set.
            tagNameAdapter.replaceAll(bean.getRemarkStatusList());
        } else {
            moduleBinding.commentFlowLayout.setVisibility(View.GONE);
        }

        // Lambdas can only capture effectively final locals, and tagName is reassigned above, so a
        // final copy is made for the click handlers.
        final String finalTagName = tagName;
        // The "all" button reports a cms burying point and a tap event, then opens the comment
        // list with label "all".
        moduleBinding.clAllBtn.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("blockName", "\u70b9\u8bc4");
            params.put("itemName", "\u67e5\u770b\u5168\u90e8\u70b9\u8bc4");
            params.put("industryId", mIndustryId);
            params.put("storeId", mStoreId);
            AnalysisUtils.getInstance().setBuryingPoint(v, "cms", params);
            new MallBusinessMapBuilder().setBlockName("\u70b9\u8bc4").setIndustryId(mIndustryId)
                    .setItemIndex("0").setStoreId(mStoreId).setItemName("\u66f4\u591a")
                    .setLink("").setContentTypeName("\u70b9\u8bc4")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                    .withString("store_id", mStoreId)
                    .withString("label", "all").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The count text opens the same "all" list but sends no cms burying point. Its tracked
        // item name is whatever tvNum shows when tapped.
        moduleBinding.tvNum.setOnClickListener(v -> {
            new MallBusinessMapBuilder().setBlockName("\u70b9\u8bc4").setContentTypeName("\u70b9\u8bc4")
                    .setIndustryId(mIndustryId).setItemName(moduleBinding.tvNum.getText().toString())
                    .setItemIndex("0").setLink("").setStoreId(mStoreId)
                    .trackTap(mITrackerPage, "shop_page_element_click");
            ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                    .withString("store_id", mStoreId)
                    .withString("label", "all").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The adapter is always configured, but it is attached to the list only when there are
        // remarks. With an empty or null remark list the comment list gets no adapter here.
        StoreCommentAdapter adapter = new StoreCommentAdapter(context, mStoreId);
        adapter.setIndustryId(mIndustryId);
        adapter.setITrackerPage(mITrackerPage);
        adapter.setCateName(finalTagName);
        if (AbPreconditions.checkNotEmptyList(bean.getRemarkList())) {
            RecyclerBuild build = new RecyclerBuild(moduleBinding.recyclerView).bindAdapter(adapter, true).setLinearLayouNoScroll()
                    .setItemSpaceWithMargin(true, true, -1, -1, -1, -1, false);
            adapter.addAll(bean.getRemarkList());
            // The list, the entry and its remarkId are checked again at click time. If any is
            // missing, the tap does nothing, with no navigation and no tracking.
            build.setOnItemClickLis((hfAdapter, holder, position) -> {
                if (AbPreconditions.checkNotEmptyList(bean.getRemarkList()) && bean.getRemarkList().get(position) != null
                        && !AbStringUtils.isNullOrEmpty(bean.getRemarkList().get(position).getRemarkId())) {
                    ARouter.getInstance().build("/hbh_comment/CommentDetailActivity")
                            .withString("remark_id", bean.getRemarkList().get(position).getRemarkId()).navigation();
                    new MallBusinessMapBuilder().setBlockName("\u70b9\u8bc4").setContentTypeName("\u70b9\u8bc4")
                            .setIndustryId(mIndustryId).setContentId(bean.getRemarkList().get(position).getRemarkId())
                            .setItemName("\u70b9\u8bc4\u7b80\u8ff0").setItemIndex(String.valueOf(position))
                            .setLink("").setStoreId(mStoreId).setCateName(finalTagName)
                            .setCateIndex("0").trackTap(mITrackerPage, "shop_page_element_click");
                }
            });
        }

        // The string resource is a format string; the section title is put into it to build the
        // button label.
        moduleBinding.tvAllBtn.setText(String.format(mContext.getResources().getString(R.string.mall_look_at_all), title));
        HashMap<String, Object> map = new HashMap<>();
        map.put("blockName", "\u70b9\u8bc4");
        map.put("industryId", mIndustryId);
        map.put("storeId", mStoreId);
        // Exposure data for the whole section uses the same block name, industry and store as the
        // tap events.
        AnalysisUtils.getInstance().setExposureData(moduleBinding.getRoot(), map, "cms");
        return moduleBinding.getRoot();
    }

    /**
     * The image and video icon appear only when imgUrl is non-empty, and the icon only when
     * hasVideo is 1. A section with no image hides both whatever hasVideo holds.
     */
    public View buildStoreDynamic(String title, StoreDetailExtendVo.StoreNews storeNews, String mStoreId, String mIndustryId) {

        MallViewStoreDynamicBinding moduleBinding = MallViewStoreDynamicBinding.inflate(LayoutInflater.from(mContext));

        moduleBinding.tvTitle.setText(title);
        moduleBinding.tvDynamicTitle.setText(storeNews.getTitle());
        moduleBinding.tvContent.setText(storeNews.getContent());

        if (!TextUtils.isEmpty(storeNews.getImgUrl())) {
            moduleBinding.sdvImage.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(moduleBinding.sdvImage).setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(storeNews.getImgUrl(), ImgCropRuleEnum.RULE_750).setCornerRadii(16)
                    .builder();
            if (storeNews.getHasVideo() == 1) {
                moduleBinding.ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                moduleBinding.ivVideoIcon.setVisibility(View.GONE);
            }
        } else {
            moduleBinding.sdvImage.setVisibility(View.GONE);
            moduleBinding.ivVideoIcon.setVisibility(View.GONE);
        }

        moduleBinding.tvAllBtn.setText(String.format(mContext.getResources().getString(R.string.mall_look_at_all), title));
        // One builder is shared by the exposure event and the tap event, so both carry the same
        // link, store and industry fields.
        final BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder().setBlockName("\u5e97\u94fa\u52a8\u6001").setContentTypeName("")
                .setLink(storeNews.getLink())
                .setItemIndex("").setItemName("\u66f4\u591a").setStoreId(mStoreId).setIndustryId(mIndustryId);
        businessMapBuilder.trackExposure(mITrackerPage, moduleBinding.getRoot(), "shop_page_element_show");
        // The whole section is the tap target. Tracking and navigation happen only when the link
        // is non-empty, but the auto-track call runs on every tap.
        moduleBinding.getRoot().setOnClickListener(v -> {
            if (!AbStringUtils.isNullOrEmpty(storeNews.getLink())) {
                businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                HashMap<String, String> params = new HashMap<>();
                params.put("blockName", "\u5e97\u94fa\u52a8\u6001");
                params.put("industryId", mIndustryId);
                params.put("storeId", mStoreId);
                AnalysisUtils.getInstance().setBuryingPoint(v, "cms", params);
                // Opens the link through CiwHelper. This cast fails unless mContext is a
                // JHBaseActivity.
                CiwHelper.startActivity((JHBaseActivity) mContext, storeNews.getLink());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return moduleBinding.getRoot();
    }

    /**
     * albumCount is the total number of albums and is separate from datas, which is what the grid
     * shows. It decides only whether the "more" button is visible.
     */
    public View buildStoreAlbulmListView(String title, List<StoreDetailExtendVo.AlbumPageData> datas, int albumCount, String mStoreId, String mCateId, int mType, String mChildTitle) {
        MallViewStoreAlbumListBinding mBinding = MallViewStoreAlbumListBinding.inflate(LayoutInflater.from(mContext));

        mBinding.tvTitle.setText(title);
        DressStoreAlbumAdapter adapter = new DressStoreAlbumAdapter(mContext, mCateId);
        adapter.setITrackerPage(mITrackerPage);
        // A two-column grid with 10 dp spacing. The adapter is bound before the data is loaded
        // into it.
        new RecyclerBuild(mBinding.rvAlbumList).setGridLayout(2).setItemSpace(AbDisplayUtil.dip2px(10)).bindAdapter(adapter, false);
        adapter.replaceAll(datas);

        // The "more" button shows only above four albums. For example, 5 shows it and 4 hides it.
        // The listener below is set in both cases, but a GONE view receives no taps.
        if (albumCount > 4) {
            mBinding.clAllBtn.setVisibility(View.VISIBLE);
            mBinding.tvAllBtn.setText(String.format(mContext.getResources().getString(R.string.mall_look_at_all), title));
        } else {
            mBinding.clAllBtn.setVisibility(View.GONE);
        }

        mBinding.clAllBtn.setOnClickListener(v -> {
            // The category id mCateId is tracked as the industry id.
            new MallBusinessMapBuilder().setBlockName("\u76f8\u518c").setContentTypeName("\u76f8\u518c")
                    .setItemName("\u66f4\u591a").setItemIndex("0").setStoreId(mStoreId)
                    .setIndustryId(mCateId).setLink("")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            // mType is sent as a string extra, so a type of 2 arrives as "2".
            ARouter.getInstance().build("/hbh_mall/album/DressStoreAlbumListActivity")
                    .withString("param_child_title", mChildTitle)
                    .withString("store_id", mStoreId)
                    .withString("cate_id", mCateId)
                    .withString("type", String.valueOf(mType))
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return mBinding.getRoot();
    }

    /**
     * Built like the album grid: a two-column list of the given goods. The "more" button opens the
     * full goods list for this store and category, and it shows only when goodsCount is above
     * four.
     */
    public View buildStoreProductListView(String title, String mStoreId, String mCateId, List<GoodsListItemVo> datas, int goodsCount, String mChildTitle) {

        MallViewNewGoodListBinding mBinding = MallViewNewGoodListBinding.inflate(LayoutInflater.from(mContext));
        GoodsListNewAdapter adapter = new GoodsListNewAdapter(mContext, true, 4, false, true);
        adapter.setStoreId(mStoreId);
        adapter.setITrackerPage(mITrackerPage);
        adapter.setTrackFromType("dress_store_detail");
        adapter.setBlockName("\u5546\u54c1");
        // The category id string is converted to a long for the adapter, while navigation and
        // tracking keep the string form.
        adapter.setIndustryCateId(AbStringUtils.toLong(mCateId));
        new RecyclerBuild(mBinding.rvList).setGridLayout(2).bindAdapter(adapter, false);
        adapter.replaceAll(datas);
        // The listener is set before visibility is decided. While the button is GONE it cannot
        // fire.
        AbViewUtils.setOnclickLis(mBinding.clAllBtn, v -> {
            ARouter.getInstance().build("/hbh_mall/goods/GoodsListActivity")
                    .withString("param_child_title", mChildTitle)
                    .withString("store_id", mStoreId)
                    .withString("cate_id", mCateId)
                    .navigation();

            new MallBusinessMapBuilder().setBlockName("\u5546\u54c1").setIndustryId(String.valueOf(mCateId))
                    .setContentTypeName("\u5546\u54c1").setStoreId(mStoreId).setItemIndex("0")
                    .setItemName("\u66f4\u591a").setLink("")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvTitle.setText(title);
        // Uses the same threshold as the album grid: 5 goods show the button, 4 or fewer hide it.
        if (goodsCount > 4) {
            mBinding.clAllBtn.setVisibility(View.VISIBLE);
            mBinding.tvAllBtn.setText(String.format(mContext.getResources().getString(R.string.mall_look_at_all), title));
        } else {
            mBinding.clAllBtn.setVisibility(View.GONE);
        }
        return mBinding.getRoot();
    }
}
