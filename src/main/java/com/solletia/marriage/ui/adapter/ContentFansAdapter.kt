/*
 * Binds a list of user cards for either the follow list or the fans list, chosen by type. Each
 * card shows an avatar, an optional identity badge, the nickname, the info text, a line with the
 * hot value and post count, and a follow button. The three-argument onBindViewHolder does the full
 * bind. The payload variant redraws only the follow button when the payload is "follow" or
 * "cancelFollow", and setFollowStatus is shared by both. The button click sends tracking data,
 * then calls requestFollow directly, or requestCancelFollow after a confirm dialog, on
 * contentViewModel cast to CommonViewModel. A row click opens the user's home page.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterContentFansBinding
import com.solletia.marriage.model.HomePageFollowVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ContentFansAdapter(context: Context, paddingLeft: Int, spanCount: Int,
                         private val contentViewModel: ContentViewModel, private val type: Int)
    : ListBasedAdapter<HomePageFollowVo, ViewHolderHelperWrap<MarryAdapterContentFansBinding>>(), IUiHandler, ITracker {
    private val itemMargin = 4
    /**
     * Example: UI_WIDTH 1080, dip2px(4) = 12 at density 3, spanCount 2 and paddingLeft 30 give
     * (1080 - 12*2*2 - 60) / 2.0 = 486.
     */
    private val itemWidth = ((BaseLibConfig.UI_WIDTH - dip2px(context, itemMargin.toFloat()) * 2 * spanCount - paddingLeft * 2) / 2.0).toInt()

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, or 0 for a null slot. It pairs with
        // hasStableIds returning true below.
        return (if (get(position) == null) 0 else get(position).hashCode()).toLong()
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterContentFansBinding>, item: HomePageFollowVo?, position: Int, payloads: List<*>) {
        if (item == null) {
            return
        }
        val mViewBinder = holder.mViewBinder
        val context = mViewBinder.root.context
        // Partial refresh redraws only the follow button. Any other payload leaves the row
        // untouched in this override.
        if (payloads.contains("follow") || payloads.contains("cancelFollow")) {
            setFollowStatus(item, mViewBinder)
        }
    }

    // relationStatus: 1 not followed, 2 followed, 3 mutual follow
    private fun setFollowStatus(item: HomePageFollowVo, mViewBinder: MarryAdapterContentFansBinding) {
        val context = mViewBinder.root.context
        // For any relationStatus other than 1, 2 or 3, the text, color and background stay as they
        // were, which on a recycled view means the previous item's values.
        when (item.relationStatus) {
            1 -> {
                mViewBinder.tvAttention.text = "关注"
                mViewBinder.tvAttention.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
                mViewBinder.tvAttention.background = SkinManagerHelper.getInstance().getCornerBg(context, 14, R.color.transparent, dip2px(context, 1f), R.color.service_cl_FF3A5B)
            }
            2 -> {
                mViewBinder.tvAttention.text = "已关注"
                mViewBinder.tvAttention.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                mViewBinder.tvAttention.background = SkinManagerHelper.getInstance().getCornerBg(context, 14, R.color.transparent, dip2px(context, 1f), R.color.service_cl_999999)
            }
            3 -> {
                mViewBinder.tvAttention.text = "互相关注"
                mViewBinder.tvAttention.setTextColor(getCompatColor(context, R.color.service_cl_999999))
                mViewBinder.tvAttention.background = SkinManagerHelper.getInstance().getCornerBg(context, 14, R.color.transparent, dip2px(context, 1f), R.color.service_cl_999999)
            }
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MarryAdapterContentFansBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterContentFansBinding>, item: HomePageFollowVo?, position: Int) {
        if (item == null) {
            return
        }
        val mViewBinder = holder.mViewBinder
        val context = mViewBinder.root.context
        // The avatar is requested at the view's layout-param width and height, so the crop rule
        // gets the on-screen size.
        val params = mViewBinder.ivImage.layoutParams as ConstraintLayout.LayoutParams
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
                .setUrl(item.userIcon, ImgCropRuleEnum.RULE_750, params.width, params.height)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setStroke(R.color.service_cl_d9d9d9, dip2px(context, 1f))
                .builder()
        // Both branches set visibility, so a recycled row never keeps the previous item's badge. A
        // null or empty identityIcon hides it.
        if (item.identityIcon?.isNotEmpty() == true) {
            mViewBinder.sdvIdentityIcon.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvIdentityIcon)
                    .setUrl(item.identityIcon, null)
                    .setRoundImage(true)
                    .builder()
        } else {
            mViewBinder.sdvIdentityIcon.visibility = View.GONE
        }
        setText(mViewBinder.tvUsername, item.nickName)
        setTextGoneIfEmpty(mViewBinder.tvContent, item.info)
        // The whole line is hidden when both counts are zero or negative.
        if (item.hotValue > 0 || item.publishContentValue > 0) {
            mViewBinder.tvHot.visibility = View.VISIBLE
            val builder = StringBuilder()
            if (item.hotValue > 0) {
                // Example: hotValue 1200 and publishContentValue 5 give "<formatNum(1200)>热度 |
                // 5篇动态". The separator is written right after the hot value when posts follow.
                builder.append(MarryUtils.formatNum(item.hotValue)).append("热度")
                if (item.publishContentValue > 0) {
                    builder.append(" | ")
                }
            }
            // With hotValue 0 and publishContentValue 5, the text is just "5篇动态", with no
            // separator.
            if (item.publishContentValue > 0) {
                builder.append(item.publishContentValue.toString()).append("篇动态")
            }
            mViewBinder.tvHot.text = builder.toString()
        } else {
            mViewBinder.tvHot.visibility = View.GONE
        }
        mViewBinder.tvAttention.visibility = View.VISIBLE
        setFollowStatus(item, mViewBinder)
        mViewBinder.tvAttention.setOnClickListener(object : DebouncingOnClickListener() {
            public override fun doClick(v: View) {
                // Records this row's bind-time position before the follow or unfollow request is
                // issued.
                setClickPosition(position)
                val params = HashMap<String, Any>()
                params["userId"] = item.userId ?: ""
                val trackParams = HashMap<String, String?>()
                trackParams["itemName"] = "点击关注"
                // Type 0 tags the event with the follow block; any other type tags it with the
                // fans block.
                if (type == 0) {
                    trackParams["blockName"] = "关注"
                } else {
                    trackParams["blockName"] = "粉丝"
                }
                // The branch is chosen by the button's current text, not by relationStatus. Only
                // the not-followed label "关注" follows right away, while "已关注" and "互相关注" both lead
                // to the unfollow confirmation.
                if ("关注" == mViewBinder.tvAttention.text.toString()) {
                    trackParams["followType"] = "1"
                    setBuryingPoint(v, "parm_h220322a", "tap", trackParams)
                    (contentViewModel as CommonViewModel).requestFollow(params, 0)
                } else {
                    trackParams["followType"] = "2"
                    setBuryingPoint(v, "parm_h220322a", "tap", trackParams)
                    // Unfollowing happens only on the positive button, and cancel just dismisses
                    // the dialog. params is copied into a HashMap<String, Any?> to fit
                    // requestCancelFollow's parameter type.
                    CommonDialog.Builder(context)
                            .setContent("确定不再关注？")
                            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                            .setPositiveButton("确定") { dialog, _ ->
                                dialog.dismiss()
                                (contentViewModel as CommonViewModel).requestCancelFollow(HashMap<String, Any?>(params), 0)
                            }
                            .show()
                }
            }
        })

        mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            public override fun doClick(v: View) {
                val trackParams: MutableMap<String?, String?> = HashMap()
                trackParams["itemName"] = "点击头像"
                if (type == 0) {
                    trackParams["blockName"] = "关注"
                } else {
                    trackParams["blockName"] = "粉丝"
                }
                trackParams["userId"] = item.userId
                setBuryingPoint(v, "parm_h220322a", "tap", trackParams)
                // userId is passed as it stands and may be null here, since only the follow
                // request params default it to "".
                ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                        .withString("user_id", item.userId)
                        .navigation()
            }
        })
    }

    /**
     * Stable ids let RecyclerView match views to rows by getItemId across data changes rather than
     * by position.
     */
    override fun hasStableIds(): Boolean {
        return true
    }
}
