/*
 * Binds one comment module on the store detail page: a title, a tappable total count, the average
 * score and its word, a count line with enlarged digits, a horizontal row of filter labels and a
 * vertical list of comment previews. The store id, industry id, child title and tracking page come
 * from setters and are kept in fields that every bound row and click handler reads. A tap on the
 * count or a filter first asks storeDetailsViewModel.moreClickIsConsume and opens the comment list
 * through ARouter only when that returns false; the tap event is tracked in both cases. A tap on a
 * comment preview opens that comment's detail page and tracks the tap only when the comment has a
 * remarkId.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbNumberUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallViewStoreDetailCommentBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadiiSkin
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * Claims list items of the comments view type; its fields are shared by every row it binds, so the
 * setters affect all later binds.
 */
class StoreCommentModuleAdapter(private val storeDetailsViewModel: StoreDetailsViewModel) :ListBasedAdapter<StoreDetailExtendVo.RemarkModuleBean, ViewHolderHelperWrap<MallViewStoreDetailCommentBinding>>(){
    private var mTitle: String? = null
    private var mStoreId:String?=null
    private var mIndustryId:String?=null
    private var mChildTitle: String? = null//二级页标题
    private var mITrackerPage:ITrackerPage?=null

    /**
     * The click lambdas read mStoreId and mIndustryId when the tap happens, but the child adapters
     * get copies at bind time.
     */
    fun setStoreId(storeId: String?, industryId: String?) {
        mStoreId=storeId
        mIndustryId=industryId
    }

    fun setITrackerPage(page: ITrackerPage) {
        this.mITrackerPage=page
    }

    /**
     * A null title is replaced by a fixed default label, so the header never falls back to an
     * empty title through this setter.
     */
    fun setTitle(title: String?) {
        mTitle = title ?: "用户点评"
    }
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallViewStoreDetailCommentBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    fun setChildTitle(childTitle: String?) {
        mChildTitle=childTitle
    }

