package com.solletia.marriage.ui.activity

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailHeaderBinding
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.ui.adapter.PhotoItemAdapter
import com.solletia.marriage.ui.adapter.PhotoNoteCardItemAdapter
import com.solletia.marriage.utils.HtmlTextUtil
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import me.saket.bettermovementmethod.NoteBetterLinkMovementMethod

@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity :
    JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(),
    ScrollableHelper.ScrollableContainer {

    /**
     * The same map is passed to PhotoItemAdapter, so track data it receives is shared with this
     * activity.
     */
    private val mTrackData = hashMapOf<String, String>()

    inner class HeaderAdapter(val context: Context, var tab: MarryHomeVo.TabItem?) :
        ListBasedAdapter(),
        IUiHandler,
        ITracker {
        private var mTvStickyConsult: TextView? = null
        var mSubSequenceContent: String? = null

        /**
         * 初始化 图文详情 内容
         */
        private fun initContent(
            item: NoteItemVo?,
            viewBinder: MarryActivityPhotoNoteDetailHeaderBinding
        ) {
            item ?: return
            // 设置宽度、动态高度
            viewBinder.vpPhoto.layoutParams.width = BaseLibConfig.UI_WIDTH
            // Both sides must be non-zero, otherwise the division below has no valid ratio.
            if (item.coverWidth != 0 && item.coverHeight != 0) {
                // Scale the cover's aspect ratio to the screen width, e.g. UI_WIDTH 750 with a
                // 1000x1500 cover gives 750*1500/1000 = 1125.
                viewBinder.vpPhoto.layoutParams.height =
                    ((BaseLibConfig.UI_WIDTH * item.coverHeight).toFloat() / item.coverWidth).toInt()
            } else {
                // With no usable cover size, fall back to a 375:427 ratio, e.g. UI_WIDTH 750 gives
                // 854.
                viewBinder.vpPhoto.layoutParams.height = (BaseLibConfig.UI_WIDTH * 427 / 375f).toInt()
            }

            val imageList = item.imageList
            if (imageList.isNullOrEmpty()) {
                viewBinder.vpPhoto.visibility = View.GONE
            } else {
                viewBinder.vpPhoto.visibility = View.VISIBLE
                val photoItemAdapter = PhotoItemAdapter(
                    item.noteId, viewBinder.vpPhoto, mViewBinder.sdvCover, item.waterImageList, mTrackData
                )
                viewBinder.vpPhoto.offscreenPageLimit = 4
                viewBinder.vpPhoto.orientation = ViewPager2.ORIENTATION_HORIZONTAL

                // 移除之前的监听
                mOnPageChangeCallback?.run {
                    viewBinder.vpPhoto.unregisterOnPageChangeCallback(this)
                }
                val onPageChangeCallback =
                    InitContentPageCallback(item, viewBinder, photoItemAdapter, this)
                mOnPageChangeCallback = onPageChangeCallback
                viewBinder.vpPhoto.registerOnPageChangeCallback(onPageChangeCallback)
                val photoAdapter = UniversalBind.Builder(viewBinder.vpPhoto, photoItemAdapter)
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter as PhotoItemAdapter
                // Safe because the empty or null case is handled above.
                photoAdapter.addAll(item.imageList!!)
                if (item.imageList!!.size > 1) {
                    // The counter starts at page 1 and is shown only when there is more than one
                    // image.
                    viewBinder.tvProgressBar.text = "1/" + item.imageList!!.size
                    viewBinder.tvProgressBar.visibility = View.VISIBLE
                } else {
                    viewBinder.tvProgressBar.visibility = View.GONE
                }
            }

            viewBinder.tvConsult.setOnClickListener(ConsultClickListener(this@PhotoNoteDetailActivity, this, item))
            if (isEmpty(item.newCardList)) {
                (mViewBinder.rvCardSticky).visibility = View.GONE
                viewBinder.clCard.visibility = View.GONE
            } else {
                viewBinder.clCard.visibility = View.VISIBLE

                // 设置宽高
                viewBinder.rvCard.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinder.rvCard.layoutParams.height =
                    dip2px(this@PhotoNoteDetailActivity.mContext, 67f)
                val photoNoteCardItemAdapter = PhotoNoteCardItemAdapter(
                    context, item.noteId, tab, false, hashMapOf<String, String>().apply { item.initTrackData(this) }
                )
                val photoNoteCardAdapter = UniversalBind
                    .Builder(viewBinder.rvCard, photoNoteCardItemAdapter).setLinearLayoutManager(
                        RecyclerView.HORIZONTAL
                    ).build().adapter as PhotoNoteCardItemAdapter

                viewBinder.rvCard.registerOnPageChangeCallback(CardPageChangeCallback(this@PhotoNoteDetailActivity))

                // 处理卡片数据
                val cardList =
                    item.newCardList!!.map { it?.copy() }.filter { it != null && it.cardType in 1..3 }

                cardList.forEach{
                    // Cannot be null here, because the filter dropped null entries.
                    it!!
                    // A type 3 card becomes 5 for subType 1 and 4 for subType 2; any other subType
                    // stays 3.
                    if (it.cardType == 3) {
                        if (it.subType == 1) {
                            it.cardType = 5
                        } else if (it.subType == 2) {
                            it.cardType = 4
                        }
                    }
                }

                photoNoteCardAdapter.addAll(cardList)

                // The indicator is shown only when there is more than one card.
                if (cardList.size > 1) {
                    viewBinder.indicator.visibility = View.VISIBLE
                    viewBinder.indicator.setViewPager2(viewBinder.rvCard)
                } else {
                    viewBinder.indicator.visibility = View.GONE
                }

                // nsv顶部卡片
                mViewBinder.rvCardSticky.visibility = View.INVISIBLE
                mViewBinder.rvCardSticky.isUserInputEnabled = false
                mViewBinder.rvCardSticky.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mViewBinder.rvCardSticky.layoutParams.height =
                    dip2px(this@PhotoNoteDetailActivity.mContext, 67f)
                val photoNoteCardItemAdapter2 = PhotoNoteCardItemAdapter(
                    context, item.noteId, tab, false, hashMapOf<String, String>().apply { item.initTrackData(this) }
                )
                val photoNoteCardItemAdapter2Result = UniversalBind
                    .Builder(mViewBinder.rvCardSticky, photoNoteCardItemAdapter2)
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter

                val cardList2 =
                    item.newCardList!!.map { it?.copy() }.filter { it != null && it.cardType in 1..3 }

                cardList2.forEach{
                    it!!
                    if (it.cardType == 3) {
                        if (it.subType == 1) {
                            it.cardType = 5
                        } else if (it.subType == 2) {
                            it.cardType = 4
                        }
                    }
                }

                (photoNoteCardItemAdapter2Result as PhotoNoteCardItemAdapter).addAll(cardList)
            }

            // 是否允许复制标题和正文
            if (isSelf()) {
                // Title and body text become selectable only when isSelf() is true.
                viewBinder.tvTitle.setTextIsSelectable(true)
                viewBinder.tvContent.setTextIsSelectable(true)
            }

            // 标题，如果为空则隐藏
            if (item.title.isNullOrEmpty()) {
                viewBinder.tvTitle.visibility = View.GONE
            } else {
                viewBinder.tvTitle.visibility = View.VISIBLE
                viewBinder.tvTitle.text = item.title
            }

            // 正文
            viewBinder.tvContent.visibility = View.VISIBLE
            HtmlTextUtil.setText(viewBinder.tvContent, item.content)

            // Taken from the rendered text rather than the raw HTML: the first 30 characters, or
            // all of it when shorter.
            mSubSequenceContent = if (viewBinder.tvContent.text.length >= 30) {
                viewBinder.tvContent.text.subSequence(0, 30).toString()
            } else {
                viewBinder.tvContent.text.toString()
            }

            // 处理正文中的链接
            val linkify =
                NoteBetterLinkMovementMethod.linkifyHtml(viewBinder.tvContent)
            // Returning true marks the link click as handled after it is tracked and opened.
            linkify.setOnLinkClickListener { _: TextView?, s: String ->
                // 跳转 链接
                val trackMap = hashMapOf<String, String>()
                trackMap["itemName"] = "文字链"
                trackMap["link"] = s
                tab?.let {
                    trackMap["tagId"] = it.tabId.toString()
                }
                trackMap["noteId"] = item.noteId.toString()

                postBuryingPoint(this@HeaderAdapter.context as ITrackerPage, "cms", "tap", trackMap)
                CiwHelper.startActivity(s)
                true
            }

            // 标题和正文的点击交给手势识别处理
            val gestureDetector = GestureDetector(context, GestureDetectorListener(this@PhotoNoteDetailActivity))
            // Always consumes the touch, so title taps reach only the gesture detector.
            viewBinder.tvTitle.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                // 返回true表示拦截该事件；返回false表示不拦截该事件，继续向下传递
                true
            }
            viewBinder.tvContent.setOnTouchListener { _, event ->
                // 触点落在链接上时不拦截，交给链接处理
                val clickSpan = linkify.findClickableSpanUnderTouch(
                    viewBinder.tvContent, viewBinder.tvContent.text as Spannable, event
                )
                // When the touch lands on a link, return false so the link movement method handles
                // the click instead of the gesture detector.
                if (clickSpan != null) {
                    // 返回true表示拦截该事件；返回false表示不拦截该事件，继续向下传递
                    false
                } else {
                    gestureDetector.onTouchEvent(event)
                    // 返回true表示拦截该事件；返回false表示不拦截该事件，继续向下传递
                    true
                }
            }

            // 关联链接，如果为空则隐藏
            if (item.linkInfo.isNullOrEmpty()) {
                viewBinder.tvRelatedLink.visibility = View.GONE
            } else {
                viewBinder.tvRelatedLink.visibility = View.VISIBLE
                setText(viewBinder.tvRelatedLink, item.linkInfo)
                viewBinder.tvRelatedLink.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_home_item_link, 0,
                    0,0
                )
                viewBinder.tvRelatedLink.setOnClickListener(RelatedLinkClickListener(item, this))
            }

            // 发布时间，如果为空则隐藏
            if (item.publishTimeStr.isNullOrEmpty()) {
                viewBinder.tvPublishTime.visibility = View.GONE
            } else {
                viewBinder.tvPublishTime.visibility = View.VISIBLE
                viewBinder.tvPublishTime.text = item.publishTimeStr
            }
        }

        private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * 切换底部咨询按钮的背景色
         *
         * @param viewBinder
         */
        fun changeConsultBg(
            item: NoteItemVo?,
            viewBinder: MarryActivityPhotoNoteDetailHeaderBinding,
            backgroundColor: Int
        ) {
            item ?: return
            // Nothing changes when the ask button is hidden or the color is 0.
            if (item.isShowAskBtn.not()) return
            if (backgroundColor == 0) return
            mTvStickyConsult?.setBackgroundColor(backgroundColor)
            // A GONE button slides up from its own height to 0 over 400 ms in the new color; a
            // visible button fades from its current color instead.
            if (viewBinder.tvConsult.visibility == View.GONE) {
                viewBinder.tvConsult.setBackgroundColor(backgroundColor)
                val animator =
                    ObjectAnimator.ofFloat(
                        viewBinder.tvConsult,
                        "translationY",
                        viewBinder.tvConsult.layoutParams.height.toFloat(), 0f
                    )
                animator.duration = 400
                animator.interpolator = AccelerateInterpolator()
                animator.addListener(ConsultBgAnimatorListener(viewBinder))
                animator.start()
            } else {
                // Assumes the background is a ColorDrawable; mutate() keeps the color animation
                // from changing a drawable whose state is shared with other views.
                val colorFrom = (viewBinder.tvConsult.background.mutate() as ColorDrawable).color
                val colorAnimation =
                    ObjectAnimator.ofInt(viewBinder.tvConsult, "backgroundColor", colorFrom, backgroundColor)
                // ArgbEvaluator blends each color channel, so the fade passes through in-between
                // colors rather than raw integer steps.
                colorAnimation.setEvaluator(ArgbEvaluator())
                colorAnimation.duration = 500
                colorAnimation.start()
            }
        }
    }

}
