/*
 * Shows the user's account balances and runs the balance withdrawal flow. Each onResume fetches
 * the wallet and the withdrawal info in parallel, fills the amount labels and caches the old cash
 * balance, the minimum amount, the transfer flags and the wallet object in fields. The balance
 * withdrawal button reads those cached fields and then chains two requests: the real-name check,
 * then the Alipay binding check, which opens the withdraw screen with wallet limits as extras. The
 * wallet, real-name and binding requests show the shared request dialog and dismiss it on both
 * outcomes.
 */
package com.solletia.invitation.withdrawal.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.invitation.withdrawal.model.AuthInfoVo
import com.solletia.invitation.withdrawal.model.WalletVo
import com.solletia.invitation.withdrawal.model.WithdrawalVo
import com.solletia.mv.api.ApiManager
import com.solletia.mv.databinding.MvActivityInvitationWithdrawalBusinessBinding
import com.solletia.mv.my.model.entity.AlipayVo
import com.solletia.tracker.lifecycle.PageName

/**
 * 我的账户
 */
@PageName("personal_account")
class WithdrawalBusinessActivity: JHBaseTitleActivity<MvActivityInvitationWithdrawalBusinessBinding>() {
    /**
     * Parsed from the wallet's userCashOld; stays 0 until a non-empty value arrives, and is
     * compared against the minimum on each button click.
     */
    private var mOldCash = 0f
    /**
     * Copied from the wallet on each load; once the user is verified and bound, it decides whether
     * the withdraw screen opens or the limit tip is shown.
     */
    private var mTransferUsable = false
    /**
     * When true, any balance that meets the minimum opens the withdrawing screen instead of
     * starting the verification chain.
     */
    private var mTransferStatus = false
    /**
     * Minimum balance as text; keeps "0.00" until the wallet sends a non-empty value, so before
     * that any non-negative balance passes the first check.
     */
    private var mWithdrawalsMoney: String? = "0.00"
    /**
     * Needed for the withdraw screen extras; while it is null, a successful binding check does
     * nothing.
     */
    private var mWalletVo: WalletVo? = null

    override fun initViews(savedInstanceState: Bundle?) {
        mTitleBar.title = "我的账户"

        mViewBinder.tvInvWithdrawal.setOnClickListener {
            JHRoute.start("/hbh_mv/invitation/WithdrawalActivity")
        }
        mViewBinder.tvBalanceWithdrawal.setOnClickListener {
            // Example: minimum "10.00" with balance 5.5 shows the shortfall toast, while balance
            // 12 goes on to the status checks.
            val withdrawalsMin = ParseUtil.parseFloat(mWithdrawalsMoney)
            if(mOldCash >= withdrawalsMin){
                if(mTransferStatus){
                    JHRoute.start("/hbh_app/mine/WithdrawingActivity")
                }else if(mOldCash <= 0){
                    showLongToast("没有余额可提现")
                    return@setOnClickListener
                }else{
                    getRealNameAuthenticatedActivityStatus()
                }
            }else {
                showToast("可提现金额不足${mWithdrawalsMoney}元，不可提现")
            }
        }

    }

    /**
     * Always returns Unit; the outcome arrives only as navigation or a toast from the callbacks.
     */
    fun getAlipayBindStatus(): Unit? {
        mRequestDialog.showDialog()
        val params: HashMap<String, Any?> = HashMap(1)
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getAlipayBindStatu(params), object : NetSubscriber<AuthInfoVo?>() {
            override fun onNext(result: HttpResult<AuthInfoVo?>) {
                mRequestDialog.dismissDialog()
                // A binding counts only when authInfoDTO exists and its userId is non-empty;
                // anything else is treated as unbound.
                if (result.data?.authInfoDTO != null && !isEmpty(result.data?.authInfoDTO?.userId)) {
                    mWalletVo?.let {
                        if(mTransferUsable){
                            // The amount is the float balance as text, so 12.5f is sent as "12.5";
                            // the limits come from the cached wallet.
                            ARouter.getInstance().build("/hbh_app/mine/WithdrawActivity").withString("KEY_AMOUNT", mOldCash.toString())
                                    .withString("KEY_WITHDRAWAL_CONFIG", it.withdrawalsConfig)
                                    .withString("KEY_WITHDRAWAL_OVERTIPS", it.withdrawalsOverTips)
                                    .withLong("KEY_MONTH_WITHDRAWAL_LIMIT", it.withdrawalsMaxMoney)
                                    .withLong("KEY_WITHDRAWAL_HAS_MONEY", it.withdrawalsHasMoney)
                                    .withLong("KEY_WITHDRAWAL_REMAIN_MONEY", it.withdrawalsRemainMoney).navigation()
                        }else{
                            showToast(mWalletVo!!.withdrawalsLimitTips)
                        }
                    }
                } else {
                    JHRoute.start("/hbh_app/mine/NoBindAlipayActivity")
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mRequestDialog.dismissDialog()
                // A failed binding request is handled like an unbound account.
                JHRoute.start("/hbh_app/mine/NoBindAlipayActivity")
            }
        })
        return Unit
    }

