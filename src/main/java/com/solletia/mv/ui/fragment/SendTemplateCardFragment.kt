/*
 * A dialog that shares a template card with another user by phone number. Close dismisses the
 * dialog, the rule text opens the rule page, and confirm asks AeControlPresenter for a bind code,
 * passing this fragment as its view. The fragment builds the request parameters from the phone
 * field and the injected mTemplateCardVo. On success it replaces itself with a QR-code dialog
 * built from the returned share URL. Errors with an empty message and a known bizCode are shown as
 * toasts.
 */
package com.solletia.mv.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.http.exception.ApiException
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.mv.R
import com.solletia.mv.databinding.MvSendMyTemplateCardFragmentBinding
import com.solletia.mv.presenter.AeControlPresenter
import com.solletia.mv.view.IAeControlView
import com.solletia.mv.vo.CheckBindVo
import com.solletia.mv.vo.TemplateCardVo
import com.solletia.tracker.lifecycle.PageName
import java.util.HashMap

@PageName("template_card_send_qr_create")
class SendTemplateCardFragment : JHBaseDialogFragment<MvSendMyTemplateCardFragmentBinding>(), IAeControlView.GetBindCode {
    /**
     * Injected from KEY_TEMPLATE_CARD. getBindCodeParams dereferences it with !!, so the dialog
     * must be opened with that argument.
     */
    @JvmField
    var mTemplateCardVo: TemplateCardVo? = null
    private val mAeControlPresenter: AeControlPresenter = AeControlPresenter()

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mViewBinder.vContent.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.white) as Drawable
        mViewBinder.etPhone.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 20,
                R.color.service_cl_F6F6F6, 1, R.color.service_cl_dddddd) as Drawable
        mViewBinder.tvConfirmSend.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 20,
                R.color.service_main_invitation_color) as Drawable

        // One debounced listener serves all three buttons and dispatches on view id, so rapid
        // repeat taps on confirm are collapsed.
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> smartDismiss()
                    R.id.tv_tem_card_rule -> ARouter.getInstance().build("/hbh_inv/invitation/TemplateCardRuleActivity").navigation()
                    R.id.tv_confirm_send -> mAeControlPresenter.getCardBindCode(true, this@SendTemplateCardFragment)
                }
            }
        }
        mViewBinder.ivClose.setOnClickListener(listener)
        mViewBinder.tvConfirmSend.setOnClickListener(listener)
        mViewBinder.tvTemCardRule.setOnClickListener(listener)

    }

    override fun initData() {}

    /**
     * Input shorter than 11 characters shows a toast and returns null instead of a map; longer
     * input is not rejected here.
     */
    override fun getBindCodeParams(taskId: Int): HashMap<String, Any>? {
        val params = HashMap<String, Any>()
        val mobile = getTextStr(mViewBinder.etPhone)
        if (mobile.length < 11) {
            showLongToast("请输入11位手机号码")
            return null
        }
        params["targetUserMobile"] = mobile
        // userCardId is added only when present, so the map may carry targetUserMobile alone.
        if (null != mTemplateCardVo!!.userCardId) {
            params["userCardId"] = mTemplateCardVo!!.userCardId!!
        }
        return params
    }

    override fun getBindCodeSuccess(result: CheckBindVo.BizDataVo?, taskId: Int) {
        // The dialog closes before the null check, so a null result closes it without showing
        // anything.
        smartDismiss()
        if (null == result) {
            return
        }
        // Posts 1545, then shows the QR dialog on the parent fragment manager, because this dialog
        // has just been dismissed; KEY_TYPE is fixed at 1.
        post(1545)
        (ARouter.getInstance().build("/hbh_inv/invitation/InvShareShowQrCodeFragment")
                .withString("KEY_QR_CODE", result.inviteShareUrl)
                .withInt("KEY_TYPE", 1)
                .navigation() as JHBaseDialogFragment<*>).smartShow(parentFragmentManager)
    }

    override fun onDataError(tag: Int, e: Throwable?, taskId: Int) {
        if (e is ApiException) {
            // The bizCode toasts appear only when the exception message is empty. Other API errors
            // and non-API exceptions show nothing here.
            if (isEmpty((e as ApiException?)!!.message)) {
                if ("A0203" == e.bizCode) {
                    showLongToast("无效二维码")
                } else if ("A0204" == e.bizCode) {
                    showLongToast("该模板已成功共享，无需重复生成二维码")
                }
            }
        }
    }
}
