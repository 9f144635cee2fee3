/*
 * Binds store note items into two-column cards of fixed proportions, reports exposure and tap
 * analytics, and passes like taps on to a host listener. The host registers an OnClickLike, gets a
 * map holding the note id and the opposite like flag, and is expected to refresh the row by
 * notifying with a "like" payload, which the payload bind handles by redrawing only the like
 * views. A tap on the card opens the item's detail url. One mTrackParam builder is shared by every
 * row and is given the item's fields again before each exposure or tap event.
 */
package com.solletia.mall.store.commonstore.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallItemStoreNoteListBinding
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreNoteAdapter(private val mTrackerPage: ITrackerPage?, private val mTrackParam: BusinessMapBuilder) : ListBasedAdapterWrap<StoreDetailExtendVo.NoteItemVo, ViewHolderHelperWrap<MallItemStoreNoteListBinding>>(){

    /**
     * Null until setOnClickLikeListener is called; while null, like taps are still tracked but no
     * like request reaches the host.
     */
    private var mOnClickLike : OnClickLike?=null

    fun setOnClickLikeListener(onClickLike:OnClickLike?){
        this.mOnClickLike = onClickLike
    }

    /**
     * The map carries "noteId" and the target "likeFlag"; position is the adapter position
     * captured when the row was bound.
     */
    interface OnClickLike{
        fun onClick(map: HashMap<String, Any>, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallItemStoreNoteListBinding> {
        val binding = MallItemStoreNoteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap<MallItemStoreNoteListBinding>(binding)
    }

    /**
     * Partial rebind: when the payloads include "like", only the count and the selected state of
     * the heart are redrawn, so the cover image is not loaded again. The item is force-unwrapped,
     * so a null item throws here.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallItemStoreNoteListBinding>, item: StoreDetailExtendVo.NoteItemVo?, position: Int, payloads: List<Any?>) {
        if(payloads.contains("like")){
            holder.mViewBinder.tvLikeCount.text = item!!.likeNum.toString()
            holder.mViewBinder.ivLikeIcon.isSelected = item.likeFlag == 1
        }
    }

    /**
     * Full bind; the item is force-unwrapped, so a null item throws.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallItemStoreNoteListBinding>, item: StoreDetailExtendVo.NoteItemVo?, position: Int) {
        // two columns; the card keeps a 172:312 ratio and the cover 172:231
        val viewWidth = (AbDisplayUtil.getDisplayWidth(31) / 2)
        holder.mViewBinder.clRoot.updateLayoutParams {
            width = viewWidth
            // Integer math rounds down: with viewWidth 180 the card is 312*180/172 = 326 px high.
            height = 312 * viewWidth / 172
        }

        holder.mViewBinder.clRoot.setBackgroundRadioSkin(colorKey = "shop_cardStoreNotes_bg", cornerRadio = 4.dp.toFloat())

        // noteType 1 gives the video label, and any other value gives the image-text label; the
        // same check controls the video icon below.
        val noteType = if (item!!.noteType == 1) "视频笔记" else "图文笔记"
        // Sets index, link, name, type and content id on the shared builder each time, so no
        // values from an earlier row are left in the event.
        mTrackParam.setItemIndex("${position}").setLink(item.appDetailUrl).setItemName(item.title).setContentTypeName(noteType).setContentId(item.contentId)
            .trackListExposure(mTrackerPage, holder.mViewBinder.root, "shop_page_element_show", position.toString())

        holder.mViewBinder.sdvCover.updateLayoutParams {
            width = viewWidth
            // With viewWidth 180 the cover is 231*180/172 = 241 px high, which leaves 85 px of the
            // card for the title, tag and like row.
            height = 231 * viewWidth / 172
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mViewBinder.sdvCover)
            .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_500).setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(floatArrayOf(4f, 4f, 4f, 4f, 0f, 0f, 0f, 0f)).builder()

        holder.mViewBinder.tvTitle.setTextColorSkin("shop_tagStoreNotesTitle_text")
        holder.mViewBinder.tvTitle.text = AbStringUtils.nullOrString(item.title)
        holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.mViewBinder.tvTag.setTextColorSkin("shop_tagStoreNotes_text")
        holder.mViewBinder.tvTag.setBackgroundRadioSkin(colorKey = "shop_tagStoreNotes_bg", cornerRadio = 2.dp.toFloat(), strokeColor = "shop_tagStoreNotes_border", strokeWidth = 0.5.dp)
        if (!TextUtils.isEmpty(item.tagName)) {
            holder.mViewBinder.tvTag.visibility = View.VISIBLE
            holder.mViewBinder.tvTag.text = item.tagName
        } else {
            // INVISIBLE, not GONE, so the tag keeps its space and rows with and without a tag line
            // up.
            holder.mViewBinder.tvTag.visibility = View.INVISIBLE
        }
        if (item.noteType == 1) {
            holder.mViewBinder.ivVideoIcon.visibility = View.VISIBLE
        } else {
            holder.mViewBinder.ivVideoIcon.visibility = View.GONE
        }

        holder.mViewBinder.tvLikeCount.setTextColorSkin("shop_LikeNumber_text")
        holder.mViewBinder.tvLikeCount.text = item.likeNum.toString()
        holder.mViewBinder.ivLikeIcon.isSelected = item.likeFlag == 1

        holder.setOnClickListener(R.id.iv_like_icon,object: DebouncingOnClickListener(){
            override fun doClick(v: View) {
                // A logged-out user is sent to the login route, and nothing is tracked or sent.
                if(!checkLogin())return
                val map = HashMap<String, String>()
                map["content_id"] = item.contentId
                map["content_name"] = item.title
                // The label uses likeFlag == 0, while the requested flag below is 0 only when the
                // current flag is 1, so any flag other than 1 asks for a like.
                map["press_button_name"] = if (item.likeFlag == 0) "点赞" else "取消点赞"
                AnalysisUtils.getInstance().trackTap(mTrackerPage, "content_like", map)
                val likeParams = HashMap<String, Any>()
                likeParams["noteId"] = item.noteId
                if(item.likeFlag == 1){
                    likeParams["likeFlag"] = 0
                }else{
                    likeParams["likeFlag"] = 1
                }
                // The adapter does not change item.likeFlag or likeNum itself; the shown state
                // changes only when the host updates the item and rebinds.
                mOnClickLike?.onClick(likeParams,position)
            }
        })

        holder.mViewBinder.clRoot.setOnClickListener {
            mTrackParam.setItemIndex("${position}").setLink(item.appDetailUrl).setItemName(item.title)
                .setContentTypeName(noteType).setContentId(item.contentId).trackTap(it,"shop_page_element_click")
            CiwHelper.startActivity(item.appDetailUrl)
        }
    }

    /**
     * A user counts as logged in when BaseApplication.mUserInfoVo has a non-empty access_token;
     * otherwise this opens the login path from the jump config and returns false.
     */
    fun checkLogin():Boolean{
        if(TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)){
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation()
            return false
        }
        return true
    }

}
