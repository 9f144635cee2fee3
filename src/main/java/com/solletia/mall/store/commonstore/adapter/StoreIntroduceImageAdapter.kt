/*
 * Shows store introduction pictures at full screen width, with the height taken from the image's
 * reported width and height so the picture keeps its proportions. An optional caption sits with
 * each picture, and only items with itemType 0 are accepted.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallItemStoreIntroduceImageBinding
import com.solletia.mall.store.vo.StoreIntroduceVo
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreIntroduceImageAdapter :
    ListBasedAdapter<StoreIntroduceVo.PicListBean, ViewHolderHelperWrap<MallItemStoreIntroduceImageBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallItemStoreIntroduceImageBinding> {
        val mViewBinding = MallItemStoreIntroduceImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(mViewBinding)
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item !== null && item.itemType == 0
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallItemStoreIntroduceImageBinding>,
        item: StoreIntroduceVo.PicListBean?,
        position: Int
    ) {
        holder.mViewBinder.tvDesc.text = item?.desc
        // A null or empty description hides the caption.
        holder.mViewBinder.tvDesc.visibility = if (item?.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.mViewBinder.tvDesc.setTextColorSkin("shop_imgStoreIntroduction_text")

        // Width and height are parsed with ParseUtil; if either comes back as 0, ratio stays 0.
        val height = ParseUtil.parseFloat(item?.img?.height)
        val width = ParseUtil.parseFloat(item?.img?.width)
        var ratio = 0f
        // For example, width 1080 and height 720 give a ratio of 1.5, so a screen width of 1080
        // yields a height of 720.
        if (height != 0f && width != 0f) {
            ratio = width * 1f / height
        }
        val viewWidth = AbDisplayUtil.getScreenWidth()
        //模板默认值200，根据后台返回
        var viewHeight = 200f.dp
        // Any ratio that is not positive keeps the 200dp default height.
        if (ratio > 0) {
            viewHeight = (viewWidth / ratio).toInt()
        }
        // The view is sized before loading so it matches the dimensions passed to setUrl.
        holder.mViewBinder.sdvImage.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = viewWidth
            this.height = viewHeight
        }

        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(holder.mViewBinder.sdvImage)
            .setUrl(item?.img?.url, viewWidth, viewHeight)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(6)
            .builder()
    }
}
