/*
 * Runs a blind-draw lottery dialog that first shows a tappable image, has the presenter perform a
 * draw when it is tapped, then turns the same views into a win, loss or already-drawn result.
 * setData resets the views, stores the activity id and remaining draw count, and either renders a
 * cached result at once or wires the image tap to the presenter. The presenter reports a draw
 * through onDrawLottery, which lowers the count and renders the result. The remaining count
 * decides whether the action button offers another draw through the again callback or only closes,
 * and dismiss hides the result views again.
 */
package com.solletia.live.room.view.dialog

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.live.R
import com.solletia.live.databinding.LiveDialogLotteryBinding
import com.solletia.live.room.call.OnOnceAgainCall
import com.solletia.live.room.contract.LiveLotteryContract
import com.solletia.live.room.model.vo.LiveHasDrawVo
import com.solletia.live.room.model.vo.LiveLotteryVo
import com.solletia.live.room.presenter.LiveLotteryPresenter

class BlindDrawDialog(context: Context) : JHBaseDialog<LiveDialogLotteryBinding>(context),
    LiveLotteryContract.View {
    /**
     * Created on first use, so the dialog's context must be a BaseActivity by then or the cast
     * throws.
     */
    private val mPresenter: LiveLotteryContract.Presenter by lazy {
        LiveLotteryPresenter(this, mContext as BaseActivity<*>)
    }

    private var mActId: String? = null
    private var mTaskId: String? = null
    private var mOnOnceAgain: OnOnceAgainCall? = null
    /**
     * Draws still available. setData sets it from lottery_num and each successful draw lowers it
     * by one. Above zero, the result button offers another draw.
     */
    private var mRemainDrawNum = 0
    /**
     * Optional win tip. When null, the win views fall back to the live_the_winning_tips string
     * resource.
     */
    private var mTipsString: String? = null

    override fun initViews() {
    }

    override fun layoutId(): Int {
        return 0
    }

    override fun layoutViewBinding(): LiveDialogLotteryBinding {
        return LiveDialogLotteryBinding.inflate(layoutInflater)
    }

    /**
     * Resizes the main image view: 250x333 dp while waiting for a draw, 250x361 dp once a result
     * is shown.
     */
    private fun changeBgParam(width: Int, height: Int) {
        val params = mViewBinder.sdvImg.layoutParams
        params.width = width
        params.height = height
        mViewBinder.sdvImg.layoutParams = params
    }

    fun setData(actId: String?, oneImg: String?, hasDraw: LiveHasDrawVo?) {
        // Clears the result views first, so a dialog reused for a second round shows none of the
        // previous result.
        initViewStatus()
        mActId = actId
        // A null hasDraw keeps whatever count the dialog already held.
        if (hasDraw != null) {
            mRemainDrawNum = hasDraw.lottery_num
        }
        mViewBinder.ivClose.setOnClickListener {
            dismiss()
        }
        // A cached result means this round was drawn before. It is rendered straight away and no
        // tap handler for drawing is set.
        if (hasDraw != null && hasDraw.isCache) {
            showResultView(hasDraw.prize, hasDraw.isCache)
        } else {
            // Each tap asks the presenter for a draw. showResultView later replaces this listener
            // with an empty one, so a shown result cannot be drawn again.
            mViewBinder.sdvImg.setOnClickListener {
                mPresenter.questDrawLottery(mActId, false)
            }
            // With no image URL the tap handler is still set, but no loading overlay or image is
            // shown.
            if (TextUtils.isEmpty(oneImg)) {
                return
            }
            /** 背景图加载完成前显示 loading */
            mViewBinder.clLoading.visibility = View.VISIBLE
            val loading = Fresco.newDraweeControllerBuilder()
                .setUri("res://drawable/" + R.drawable.service_ic_loading)
                .setAutoPlayAnimations(true)
                .build()
            mViewBinder.sdvLoading.controller = loading
            changeBgParam(AbDisplayUtil.dip2px(250f), AbDisplayUtil.dip2px(333f))
            // The overlay is hidden once the final image arrives. Intermediate images leave it
            // showing.
            val controllerListener: BaseControllerListener<ImageInfo> =
                object : BaseControllerListener<ImageInfo>() {
                    // On failure the loading overlay is hidden too.
                    override fun onFailure(id: String, throwable: Throwable) {
                        mViewBinder.clLoading.visibility = View.GONE
                    }
                    override fun onFinalImageSet(
                        id: String,
                        imageInfo: ImageInfo?,
                        anim: Animatable?
                    ) {
                        mViewBinder.clLoading.visibility = View.GONE
                    }

                    override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {}
                }
            val controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
            controllerBuilder.setUri(Uri.parse(oneImg))
            val controller = controllerBuilder.build()
            mViewBinder.sdvImg.controller = controller
        }
    }

    fun setTips(tipsText: String?) {
        mTipsString = tipsText
        if (!TextUtils.isEmpty(tipsText)) {
            mViewBinder.tvWinTips.text = tipsText
        }
    }

    override fun onDrawLottery(data: LiveLotteryVo.PrizeBean) {
        // Decremented before rendering so the buttons see the new count. For example, 1 left
        // becomes 0, and the button closes instead of offering another draw.
        mRemainDrawNum--
        showResultView(data, false)
    }

    private fun showResultView(data: LiveLotteryVo.PrizeBean?, isCache: Boolean) {
        // When a task id was set, the presenter is told each time a result is displayed, whether
        // cached or freshly drawn.
        mTaskId?.let {
            mPresenter.getCallBackActivity(it)
        }
        changeBgParam(AbDisplayUtil.dip2px(250f), AbDisplayUtil.dip2px(361f))
        mViewBinder.ivBtn.visibility = View.VISIBLE
        mViewBinder.tvTitle.visibility = View.VISIBLE
        // The drawn image is replaced by a fixed result background.
        mViewBinder.sdvImg.setImageURI("res://drawable/" + R.drawable.live_img_lottery_bg)
        // A null prize or a prize_id of 0 counts as no win. The title then depends on whether this
        // is a cached earlier round.
        if (data == null || data.prize_id == 0) {
            if (!isCache) {
                showNoWiningOrDrawedView("谢谢参与", "太可惜了\n与大奖擦肩而过")
            } else {
                showNoWiningOrDrawedView("本轮抽奖已抽完", "很遗憾，您未中奖")
            }
            if (mRemainDrawNum > 0) {
                mViewBinder.ivBtn.setImageResource(R.drawable.live_ic_draw_once)
                AbViewUtils.setOnclickLis(mViewBinder.ivBtn) {
                    dismiss()
                    mOnOnceAgain?.onOnceAgain()
                }
            } else {
                mViewBinder.ivBtn.setImageResource(R.drawable.live_img_i_got_it_btn)
                AbViewUtils.setOnclickLis(mViewBinder.ivBtn) {
                    dismiss()
                }
            }
        } else {
            // An explicit tip from setTips wins over the default string.
            val mTipsStringDefault: String =
                mTipsString ?: mContext.getString(R.string.live_the_winning_tips)
            // A fresh win shows the prize image, name and tip with the dedicated win button. A
            // cached win is summarised as text on the ordinary button.
            if (!isCache) {
                mViewBinder.tvTitle.text = mContext.getText(R.string.live_lottery_win_title)
                mViewBinder.tvWinTips.visibility = View.VISIBLE
                with(FrescoLoaderUtils.getInstance()) {
                    getFrescoBuilder(mViewBinder.sdvPrizeImg)
                        .setUrl(data.prize_img, ImgCropRuleEnum.RULE_240)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE).builder()
                }
                mViewBinder.tvNoWinTips.visibility = View.GONE
                mViewBinder.sdvPrizeImg.visibility = View.VISIBLE
                mViewBinder.tvWinTips.text = mTipsStringDefault
                // isEmpty here is an inherited member, not the imported TextUtils.
                if (isEmpty(data.prize_name)) {
                    mViewBinder.tvPrizeName.visibility = View.GONE
                } else {
                    mViewBinder.tvPrizeName.visibility = View.VISIBLE
                    mViewBinder.tvPrizeName.text = data.prize_name
                }
                mViewBinder.ivBtn.visibility = View.GONE
                mViewBinder.ivBtnWin.visibility = View.VISIBLE
                confirmBtn(isCache, mViewBinder.ivBtnWin)
            } else {
                mViewBinder.ivBtn.visibility = View.VISIBLE
                mViewBinder.ivBtnWin.visibility = View.GONE
                // Long names are cut to their first 9 characters. A 12-character name keeps only
                // characters 1 to 9 inside the brackets.
                val prizeName: String? = data.prize_name?.let {
                    if (it.length > 9) it.substring(0, 9) else it
                }
                showNoWiningOrDrawedView("本轮抽奖已抽完", "抽中<$prizeName>\n$mTipsStringDefault")
            }
            confirmBtn(isCache, mViewBinder.ivBtn)
        }
        // Removes the draw-on-tap behaviour set in setData.
        mViewBinder.sdvImg.setOnClickListener { }
    }

    /**
     * Gives the button its image and click action. With draws left it becomes "draw once", closing
     * the dialog and firing the again callback. Otherwise it only closes, showing "got it" for
     * cached results or the winning button for fresh ones.
     */
    private fun confirmBtn(isCache: Boolean, ivBtnWin: ImageView) {
        if (mRemainDrawNum > 0) {
            ivBtnWin.setImageResource(R.drawable.live_ic_draw_once)
            AbViewUtils.setOnclickLis(ivBtnWin) {
                dismiss()
                mOnOnceAgain?.onOnceAgain()
            }
        } else {
            if (isCache) {
                ivBtnWin.setImageResource(R.drawable.live_img_i_got_it_btn)
            } else {
                ivBtnWin.setImageResource(R.drawable.live_img_wining_btn)
            }
            AbViewUtils.setOnclickLis(ivBtnWin) {
                dismiss()
            }
        }
    }

    /**
     * Switches to the text-only layout, hiding prize image, name and win tip and showing the
     * multi-line tips in tvNoWinTips.
     */
    private fun showNoWiningOrDrawedView(title: String, tips: String) {
        mViewBinder.tvTitle.text = title
        mViewBinder.sdvPrizeImg.visibility = View.GONE
        mViewBinder.tvPrizeName.visibility = View.GONE
        mViewBinder.tvWinTips.visibility = View.GONE
        mViewBinder.tvNoWinTips.visibility = View.VISIBLE
        mViewBinder.tvNoWinTips.text = tips
    }

    /**
     * Resets the view state after closing, so the next setData starts from the hidden layout.
     */
    override fun dismiss() {
        super.dismiss()
        initViewStatus()
    }

    private fun initViewStatus() {
        mViewBinder.ivBtn.visibility = View.GONE
        mViewBinder.tvTitle.visibility = View.GONE
        mViewBinder.tvNoWinTips.visibility = View.GONE
        mViewBinder.sdvPrizeImg.visibility = View.GONE
        mViewBinder.tvPrizeName.visibility = View.GONE
        mViewBinder.tvWinTips.visibility = View.GONE
        mViewBinder.ivBtnWin.visibility = View.GONE
    }

    /**
     * Full-width, content-height window centred on screen.
     */
    override fun setWindowParam() {
        setWindowParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
    }

    /**
     * Must be set before a result is shown for the presenter's callback in showResultView to run.
     */
    fun setTaskId(taskId: String?) {
        mTaskId = taskId
    }

    /**
     * Invoked after dismiss when the user chooses to draw again. A null callback only closes the
     * dialog.
     */
    fun setOnOnceAgainCall(onOnceAgainCall: OnOnceAgainCall?) {
        mOnOnceAgain = onOnceAgainCall
    }
}
