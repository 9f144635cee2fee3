/*
 * Shows a floating card with a note's upload progress that the user can drag upward to dismiss,
 * then switches it to a success or failure state driven by the view model's LiveData.
 * createStatusView builds the card and registers the progress, error and success observers, each
 * scoped to the activity. Touch events record a start point, move the card, then either slide it
 * off the top or spring it back, using MoveAnimator. closeView is shared by the timed auto-close
 * and the swipe-away path, and decides whether to tear the card down or only hide it.
 */
package com.solletia.galvitix.widget

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.galvitix.R
import com.solletia.galvitix.model.PostStatusVo
import com.solletia.galvitix.vm.PostNoteViewModel
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.StatusBarUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.service.PublisherService
import com.solletia.tracker.lifecycle.ITrackerPage
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class PostStatusFloatViewManager(private val viewModel: PostNoteViewModel) : ITracker {
    /**
     * Card position and finger raw coordinates captured on ACTION_DOWN; every later move and the
     * spring-back animation are measured from them.
     */
    private var mOriginalX = 0f
    private var mOriginalY = 0f
    private var mOriginalRawX = 0f
    private var mOriginalRawY = 0f
    private var parentView: ViewGroup? = null
    /**
     * Kept as fields so closeView can detach exactly these observers; both are assigned in
     * createStatusView before any touch can reach closeView.
     */
    lateinit var errObserver: Observer<PostStatusVo>
    lateinit var postSuccessObserver: Observer<PostStatusVo>
    private var mMoveAnimator: MoveAnimator? = null

    /**
     * Empties viewGroup first, so calling this again replaces the card instead of stacking a
     * second one. Each LiveData has its owner's observers removed before observing again, so
     * repeated calls leave only the newest observers.
     */
    fun createStatusView(activity: FragmentActivity, viewGroup: ViewGroup, coverUrl: String?, toDetails: (noteId: String?) -> Unit, onRetry: () -> Unit) {
        this.parentView = viewGroup
        viewGroup.removeAllViews()
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.home_post_progress_view, null)
        mMoveAnimator = MoveAnimator(view)
        val cpbProgress = view.findViewById<CircularProgressBar>(R.id.cpb_progressbar)
        val tvProgressText = view.findViewById<TextView>(R.id.tv_progress_text)
        val ivBackground = view.findViewById<SimpleDraweeView>(R.id.sdv_image)
        val textView = view.findViewById<TextView>(R.id.tv_post_status_text)
        val textRetry = view.findViewById<TextView>(R.id.tv_retry)
        val tipsView = view.findViewById<TextView>(R.id.tv_tips)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Top margin equals the status bar height, so the card sits just below it; the side and
        // bottom margins are converted from dp.
        params.setMargins(AbDisplayUtil.dip2px(12f), StatusBarUtils.getStatusBarHeight(activity), AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(10f))
        viewGroup.addView(view, params)
        FrescoLoaderUtils.getInstance().getFrescoBuilder(ivBackground)
                .setUrl(FrescoLoaderUtils.getInstance().getFileUrl(coverUrl), ImgCropRuleEnum.RULE_210)
                .builder()
        // Returning true consumes every event, so the card handles its own drag and does not pass
        // touches on to the views beneath it.
        view.setOnTouchListener { view1: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    changeOriginalTouchParams(event, view1)
                    mMoveAnimator?.stop()
                }
                MotionEvent.ACTION_MOVE -> updateViewPosition(event, view1)
                MotionEvent.ACTION_UP -> positionCorrection(view)
            }
            true
        }
        view.setOnClickListener { }
        errObserver = Observer { progress ->
            if (progress.status == -1) {
                textRetry.visibility = View.VISIBLE
                cpbProgress.visibility = View.GONE
                tvProgressText.visibility = View.GONE
                tipsView.visibility = View.VISIBLE
                textView.text = "发布失败"
                tipsView.text = "已保存到草稿~"
                AbToast.show("发布失败，已保存到草稿")
                textRetry.text = "重新发布"
                // Retry hands work back to the caller through onRetry and switches the ring back
                // on; the next postProgress value refreshes the label.
                AbViewUtils.setOnclickLis(textRetry) {
                    onRetry.invoke()
                    textRetry.visibility = View.GONE
                    cpbProgress.visibility = View.VISIBLE
                    tvProgressText.visibility = View.VISIBLE
                }

                //上传失败后的失败参数
                val draft = progress.draft!!
                val map = mutableMapOf<String, String>()
                // First-level tag names are de-duplicated while sub tags are not. For example,
                // tags under primaries A, A and B give "A,B".
                map["user_add_first_tag"] = draft.tags?.map { it.belongPrimaryTagName }?.distinct()?.joinToString(",") ?: ""
                map["user_add_sub_tag"] = draft.tags?.map { it.tagName }?.joinToString(",") ?: ""
                // Card type 1 is counted as goods and type 3 as stores. A null card list gives an
                // empty id string and a count of "0".
                val goodsList = draft.cardList?.filter { card -> card.cardType == 1 }
                map["goods_ids"] = goodsList?.map { it.entityId }?.joinToString(",") ?: ""
                map["goods_counts"] = (goodsList?.size ?: 0).toString()
                val storeList = draft.cardList?.filter { card -> card.cardType == 3 }
                map["store_ids"] = storeList?.map { it.entityId }?.joinToString(",") ?: ""
                map["store_counts"] = (storeList?.size ?: 0).toString()
                val orderId = draft.noteOrderRequestModel?.orderId
                map["order_ids"] = orderId ?: ""
                map["order_counts"] = if (orderId != null) "1" else "0"
                map["album_case_counts"] = "0"
                map["coupon_counts"] = "0"
                map["author_name"] = BaseApplication.mUserInfoVo.uname
                map["author_id"] = BaseApplication.mUserInfoVo.uid.toString()
                map["content_type_name"] = if (draft.noteType == 1) "视频" else "图文"
                // The event is only tracked when the host activity is a tracked page.
                if (activity is ITrackerPage) {
                    trackView(activity, "save_draft", map)
                }
            }
        }
        viewModel.postErr.removeObservers(activity)
        viewModel.postErr.observe(activity, errObserver)
        postSuccessObserver = Observer { progress ->
            if (progress.status == 1) {
                mMoveAnimator?.stop()
                view.translationY = 0f
                view.visibility = View.VISIBLE
                tipsView.visibility = View.VISIBLE
                textRetry.visibility = View.VISIBLE
                cpbProgress.visibility = View.GONE
                tvProgressText.visibility = View.GONE
                textView.text = "发布成功"
                textRetry.text = "查看笔记"
                textRetry.setOnClickListener {
                    val noteId = progress.newNoteData?.noteId
                    toDetails.invoke(noteId)
                    viewGroup.removeAllViews()
                }
                // Auto-closes after 2 seconds. Because postSuccess now holds status 1, closeView
                // removes the card instead of only hiding it.
                view.postDelayed({ closeView(view) }, 2000)
                val service = ARouter.getInstance().build("/hbh_publisher/PublisherServiceImpl").navigation() as PublisherService
                // The published draft is deleted from drafts; nothing is removed when the draft or
                // its id is null.
                progress.draft?.draftId?.let { service.removeDraft(id = it) }
                // A draft tied to a wedding diary node only shows a toast. Otherwise the nickname
                // dialog is shown when changeNickNameType is 1, and a plain toast in every other
                // case.
                if (progress.draft?.weddingDiarySelectNodeDto != null) {
                    AbToast.show("备婚方案新增笔记待审核")
                } else {
                    if (progress.newNoteData?.changeNickNameType == 1) {
                        (ARouter.getInstance().build("/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog")
                                .withBoolean("key_has_image", true)
                                .withInt("key_image_id", R.drawable.home_bg_note_creat_success)
                                .navigation() as JHBaseDialogFragment<*>)
                                .apply {
                                    setUseTranslucent(true)
                                    smartShowNow(activity.supportFragmentManager)
                                }
                    } else {
                        AbToast.show("发布成功")
                    }
                }
            }
        }
        viewModel.postSuccess.removeObservers(activity)
        viewModel.postSuccess.observe(activity, postSuccessObserver)
        viewModel.postProgress.removeObservers(activity)
        viewModel.postProgress.observe(activity, { progress ->
            tipsView.visibility = View.GONE
            textView.text = "笔记上传中..."
            // Progress is treated as a fraction: 0.456 sets the ring and shows "45%".
            cpbProgress.progress = progress
            tvProgressText.text = "${(progress * 100).removeDecimalPoint()}%"
        })
    }

    private fun closeView(view: View) {
        // Reads the latest LiveData values. A settled post (success or failure) tears down the
        // card and detaches both observers. While uploading, the card is only hidden so later
        // progress updates still reach it.
        if (viewModel.postSuccess.value?.status == 1 || viewModel.postErr.value?.status == -1) {
            parentView?.removeAllViews()
            viewModel.postErr.removeObserver(errObserver)
            viewModel.postSuccess.removeObserver(postSuccessObserver)
        } else {
            view.visibility = View.GONE
        }
    }

    private fun positionCorrection(view: View) {
        // Distance dragged upward from the press point, since updateViewPosition never lets y
        // exceed mOriginalY.
        val absY = Math.abs(view.y - mOriginalY)
        //这个值是关闭的距离，超过就通过动画关闭
        if (absY > view.height / 3) {
            mMoveAnimator!!.start(mOriginalX, -view.height.toFloat())
            //收起动画结束后播放
            view.postDelayed({ closeView(view) }, 400)
        } else {
            mMoveAnimator!!.start(mOriginalX, mOriginalY)
        }
    }

    private fun changeOriginalTouchParams(event: MotionEvent, view: View) {
        mOriginalX = view.x
        mOriginalY = view.y
        mOriginalRawX = event.rawX
        mOriginalRawY = event.rawY
    }

    private fun updateViewPosition(event: MotionEvent, view: View) {
        // Follows the finger's vertical raw delta only, and x is never changed. For example, with
        // original y 50 and rawY going from 400 to 350, y becomes 0; dragging down to 450 gives
        // 150, which is clamped to 50.
        val moveY = mOriginalY + event.rawY - mOriginalRawY
        view.y = if (moveY > mOriginalY) mOriginalY else moveY
    }

    /**
     * Runs on the main looper, reposting itself every frame until 400 ms have passed since start.
     */
    inner class MoveAnimator(val view: View) : Runnable {
        private val handler = Handler(Looper.getMainLooper())
        private var destinationX = mOriginalX
        private var destinationY = mOriginalY
        private var startingTime: Long = 0

        /**
         * Restarts the timer. A start while a previous run is still posted adds a second callback
         * until stop clears both.
         */
        fun start(x: Float, y: Float) {
            destinationX = x
            destinationY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        /**
         * Quits silently when no parent has been set.
         */
        override fun run() {
            if (parentView == null) {
                return
            }
            val progress = Math.min(1f, (System.currentTimeMillis() - startingTime) / 400f)
            // Each frame moves by the elapsed fraction of the remaining gap, so motion eases out.
            // At progress 0.5 it covers half of what is left, and at progress 1 the card lands
            // exactly on the destination.
            val deltaX = (destinationX - view.x) * progress
            val deltaY = (destinationY - view.y) * progress
            view.x = view.x + deltaX
            view.y = view.y + deltaY
            // 如果动画没有结束，则在循环一次
            if (progress < 1) {
                handler.post(this)
            }
        }

        /**
         * Removes every pending post of this runnable, which halts the animation wherever it is.
         */
        fun stop() {
            handler.removeCallbacks(this)
        }

    }

    /**
     * 数字去除小数点
     */
    private fun Float.removeDecimalPoint(): String {
        // Truncates rather than rounds: 45.6 becomes "45" and 100.0 becomes "100".
        return this.toString().substring(0, this.toString().indexOf("."))
    }
}
