/*
 * Shows a withdrawal screen with the user's avatar, name and balances, and starts a withdrawal
 * request for the whole available balance. Each onResume calls requestData, which fetches
 * withdrawal info; bindData then fills the views and stores the balance and minimum in fields. The
 * withdraw button reads those fields to decide between payMentWithdraw and a toast. Both requests
 * show mRequestDialog first and dismiss it on success or error.
 */
package com.solletia.invitation.withdrawal.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.invitation.withdrawal.model.PaymentVo
import com.solletia.invitation.withdrawal.model.WithdrawalVo
import com.solletia.mv.R
import com.solletia.mv.api.ApiManager
import com.solletia.mv.databinding.MvInvitationActivityWithdrawalBinding
import com.solletia.tracker.lifecycle.PageName

@PageName("invitation_withdrawal")
class WithdrawalActivity : JHBaseTitleActivity<MvInvitationActivityWithdrawalBinding>() {
    /**
     * Stays 0 until bindData parses withdrawMin, so before the first response only a positive
     * balance is needed.
     */
    private var mWithdrawMin = 0f//最低提现
    /**
     * Parsed from dailyLimit in bindData.
     */
    private var mDailyLimit = 0f//单笔上限
    /**
     * Set from availableAmount; payMentWithdraw always sends this full amount.
     */
    private var mHoldCount = 0f//当前可提现全部金额

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        mTitleBar.setTitle(this.getString(R.string.mv_withdrawal))
        mTitleBar.titleTextView.setTextColor(getCompatColor(mContext, R.color.service_cl_ffffff))
        mTitleBar.setLeftImage(R.drawable.mv_ic_back)
        mTitleBar.setBackgroundColorRes(R.color.service_cl_FF3B50)
        hideTitleBottomLine()
        mViewBinder.tvBtnWithdrawalRecord.setOnClickListener {
            //提现记录
            JHRoute.start("/hbh_mv/invitation/WithdrawalRecordActivity")
        }
        mViewBinder.tvBtnWithdrawal.setOnClickListener {
            // A zero balance is refused even when the minimum is 0; for example, balance 5 with
            // minimum 10 shows the toast.
            if (mHoldCount > 0 && mHoldCount >= mWithdrawMin) {
                payMentWithdraw()
            } else {
                showToast("可提现金额不足" + mWithdrawMin + "元，不可提现")
            }
        }
        // The avatar is requested at 40dp square, rounded, with a 1dp stroke; otherwise the
        // layout's own image stays.
        if (!AbStringUtils.isNullOrEmpty(BaseApplication.mUserInfoVo.avatar)) {
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mViewBinder.sdvHead)
                .setUrl(BaseApplication.mUserInfoVo.avatar,
                    AbDisplayUtil.dip2px(40f), AbDisplayUtil.dip2px(40f))
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_ffffff, dip2px(mContext, 1f))
                .builder()
        }

        if (!AbStringUtils.isNullOrEmpty(BaseApplication.mUserInfoVo.uname)) {
            mViewBinder.tvUname.text = BaseApplication.mUserInfoVo.uname
        }
    }

    //提现申请
    private fun payMentWithdraw() {
        mRequestDialog.showDialog()
        val map = HashMap<String, Any>()
        // Converts yuan to an integer count of cents; for example, 12.34f * 100 is about
        // 1233.9999, and Math.round gives 1234 where truncation would give 1233.
        map["amount"] = Math.round(mHoldCount * 100)//提现账户可用余额 保留2位小数
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().payMent(map),
            object : NetSubscriber<PaymentVo?>() {
                override fun onNext(result: HttpResult<PaymentVo?>) {
                    // The dialog closes before the result is checked, so a null or empty url just
                    // leaves the screen as it was.
                    mRequestDialog.dismissDialog()
                    if (result.data != null) {
                        val url = result.data?.url
                        if (!AbStringUtils.isNullOrEmpty(url)) {
                            // The payment url from the server is handed to
                            // CiwHelper.startActivity.
                            CiwHelper.startActivity(url)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mRequestDialog.dismissDialog()
                }
            })
    }

    private fun requestData() {
        mRequestDialog.showDialog()
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getWithdrawalInfo(),
            object : NetSubscriber<WithdrawalVo?>() {
                override fun onNext(result: HttpResult<WithdrawalVo?>) {
                    // If data is null nothing is rebound, but the dialog is still dismissed below.
                    if (result.data != null) {
                        bindData(result.data!!)
                    }
                    mRequestDialog.dismissDialog()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mRequestDialog.dismissDialog()
                }
            })
    }

    //赋值
    private fun bindData(pResult: WithdrawalVo) {
        if (!AbStringUtils.isNullOrEmpty(pResult.availableAmount)) {
            mHoldCount = ParseUtil.parseFloat(pResult.availableAmount)
            mViewBinder.tvMoney.text = pResult.availableAmount
        }
        if (!AbStringUtils.isNullOrEmpty(pResult.totalAmount))
            mViewBinder.tvIncomeValue.text = String.format("¥ %s", pResult.totalAmount)

        if (!AbStringUtils.isNullOrEmpty(pResult.withdrawAmount))
            mViewBinder.tvWithdrawalValue.text =
                String.format("¥ %s", pResult.withdrawAmount)

        // When withdrawMin or dailyLimit is empty, the earlier field value is kept.
        if (!AbStringUtils.isNullOrEmpty(pResult.withdrawMin))
            mWithdrawMin = ParseUtil.parseFloat(pResult.withdrawMin)

        if (!AbStringUtils.isNullOrEmpty(pResult.dailyLimit))
            mDailyLimit = ParseUtil.parseFloat(pResult.dailyLimit)
        mViewBinder.tvMin.text =
            String.format("单笔最低提现%s元，最多不超过%s元", pResult.withdrawMin, pResult.dailyLimit)
        // INVISIBLE hides the clause but keeps its space, so the layout does not shift when the
        // fee rate changes.
        if (AbStringUtils.isNullOrEmpty(pResult.feeRate)) {
            mViewBinder.tvClause.visibility = View.INVISIBLE
        } else {
            val feeRate = pResult.feeRate
            // Only the text before the first "%" is parsed; for example, "0.6%" yields "0.6" and
            // shows the clause, while "0%" yields 0 and hides it.
            val rate = feeRate!!.split("%").toTypedArray()
            val rateValue = ParseUtil.parseFloat(rate[0])
            if (rateValue != 0f) {
                mViewBinder.tvClause.visibility = View.VISIBLE
                val clauseStr =
                    "提现需扣除" + feeRate + "的服务费，点击查看相关说明"
                val spanString = SpannableString(clauseStr)
                // The span covers the final four characters of the clause, which form the tappable
                // link text and open the CLAUSE page in a web view.
                spanString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewConfig.builder()
                            .setAdaptScreen(true).setWebUrl(CLAUSE).start()
                    }

                    // Replaces the default link styling with a fixed colour and no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = getCompatColor(mContext, R.color.service_cl_2f89fc)
                        ds.isUnderlineText = false
                    }
                }, spanString.length - 4, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView would not pass touches to the
                // ClickableSpan, so the link would not respond.
                mViewBinder.tvClause.movementMethod = LinkMovementMethod.getInstance()
                mViewBinder.tvClause.text = spanString
            } else {
                mViewBinder.tvClause.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {

    }


    /**
     * Data is fetched here rather than in initData, so the balances refresh each time the screen
     * returns to the foreground, such as after the payment page.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    companion object {
        const val CLAUSE = "https://kf.qq.com/faq/140225MveaUz1501077rEfqI.html"
    }
}
