/*
 * Shows one invitation's cover and the list of people it is shared with, and lets the user reopen
 * a share's QR code or cancel a share. initViews runs ARouter injection before anything reads
 * mInvitationVo, then sets up the image and list. initData asks the presenter for the detail,
 * which comes back through getInvShareOtherDetailParams and getInvShareOtherDetailSuccess to fill
 * ItemAdapter. A row's cancel button stores that row's id in mId and opens a confirmation dialog.
 * Confirming calls the presenter's cancel with the row position, and
 * postInvShareOtherCancelSuccess removes that row.
 */
package com.solletia.mv.share.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mv.R
import com.solletia.mv.databinding.MvInvShareOtherDetailActivityBinding
import com.solletia.mv.presenter.AeControlPresenter
import com.solletia.mv.view.IAeControlView
import com.solletia.mv.vo.InvShareOtherDetailVo
import com.solletia.mv.vo.InvitationWrapVo
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelper

@PageName("invitation_shared_detail")
class InvShareOtherDetailActivity : JHBaseActivity<MvInvShareOtherDetailActivityBinding>(), IAeControlView.GetInvShareOtherDetail, IAeControlView.PostInvShareOtherCancel {
    // 邀约数据
    lateinit var mInvitationVo: InvitationWrapVo.InvitationVo

    // 当前条目的id
    var mId: Long = 0

    private var mDialog: CommonDialog? = null

    private lateinit var mItemAdapter: ItemAdapter

    private val mAeControlPresenter = AeControlPresenter()

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        // Must come before every use of mInvitationVo below, because injection is what assigns it.
        ARouter.getInstance().inject(this)

        applyNavigationInsets(mViewBinder.root)
        mViewBinder.clToolbar.tvTitle.text = "共享邀请详情"
        val layoutParams = mViewBinder.sdvImage.layoutParams as ConstraintLayout.LayoutParams
        // The image is 30% of the parent's width, and the ratio from the cover size sets its
        // height: a 750 by 1334 cover on a 1080px-wide parent gives 324px wide and about 576px
        // tall.
        layoutParams.matchConstraintPercentWidth = 0.3f
        layoutParams.dimensionRatio = "${mInvitationVo.coverShowWidth}:${mInvitationVo.coverShowHeight}"

