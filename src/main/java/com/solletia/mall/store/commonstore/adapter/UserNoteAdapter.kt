/*
 * Binds store user-note cards into a recycler list, sizing each from a 375-unit design width and
 * styling it with store skin colours. The host supplies store id, industry id, tracker page and
 * cover size through setters; convert reads them on every bind, so a change applies only to items
 * bound after it. Cover size defaults to 150 by 200 design units. For each item, convert sizes the
 * root and cover, loads the cover, avatar and identity icon through Fresco, shows the video icon
 * for noteType 1 and reports an exposure event built from the item's fields.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.getStoreSkinColor
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * 用户笔记（渲染样式）
 *
 */
class UserNoteAdapter(context: Context, layout: Int) :
    CommonRecyclerViewAdapter<StoreDetailExtendVo.NoteItemVo>(context, layout) {

    /**
     * Store id, industry id and tracker page are used only for the exposure event in convert and
     * are passed along as null if never set.
     */
    private var mStoreId: String? = null
    private var mIndustryId: String? = null
    private var mITrackerPage: ITrackerPage? = null

    /**
     * Cover size in design units for a 375-wide layout; convert scales both values to the screen
     * width.
     */
    private var mCoverWidth = 150   //图片宽度
    private var mCoverHeight = 200   //图片高度

    fun setStoreId(storeId: String?) {
        this.mStoreId = storeId
    }

    fun setIndustryId(industryId: String?) {
        this.mIndustryId = industryId
    }

    fun setITrackerPage(ITrackerPage: ITrackerPage?) {
        this.mITrackerPage = ITrackerPage
    }

    fun setCoverWidth(coverWidth: Int) {
        this.mCoverWidth = coverWidth
    }

    fun setCoverHeight(coverHeight: Int) {
        this.mCoverHeight = coverHeight
    }

    /**
     * item may be null; every field is then read as null through the safe calls.
     */
    override fun convert(holder: ViewRecycleHolder, item: StoreDetailExtendVo.NoteItemVo?, position: Int) {
        //设计稿适配
        val screenWidth = AbDisplayUtil.getScreenWidth()
        // Multiplying before dividing keeps integer precision: on a 1080-pixel screen, 150 * 1080
        // / 375 = 432 and 200 * 1080 / 375 = 576.
        val w = mCoverWidth * screenWidth / 375
        val h = mCoverHeight * screenWidth / 375

        //父布局
        holder.getView<ConstraintLayout>(R.id.cl_root).apply {
            // Only the root's width is set, so its height comes from the layout; the cover below
            // uses the same w so the card and image have the same width.
            val lp = layoutParams
            lp.width = w
            layoutParams = lp

            this.setBackgroundRadioSkin("shop_cardUserNotes_bg", cornerRadio = 3f.dp.toFloat())
        }

        //封面图
        holder.getView<SimpleDraweeView>(R.id.sdv_user_note).apply {
            val lp = layoutParams
            lp.width = w
            lp.height = h
            layoutParams = lp

            // The cover is requested at the scaled w by h size, the same size just given to the
            // view.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                .setUrl(AbStringUtils.nullOrString(item?.coverImageUrl), w, h)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(3)
                .builder()
        }

        //标题
        holder.getView<TextView>(R.id.tv_title).apply {
            // Title and user name share the medium font and the skin key
            // shop_cardUserNotesAuthor_text.
            this.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            this.setTextColorSkin("shop_cardUserNotesAuthor_text")

            text = AbStringUtils.nullOrString(item?.title)
        }

        //用户头像
        holder.getView<SimpleDraweeView>(R.id.sdv_user_avatar).apply {
            // This is null when the skin defines no border color, and the stroke then falls back
            // to opaque white (0xFFFFFFFF).
            val color = getStoreSkinColor("shop_cardUserNotesHeads_border")

            //用户头像加载
            FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                .setUrl(AbStringUtils.nullOrString(item?.subAvatar), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .setStrokeColor(color ?: 0xFFFFFFFF.toInt(), AbDisplayUtil.dip2px(2f))
                .builder()
        }

        //用户名
        holder.getView<TextView>(R.id.tv_user_name).apply {
            // subName is assigned as it is, unlike the title, which is passed through nullOrString
            // first.
            text = item?.subName

            this.setTextColorSkin("shop_cardUserNotesAuthor_text")
            this.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        }

        //用户角色图标
        holder.getView<SimpleDraweeView>(R.id.sdv_user_identity).apply {
            // The transparent placeholder shows nothing while the identity icon loads.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                .setUrl(AbStringUtils.nullOrString(item?.identityIcon), ImgCropRuleEnum.RULE_150)
                .setPlaceHolder(R.color.transparent)
                .builder()
        }

        //视频图标
        holder.setVisible(R.id.iv_video_icon, item?.noteType == 1)

        //埋点
        val contentType = if (item?.noteType == 1) "视频笔记" else "图文笔记"
        // noteType 1 is reported as a video note (视频笔记) and any other value, a null item included,
        // as an image-text note (图文笔记); the item index and the last argument are both the position
        // as a string, so the third item sends "2".
        MallBusinessMapBuilder()
            .setBlockName("用户笔记")
            .setIndustryId(mIndustryId)
            .setStoreId(mStoreId)
            .setLink(item?.appDetailUrl)
            .setItemIndex(position.toString())
            .setItemName(item?.title)
            .setContentTypeName(contentType)//"图文笔记" / "视频笔记"
            .setContentId(item?.contentId)//笔记ID
            .trackListExposure(mITrackerPage, holder.convertView, "shop_page_element_show", position.toString())
    }
}
