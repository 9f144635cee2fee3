/*
 * Shares one invitation with another person, picked by phone number and a relation label.
 * initViews injects the routed invitation, sizes and loads its cover, and wires the phone field
 * and a three-item grid so that each edit or tap reruns checkEnable. The confirm button asks
 * AeControlPresenter for a bind code. The activity implements the callbacks that build the request
 * map and take the result or error. The adapter's clickPosition is the state shared by selection,
 * button enabling and the request parameters.
 */
package com.solletia.mv.share.ui.activity

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.http.exception.ApiException
import com.solletia.component.listeners.MyTextWatcher
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mv.R
import com.solletia.mv.databinding.MvInvShareOtherActivityBinding
import com.solletia.mv.presenter.AeControlPresenter
import com.solletia.mv.view.IAeControlView
import com.solletia.mv.vo.CheckBindVo
import com.solletia.mv.vo.InvitationWrapVo
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelper
import java.util.ArrayList
import java.util.HashMap

@PageName("my_inv_share_qr_create")
class InvShareOtherActivity : JHBaseActivity<MvInvShareOtherActivityBinding>(),
    IAeControlView.GetBindCode {
    /**
     * Filled by ARouter's inject call in initViews, so it must not be read before that call.
     */
    @Autowired(name = "KEY_INVITATION_OBJECT")
    lateinit var mInvitationVo: InvitationWrapVo.InvitationVo

    private val mAeControlPresenter = AeControlPresenter()
    private lateinit var mAdapter: ItemAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        // Must run before any mInvitationVo access below, because reading an unset lateinit
        // property throws.
        ARouter.getInstance().inject(this)
        applyNavigationInsets(mViewBinder.root)
        mViewBinder.clToolbar.tvTitle.text = "共享请柬给TA"
        val layoutParams = mViewBinder.sdvImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = 0.3f
        // The width is fixed at 30% of the constraint space and the ratio sets the height. For
        // example, a 600×900 cover gives "600:900", so the height is 1.5 times the width.
        layoutParams.dimensionRatio = "${mInvitationVo.coverShowWidth}:${mInvitationVo.coverShowHeight}"

        mViewBinder.clToolbar.tvBack.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                finish()
            }
        })

        FrescoLoaderUtils.FrescoBuilder(mViewBinder.sdvImage)
            .setUrl(
                mInvitationVo.cover, ImgCropRuleEnum.RULE_500,
                mInvitationVo.coverShowWidth, mInvitationVo.coverShowHeight
            )
            .builder()
        // Clipping to the outline below rounds the container's corners with a 15dp radius,
        // converted to pixels for setRoundRect.
        mViewBinder.llBottomContainer.clipToOutline = true
        mViewBinder.llBottomContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline!!.setRoundRect(
                    0,
                    0,
                    view!!.width,
                    view.height,
                    AbDisplayUtil.dip2px(mContext, 15f).toFloat()
                )
            }
        }

        mViewBinder.etPhone.background =
            SkinManagerHelper.getInstance()
                .getCornerBg(
                    mContext, 20, R.color.white,
                    1, R.color.service_cl_eeeeee
                )
        // Every keystroke re-evaluates the button, so it turns on or off as soon as the length
        // reaches or leaves 11.
        mViewBinder.etPhone.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkEnable()
            }
        })
        mViewBinder.tvDetermine.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                mAeControlPresenter.getBindCode(true, this@InvShareOtherActivity)
            }
        })
        mAdapter = UniversalBind.Builder(mViewBinder.recyclerView, ItemAdapter())
            .setGridLayoutManager(3)
            .build().adapter as ItemAdapter
        val arrayListOf = ArrayList<ShareVo>()
        arrayListOf.add(ShareVo("爱人"))
        arrayListOf.add(ShareVo("父母"))
        arrayListOf.add(ShareVo("其他"))
        mAdapter.addAll(arrayListOf)
    }

    // The confirm button is active only with an 11-digit number and a chosen relation.
    internal fun checkEnable() {
        // Only the character count is checked. Ten characters, or eleven with no relation chosen,
        // leave the button disabled.
        mViewBinder.tvDetermine.isEnabled = mViewBinder.etPhone.text.length == 11 &&
                mAdapter.clickPosition != -1
        // The background repeats the enabled test so that the colour matches the state: the theme
        // colour only when both conditions hold, grey otherwise.
        mViewBinder.tvDetermine.background =
            if (mViewBinder.etPhone.text.length == 11) {
                if (mAdapter.clickPosition != -1)
                    SkinManagerHelper.getInstance()
                        .getCornerBg(
                            mContext, 25, R.color.service_main_invitation_color
                        )
                else
                    SkinManagerHelper.getInstance()
                        .getCornerBg(
                            mContext, 25, R.color.service_cl_999999
                        )
            } else {
                SkinManagerHelper.getInstance()
                    .getCornerBg(
                        mContext, 25, R.color.service_cl_999999
                    )
            }
    }

    override fun initData() {
        // Runs once at start, when the field is empty and clickPosition is -1, so the button
        // begins disabled and grey.
        checkEnable()
    }

    override fun getBindCodeParams(taskId: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["invitationId"] = mInvitationVo.invitationId
        // inviteTag is put only when the selected item and its name are non-null. Otherwise the
        // map carries just the invitation id and the phone number.
        mAdapter.get(mAdapter.clickPosition)?.name?.let { map["inviteTag"] = it }
        map["targetUserMobile"] = getTextStr(mViewBinder.etPhone)
        return map
    }

    /**
     * On success, routes to the QR-code dialog fragment with the share URL and the cover path.
     */
    override fun getBindCodeSuccess(result: CheckBindVo.BizDataVo?, taskId: Int) {
        // A null result leaves the screen unchanged, with no dialog and no message.
        if (result == null) return
        (ARouter.getInstance()
            .build("/hbh_inv/invitation/InvShareShowQrCodeFragment")
            .withString("KEY_QR_CODE", result.inviteShareUrl)
            .withString("KEY_MV_COVER_PATH", mInvitationVo.cover)
            .navigation() as JHBaseDialogFragment<*>)
            .smartShow(supportFragmentManager)
    }

    override fun onDataError(tag: Int, e: Throwable, taskId: Int) {
        // A message is shown only for an ApiException with an empty message and one of the two
        // business codes. Every other error passes silently here.
        if (e is ApiException) {
            if (isEmpty(e.message)) {
                if ("A0203" == e.bizCode) {
                    showLongToast("无效二维码")
                } else if ("A0204" == e.bizCode) {
                    showLongToast("该请柬已成功共享，无需重复生成二维码")
                }
            }
        }
    }

    /**
     * The label shown in the grid, which is also sent as inviteTag. The select flag is reset on
     * every tap.
     */
    class ShareVo(var name: String) {
        var select = false
    }

    inner class ItemAdapter : ListBasedAdapterWrap<ShareVo, ViewHolderHelper>() {
        init {
            addItemLayout(R.layout.mv_inv_share_other_item)
            // -1 marks "nothing chosen", which is the value checkEnable tests for.
            clickPosition = -1
        }

        override fun onBindViewHolder(holder: ViewHolderHelper, item: ShareVo?, position: Int) {
            val view = item ?: return
            val tvName = holder.getView<TextView>(R.id.tv_name)
            // Highlighting follows clickPosition, not the item's select flag. For example, after
            // tapping position 1, only that cell gets the bordered theme background and theme text
            // colour.
            tvName.background = if (position == clickPosition) {
                SkinManagerHelper.getInstance().getCornerBg(
                    mContext,
                    22,
                    R.color.service_cl_FFEFF0, 1, R.color.service_main_invitation_color
                )
            } else {
                SkinManagerHelper.getInstance()
                    .getCornerBg(mContext, 22, R.color.service_cl_f8f8f8)
            }

            tvName.setTextColor(
                if (position == clickPosition) getCompatColor(
                    mContext,
                    R.color.service_main_invitation_color
                )
                else getCompatColor(mContext, R.color.service_cl_333333)
            )
            setText(tvName, view.name)
            holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // position is the value captured when this holder was bound.
                    // notifyDataSetChanged below rebinds every cell, which clears the old
                    // highlight and refreshes the captured positions.
                    clickPosition = position
                    // Called before the rebind so that the confirm button reflects the new
                    // selection straight away.
                    checkEnable()
                    for (datum in list) {
                        datum?.select = false
                    }
                    view.select = true
                    notifyDataSetChanged()
                }
            })
        }
    }
}