        mViewBinder.clToolbar.tvBack.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                finish()
            }
        })

        FrescoLoaderUtils.FrescoBuilder(mViewBinder.sdvImage).setUrl(
            mInvitationVo.cover,
            ImgCropRuleEnum.RULE_500,
            mInvitationVo.coverShowWidth,
            mInvitationVo.coverShowHeight
        ).builder()

        // Wires the recycler view to a new ItemAdapter with a linear layout manager and keeps the
        // returned adapter for later list updates.
        mItemAdapter = UniversalBind.Builder(
            mViewBinder.recyclerView,
            ItemAdapter()
        ).setLinearLayoutManager().build().adapter as ItemAdapter
    }

    override fun initData() {
        mAeControlPresenter.getInvShareOtherDetail(true, this)
    }

    override fun onDataError(tag: Int, e: Throwable?, taskId: Int) {
    }

    /// 接口 ///
    override fun getInvShareOtherDetailParams(taskId: Int): HashMap<String?, Any?> {
        val params = HashMap<String?, Any?>()
        params["invitationId"] = mInvitationVo.invitationId
        return params
    }

    override fun getInvShareOtherDetailSuccess(data: InvShareOtherDetailVo?, taskId: Int) {
        // A null response or an empty inviteList leaves the rows already shown untouched instead
        // of clearing them.
        if (data != null && !isEmpty(data.inviteList)) {
            mItemAdapter.clear()
            mItemAdapter.addAll(data.inviteList!!)
        }
    }

    override fun postInvShareOtherCancelParams(taskId: Int): HashMap<String?, Any?> {
        val params = HashMap<String?, Any?>()
        // A zero or negative id is left out, so the request is sent with no id at all, for example
        // if no row was tapped yet.
        if (mId > 0) {
            params["id"] = mId
        }
        return params
    }

    override fun postInvShareOtherCancelSuccess(data: Any?, taskId: Int) {
        // taskId 为被取消条目的位置
        mItemAdapter.list.removeAt(taskId)
        // Rebinding every row also moves the bottom spacer to the new last row, since that
        // visibility depends on the list size.
        mItemAdapter.notifyDataSetChanged()

        post(-2)
    }

    /**
     * position is the adapter index of the tapped row, and it is handed to the presenter's cancel
     * call once the user confirms.
     */
    fun showCancelShareDialog(position: Int) {
        // 显示对话框
        mDialog = CommonDialog.Builder(this)
            .setContent("是否确认取消与TA共享该请柬")
            .setShowClose(false)
            .setNegativeButton(R.string.mv_cancel) { dialog, _ ->
                // 取消
                dialog.dismiss()
            }
            .setPositiveButton(R.string.service_confirm) { dialog, _ ->
                // 确认
                dialog.dismiss()
                // The row position is the third argument here; the success callback uses its
                // taskId as the index to remove.
                mAeControlPresenter.postInvShareOtherCancel(true, this@InvShareOtherDetailActivity, position)
            }.create()
        mDialog!!.show()
    }

    inner class ItemAdapter : ListBasedAdapterWrap<InvShareOtherDetailVo.InvShareOtherDetailItem, ViewHolderHelper>() {

        init {
            addItemLayout(R.layout.mv_inv_share_other_detail_item)
        }

        override fun onBindViewHolder(helper: ViewHolderHelper, item: InvShareOtherDetailVo.InvShareOtherDetailItem?, position: Int) {
            if (item == null) {
                return
            }

            val tvName = helper.getView<TextView>(R.id.tv_name)
            val tvTag = helper.getView<TextView>(R.id.tv_tag)
            val tvStatus = helper.getView<TextView>(R.id.tv_status)
            val tvLook = helper.getView<TextView>(R.id.tv_look)
            val tvProcess = helper.getView<TextView>(R.id.tv_process)
            val llBottom = helper.getView<LinearLayout>(R.id.ll_bottom)

            if (isEmpty(item.nickName)) {
                tvName.visibility = View.VISIBLE
                setText(tvName, "昵称：" + nullToEmpty(item.nickName))
            } else {
                tvName.visibility = View.VISIBLE
                setText(tvName, "昵称：" + nullToEmpty(item.nickName))
            }
            setText(tvTag, "标签：" + nullToEmpty(item.inviteTag))

            // 共享状态：0 待确认 1 共享成功 2 已取消
            if (item.inviteStatus == 0) {
                setText(tvStatus, "状态：待TA确认")
            } else if (item.inviteStatus == 1) {
                setText(tvStatus, "状态：共享成功")
            } else if (item.inviteStatus == 2) {
                setText(tvStatus, "状态：已取消")
            }

            // Only accepted shares hide the QR button; pending and cancelled ones can still show
            // their code.
            if (item.inviteStatus == 1) {
                tvLook.visibility = View.INVISIBLE
            } else {
                tvLook.visibility = View.VISIBLE
            }
            tvLook.background = SkinManagerHelper.getInstance().getCornerBg(this@InvShareOtherDetailActivity.mContext, 16, R.color.service_cl_FFEFF0)
            tvLook.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    showQrCode(item.inviteBindCode)
                }
            })

            // Pending (0) and successful (1) shares show the cancel control; INVISIBLE keeps its
            // space so the rows stay aligned.
            if (item.inviteStatus == 1 || item.inviteStatus == 0) {
                tvProcess.visibility = View.VISIBLE
                tvProcess.background = SkinManagerHelper.getInstance().getCornerBg(this@InvShareOtherDetailActivity.mContext, 16, R.color.service_cl_FFEFF0)
            } else {
                tvProcess.visibility = View.INVISIBLE
            }

            tvProcess.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    // The id must be stored before the dialog opens, since the cancel request
                    // reads mId and not the row.
                    mId = item.invitationInviteId
                    showCancelShareDialog(position)
                }
            })

            // Only the last row shows the bottom block: with 3 items, just position 2 does.
            llBottom.visibility = if (position == size - 1) View.VISIBLE else View.GONE

        }


        /**
         * A null or empty code does nothing; otherwise opens the QR dialog fragment with the code
         * and the invitation cover.
         */
        fun showQrCode(qrCode: String?) {
            if (isEmpty(qrCode)) {
                return
            }
            (ARouter.getInstance().build("/hbh_inv/invitation/InvShareShowQrCodeFragment")
                .withString("KEY_QR_CODE", qrCode)
                .withString("KEY_MV_COVER_PATH", mInvitationVo.cover)
                .navigation() as JHBaseDialogFragment<*>).smartShow(supportFragmentManager)
        }

    }

}
