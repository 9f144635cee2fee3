/*
 * Bottom dialog for writing a comment on a strategy subject or replying to an existing comment.
 * getArgumentsData injects the arguments first, then initViews wires the input box, the send
 * button and the background tap. Sending posts a save event with an empty draft and asks
 * StrategyViewModel to create the comment. The observer from addObserver tags the result with the
 * parent and reply ids, broadcasts it over LiveEventBus and dismisses the dialog. Tapping the
 * background instead stores the typed text as a draft through the same save event.
 */
package com.solletia.marriage.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.BaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentStrategyCommentBinding
import com.solletia.marriage.model.StrCommentVo
import com.solletia.marriage.vm.StrategyViewModel
import com.norrorio.lib.utils.AInputMethodManagerUtils

/**
 * 攻略评论输入弹窗
 */
class StrategyCommentFragment : JHBaseDialogFragment<MarryFragmentStrategyCommentBinding>() {

    @JvmField
    var mSubjectId: String? = null

    @JvmField
    var mPageName: String? = null

    @JvmField
    var mParentId: String? = null

    @JvmField
    var mReplyId: String? = null

    @JvmField
    var mParentComment: String? = null

    @JvmField
    var mUserName: String? = null

    @JvmField
    var mNoteCommentHistory: String? = null

    private val mViewModel: StrategyViewModel by viewModels()

    override fun getArgumentsData(bundle: Bundle?) {
        // ARouter相关，这句话必须放在第一
        ARouter.getInstance().inject(this)
        // Runs after inject so that mPageName already holds the argument value.
        pageName = mPageName
    }

    override fun preLoadData(): Boolean {
        // The loading spinner is only shown when the host is a BaseActivity; other hosts get no
        // indicator.
        mViewModel.mDataLoading.observe(this, Observer {
            val context = mContext
            if (context is BaseActivity<*>) {
                if (it) context.showRequestDialog()
                else context.dismissRequestDialog()
            }
        })
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.flInsert, false)
        dialog?.window?.setNavigationBarColor(Color.WHITE)
        mViewBinder.etComment.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_cl_F6F6F6) as Drawable?
        mViewBinder.tvSend.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_main_invitation_color) as Drawable?
        if (!TextUtils.isEmpty(mUserName)) {
            mViewBinder.etComment.hint = "@" + this.mUserName
        }
        // The dialog window fills the screen, so a tap outside the input lands on the root. The
        // draft is keyed by reply id if non-empty, else parent id, else "". For example, with
        // mReplyId "" and mParentId "p1" the key is "p1".
        mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                LiveEventBus.get<Any>("STRATEGY_SAVE_COMMENT_ACTION").post(
                    StrCommentVo(
                        contentId = mSubjectId,
                        commentId = (if (TextUtils.isEmpty(mReplyId)) mParentId else mReplyId) ?: "",
                        historyComment = mViewBinder.etComment.text.toString()//暂时存起回复内容
                    )
                )
                smartDismiss()
            }
        })
        mViewBinder.tvSend.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                requestCreateComment()
            }
        })
        mViewBinder.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Keeps the send button hidden while the box is empty, so tapping it is only possible
            // with text entered.
            override fun afterTextChanged(s: Editable) {
                if (mViewBinder.etComment.text.toString().isEmpty()) {
                    mViewBinder.tvSend.visibility = View.GONE
                } else {
                    mViewBinder.tvSend.visibility = View.VISIBLE
                }
            }
        })
        // Restores a previously saved draft into the input box.
        if (!TextUtils.isEmpty(mNoteCommentHistory)) {
            setText(mViewBinder.etComment, mNoteCommentHistory ?: "")
        }
        mViewBinder.etComment.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AInputMethodManagerUtils.showSoftInput(mViewBinder.etComment)
            }
        }
        mViewBinder.etComment.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        requestCreateComment()
                        return true
                    }
                }
                return false
            }
        })
        // Focusing the box triggers the focus listener above, which opens the keyboard.
        if (mUseSoftInput) {
            mViewBinder.etComment.requestFocus()
        }
        addObserver()
    }

    private fun addObserver() {
        mViewModel.getCreateStrategyCommentData().observe(this, Observer {
            // Only a non-null result counts as success; the input is cleared first.
            // parentCommentId is set whenever mParentId is non-null. replyId is added only when
            // both ids are present. A reply id without a parent id leaves both fields untouched.
            if (it.data != null) {
                mViewBinder.etComment.setText("")
                if (mReplyId == null && mParentId != null) {
                    it.data!!.parentCommentId = mParentId
                } else if (mReplyId != null && mParentId != null) {
                    it.data!!.parentCommentId = mParentId
                    it.data!!.replyId = mReplyId
                }
                LiveEventBus.get<Any>("STRATEGY_ADD_COMMENT_ACTION").post(it.data!!)
                smartDismiss()
            }
        })
    }

    /**
     * The empty draft is posted before validation, so the stored draft for this target is cleared
     * even when the text is empty and no request is sent.
     */
    private fun requestCreateComment() {
        LiveEventBus.get<Any>("STRATEGY_SAVE_COMMENT_ACTION").post(
            StrCommentVo(
                contentId = mSubjectId,
                commentId = (if (TextUtils.isEmpty(mReplyId)) mParentId else mReplyId) ?: "",
                historyComment = ""
            )
        )
        // When the text is empty the parameter map is null, and null is what reaches the view
        // model.
        mViewModel.requestCreateStrategyComment(getStrategyCommentParam()?.let { HashMap<String, Any?>(it) }, 0)
    }

    //----------------------------------------------------------------------------------------------

    override fun initData() {}

    /**
     * Left empty because the keyboard is opened by the focus listener in initViews instead.
     */
    override fun showSoftInput() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resize mode shrinks the window above the keyboard, and the full-size window is placed at
        // the bottom.
        if (dialog != null && dialog!!.window != null) {
            val window = dialog!!.window!!
            //设置软键盘弹出方式 SOFT_INPUT_ADJUST_RESIZE 时软键盘弹出会调整窗口大小
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setWindowParams(dialog!!.window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
        }
    }

    //----------------------------------------------------------------------------------------------

    private fun getStrategyCommentParam(): HashMap<String, Any>? {
        // An empty comment shows a toast and yields null instead of a map.
        if (mViewBinder.etComment.text.toString().isEmpty()) {
            showToast("请输入评论")
            return null
        }
        val map = HashMap<String, Any>()
        map["commentDetail"] = mViewBinder.etComment.text.toString()
        // Always sent, as an empty string when there is no parent comment text; the id fields
        // below are omitted when null.
        map["parentComment"] = mParentComment ?: ""
        if (mParentId != null) {
            map["parentId"] = mParentId!!
        }
        if (mReplyId != null) {
            map["replyId"] = mReplyId!!
        }
        if (mSubjectId != null) {
            map["subjectId"] = mSubjectId!!
        }
        // Fixed at 1 for every request made here.
        map["subjectType"] = 1
        return map
    }


    /**
     * Hides the keyboard and drops focus when the dialog stops, so the focus listener opens the
     * keyboard again on the next focus.
     */
    override fun onStop() {
        super.onStop()
        AInputMethodManagerUtils.hideSoftInputFromWindow(mViewBinder.etComment)
        mViewBinder.etComment.clearFocus()
    }
}
