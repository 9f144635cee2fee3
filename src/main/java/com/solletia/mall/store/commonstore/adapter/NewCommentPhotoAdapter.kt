/*
 * Shows a comment's photos as square thumbnails, three to a row, and reports an exposure event per
 * thumbnail. Each cell's side is derived from the screen width. The third cell carries a badge
 * with the total photo count, and the first cell shows a play icon when isHasVideo is set.
 * setCount can cap how many cells are shown, while the badge still reports the full list size. The
 * setters supply the tracking fields and should run before binding.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage

class NewCommentPhotoAdapter(context: Context) :
    CommonRecyclerViewAdapter<String?>(context, R.layout.mall_adapter_new_comment_photo_item) {
    /**
     * When true, position 0 is treated as a video and gets the play icon.
     */
    var isHasVideo: Boolean = false
    /**
     * -1 means "show every item". Any other value replaces the item count; for example, seven
     * photos with setCount(3) show three cells.
     */
    private var count: Int = -1

    private var mIndustryId: String? = null
    private var mStoreId: String? = null
    private var mITrackerPage: ITrackerPage? = null
    private var mRemarkId: String? = null

    /**
     * 点评类型名字
     */
    private var mCateName: String? = null

    override fun convert(holder: ViewRecycleHolder, s: String?, position: Int) {

        val simpleDraweeView = holder.getView<SimpleDraweeView>(R.id.sdv_comment_photo)
        val ivVideoPlay = holder.getView<ImageView>(R.id.iv_video_play)
        val tvPhotoCount = holder.getView<TextView>(R.id.tv_photo_count)

        // The side length is a third of the screen width left after 60dp of spacing. For example,
        // a 1080px-wide screen at density 3 gives (1080 - 180) / 3 = 300px.
        val width: Int = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(60f)) / 3
        val layoutParams = simpleDraweeView.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        simpleDraweeView.layoutParams = layoutParams
        // The image is requested at the cell's own size, with a placeholder color and 4-unit
        // rounded corners.
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(simpleDraweeView)
            .setUrl(s, width, width)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(4)
            .builder()
        // Only the third cell carries the badge, and its text uses datas.size rather than count.
        // With seven photos capped at three, the badge still says seven.
        if (position == 2) {
            tvPhotoCount.visibility = View.VISIBLE
            tvPhotoCount.text = "共" + datas.size + "张"
            tvPhotoCount.setTextColorSkin("shop_tagPhotoNumber_text")
            // A plain rounded background is set first, and then the skin call applies its own
            // background key.
            tvPhotoCount.background =
                SkinManagerHelper.getInstance()
                    .getCornerBg(mContext, 10, R.color.service_cl_80000000)
            tvPhotoCount.setBackgroundRadioSkin(
                "shop_tagPhotoNumber_bg",
                cornerRadio = 10f.getDp().toFloat()
            )
        } else {
            tvPhotoCount.visibility = View.GONE
        }
        // The play icon is shown only on the first cell, and is explicitly hidden elsewhere so
        // recycled cells do not keep it.
        if (isHasVideo && position == 0) {
            ivVideoPlay.visibility = View.VISIBLE
        } else {
            ivVideoPlay.visibility = View.GONE
        }
        // Every thumbnail is tracked under category index "0", with the position as its item index
        // and the remark id as the content id.
        val tracker = MallBusinessMapBuilder()
            .setBlockName("点评")
            .setLink("")
            .setItemName("点评图片")
            .setItemIndex("$position")
            .setIndustryId(mIndustryId)
            .setContentId(mRemarkId)
            .setStoreId(mStoreId)
            .setCateName(mCateName)
            .setCateIndex("0")
            .setContentTypeName("点评")
        tracker.trackListExposure(
            mITrackerPage,
            simpleDraweeView,
            "shop_page_element_show",
            "$position"
        )
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setIndustryId(industryId: String?) {
        mIndustryId = industryId
    }

    fun setITrackerPage(mITrackerPage: ITrackerPage?) {
        this.mITrackerPage = mITrackerPage
    }

    fun setRemarkId(remarkId: String?) {
        mRemarkId = remarkId
    }

    fun setStoreId(storeId: String?) {
        mStoreId = storeId
    }

    fun setCateName(cateName: String?) {
        mCateName = cateName
    }

    /**
     * This is where the cap from setCount takes effect; with the default -1, the data list's own
     * size is used.
     */
    override fun getItemCount(): Int {
        return if (count == -1) {
            super.getItemCount()
        } else {
            count
        }
    }
}
