/*
 * A dialog for one post that offers share, delete and cancel actions. getArgumentsData fills the
 * four @JvmField fields through router injection, and initViews then styles the panel, picks which
 * actions show, and wires one click listener and one observer. Share passes the share object's
 * strings to another route. Delete asks for confirmation, then ContentViewModel deletes by note
 * id; when the result arrives, the observer closes the dialog and broadcasts that id.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentHomePageDynamicSettingBinding
import com.solletia.marriage.vm.ContentViewModel

/**
 * @描述 首页动态内容设置--底部dialogFragment
 */
class HomePageDynamicSettingFragment :
    JHBaseDialogFragment<MarryFragmentHomePageDynamicSettingBinding>() {

    /**
     * Set by injection from KEY_SHARE_INFO; when it is null, tapping share does nothing.
     */
    @JvmField
    var mCommonShareVo: CommonShareVo? = null

    /**
     * Sent as noteId in the delete request and posted on DELETE_NOTE after success.
     */
    @JvmField
    var mNoteId: Long = 0

    /**
     * Together with mHomeType, this decides whether delete is visible.
     */
    @JvmField
    var mSourceType: Int = 0

    @JvmField
    var mHomeType: Int = 0

    /**
     * Scoped to this fragment by viewModels(), so deleteNoteData is observed for this dialog's
     * lifetime.
     */
    private val mContentViewModel: ContentViewModel by viewModels()

    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(bundle: Bundle?) {
        applyNavigationInsets(mViewBinder.vInsert, false)
        //圆角背景
        mViewBinder.vInsert.background = SkinManagerHelper.getInstance()
            .getCornerBg(
                mContext,
                floatArrayOf(
                    16f,
                    16f,
                    16f,
                    16f,
                    0f,
                    0f,
                    0f,
                    0f
                ),
                R.color.white
            )
        //编辑一直隐藏，只有 sourceType 为 4 且 homeType 为 1 时显示删除
        if (mSourceType == 4 && mHomeType == 1) {
            // For example, sourceType 4 with homeType 1 shows delete next to share and cancel,
            // while sourceType 4 with homeType 2 leaves only share and cancel.
            mViewBinder.tvEditDynamic.visibility = View.GONE
            mViewBinder.vDivEdit.visibility = View.GONE
            mViewBinder.tvDeleteDynamic.visibility = View.VISIBLE
        } else {
            mViewBinder.tvEditDynamic.visibility = View.GONE
            mViewBinder.vDivEdit.visibility = View.GONE
            mViewBinder.tvDeleteDynamic.visibility = View.GONE
        }
        addListener()
        addObserver()
    }

    /**
     * 添加事件监听
     */
    private fun addListener() {
        // One debounced listener serves all four buttons and branches on the clicked view's id, so
        // quick repeat taps are ignored.
        val debouncingOnClickListener: DebouncingOnClickListener =
            object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    v?.run {
                        if (id == R.id.tv_share) {
                            mCommonShareVo?.let {
                                // Each share field goes through AbStringUtils.nullOrString before
                                // it becomes a string extra; this dialog stays open after
                                // navigating.
                                ARouter.getInstance()
                                    .build("/socialization/OldShareActivity")
                                    .withString("KEY_IMAGE_URL", AbStringUtils.nullOrString(it.imgUrl))
                                    .withString("KEY_TITLE", AbStringUtils.nullOrString(it.title))
                                    .withString("KEY_CONTENT", AbStringUtils.nullOrString(it.content))
                                    .withString("KEY_WEB_URL", AbStringUtils.nullOrString(it.targetUrl))
                                    .navigation()
                            }
                        } else if (id == R.id.tv_edit_dynamic) {
                        } else if (id == R.id.tv_delete_dynamic) {
                            // Only the positive button sends the request, and this dialog stays
                            // open until the observer sees the result.
                            CommonDialog.Builder(mContext)
                                    .setContent("是否删除该条内容？")
                                    .setNegativeButton("取消") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .setPositiveButton("确定") { dialog, _ ->
                                        dialog.dismiss()
                                        // The request body holds the single key noteId.
                                        val putDataMap = HashMap<String, Any>()
                                        putDataMap["noteId"] = mNoteId
                                        mContentViewModel.requestDeleteNote(putDataMap, 0)
                                    }
                                    .show()
                        } else if (id == R.id.tv_cancel) {
                            smartDismiss()
                        }
                    }
                }
            }
        mViewBinder.tvShare.setOnClickListener(debouncingOnClickListener)
        mViewBinder.tvEditDynamic.setOnClickListener(debouncingOnClickListener)
        mViewBinder.tvDeleteDynamic.setOnClickListener(debouncingOnClickListener)
        mViewBinder.tvCancel.setOnClickListener(debouncingOnClickListener)
    }

    /**
     * 添加数据监听
     */
    private fun addObserver() {
        //删除某条动态
        mContentViewModel.deleteNoteData.observe(this@HomePageDynamicSettingFragment, Observer {
            // A result with an error or with null data counts as failure, which leaves the dialog
            // open and posts nothing.
            if (!it.hasError() && it.data != null) {
                smartDismiss()
                // The deleted id is posted as a Long after dismissing, so listeners on DELETE_NOTE
                // can tell which note was removed.
                LiveEventBus.get<Long>("DELETE_NOTE").post(mNoteId)
            }
        })
    }

    override fun initData() {

    }

}
