/*
 * Runs a lottery popup in a live room. setData hides old results, stores the activity id and how
 * many draws are left, and shows either a saved prize or the first-draw image. Tapping that image
 * asks the presenter for a draw, and the presenter replies through onDrawLottery. showResultView
 * then sets the win or no-win views, the texts and the bottom button's image and action. It
 * decides these from the prize id, the cache flag and the remaining count. Call setTaskId and
 * setTips before any result is shown, because showResultView reads both values.
 */
package com.solletia.live.room.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.live.R
import com.solletia.live.databinding.LiveDialogCashDrawBinding
import com.solletia.live.room.call.OnOnceAgainCall
import com.solletia.live.room.contract.LiveLotteryContract
import com.solletia.live.room.model.vo.LiveHasDrawVo
import com.solletia.live.room.model.vo.LiveLotteryVo
import com.solletia.live.room.presenter.LiveLotteryPresenter

/**
 * 直播间-根据版式抽奖 dialog
 */
class CashDrawDialog(context: Context) : JHBaseDialog<LiveDialogCashDrawBinding>(context), LiveLotteryContract.View {

    /**
     * The presenter is created lazily on first use. The cast throws ClassCastException if the
     * dialog's context is not a BaseActivity.
     */
    private val mPresenter: LiveLotteryContract.Presenter by lazy {
        LiveLotteryPresenter(this, mContext as BaseActivity<*>)
    }
    private var mTaskId: String? = null
    private var mActId: String? = null
    /**
     * Set from lottery_num in setData and lowered by one on each result in onDrawLottery. While it
     * is above zero, the result button offers another draw.
     */
    private var mRemainDrawNum = 0
    private var mOnOnceAgain: OnOnceAgainCall? = null
    private var mTipsString: String?=null

    override fun layoutId() = 0

    //初始化DialogCashDrawBinding
    override fun layoutViewBinding(): LiveDialogCashDrawBinding = LiveDialogCashDrawBinding.inflate(LayoutInflater.from(mContext))

    override fun initViews() {

    }

    /**
     * Assigning the params back makes the image view lay out again at the new pixel size.
     */
    private fun changeBgParam(width: Int, height: Int) {
        val layoutParam = mViewBinder!!.sdvImg.layoutParams
        layoutParam.width = width
        layoutParam.height = height
        mViewBinder!!.sdvImg.layoutParams = layoutParam
    }

