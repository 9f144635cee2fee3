/*
 * Binds album search results into cards: a cover sized to a fixed card width, the album name with
 * optional keyword highlighting, the store name, a picture count and up to two store tags. Each
 * call to convert builds one BusinessMapBuilder from the item and the adapter's public search
 * context fields. It uses that builder to report the item's exposure, then reuses it in the click
 * handler to report the tap before opening the album's link. The context fields are read at bind
 * time, so they should be set before items are bound.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.SearchAlbumVo
import com.solletia.tracker.lifecycle.ITrackerPage

class AlbumAdapter(mContext: Context) : CommonRecyclerViewAdapter<SearchAlbumVo.AlbumItem>(mContext, R.layout.search_item_album) {
    /**
     * Words to highlight in album names; when null or empty the name is shown as plain text,
     * otherwise AbStringUtils.highLightWord marks them with mHighColor.
     */
    var mWordList: List<String>? = null
    var mHighColor: String? = null
    /**
     * Card width in pixels as a float, computed once: half of what
     * AbDisplayUtil.getDisplayWidth(15) returns. Both cover dimensions derive from it.
     */
    private var mWidth = AbDisplayUtil.getDisplayWidth(15) / 2f
    /**
     * keywords, industryId, cateName and searchType are copied into every item's tracking map on
     * each bind; industryId goes in as a string, or null when unset.
     */
    var keywords: String? = null
    var industryId: Long? = null
    var iTrackPage: ITrackerPage? = null
    var cateName: String? = null
    var searchType: String? = null

    override fun convert(
        holder: ViewRecycleHolder,
        albumVo: SearchAlbumVo.AlbumItem,
        position: Int
    ) {
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_album)
        val sdvImage = holder.getView<SimpleDraweeView>(R.id.sdv_image)
        val tvAlbumName = holder.getView<TextView>(R.id.tv_name)
        val tvStoreName = holder.getView<TextView>(R.id.tv_store_name)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
        val tvTag1 = holder.getView<TextView>(R.id.tv_tag1)
        val tvTag2 = holder.getView<TextView>(R.id.tv_tag2)
        clRoot.background = SkinManagerHelper.getInstance().getCornerBg(mContext,
            3, R.color.service_cl_ffffff
        )

        // The item view must carry RecyclerView.LayoutParams, whose margins are changed in place.
        // Positions 0 and 1 get a 12dp top margin and all later positions 5dp, with 2.5dp on each
        // side.
        val content2rv = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == 0 || position == 1)
            content2rv.setMargins(AbDisplayUtil.dip2px(2.5f), AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(2.5f), 0)
        else
            content2rv.setMargins(AbDisplayUtil.dip2px(2.5f), AbDisplayUtil.dip2px(5f), AbDisplayUtil.dip2px(2.5f), 0)

        //封面
        val imgUrl = albumVo.img_url
        // With cover data, the height follows the image's ratio when both width and height strings
        // are present; they are parsed with toInt, so they must hold plain integers. Without them
        // the cover stays square at card width.
        if (imgUrl != null) {
            var hei = mWidth.toInt()
            if (!imgUrl.width.isNullOrEmpty() && !imgUrl.height.isNullOrEmpty())
                hei = computeImgHeight(
                    imgUrl.width!!.toInt(),
                    imgUrl.height!!.toInt()
                )
            val mLayoutParams = sdvImage.layoutParams
            mLayoutParams.height = hei
            mLayoutParams.width = mWidth.toInt()
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setUrl(imgUrl.url, null)
                .setCornerRadii(
                    floatArrayOf(
                        3f,
                        3f,
                        3f,
                        3f,
                        0f,
                        0f,
                        0f,
                        0f
                    )
                )
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
        } else {
            // Without cover data the view is reset to a square at card width and its image is
            // cleared, so a recycled holder does not keep the previous picture; the null is cast
            // to String? to select that overload of setImageURI.
            val mLayoutParams = sdvImage.layoutParams
            mLayoutParams.height = mWidth.toInt()
            mLayoutParams.width = mWidth.toInt()
            sdvImage.layoutParams = mLayoutParams
            sdvImage.setImageURI(null as String?)
        }

        //相册名称
        if (mWordList.isNullOrEmpty()) tvAlbumName.text =
            AbStringUtils.nullOrString(albumVo.album_name) else tvAlbumName.text =
            AbStringUtils.highLightWord(
                mWordList,
                albumVo.album_name,
                mHighColor
            )
        setFontTypeFace(tvAlbumName, FontTypeFace.FONT_MEDIUM)

        //商户名称
        if (albumVo.store_name.isNullOrEmpty())
            // Each optional field sets its visibility in both branches, since a recycled holder
            // may still carry the previous item's state.
            tvStoreName.visibility = View.GONE
        else {
            tvStoreName.visibility = View.VISIBLE
            tvStoreName.text = albumVo.store_name
        }

        //图片张数
        if (albumVo.pic_count.isNullOrEmpty())
            tvNum.visibility = View.GONE
        else {
            tvNum.background = SkinManagerHelper.getInstance().getCornerBg(mContext,
                10,
                R.color.service_cl_80000000
            )
            tvNum.visibility = View.VISIBLE
            // pic_count is a string and is inserted as is, between a fixed prefix and suffix.
            tvNum.text = "共" + albumVo.pic_count + "张"
        }

        //标签集合
        if (albumVo.show_store_attrs.isNullOrEmpty())
            llTag.visibility = View.GONE
        else {
            tvTag1.background = SkinManagerHelper.getInstance().getCornerBg(mContext,
                3,
                R.color.service_cl_FFEEF0
            )
            tvTag2.background = SkinManagerHelper.getInstance().getCornerBg(mContext,
                3,
                R.color.service_cl_FFEEF0
            )

            // Empty entries are dropped before counting, so a list holding only empty strings
            // hides the tag row just as a null or empty list does.
            var tags = albumVo.show_store_attrs!!.filter { it.isNotEmpty() }

            if (tags.isNullOrEmpty())
                llTag.visibility = View.GONE
            else {
                llTag.visibility = View.VISIBLE
                // Only the first two non-empty tags are shown and any further ones are ignored;
                // with a single tag, the second view is hidden.
                if (tags.size == 1) {
                    tvTag2.visibility = View.GONE
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = tags.get(0)
                } else {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = tags.get(0)
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = tags.get(1)
                }
            }

        }

        //埋点
        val mapBuilder = BusinessMapBuilder().setItemIndex(position.toString() + "")
            .setContentId(albumVo.album_id)
            .setItemName(albumVo.album_name)
            .setCateName(cateName)
            .setIndustryId(industryId?.toString())
            .setKeyWord(keywords)
            .setLink(albumVo.link)
            .setSearchType(searchType)
            .setContentTypeName("相册")
        // Exposure is reported for this item view under search_result_view, with the position as a
        // string, the same value given to setItemIndex above.
        mapBuilder.trackListExposure(
            iTrackPage, holder.itemView,
            "search_result_view",
            position.toString()
        )
        // The listener captures this bind's mapBuilder and albumVo, logs the tap first, then opens
        // albumVo.link through CiwHelper.
        AbViewUtils.setOnclickLis(holder.convertView
        ) {
            mapBuilder.trackTap(iTrackPage, "search_result_click")
            CiwHelper.startActivity(albumVo.link)
        }

    }

    /**
     * 计算图片高度
     */
    private fun computeImgHeight(width: Int, height: Int): Int {
        // Keeps the image's aspect ratio at card width. For example, with mWidth 500 and an
        // 800×1200 image, 500 × 1200 / 800 gives 750. A zero width gives a square.
        if (width == 0) return mWidth.toInt()
        return (mWidth * height / width).toInt()
    }

}