    /**
     * A null item, or any other item type, is left for other adapters in the list.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType== StoreViewType.COMMENTS.value
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallViewStoreDetailCommentBinding>, item: StoreDetailExtendVo.RemarkModuleBean?, position: Int){
        //评论模块
        holder.mViewBinder.tvTitle.setTextColorSkin("shop_moduleTitle_text")
        holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.mViewBinder.tvTitle.text = AbStringUtils.nullOrString(mTitle)
        holder.mViewBinder.tvCount.setTextColorSkin("shop_moduleJump_text")
        holder.mViewBinder.tvCount.text = AbStringUtils.nullOrString(item?.totalStr)
        holder.mViewBinder.ivRightArrow.setColorFilterSkin("shop_moduleJump_text")
        // The count and the arrow share one test, so both show or both hide: a null or empty
        // totalStr hides both.
        holder.mViewBinder.tvCount.visibility = if (item?.totalStr?.isNotEmpty() == true) View.VISIBLE else View.GONE
        holder.mViewBinder.ivRightArrow.visibility = if (item?.totalStr?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Only the count text gets this listener, not the arrow.
        AbViewUtils.setOnclickLis(holder.mViewBinder.tvCount) { view ->
            if (!storeDetailsViewModel.moreClickIsConsume(item?.anchorName)){
                ARouter.getInstance().build("/hbh_mall/store/StoreCommentListActivity")
                    .withString("store_id", mStoreId)
                    .withString("param_child_title",mChildTitle)
                    .navigation()
            }
            // The item index is fixed at "0", and the item name is the count text that is
            // currently shown.
            MallBusinessMapBuilder()
                .setIndustryId(mIndustryId)
                .setItemIndex("0")
                .setStoreId(mStoreId)
                .setItemName(holder.mViewBinder.tvCount.text.toString())
                .setLink("")
                .setBlockName("点评")
                .setContentTypeName("点评")
                .trackTap(mITrackerPage, "shop_page_element_click")
        }

        holder.mViewBinder.header.tvScoreAvg
                .setTextColorSkin("shop_moduleCommentsScore_text")
        // scoreAvg arrives as a string; a non-numeric value such as "n/a" turns into null before
        // it is rounded to one decimal.
        holder.mViewBinder.header.tvScoreAvg.text =
                AbStringUtils.nullOrString(AbNumberUtils.keepTheDecimalPointOne(item?.scoreAvg?.toDoubleOrNull()))
        holder.mViewBinder.header.tvScoreAvgWord
                .setTextColorSkin("shop_moduleCommentsScore_text")
        holder.mViewBinder.header.tvScoreAvgWord.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.mViewBinder.header.tvScoreAvgWord
                .text = AbStringUtils.nullOrString(item?.scoreAvgWord)
        holder.mViewBinder.header.viewLine
            .setBackgroundRadiiSkin("shop_moduleComments_line")
        holder.mViewBinder.header.tvNewCommentCount
                .setTextColorSkin("shop_moduleCommentsDetail_text")
        holder.mViewBinder.header.tvNewCommentCount.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        // Stays empty unless filters exist, and is then passed to the preview adapter and to
        // preview tap tracking.
        var cateName = ""
        if (AbStringUtils.isNullOrEmpty(item?.dpUserCountDesc)) {
            // INVISIBLE, not GONE, so the header keeps its layout space when there is no
            // description.
            holder.mViewBinder.header.tvNewCommentCount.visibility = View.INVISIBLE
        } else {
            holder.mViewBinder.header.tvNewCommentCount.visibility = View.VISIBLE
            // Digits inside the description get the larger size from matchDigit.
            holder.mViewBinder.header.tvNewCommentCount
                .setText(matchDigit(holder.context, item?.dpUserCountDesc ?: ""))

        }

        //处理评论筛选
        if (AbPreconditions.checkNotEmptyList(item?.remarkStatusList)) {
            // The first filter's name becomes the category for every comment preview below.
            cateName = item?.remarkStatusList?.get(0)?.name ?: ""
            holder.mViewBinder.header.commentFlowLayout.visibility = View.VISIBLE
            // A new adapter is built on every bind, so no filter state carries over from an
            // earlier item.
            val commentFiltrateAdapter = CommentFiltrateAdapter(holder.context)
            commentFiltrateAdapter.setIndustry(mIndustryId)
            commentFiltrateAdapter.setStoreId(mStoreId)
            commentFiltrateAdapter.setITrackerPage(mITrackerPage)
            // Removes every decoration left by an earlier bind of this reused holder before the
            // builder sets spacing again.
            while (holder.mViewBinder.header.commentFlowLayout.itemDecorationCount > 0) {
                holder.mViewBinder.header.commentFlowLayout.removeItemDecorationAt(0)
            }
            // A horizontal layout (setLinerLayout(false)) with 10dp between filter labels.
            RecyclerBuild(holder.mViewBinder.header.commentFlowLayout)
                    .bindAdapter(commentFiltrateAdapter, true).setLinerLayout(false)
                    .setItemSpace(AbDisplayUtil.dip2px(10f))
                    .setOnItemClickLis { adapter,
                                        holder1,
                                        position: Int ->
                        val remarkId: String?=item?.remarkStatusList?.get(position)?.`val`
                        // This check uses the module name and the remarkId, unlike the count tap,
                        // which uses anchorName.
                        if (!storeDetailsViewModel.moreClickIsConsume(item?.name,remarkId)){
                            ARouter.getInstance().build("/hbh_mall/store/StoreCommentListActivity")
                                    .withString("store_id",mStoreId)
                                    .withString("param_label", remarkId)
                                    .navigation()
                        }
                        MallBusinessMapBuilder()
                                .setIndustryId(mIndustryId)
                                .setItemIndex(position.toString())
                                .setItemName(item?.remarkStatusList?.get(position)?.name ?:"")
                                .setLink("")
                                .setStoreId(mStoreId)
                                .setBlockName("点评")
                                .setContentTypeName("点评")
                                .trackTap(mITrackerPage, "shop_page_element_click")
                    }
            // The data is filled only after the adapter is bound and its click handler is set.
            commentFiltrateAdapter.replaceAll(item?.remarkStatusList)
        } else {
            // With no filters, cateName stays empty for the previews.
            holder.mViewBinder.header.commentFlowLayout.visibility = View.GONE
        }
        //处理点评列表
        if (AbPreconditions.checkNotEmptyList(item?.remarkList)) {
            holder.mViewBinder.recyclerView.visibility = View.VISIBLE
            val storeDetailCommentAdapter = StoreDetailCommentAdapter(holder.context)
            storeDetailCommentAdapter.setCateName(cateName)
            storeDetailCommentAdapter.setITrackerPage(mITrackerPage)
            storeDetailCommentAdapter.setIndustryId(mIndustryId)
            storeDetailCommentAdapter.setStoreId(mStoreId)
            // Only the decoration at index 0 is removed here, before spacing is applied.
            if (holder.mViewBinder.recyclerView.itemDecorationCount > 0) {
                holder.mViewBinder.recyclerView.removeItemDecorationAt(0)
            }
            // A vertical, non-scrolling list with 8dp gaps, sized to fit inside the outer list.
            RecyclerBuild(holder.mViewBinder.recyclerView).bindAdapter(storeDetailCommentAdapter, true).setLinearLayouNoScroll().setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(8f))
                    .setOnItemClickLis { adapter,
                                        holder1,
                                        position: Int ->
                        if (AbPreconditions.checkNotEmptyList(item?.remarkList)){
                            val remarkId = item?.remarkList?.get(position)?.remarkId
                            // A missing remarkId means no navigation and no tracking, and the view
                            // model is not asked first.
                            if (!AbStringUtils.isNullOrEmpty(remarkId)){
                                ARouter.getInstance().build("/hbh_comment/CommentDetailActivity")
                                        .withString("remark_id",remarkId)
                                        .navigation()
                                MallBusinessMapBuilder()
                                        .setBlockName("点评")
                                        .setContentTypeName("点评")
                                        .setIndustryId(mIndustryId)
                                        .setStoreId(mStoreId)
                                        .setContentId(item?.remarkList?.get(position)?.remarkId?:"")
                                        .setItemName("点评简述")
                                        .setItemIndex(position.toString())
                                        .setLink("")
                                        .setCateName(cateName)
                                        .setCateIndex("0")
                                        .trackTap(mITrackerPage, "shop_page_element_click")

                            }
                        }

                    }
            // Previews are filled only after the adapter is fully configured.
            storeDetailCommentAdapter.replaceAll(item?.remarkList)
        } else {
            // Hides the preview list when the item has no remarks.
            holder.mViewBinder.recyclerView.visibility = View.GONE
        }


    }



}
