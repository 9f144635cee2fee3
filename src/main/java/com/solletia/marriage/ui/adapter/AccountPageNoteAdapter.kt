/*
 * Lays out notes as cards in a staggered grid for an account's home page, one card per
 * AccountPageNoteVo. The constructor works out a fixed column width once, and each bind sizes the
 * cover image from it, keeping the cover's aspect ratio. Each bind also picks the type icon, loads
 * the cover through Fresco, fills the title and view count, and sets a click handler. The click
 * handler uses mType to choose between note-detail routes and a ciw strategy link. Ids come from
 * item hash codes, and hasStableIds reports them as stable.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemAccountPageNoteBinding
import com.solletia.marriage.model.AccountPageNoteVo
import com.solletia.marriage.utils.MarryUtils
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 简述　　:个人主页笔记瀑布流adapter
 */
class AccountPageNoteAdapter(mContext: Context, private val mType: Int, private val mAccountId: Long,
                             paddingLeft: Int, spanCount: Int)
    : ListBasedAdapterWrap<AccountPageNoteVo, ViewHolderHelperWrap<MarryItemAccountPageNoteBinding>>() {
    /**
     * Column width in pixels, set once in init, so spanCount and the padding must match the layout
     * manager the adapter is used with.
     */
    private val itemWidth: Int
    /**
     * Per-side margin in dp, converted to pixels by dip2px before it is subtracted.
     */
    private val itemMargin = 4

    init {
        // One column's share of the width left after the margins on both sides of each of the spanCount columns
        // and the padding on both sides. Example: 1080 wide, 12 px margin, 2 spans, 24 px padding
        // gives (1080 - 48 - 48) / 2 = 492.
        itemWidth = ((BaseLibConfig.UI_WIDTH - dip2px(mContext, itemMargin.toFloat()) * 2 * spanCount - paddingLeft * 2) / spanCount.toDouble()).toInt()
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MarryItemAccountPageNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Id is the item's hashCode, so equal items share an id; a null item gives 0.
     */
    override fun getItemId(position: Int): Long {
        return get(position)?.hashCode()?.toLong() ?: 0
    }

    protected override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemAccountPageNoteBinding>, item: AccountPageNoteVo?, position: Int) {
        item ?: return
        val mViewBinder = holder.mViewBinder
        //根据不同类型显示不同图标
        if (item.noteType != 1) {
            mViewBinder.ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_photo)
        } else {
            mViewBinder.ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_play)
        }
        val ivImage = mViewBinder.ivImage
        val params = ivImage.layoutParams as ConstraintLayout.LayoutParams
        params.width = itemWidth
        // Height keeps the cover's ratio, for example itemWidth 492 with a 1000x1500 cover gives
        // 492*1500/1000 = 738; a zero width or height falls back to a square.
        params.height = if (item.coverWidth == 0 || item.coverHeight == 0)
            itemWidth else ((itemWidth * item.coverHeight).toFloat() / item.coverWidth).toInt()
        //设置图片宽高
        ivImage.layoutParams = params
        // Both views are hidden first because holders are recycled; only the image is made visible
        // again, and only when a cover URL exists.
        ivImage.visibility = View.INVISIBLE
        val videoView = mViewBinder.videoView
        videoView.visibility = View.INVISIBLE
        //封面图不为空是显示图片
        if (!TextUtils.isEmpty(item.coverImageUrl)) {
            ivImage.visibility = View.VISIBLE
            //加载图片
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
                    .setUrl(item.coverImageUrl,
                            ImgCropRuleEnum.RULE_750, params.width, params.height)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()

        }
        //显示笔记标题
        if (isEmpty(item.content)) {
            setText(mViewBinder.tvTitle, item.title)
        } else {
            setText(mViewBinder.tvTitle, item.content)
        }
        // The listener is replaced on every bind so that it captures the item now bound to this
        // holder.
        holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // With mType 1, noteType picks the video or photo detail page; with any other
                // mType, the noteId is sent as community_id to the strategy detail link.
                if (mType == 1) {
                    if (item.noteType == 1) {
                        //跳转视频笔记详情
                        ARouter.getInstance().build("/hbh_wedding_fashion/VideoNoteDetailActivity")
                                .withLong("KEY_NOTE_ID", item.noteId)
                                .withLong("KEY_ACCOUNT_ID", mAccountId)
                                .navigation()
                    } else {
                        //跳转图文笔记详情
                        ARouter.getInstance().build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                                .withLong("KEY_NOTE_ID", item.noteId)
                                .withLong("KEY_ACCOUNT_ID", mAccountId)
                                .navigation()
                    }
                } else {
                    //跳转到攻略详情
                    CiwHelper.startActivity("ciw://zone/gonglve/get-detail?" +
                            "community_id=" + item.noteId)
                }
            }
        })
        //显示笔记浏览量
        mViewBinder.tvViewNum.text = MarryUtils.formatNum(item.viewNum)
    }

    /**
     * Tells the RecyclerView to trust getItemId across data changes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    //全角转半角
    fun toDBC(input: String?): String {
        input ?: return ""
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i].toInt() == 12288) {
                c[i] = 32.toChar()
                continue
            }
            if (c[i].toInt() > 65280 && c[i].toInt() < 65375) c[i] = ((c[i].toInt() - 65248)).toChar()
        }
        return String(c)
    }

}