    fun setData(actId: String?, hasDraw: LiveHasDrawVo?) {
        // Hides any win, no-win or button views left from an earlier showing before the new state
        // is applied.
        initViewsStatus()
        mActId = actId
        //换背景图 修改参数
        changeBgParam(AbDisplayUtil.dip2px(250F), AbDisplayUtil.dip2px(361F))
        // This listener only works until a result is shown, because showResultView replaces it
        // with an empty one.
        mViewBinder!!.sdvImg.setOnClickListener {
            mPresenter.questDrawLottery(mActId, false)
        }
        // If hasDraw is null, the dialog starts with no draws left and shows the first-draw image.
        // If isCache is set, the saved prize is shown at once as a cached result.
        hasDraw?.run {
            mRemainDrawNum = lottery_num
            if (isCache) {//看缓存
                showResultView(prize, true)
            } else {//直接获取结果
                mViewBinder!!.sdvImg.setImageURI(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.live_img_cash_draw_first))
                changeBgParam(AbDisplayUtil.dip2px(250F), AbDisplayUtil.dip2px(361F))

            }

        } ?: let {
            mRemainDrawNum = 0
            mViewBinder!!.sdvImg.setImageURI(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.live_img_cash_draw_first))
            changeBgParam(AbDisplayUtil.dip2px(250F), AbDisplayUtil.dip2px(361F))
        }
        mViewBinder!!.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

        }


    }

    /**
     * Switches to the taller result background, 377dp instead of 361dp, then shows one of two
     * states. A nonzero prize_id is treated as a win, and a null data or a prize_id of 0 as no
     * win.
     */
    fun showResultView(data: LiveLotteryVo.PrizeBean?, isCaChe: Boolean) {
        // If a task id was set, the presenter is told about this result.
        mTaskId?.apply {
            mPresenter.getCallBackActivity(this)
        }
        changeBgParam(AbDisplayUtil.dip2px(250F), AbDisplayUtil.dip2px(377F))
        mViewBinder!!.sdvImg.setImageURI("res://drawable/" + R.drawable.live_cash_draw_bg)
        mViewBinder!!.ivBtn.visibility = View.VISIBLE
        //不为0 中奖
        if (data != null && data.prize_id != 0) {
            if (!isCaChe) {
                mViewBinder!!.ivBtn.setImageResource(R.drawable.live_img_wining_btn)
                mViewBinder!!.groupWin.visibility = View.VISIBLE
                mViewBinder!!.groupNotWin.visibility = View.GONE
                mViewBinder!!.tvMoney.text = data.prize_money
            } else {
                mViewBinder!!.groupWin.visibility = View.GONE
                mViewBinder!!.groupNotWin.visibility = View.VISIBLE
                mViewBinder!!.tvNotWinningTitle.text = "本轮抽奖已抽完"
                // The !! throws if the cached prize has no name. A 12-character name is cut to its
                // first 9 characters.
                var prize_name : String = data.prize_name!!
                if (prize_name.length>9){
                    prize_name = prize_name.substring(0,9)
                }
                // Falls back to the string resource when setTips gave no text or empty text.
                val awardsName = if (TextUtils.isEmpty(mTipsString)) mContext.getString(R.string.live_the_winning_tips)
                                                                     else mTipsString!!
                mViewBinder!!.tvNotWinningTips.text = """抽中<${prize_name}>${"\n"}${awardsName}"""
            }

            // After a win with draws left, the button draws again inside this dialog. After a loss
            // with draws left, it closes the dialog and leaves the next draw to mOnOnceAgain.
            if (mRemainDrawNum > 0) {//重抽
                mViewBinder!!.ivBtn.setImageResource(R.drawable.live_ic_draw_once)
                AbViewUtils.setOnclickLis(mViewBinder!!.ivBtn) {
                    mPresenter.questDrawLottery(mActId, false)
                }
            } else {
                if (isCaChe) {
                    mViewBinder!!.ivBtn.setImageResource(R.drawable.live_img_i_got_it_btn)
                } else {
                    mViewBinder!!.ivBtn.setImageResource(R.drawable.live_img_wining_btn)
                }

                AbViewUtils.setOnclickLis(mViewBinder!!.ivBtn) {
                    dismiss()
                }
            }
        } else {//0--未中奖
            mViewBinder!!.groupWin.visibility = View.GONE
            mViewBinder!!.groupNotWin.visibility = View.VISIBLE
            if (isCaChe) {
                mViewBinder!!.tvNotWinningTitle.text = "本轮抽奖已抽完"
                mViewBinder!!.tvNotWinningTips.text = "很遗憾，您未中奖"
            } else {
                mViewBinder!!.tvNotWinningTitle.text = "很遗憾"
                mViewBinder!!.tvNotWinningTips.text = "差一点点就抽中红包啦"
            }
            if (mRemainDrawNum > 0) {
                mViewBinder!!.ivBtn.setImageResource(R.drawable.live_ic_draw_once)
                AbViewUtils.setOnclickLis(mViewBinder!!.ivBtn) {
                    dismiss()
                    mOnOnceAgain?.onOnceAgain()
                }
            } else {
                mViewBinder!!.ivBtn.setImageResource(R.drawable.live_img_i_got_it_btn)
                AbViewUtils.setOnclickLis(mViewBinder!!.ivBtn) {
                    dismiss()
                }
            }
        }

        // Replaces the draw listener so that tapping the background after a result does nothing.
        mViewBinder!!.sdvImg.setOnClickListener {
            //点击按钮不在弹框中弹出中奖弹框
        }
    }

    /**
     * The text is kept for the cached-win tip. tvWinTips is only updated when the text is
     * non-empty.
     */
    fun setTips(tipsText: String?) {
        mTipsString = tipsText
        if (!TextUtils.isEmpty(tipsText)) {
            mViewBinder!!.tvWinTips.text = tipsText
        }
    }

    /**
     * Resetting the views on close means the next showing starts with results hidden.
     */
    override fun dismiss() {
        super.dismiss()
        initViewsStatus()
    }

    private fun initViewsStatus(){
        mViewBinder!!.run {
            groupWin.visibility = View.GONE
            groupNotWin.visibility = View.GONE
            ivBtn.visibility = View.GONE
        }
    }

    /**
     * The count is lowered before the result is shown. For example, with lottery_num 1 the count
     * becomes 0, so the button closes the dialog instead of drawing again.
     */
    override fun onDrawLottery(data: LiveLotteryVo.PrizeBean) {
        mRemainDrawNum--
        showResultView(data, false)
    }


    /**
     * The dialog fills the screen width, wraps its height and sits centered.
     */
    override fun setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }

    fun setTaskId(taskId: String?) {
        mTaskId = taskId
    }

    fun setOnOnceAgainCall(onOnceAgainCall: OnOnceAgainCall?) {
        mOnOnceAgain = onOnceAgainCall
    }


}
