/*
 * Dialog that lets the user delete one comment, either on a note or on a strategy. The comment id,
 * parent id and note flag arrive as routed arguments. The delete button sends the request through
 * the matching view model. Each view model's result observer closes the dialog and, on success,
 * posts the deleted comment on two event-bus keys, so other screens can drop it and refresh their
 * counts.
 */
package com.solletia.marriage.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentCommentSettingBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.StrCommentVo
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.marriage.vm.StrategyViewModel

class CommentDeleteSettingFragment : JHBaseDialogFragment<MarryFragmentCommentSettingBinding>() {
    /**
     * Both view models are scoped to this dialog, so their results reach only the observers
     * registered in initViews.
     */
    private val mViewModel: MarriageViewModel by viewModels()
    private val mStrategyViewModel: StrategyViewModel by viewModels()

    @JvmField
    @Autowired(name = "KEY_COMMENT_ID")
    var mCommentId: String? = null

    @JvmField
    @Autowired(name = "KEY_PARENT_COMMENT_ID")
    var mParentCommentId: String? = null

    /**
     * Chooses the request and result path: true deletes through MarriageViewModel as a note
     * comment, false through StrategyViewModel as a strategy comment.
     */
    @JvmField
    @Autowired(name = "KEY_IS_NOTE")
    var mIsNote: Boolean = false
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        if (mCommentId == null) {
            smartDismiss()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.vInsert, false)
        mViewBinder.vInsert.background =
            SkinManagerHelper.getInstance()
                .getCornerBg(
                    mContext,
                    floatArrayOf(16f, 16f, 16f, 16f, 0f, 0f, 0f, 0f),
                    R.color.white
                )

        mViewBinder.tvCancel.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                smartDismiss()
            }
        })
        mViewBinder.tvDeleteDynamic.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (mIsNote) {
                    val body: HashMap<String, Any> = java.util.HashMap()
                    body["commentId"] = mCommentId!!
                    // parentCommentId is added only when present, so the request for a top-level
                    // comment carries commentId alone.
                    if (mParentCommentId != null) {
                        body["parentCommentId"] = mParentCommentId!!
                    }
                    mViewModel.deleteNoteComment(body, 0)
                } else {
                    val body: HashMap<String, Any?> = java.util.HashMap()
                    body["commentId"] = mCommentId!!
                    if (mParentCommentId != null) {
                        body["parentCommentId"] = mParentCommentId!!
                    }
                    mStrategyViewModel.deleteStrategyComment(body, 0)
                }
            }
        })
        // Dismisses before checking the result, so the dialog also closes on an error. Only a
        // successful, non-null CommentItemVo is posted, first as a delete action and then as a
        // count update.
        mViewModel.deleteNoteCommentData.observe(this) {
            smartDismiss()
            if (it.hasError()) {
                return@observe
            } else {
                val commentItemVo: CommentItemVo? = it.data as CommentItemVo?
                if (commentItemVo != null) {
                    LiveEventBus.get<Any>("NOTE_DELETE_COMMENT_ACTION").post(commentItemVo)
                    LiveEventBus.get<Any>("NOTE_UPDATE_COMMENT_COUNT_ACTION").post(commentItemVo)
                }
            }
        }

        // Follows the same order as the note observer, posting the StrCommentVo on the strategy
        // delete and count keys.
        mStrategyViewModel.getDeleteStrategyCommentData().observe(this) {
            smartDismiss()
            if (it.hasError()) {
                return@observe
            } else {
                var strCommentVo: StrCommentVo? = it.data as StrCommentVo?
                if (strCommentVo != null) {
                    LiveEventBus.get<Any>("STRATEGY_DELETE_COMMENT_ACTION").post(strCommentVo)
                    LiveEventBus.get<Any>("STRATEGY_UPDATE_COMMENT_COUNT_ACTION").post(strCommentVo)
                }
            }
        }

    }

    override fun initData() {

    }
}
