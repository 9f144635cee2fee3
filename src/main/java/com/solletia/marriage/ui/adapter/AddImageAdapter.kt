/*
 * Shows a grid of picked image URLs followed by an "add" tile, all kept in one mutable list where
 * the ADD_IMAGE string marks the add tile. Every change to the list goes through notifyList, which
 * caps the list at maxCount, puts the add tile back when there is room, and then hands the list to
 * MultiTypeAdapter as its items. The single String delegate sizes each tile as a square and sets
 * its grid margins. It reports taps through addImageClick with whether the add tile was tapped,
 * the tile's position and the current images.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemAddImageBinding

class AddImageAdapter(
    val imageHeight: Int,
    private val spanCount: Int = 5,
    private val spacing: Int,
    private val maxCount: Int = 5,
    val addImageClick: (isAdd: Boolean, position: Int, images: List<String>) -> Unit
) : MultiTypeAdapter() {

    /**
     * Starts with only the add tile; addImage and addImages rely on that tile being the last
     * element.
     */
    private var mData: MutableList<String> = mutableListOf(ADD_IMAGE)

    init {
        register(String::class.java, AddImageItemDelegate())
        notifyList()
    }

    companion object {
        //需要添加的布局
        const val ADD_IMAGE = "ADD_IMAGE"
    }

    /**
     * 添加数据
     */
    fun addImage(imageUrl: String) {
        // Inserting at size - 1 puts the URL just ahead of the final element, which is the add
        // tile while the list has room.
        mData.add(mData.size - 1, imageUrl)
        notifyList()
    }

    /**
     * 添加多张照片
     */
    fun addImages(imageUrls: List<String>?) {
        imageUrls?.let {
            mData.addAll(mData.size - 1, it)
            notifyList()
        }
    }

    /**
     * 清空图片
     */
    fun clearImage() {
        mData.clear()
        mData.add(ADD_IMAGE)
        notifyList()
    }

    /**
     * 获取所有图片(不含添加项)
     */
    fun getImages(): List<String> {
        return mData.filter {
            it != ADD_IMAGE
        }
    }

    //刷新列表
    fun notifyList() {
        // With maxCount 5, five images plus the add tile make six entries, so the list is cut to
        // its first five and the add tile is dropped. If a delete then leaves four images and no
        // tile, the else branch appends the tile again.
        if (mData.size > maxCount) {
            mData = mData.subList(0, maxCount)
        } else {
            if (mData.indexOf(ADD_IMAGE) == -1) {
                mData.add(ADD_IMAGE)
            }
        }
        items = mData
        notifyDataSetChanged()
    }

    /**
     * 控制width 间距等
     */
    inner class AddImageItemDelegate :
        ItemViewDelegate<String,
                BindingViewHolder<MarryItemAddImageBinding>>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup
        ): BindingViewHolder<MarryItemAddImageBinding> {
            val binding = MarryItemAddImageBinding.inflate(LayoutInflater.from(context))
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<MarryItemAddImageBinding>, item: String) {
            // The position is read once here, and both click listeners below capture it.
            val position = holder.absoluteAdapterPosition
            //设置图片的宽高
            holder.binding.root.apply {
                // Each tile is a square with imageHeight on each side. The margins below split
                // spacing across the columns using integer division. For example, spacing 10 and
                // spanCount 5 give column 0 a left margin of 0 and a right margin of 8, and column
                // 2 gets 4 on each side. The first row gets no top margin.
                if (layoutParams == null) {
                    layoutParams = RecyclerView.LayoutParams(imageHeight, imageHeight)
                } else {
                    layoutParams.height = imageHeight
                    layoutParams.width = imageHeight
                }
                (layoutParams as RecyclerView.LayoutParams).setMargins(
                    spacing * (position % spanCount) / spanCount,
                    if (position < spanCount) 0 else spacing,
                    spacing - spacing * (position % spanCount + 1) / spanCount,
                    0
                )
            }
            //设置点击事件
            holder.binding.root.setOnClickListener {
                // The images are gathered when the click happens, so the callback sees the list as
                // it is at that moment.
                addImageClick.invoke(item == ADD_IMAGE, position, getImages())
            }
            //设置删除图片
            //如果需要添加图片,删除按钮不显示
            holder.binding.ivDelete.visibility = if (item == ADD_IMAGE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            holder.binding.ivDelete.setOnClickListener {
                // Removes the entry at the position captured at bind time; notifyList then
                // restores the add tile if the list had been full.
                mData.removeAt(position)
                notifyList()
            }

            //设置图片显示
            val imgUrl = if (item == ADD_IMAGE) {
                // The add tile shows a bundled drawable, loaded through the same Fresco builder as
                // the picked images.
                FrescoLoaderUtils.getInstance().getResUrl(R.drawable.marry_comment_add_photo)
            } else {
                item
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(holder.binding.sdvImage)
                .setPlaceHolder(com.solletia.marriage.R.color.service_cl_eeeeee)
                .setStroke(com.solletia.marriage.R.color.service_cl_E0E0E0, 1)
                .setCornerRadii(6)
                .setUrl(imgUrl, ImgCropRuleEnum.RULE_280)
                .builder()
        }
    }

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)

}
