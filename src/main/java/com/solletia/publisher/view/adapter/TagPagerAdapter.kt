/*
 * Shows one page per TagVo, each page holding an inner list of that tag's second-level tags with a
 * background image behind each item. Second-level lists and background lists are computed once, by
 * page index, when the adapter is constructed. Binding a page builds a fresh inner adapter from
 * them. Item clicks are forwarded to the callback set through setOnClickItemListener.
 */
package com.solletia.publisher.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.ItemTagPagerBinding
import com.solletia.publisher.model.TagVo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 标签展示页
 */
class TagPagerAdapter(val allTags: List<TagVo>) :
    RecyclerView.Adapter<TagPagerAdapter.PagerViewHolder>() {

    /**
     * Built once at construction and indexed by page position. For promotion tags each SecondTag
     * is changed in place (apply returns the same object), so the cityId read from shared
     * preferences at that moment is written into the caller's objects and is not refreshed later.
     * A null secondTagList stays null.
     */
    private val secondaryTags: List<List<TagVo.SecondTag>?> =
        allTags.map {
            if (it.isPromotions) {
                it.secondTagList?.map { secondTag ->
                    secondTag.apply {
                        cityId = AbSharedPreferencesUtil.getString(
                            "city_id", null
                        )
                    }
                }
            } else {
                it.secondTagList
            }
        }

    /**
     * Parallel to allTags: bgs[i] holds the picture list for page i and may be null or empty.
     */
    private val bgs: List<List<String>?> = allTags.map { it.picList }

    /**
     * Null until setOnClickItemListener is called, and clicks do nothing while it is null. It is
     * read at click time, so a listener set after pages are bound still receives clicks.
     */
    private var onClickItem: ((View, TagVo.SecondTag) -> Unit)? = null

    inner class PagerViewHolder(val binding: ItemTagPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        return PagerViewHolder(
            ItemTagPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // Every bind builds a new inner adapter, so a recycled page holder never shows the
        // previous page's items.
        buildSecondaryTagList(holder.binding.rvSecondaryLabel, secondaryTags[position], position)
    }

    override fun getItemCount(): Int = allTags.size

    private fun buildSecondaryTagList(
        listView: RecyclerView,
        data: List<TagVo.SecondTag>?,
        pagerPosition: Int
    ) {
        // data.orEmpty() turns a null second-tag list into an empty inner list.
        RecyclerBuild(listView)
            .setLinerLayout(true)
            .bindAdapter(object : CommonRecyclerViewAdapter<TagVo.SecondTag>(
                listView.context,
                R.layout.adapter_secondary_tag_item,
                data.orEmpty()
            ) {
                override fun convert(
                    holder: ViewRecycleHolder,
                    itemData: TagVo.SecondTag,
                    position: Int
                ) {
                    holder.getView<TextView>(R.id.tv_tag_name).apply {
                        text = itemData.tagName
                    }

                    // Pictures are reused in a cycle across items. For example, with 3 pictures
                    // the item at position 4 uses index 4 % 3 = 1. A null or empty list falls back
                    // to the default tag background drawable.
                    val imgPath = if (AbPreconditions.checkNotEmptyList(bgs[pagerPosition])) {
                        bgs[pagerPosition]!![position % bgs[pagerPosition].orEmpty().size]
                    } else {
                        FrescoLoaderUtils.getInstance().getResUrl(R.drawable.tag_bg_default)
                    }

                    FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_image))
                        .setUrl(imgPath, ImgCropRuleEnum.RULE_750)
                        .setCornerRadii(4)
                        .builder()

                    // The click listener is attached to the whole item view and passes both the
                    // view and its SecondTag.
                    holder.convertView.setOnClickListener {
                        onClickItem?.invoke(it, itemData)

                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }, false)
    }


    fun setOnClickItemListener(onClickItem: (View, TagVo.SecondTag) -> Unit){
        this.onClickItem = onClickItem
    }
}
