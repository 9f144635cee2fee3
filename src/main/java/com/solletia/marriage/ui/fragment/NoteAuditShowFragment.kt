/*
 * Bottom dialog showing a note's review text, with close, copy and (when allowed) edit actions.
 * getArgumentsData has ARouter fill the @Autowired fields from the route extras, and initViews
 * reads those fields to pick the title, show the text and set up the buttons. The review text is
 * made clickable twice, and each link tap opens its URL through CiwHelper.
 */
package com.solletia.marriage.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentNoteAuditShowBinding
import com.solletia.marriage.vm.MarriageViewModel
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import java.util.regex.Pattern

class NoteAuditShowFragment : JHBaseDialogFragment<MarryFragmentNoteAuditShowBinding>() {

    /**
     * Scoped to this fragment through viewModels(); nothing in this class reads it.
     */
    private val mViewModel: MarriageViewModel by viewModels()

    @Autowired(name = "KEY_AUDIT")
    @JvmField
    var mNoteAudit: String? = null
    /**
     * Selects the dialog title in initViews.
     */
    @Autowired(name = "KEY_NOTE_STATUS")
    @JvmField
    var mNoteStatus = 0
    /**
     * Shows or hides the modify button.
     */
    @Autowired(name = "KEY_NOTE_CAN_MODIFY")
    @JvmField
    var mCanEdit = false
    /**
     * The modify button navigates only when this is true.
     */
    @Autowired(name = "KEY_IS_SELF")
    @JvmField
    var mIsSelf = false
    /**
     * Passed to the publisher screen as a string extra.
     */
    @Autowired(name = "KEY_NOTE_ID")
    @JvmField
    var mNoteId = 0L

    override fun initViews(savedInstanceState: Bundle?) {
        // Only statuses 8, 6 and 1 get a title here; any other value keeps the layout's title.
        if (mNoteStatus == 8){
            mViewBinder.tvTitle.text = "修改建议"
        }else if(mNoteStatus == 6){
            mViewBinder.tvTitle.text = "未通过原因"
        }else if(mNoteStatus == 1){
            mViewBinder.tvTitle.text = "发布失败原因"
        }

        // A null review text shows as empty.
        mViewBinder.tvAudit.text = mNoteAudit ?: ""
        mViewBinder.tvModify.visibility = if (mCanEdit) View.VISIBLE else View.GONE
        // Link taps go to CiwHelper, and returning true marks the tap as handled.
        BetterLinkMovementMethod.linkify(-2, mViewBinder.tvAudit).setOnLinkClickListener { _, url ->
            CiwHelper.startActivity(url)
            true
        }
        mViewBinder.ivClose.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                smartDismiss()
            }
        })
        mViewBinder.tvCopy.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                val clipData = ClipData.newPlainText(null, mViewBinder.tvAudit.text)
                //把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clipData)
                showLongToast("复制成功")
            }
        })
        // If mCanEdit is true but mIsSelf is false, the button is visible but a tap does nothing.
        mViewBinder.tvModify.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (mIsSelf) {
                    ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                            .withString("PUBLISHER_NOTE_ID_KEY", mNoteId.toString())
                            .navigation()
                }
            }
        })
        val urlPattern: Pattern = Pattern.compile("((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)");
        // The empty scheme prefix leaves the matched text unchanged as the link URL.
        Linkify.addLinks(mViewBinder.tvAudit, urlPattern, "");



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dim_dialog_bottom_int_out_anim)
    }

    override fun setWindowParams(window: Window?, width: Int, height: Int, gravity: Int) {
        // Keeps the given width but forces a bottom gravity and a height of 66% of UI_HEIGHT,
        // truncated, so 2000 gives 1320.
        super.setWindowParams(window, width, (BaseLibConfig.UI_HEIGHT * 0.66f).toInt(), Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.4f)
    }

    override fun getArgumentsData(bundle: Bundle?) {
        // Fills the @Autowired fields, which initViews then reads.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
    }
}
