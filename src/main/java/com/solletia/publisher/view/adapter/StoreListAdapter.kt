/*
 * Binds nullable store items into list rows, registering each row for exposure analytics and
 * showing name, logo, average price, star rating and note count. Each row's add button is shown as
 * already added and disabled when selectedData contains an entry whose entityId equals the store's
 * storeId. Otherwise it is enabled. Row taps and add taps go to callbacks set through
 * setOnItemClick and setOnClickAdd. These are read when the tap happens, so they can be set after
 * binding.
 */
package com.solletia.publisher.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.AdapterStoreListItemBinding
import com.solletia.publisher.model.PublishCardItemVo
import com.solletia.publisher.model.StoreListVo
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreListAdapter(
    val  context: Activity,
    private val selectedData: List<PublishCardItemVo>?,
    private val industryName: String? = null
) : ListBasedAdapterWrap<StoreListVo.StoreItemVo?, ViewHolderHelperWrap<AdapterStoreListItemBinding>>() {
    private var onClickAdd: ((View, StoreListVo.StoreItemVo?) -> Unit)? = null
    private var itemClick: ((View, String?) -> Unit)? = null
    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): AdapterStoreListItemBinding {
        return AdapterStoreListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<AdapterStoreListItemBinding>,
        item: StoreListVo.StoreItemVo?,
        position: Int
    ) {
        // Exposure data always carries the block name. cateName, itemName and storeId are added
        // only when non-null, and the row position string is passed as the exposure key.
        var maps =HashMap<String,String>()
        maps["blockName"] =  "商家版块"
        if (industryName!=null){
            maps["cateName"] = industryName
        }
        item?.name?.let {
            maps["itemName"] = it
        }
        item?.storeId?.let {
            maps["storeId"] = it
        }
        AnalysisUtils.getInstance().setExposureData(holder.itemView,maps,position.toString())
        holder.mViewBinder.let { viewBinder ->
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvStoreImage)
                .setUrl(item?.broadwiseLogo, ImgCropRuleEnum.RULE_750)
                .builder()
            viewBinder.tvStoreName.text = item?.name
            // If no add callback has been set, the tap does nothing. Otherwise it receives the
            // whole item, which may be null.
            viewBinder.tvAddBtn.setOnClickListener { view ->
                onClickAdd?.let {
                    it.invoke(view,item)
                }
            }
            // Row taps pass only the storeId, which is null when the item or its id is null.
            holder.itemView.setOnClickListener { view ->
                itemClick?.let {
                    it.invoke(view,item?.storeId)
                }
            }
            //店铺类型的颜色
            holder.mViewBinder.tvCardType.setBackground(AbDrawableUtil(context).setCornerRadii(
                floatArrayOf(4f, 4f, 0f, 0f, 4f, 4f, 0f, 0f)
            )
                .setBackgroundColor(R.color.service_cl_FF3A5B).build());
            // Every row carries the same store-type label and badge color, whatever the item
            // holds.
            holder.mViewBinder.tvCardType.text = "店铺"
            holder.mViewBinder.tvPrice.text = item?.shopAveragePrice
            // Turning touch off makes the rating display-only; a null shopStar shows zero stars.
            holder.mViewBinder.sbStarBar.setTouchable(false)
            holder.mViewBinder.sbStarBar.setStarMark(item?.shopStar ?: 0f)
            // A null item or noteSize shows a count of 0.
            holder.mViewBinder.tvNoteCount.text = "${item?.noteSize ?: 0}篇笔记"

            //筛选下数据源
            val tempList = selectedData?.filter { it.entityId == item?.storeId }
            // Rows are recycled, so both branches set text, enabled state, background and text
            // color to avoid carrying another row's state. With a null item or storeId, selected
            // entries whose entityId is null count as a match.
            if (AbPreconditions.checkNotEmptyList(tempList)){
                viewBinder.tvAddBtn.also {
                    it.text = "已添加"
                    it.isEnabled = false
                    it.setBackground(AbDrawableUtil(it.context)
                        .setBackgroundColor(R.color.service_cl_E4E4E4)
                        .setCornerRadii(12.5f)
                        .build())
                    it.setTextColor(ContextCompat.getColor(it.context,R.color.service_cl_ACACAC))
                }
            }else{
                viewBinder.tvAddBtn.also {
                    it.text = "添加"
                    it.isEnabled = true
                    it.setBackground(
                        AbDrawableUtil(it.context)
                            .setBackgroundColor(R.color.service_cl_FF3A5B)
                            .setCornerRadii(12.5f)
                            .build())
                    it.setTextColor(ContextCompat.getColor(it.context,R.color.white))
                }
            }
        }


    }

    /**
     * Replaces any earlier row-tap callback; rows bound before the call also use the new one.
     */
    fun setOnItemClick(block: (View,String?) -> Unit) {
        itemClick = block
    }
    /**
     * Replaces any earlier add callback, which is looked up again on each tap.
     */
    fun setOnClickAdd(block: (View,StoreListVo.StoreItemVo?) -> Unit) {
        onClickAdd = block
    }
}
