/*
 * Binds user search results into rows with an avatar, an optional identity icon, a tag shown only
 * for weight 5, a heat and post-count line, a nickname with highlighted keywords, an introduction
 * and a follow button. The follow button's image depends on followStatus, but a follow tap is not
 * handled here: the adapter stores the row position in clickItem and hands the view, user id and
 * status to the caller's onFollowListener. The public fields are read during each bind, so
 * changing them affects only rows bound afterwards. sourcePage "0" or "1" selects which exposure
 * and click event names are reported; any other value reports neither, though a row tap still
 * opens the homepage.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.TextUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.SearchUserVo.UserItem
import com.solletia.tracker.lifecycle.ITrackerPage
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * onFollowListener receives the tapped button, a user id that is never null when called, and the
 * item's followStatus.
 */
class UsersAdapter(mContext: Context, private val onFollowListener: (View, Long, Int?) -> Unit) : CommonRecyclerViewAdapter<UserItem>(mContext, R.layout.search_item_user) {
    var mWordList: List<String>? = null
    var mHighColor: String? = null
    var cateName: String? = null
    var searchType: String? = null
    var keyWord: String? = null
    var sourcePage: String? = null
    var industryId: Long? = null
    var iTrackerPage: ITrackerPage? = null
    /**
     * Stays -1 until a follow button is tapped, then holds that row's bind-time position.
     */
    var clickItem = -1

    override fun convert(holder: ViewRecycleHolder, item: UserItem, position: Int) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_user_head))
            .setUrl(item.img, ImgCropRuleEnum.RULE_150)
            .setPlaceHolder(R.drawable.service_icon_default_avatar)
            .setStroke(R.color.service_cl_d9d9d9, AbDisplayUtil.dip2px(1f))
            .setRoundImage(true)
            .builder()
        // The identity icon is shown only for a non-null, non-empty URL; otherwise it is set to
        // GONE so recycled rows do not keep an old icon.
        if (item.identityIcon != null && item.identityIcon!!.isNotEmpty()) {
            holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon))
                .setUrl(item.identityIcon, null).setRoundImage(true).builder()
        } else {
            holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).visibility = View.GONE
        }
        //标签
        val ivTag = holder.getView<ImageView>(R.id.iv_tag)
        // Only a weight of exactly 5 shows the tag.
        ivTag.visibility = if (item.weight == 5) View.VISIBLE else View.GONE
        //热度
        val tvHeat = holder.getView<TextView>(R.id.tv_heat)
        // Whether the line shows depends only on publishContentValue, even though it also displays
        // hotValue. For example, hotValue 12345 and publishContentValue 3 give "1.2万热度 | 3篇动态".
        if (item.publishContentValue != 0L) {
            tvHeat.visibility = View.VISIBLE
            holder.setText(
                R.id.tv_heat, formatLikeNum(item.hotValue) + "热度 | " + formatLikeNum(
                    item.publishContentValue
                ) + "篇动态"
            )
        } else {
            tvHeat.visibility = View.GONE
        }
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        // Highlighting applies only when the word list is non-empty; otherwise the nickname is
        // passed through nullOrString.
        tvUserName.text = if (mWordList == null || mWordList!!.isEmpty()) AbStringUtils.nullOrString(item.nickname) else
            AbStringUtils.highLightWord(mWordList, item.nickname, mHighColor)
        tvUserName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        tvUserName.maxWidth = AbDisplayUtil.getDisplayWidth(130)
        // The text is set even when it is hidden, so a recycled row never keeps an old
        // introduction.
        holder.setVisible(R.id.tv_user_desc, !TextUtils.isEmpty(item.introduction))
        holder.setText(R.id.tv_user_desc, item.introduction)
        // INVISIBLE rather than GONE hides the button on the current user's own row while keeping
        // its space in the layout.
        val ivFollowBtn = holder.getView<ImageView>(R.id.iv_follow_btn)
        //隐藏自己本身
        ivFollowBtn.visibility =
            if (item.userid != null && item.userid == BaseApplication.mUserInfoVo.uid) View.INVISIBLE else View.VISIBLE
        //1:未关注；2：已关注；3：互相关注
        when (item.followStatus) {
            // The else branch covers status 1, null and any unknown value with the unfollow image.
            2 -> ivFollowBtn.setImageResource(R.drawable.search_ic_follow_btn_followed)
            3 -> ivFollowBtn.setImageResource(R.drawable.search_ic_follow_btn_mutual_attention)
            else -> ivFollowBtn.setImageResource(R.drawable.search_ic_follow_btn_unfollow)
        }
        ivFollowBtn.setOnClickListener {
            clickItem = position
            val userid = item.userid
            // If userid is null, the tap still updates clickItem but no callback fires.
            if (userid != null) {
                onFollowListener(it, userid, item.followStatus)
            }
        }
        // One builder serves both the exposure call and the click lambda below.
        val builder = BusinessMapBuilder()
            .setItemIndex(position.toString())
            .setCateName(cateName)
            .setContentId(item.userid?.toString())
            .setItemName(item.nickname)
            .setIndustryId(industryId.toString())
            .setKeyWord(keyWord)
            .setLink(item.homepage)
            .setSearchType(searchType)
            .setContentTypeName("用户")
        if (sourcePage == "0") {
            builder.trackListExposure(
                iTrackerPage,
                holder.convertView,
                "search_result_view", position.toString())
        } else if (sourcePage == "1") {
            builder.trackListExposure(iTrackerPage,
                holder.convertView,
                "search_result_element_show", position.toString())
        }
        holder.convertView.setOnClickListener {
            if (sourcePage == "0") {
                builder.trackTap(iTrackerPage, "search_result_click")
            } else if (sourcePage == "1") {
                builder.trackTap(iTrackerPage, "search_result_element_click")
            }
            // Runs for every sourcePage value, after any tap tracking.
            CiwHelper.startActivity(item.homepage)
        }
    }

    /**
     * 把热度值格式化为万、亿
     */
    private fun formatLikeNum(likeNum: Long): String {
        // A value ≤ 0 gives "0", and values below 10000 print as-is. Values below 100000000 are
        // divided by 10000 (123456 becomes "12.3万"), and larger values are divided by 100000000
        // (250000000 becomes "2.5亿").
        return if (likeNum <= 0) {
            "0"
        } else if (likeNum < 10000) {
            "" + likeNum
        } else if (likeNum < 100000000) {
            // "#.0" always prints one decimal digit, and HALF_UP rounds halves away from zero
            // instead of using DecimalFormat's default HALF_EVEN.
            val df = DecimalFormat("#.0")
            df.roundingMode = RoundingMode.HALF_UP
            df.format(likeNum / 10000.0f) + "万"
        } else {
            val df = DecimalFormat("#.0")
            df.roundingMode = RoundingMode.HALF_UP
            df.format(likeNum / 100000000.0f) + "亿"
        }
    }


}
