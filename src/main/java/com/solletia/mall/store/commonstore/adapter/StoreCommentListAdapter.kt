/*
 * Binds one review row per RemarkListBean: author, stars, time and text, plus a nested horizontal
 * photo strip built from the video cover and images. It also reports the row's exposure and sends
 * a tap to the review detail route. The owner sets the three public fields, and they are passed
 * unchanged to every nested photo adapter and to the exposure tracker.
 */
package com.solletia.mall.store.commonstore.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.ParseUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreCommentItemBinding
import com.solletia.mall.store.vo.StoreDetailExtendVo.RemarkListBean
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import java.util.Date

/**
 * The reviews of a store's review list: author, stars, time, service phase, text, up to three
 * photos, reply and like counts; a tap opens the review's detail.
 */
class StoreCommentListAdapter :
    ListBasedAdapter<RemarkListBean, ViewHolderHelperWrap<MallAdapterStoreCommentItemBinding>>() {

    /**
     * These three fields are read on every bind, so values set after rows are bound only reach
     * rows bound later.
     */
    var iTrackerPage: ITrackerPage? = null
    var industryId: String? = null
    var storeId: String? = null

    /**
     * Claims only RemarkListBean items, so other item types in the same list go to other adapters.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean = item is RemarkListBean

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterStoreCommentItemBinding> {
        return ViewHolderHelperWrap(MallAdapterStoreCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterStoreCommentItemBinding>, item: RemarkListBean, position: Int) {
        val binder = holder.mViewBinder
        binder.tvUserName.text = AbStringUtils.nullOrString(item.user?.uname)
        binder.ivUserLogo.loadCircleImage(item.user?.headPic, R.drawable.service_icon_default_avatar)
        binder.storeStarBar.setStarMark(ParseUtil.parseFloat(item.score))
        // createTime is in seconds.
        binder.tvTime.text = AbDateTimeUtils.getSpecialTime(Date(ParseUtil.parseLong(item.createTime) * 1000))
        binder.tvServiceType.text = AbStringUtils.nullOrString(item.phaseName)
        // Hides the phase label when phaseName is null or empty, so a recycled row does not keep
        // the previous review's phase.
        binder.tvServiceType.visibility = if (AbStringUtils.isNullOrEmpty(item.phaseName)) View.GONE else View.VISIBLE
        binder.tvCommentContent.text = AbStringUtils.nullOrString(item.content)
        // A null or "0" count shows nothing, and any other string is shown as sent: "12" shows 12,
        // and "00" still shows 00.
        binder.tvCommentNum.text = if (item.replyTimes == null || item.replyTimes == "0") "" else item.replyTimes
        binder.tvLikeNum.text = if (item.favourTimes == null || item.favourTimes == "0") "" else item.favourTimes

        // The video cover goes first, then the photos; three are shown, the third with the total.
        val photos = mutableListOf<String?>()
        if (!AbStringUtils.isNullOrEmpty(item.videoCover)) photos.add(item.videoCover)
        item.imgs?.let { photos.addAll(it) }
        if (photos.isEmpty()) {
            binder.commentPicRecyclerView.visibility = View.GONE
        } else {
            binder.commentPicRecyclerView.visibility = View.VISIBLE
            // A new photo adapter is made on every bind, so a recycled row never keeps the
            // previous review's photos.
            val photoAdapter = NewCommentPhotoAdapter(holder.itemView.context)
            // isHasVideo follows videoUrl, not videoCover, so a cover without a video URL still
            // sits first in photos while the flag stays false.
            photoAdapter.isHasVideo = !AbStringUtils.isNullOrEmpty(item.videoUrl)
            // For example, one cover plus four images gives five photos and a count of 3; all five
            // are still handed to addAll below.
            photoAdapter.setCount(minOf(3, photos.size))
            photoAdapter.setITrackerPage(iTrackerPage)
            photoAdapter.setStoreId(storeId)
            photoAdapter.setIndustryId(industryId)
            photoAdapter.setRemarkId(item.remarkId)
            RecyclerBuild(binder.commentPicRecyclerView).bindAdapter(photoAdapter, true).setLinerLayout(false)
            photoAdapter.addAll(photos)
        }

        // Exposure event for this row: position is sent both as the item index and as the last
        // argument, and the link is left empty.
        MallBusinessMapBuilder().setBlockName("点评").setLink("").setItemName("点评简述")
            .setItemIndex(position.toString()).setIndustryId(industryId).setContentId(item.remarkId)
            .setStoreId(storeId).setContentTypeName("点评")
            .trackListExposure(iTrackerPage, holder.itemView, "shop_page_element_show", position.toString())
        // Opens the review detail with remark_id; a null remarkId is put into the bundle as null.
        holder.itemView.setOnClickListener {
            JHRoute.start("/hbh_comment/CommentDetailActivity", Bundle().apply { putString("remark_id", item.remarkId) })
        }
    }
}
