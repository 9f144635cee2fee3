/*
 * Shows a title with a back button, then requests the card rule text through AeControlPresenter
 * and displays the returned string in tvContent. The activity passes itself as the
 * IAeControlView.GetCardRule callback.
 */
package com.solletia.mv.ui.activity

import android.os.Bundle
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mv.databinding.MvTemplateCardRuleActivityBinding
import com.solletia.mv.presenter.AeControlPresenter
import com.solletia.mv.view.IAeControlView
import com.solletia.tracker.lifecycle.PageName
import java.util.HashMap

/**
 * 模版卡规则
 */
@PageName("template_card_send_explain")
class TemplateCardRuleActivity : JHBaseActivity<MvTemplateCardRuleActivityBinding>(), IAeControlView.GetCardRule {
    val mAeControlPresenter = AeControlPresenter()

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentStatusBar(window, false)
        mViewBinder.clToolbar.tvTitle.text="模版卡赠送说明"
        mViewBinder.clToolbar.tvBack.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                this@TemplateCardRuleActivity.finish()
            }
        })
    }

    override fun initData() {
        mAeControlPresenter.getCardRule(true, this)
    }


    /**
     * The rule request carries no extra parameters for any taskId.
     */
    override fun getCardRuleParams(taskId: Int): HashMap<String, Any> {
        return  HashMap()
    }

    override fun getCardRuleSuccess(result: String?, taskId: Int) {
    // A null result leaves the content text unchanged.
    result?.apply {
        mViewBinder.tvContent.text=result
    }
    }

    /**
     * Errors are ignored, and the content stays as it was.
     */
    override fun onDataError(error: Int, throwable: Throwable?, taskId: Int) {
    }

}