    private fun getRealNameAuthenticatedActivityStatus() {
        mRequestDialog.showDialog()
        val params: HashMap<String, Any?> = HashMap(1)
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getAlipayInfo(params), object : NetSubscriber<AlipayVo?>() {
            override fun onNext(result: HttpResult<AlipayVo?>) {
                mRequestDialog.dismissDialog()
                // Only legalizeSign equal to 1 counts as verified; a null body or any other value
                // sends the user to real-name authentication.
                if(result.data != null && result.data?.legalizeSign== 1){
                    getAlipayBindStatus()
                }else{
                    JHRoute.start("/hbh_app/RealNameAuthenticationActivity")
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure the chain stops here with no navigation.
                mRequestDialog.dismissDialog()
            }
        })
    }

    /**
     * Sends both requests at once; only the wallet request controls the dialog, so it can close
     * before the withdrawal info arrives.
     */
    private fun requestData() {
        mRequestDialog.showDialog()
        val params: HashMap<String, Any?> = HashMap()
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getWallet(params), object : NetSubscriber<WalletVo?>(){
            override fun onNext(result: HttpResult<WalletVo?>) {
                mRequestDialog.dismissDialog()
                if(result.data != null){
                    mWalletVo = result.data
                    // Each label and field is updated only for a non-empty value, so an empty
                    // value keeps the previous text and cached number.
                    if(!AbStringUtils.isNullOrEmpty(result.data!!.userCash)){
                        mViewBinder!!.tvTotalAmount.text = String.format("¥%s", result.data!!.userCash)
                    }
                    if(!AbStringUtils.isNullOrEmpty(result.data!!.userGift)){
                        mViewBinder!!.tvInvTotalAmount.text = String.format("¥%s", result.data!!.userGift)
                    }
                    if(!AbStringUtils.isNullOrEmpty(result.data!!.userCashOld)){
                        mOldCash = ParseUtil.parseFloat(result.data!!.userCashOld)
                        mViewBinder!!.tvBalanceTotalAmount.text = String.format("¥%s", result.data!!.userCashOld)
                    }
                    if(!AbStringUtils.isNullOrEmpty(result.data!!.withdrawalsMoney)){
                        mWithdrawalsMoney = result.data!!.withdrawalsMoney.toString()
                        mViewBinder!!.tvExplainBalance.text = String.format("余额满%s元，可提现至个人账户", result.data!!.withdrawalsMoney)
                    }
                    // Unlike the amounts, both flags are overwritten on every non-null response.
                    mTransferStatus = result.data!!.transferStatus
                    mTransferUsable = result.data!!.transferUsable
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mRequestDialog.dismissDialog()
            }
        })
        // Without an onError override here, a failure leaves the gift explanation label unchanged.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getWithdrawalInfo(), object : NetSubscriber<WithdrawalVo?>(){
            override fun onNext(result: HttpResult<WithdrawalVo?>) {
                if(result.data != null){
                    if(!AbStringUtils.isNullOrEmpty(result.data!!.withdrawMin)){
                        mViewBinder!!.tvExplain.text = String.format("礼金满%s元，可提现至个人账户", result.data!!.withdrawMin)
                    }
                }
            }
        })
    }

    /**
     * Empty because loading happens in onResume.
     */
    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the page, so balances and flags are refreshed after coming
        // back from the withdraw or verification screens.
        requestData()
    }
}
