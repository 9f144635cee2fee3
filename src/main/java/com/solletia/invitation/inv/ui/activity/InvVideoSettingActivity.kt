/*
 * Lets the user review a video invitation's settings (background music, wedding details and five
 * on/off switches) and then save it as a finished invitation or as a draft. The settings live in
 * the shared AEMakeActivity.sVideoInvSettingVo. It is fetched through AeControlPresenter only when
 * it is null, and each switch tap flips an ImageView's selected state and writes 1 or 0 back into
 * it. The toolbar's right button asks MvTemplatePresenter whether a new invitation may be made.
 * onDataSuccess4 then shows a dialog whose buttons set mCoverOld and mSavedDraft before calling
 * postInvData or postInvDraftData. getParams2 shapes that save body, onDataSuccess2 keeps the
 * returned invitation id and posts the switch states, and performSaveInv runs once those states
 * are stored.
 */
package com.solletia.invitation.inv.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.mv.R
import com.solletia.mv.databinding.MvInvVideoSettingActivityBinding
import com.solletia.mv.presenter.AeControlPresenter
import com.solletia.mv.presenter.MvTemplatePresenter
import com.solletia.mv.view.IAEMakeView
import com.solletia.mv.view.IAeControlView
import com.solletia.mv.view.IInvitationView
import com.solletia.mv.vo.AETemplateVo
import com.solletia.mv.vo.SelectMusicVo
import com.solletia.mv.vo.VideoInvSettingVo
import com.solletia.tracker.lifecycle.PageName

/**
 * 设置视频邀请
 */
@PageName("inv_make_config")
class InvVideoSettingActivity : JHBaseActivity<MvInvVideoSettingActivityBinding>(), IAEMakeView.Post,
    IAeControlView.VideoInvSetting, IAeControlView.PostVideoInvSetting, IInvitationView.MakeEnable {
    /**
     * 主题id
     */
    @JvmField
    var mThemeId: Long = 0L
    /**
     * 邀请id
     */
    @JvmField
    var mInvitationId: Long = 0L

    /**
     * 视频id【之前有生成过时为大于0的数】
     */
    @JvmField
    var mVideoInstanceId: Long = 0L

    /**
     * 是否是编辑的主题
     */
    @JvmField
    var mEdit: Boolean = false

    /**
     * 新郎
     */
    @JvmField
    var mBoyName: String? = null

    /**
     * 新娘
     */
    @JvmField
    var mGirlName: String? = null

    /**
     * 日期
     */
    @JvmField
    var mDate: Long = 0L

    /**
     * 婚期选择状态，默认0
     */
    @JvmField
    var mWeddingTimeType: Int = 0

    /**
     * 婚礼地点
     */
    @JvmField
    var mAddress: String? = null

    /**
     * 经度
     */
    @JvmField
    var mWeddingLng: Double = 0.0

    /**
     * 纬度
     */
    @JvmField
    var mWeddingLat: Double = 0.0
    /**
     * 是否是覆盖旧的
     */
    private var mCoverOld = false
    /**
     * 用于标记是否点击了保存内容，需要特殊处理
     */
    private var mSavedDraft = false
    /**
     * Created on the first non-draft save in performSaveInv and kept, so later saves show the same
     * loading dialog instance.
     */
    private var mDialogFragment: JHBaseDialogFragment<*>? = null
    /**
     * 音乐 Item
     */
    private var mBgmItem: SelectMusicVo.BgmItem? = null

    /**
     * Fetches and posts the video settings; this activity is passed as the view and receives the
     * matching params and success callbacks.
     */
    private val mAeControlPresenter: AeControlPresenter = AeControlPresenter()

    /**
     * Checks whether a new invitation may be made and sends the finished or draft invitation data,
     * with this activity as the callback target.
     */
    private val mMvTemplatePresenter: MvTemplatePresenter = MvTemplatePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Fills the @JvmField fields from intent extras; a field keeps its initial value when its
        // extra is absent, so this must run before anything reads them.
        ARouter.getInstance().inject(this)
        mViewBinder.clToolbar.clToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color))
        mViewBinder.clToolbar.tvTitle.text = getString(R.string.mv_setting)
        mViewBinder.clToolbar.tvRight.text = getString(R.string.mv_generate_invitation)
        mViewBinder.clToolbar.tvRight.setPadding(dip2px(mContext, 16f), 0, dip2px(mContext, 16f), 0)
        applyNavigationInsets(mViewBinder.root)
        // One listener serves every clickable view and dispatches by view id in onDebouncingClick;
        // the Butter Knife base class ignores repeat clicks that arrive in quick succession.
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                onDebouncingClick(v)
            }
        }
        mViewBinder.apply {
            clToolbar.tvBack.setOnClickListener(listener)
            clToolbar.tvRight.setOnClickListener(listener)
            llWeddingInfo.setOnClickListener(listener)
            llSelectMusic.setOnClickListener(listener)
            ivGiftMoneySwitch.setOnClickListener(listener)
            ivDanmuSwitch.setOnClickListener(listener)
            ivGuestMessageSwitch.setOnClickListener(listener)
            ivVirtualGiftSwitch.setOnClickListener(listener)
            ivGiftMoneySwitch.setOnClickListener(listener)
            ivGuestReceiptPageSwitch.setOnClickListener(listener)
        }
    }

    override fun initData() {
        // Reuses settings already cached by AEMakeActivity; only when none exist is a request
        // sent, keyed by mInvitationId, with the answer arriving in getVideoInvSettingSuccess.
        if (AEMakeActivity.sVideoInvSettingVo == null) {
            mAeControlPresenter.getVideoInvSetting(true, this)
        } else {
            setData(AEMakeActivity.sVideoInvSettingVo)
        }
    }

    private fun onDebouncingClick(view: View) {
        val id = view.id

        if (id == R.id.tv_back) {
            finish()
        } else if (id == R.id.tv_right) {
            //生成邀请
            mMvTemplatePresenter.checkCanMakeNewInv(true, this)
        } else if (id == R.id.ll_wedding_info) {
            //结婚信息
            val intent = Intent(mContext, InvConfirmInfoActivity::class.java)
            // These extras carry the current wedding details to the confirm screen; the same keys
            // are read back in onActivityResult for request code 100.
            intent.putExtra("KEY_WEDDING_INFO_BOY", mBoyName)
            intent.putExtra("KEY_WEDDING_INFO_GIRL", mGirlName)
            intent.putExtra("KEY_WEDDING_INFO_DATE", mDate)
            intent.putExtra("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType)
            intent.putExtra("KEY_WEDDING_INFO_ADDRESS", mAddress)
            intent.putExtra("longitude", mWeddingLng)
            intent.putExtra("latitude", mWeddingLat)
            intent.putExtra("KEY_TYPE", 1)
            startActivityForResult(intent, 100)
        } else if (id == R.id.ll_select_music) {
            //音乐
            AEMakeActivity.sVideoInvSettingVo ?: return
            // The picked music is applied in onReceive when an event with cmd 1526 carries a
            // BgmItem, not through this navigation's result.
            ARouter.getInstance().build("/hbh_inv/invitation/SelectMusicActivity")
                    .withBoolean("KEY_VIDEO_INVITATION", true)
                    .withLong("KEY_INVITATION_BGM_ID", AEMakeActivity.sVideoInvSettingVo.invitationBgmId)
                    .withLong("KEY_THEME_ID", mThemeId)
                    .navigation(this, 100)
        } else if (id == R.id.iv_gift_money_switch) {
            //礼金开关
            AEMakeActivity.sVideoInvSettingVo ?: return
            // Turning gift money on (status 0) while withdrawalRate is not "0" first asks for
            // confirmation, and the switch flips only if the user accepts. Turning it off, or a
            // rate of "0", flips it at once.
            if (AEMakeActivity.sVideoInvSettingVo.invitationGiftMoneyStatus == 0 && AEMakeActivity.sVideoInvSettingVo.withdrawalRate != "0") {
                giftCashDialog(DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The clicked view is captured from the outer click, so the dialog callback
                    // updates the same switch that was tapped.
                    val imageView = view as ImageView
                    switchBtn(imageView, !imageView.isSelected)
                    AEMakeActivity.sVideoInvSettingVo.invitationGiftMoneyStatus = if (imageView.isSelected) 1 else 0
                })
            } else {
                val imageView = view as ImageView
                switchBtn(imageView, !imageView.isSelected)
                AEMakeActivity.sVideoInvSettingVo.invitationGiftMoneyStatus = if (imageView.isSelected) 1 else 0
            }
        } else if (id == R.id.iv_danmu_switch) {
            //弹幕
            AEMakeActivity.sVideoInvSettingVo ?: return
            // Danmu, message, gift and receipt switches flip with no confirmation, and each writes
            // 1 for on and 0 for off into its own status field.
            val imageView = view as ImageView
            switchBtn(imageView, !imageView.isSelected)
            AEMakeActivity.sVideoInvSettingVo.invitationBarrageStatus = if (imageView.isSelected) 1 else 0
        } else if (id == R.id.iv_guest_message_switch) {
            //留言
            AEMakeActivity.sVideoInvSettingVo ?: return
            val imageView = view as ImageView
            switchBtn(imageView, !imageView.isSelected)
            AEMakeActivity.sVideoInvSettingVo.invitationWishStatus = if (imageView.isSelected) 1 else 0
        } else if (id == R.id.iv_virtual_gift_switch) {
            //礼物
            AEMakeActivity.sVideoInvSettingVo ?: return
            val imageView = view as ImageView
            switchBtn(imageView, !imageView.isSelected)
            AEMakeActivity.sVideoInvSettingVo.invitationGiftStatus = if (imageView.isSelected) 1 else 0
        } else if (id == R.id.iv_guest_receipt_page_switch) {
            //回执页
            AEMakeActivity.sVideoInvSettingVo ?: return
            val imageView = view as ImageView
            switchBtn(imageView, !imageView.isSelected)
            AEMakeActivity.sVideoInvSettingVo.invitationFeedbackStatus = if (imageView.isSelected) 1 else 0
        }
    }

    /**
     * @param switch 当前一个开关
     * @param isOpened 是否开启状态，true为开，false为关
     */
    private fun switchBtn(switch: ImageView, isOpened: Boolean) {
        // Selected state is set first and the drawable follows it, so isSelected is the value that
        // postVideoInvSettingParams later sends.
        switch.isSelected = isOpened
        switch.setImageResource(if (switch.isSelected) R.drawable.mv_ic_inv_setting_switch_select else R.drawable.mv_ic_inv_setting_switch_normal)
    }

    /**
     * Builds the save body on the shared static sParam, prepared outside this screen. When it is
     * null the screen closes and no body is returned. The map is changed in place, so values stay
     * in it between calls.
     */
    override fun getParams2(taskId: Int): HashMap<String, Any?>? {
        sParam ?: let {
            finish()
            return null
        }
        mBoyName?.let { sParam!!["weddingBoy"] = it }
        mGirlName?.let { sParam!!["weddingGirl"] = it }
        sParam!!["weddingDate"] = mDate
        mAddress?.let { sParam!!["weddingAddress"] = it }
        sParam!!["weddingLng"] = mWeddingLng
        sParam!!["weddingLat"] = mWeddingLat
        sParam!!["weddingTimeType"] = mWeddingTimeType
        // Any earlier invitationId is cleared, so the key is present only when this save targets
        // an existing invitation. For example, with mInvitationId 42 a draft or a cover-old save
        // sends 42, while a save-as-new sends no id.
        sParam!!.remove("invitationId")
        if (mSavedDraft && mInvitationId > 0) {
            //如果是保存草稿且已经有生成过邀请了
            sParam!!["invitationId"] = mInvitationId
        } else {
            if (mCoverOld && mInvitationId > 0) {
                sParam!!["invitationId"] = mInvitationId
            }
        }
        // Sent only when music was picked on this screen; otherwise the request carries whatever
        // sParam already held.
        mBgmItem?.let {
            sParam!!["musicVideoBgmId"] = it.invitationBgmId
        }
        return sParam
    }

    /**
     * The result text is parsed as the invitation id. Settings are posted only after that, because
     * postVideoInvSettingParams reads mInvitationId.
     */
    override fun onDataSuccess2(result: String?, taskId: Int) {
        // 正式制作的邀请id
        mInvitationId = ParseUtil.parseLong(result)
        mAeControlPresenter.postVideoInvSetting(true, this)
    }

    /**
     * mInvitationId is 0 unless KEY_INVITATION_ID was passed in.
     */
    override fun getVideoInvSettingParams(taskId: Int): HashMap<String, Any?>? {
        val param = HashMap<String, Any?>()
        param["id"] = mInvitationId
        return param
    }

    override fun getVideoInvSettingSuccess(result: VideoInvSettingVo?, taskId: Int) {
        // A null result leaves the switches in their layout defaults. A non-null one is cached so
        // that later switch taps and music picks edit the same object.
        result ?: return
        AEMakeActivity.sVideoInvSettingVo = result
        setData(result)
    }

    // 设置数据
    private fun setData(result: VideoInvSettingVo) {
        // Each status is compared with 1, so any other value shows its switch as off.
        setText(mViewBinder.tvMusicName, result.invitationBgmName)
        //弹幕
        switchBtn(mViewBinder.ivDanmuSwitch, result.invitationBarrageStatus == 1)
        //留言
        switchBtn(mViewBinder.ivGuestMessageSwitch, result.invitationWishStatus == 1)
        //礼物
        switchBtn(mViewBinder.ivVirtualGiftSwitch, result.invitationGiftStatus == 1)
        //回执页
        switchBtn(mViewBinder.ivGuestReceiptPageSwitch, result.invitationFeedbackStatus == 1)
        //礼金处理
        if (result.globalGiftMoneyStatus == 0) {
            //如果全局的礼金开关是关闭的，则不显示AE的礼金开关
            mViewBinder.llGiftMoneySwitch.visibility = View.GONE
        } else {
            // When the global gift-money status is 0 this row is hidden and setData leaves
            // ivGiftMoneySwitch unchanged, yet postVideoInvSettingParams still sends its selected
            // state.
            mViewBinder.llGiftMoneySwitch.visibility = View.VISIBLE
            switchBtn(mViewBinder.ivGiftMoneySwitch, result.invitationGiftMoneyStatus == 1)
        }
    }

    /**
     * Switch values are read from the views' selected state, not from the cached settings object;
     * only the bgm id comes from that object.
     */
    override fun postVideoInvSettingParams(taskId: Int): HashMap<String, Any?>? {
        val params = HashMap<String, Any?>()

        params["invitationId"] = mInvitationId //邀请id
        params["invitationBarrageStatus"] = if (mViewBinder.ivDanmuSwitch.isSelected) 1 else 0 //弹幕：0：关 1:开
        params["invitationWishStatus"] = if (mViewBinder.ivGuestMessageSwitch.isSelected) 1 else 0 //留言：0：关 1:开
        params["invitationGiftStatus"] = if (mViewBinder.ivVirtualGiftSwitch.isSelected) 1 else 0 //虚拟礼物：0：关 1:开
        params["invitationFeedbackStatus"] = if (mViewBinder.ivGuestReceiptPageSwitch.isSelected) 1 else 0 //参加回执页：0：关 1:开
        params["invitationGiftMoneyStatus"] = if (mViewBinder.ivGiftMoneySwitch.isSelected) 1 else 0 //礼金：0：关 1:开

        // Without cached settings, invitationBgmId is left out of the request.
        AEMakeActivity.sVideoInvSettingVo?.let {
            params["invitationBgmId"] = it.invitationBgmId //bgm音乐id
        }
        return params
    }

    /**
     * Runs only after the switch settings are stored; onDataError also reaches performSaveInv for
     * tag 105.
     */
    override fun postVideoInvSettingSuccess(result: Any?, taskId: Int) {
        performSaveInv()
    }

    /**
     * A draft save opens the invitation list on tab 1; any other save shows the loading dialog on
     * this screen.
     */
    private fun performSaveInv() {
        if (mSavedDraft) {
            //保存草稿时跳转邀请页
            ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity")
                .withInt("tab", 1)
                .navigation()
        } else {
            // The fragment is built through ARouter and cast to JHBaseDialogFragment, so a route
            // that resolves to another type would throw here.
            if (mDialogFragment == null) {
                mDialogFragment = ARouter.getInstance().build("/hbh_inv/invitation/AEMakeLoadingFragment")
                        .withInt("KEY_TYPE", 0).navigation() as JHBaseDialogFragment<*>
            }
            mDialogFragment!!.smartShow(supportFragmentManager)
        }
    }

    /**
     * The check request takes no parameters, so an empty map is returned.
     */
    override fun getParams4(taskId: Int): HashMap<String, Any?>? {
        return HashMap(1)
    }

    override fun onDataError(tag: Int, e: Throwable?, taskId: Int) {
        // Only tag 105 continues to performSaveInv; every other error is ignored here.
        if (tag == 105) {
            performSaveInv()
        }
    }

    /**
     * A true result offers generate or save options that depend on mEdit and mVideoInstanceId.
     * False or null offers only saving the content as a draft. Each button sets mCoverOld and
     * mSavedDraft, which decide in getParams2 whether invitationId is sent.
     */
    override fun onDataSuccess4(result: Boolean?, taskId: Int) {
        if (result == true) {
            // theme_id is sent as a string with the positive button's data report.
            val reportParams = HashMap<String, String>(10)
            reportParams["theme_id"] = "" + mThemeId
            if (mEdit) {
                // Editing a theme that already has a video offers three paths. Cover old (coverOld
                // true, draft false) and save as new (false, false) both call postInvData. Save
                // content (true, true) calls postInvDraftData.
                if (mVideoInstanceId > 0) {
                    //替换原创建还是保存新邀请
                    CommonDialog.Builder(mContext)
                            .setShowClose(true)
                            .setDialogPageName("ae_make_pop")
                            .setContent(getString(R.string.mv_please_select_how_the_invitation_was_generated))
                            .setNegativeButton(R.string.mv_cover_old_invitation) { d, _ ->
                                d.dismiss()
                                mCoverOld = true
                                mSavedDraft = false
                                mMvTemplatePresenter.postInvData(true, this)
                            }
                            .setPositiveButton(R.string.mv_save_as_new_invitation) { d, _ ->
                                d.dismiss()
                                mCoverOld = false
                                mSavedDraft = false
                                mMvTemplatePresenter.postInvData(true, this)
                            }
                            .setBottomButton(getString(R.string.mv_save_content), R.drawable.mv_ic_ae_make_save_content) { d, _ ->
                                d.dismiss()
                                mCoverOld = true
                                mSavedDraft = true
                                mMvTemplatePresenter.postInvDraftData(true, this)
                            }
                            .create()
                            .show()
                } else {
                    // Editing with no earlier video treats generate now as cover-old (true,
                    // false), so an existing mInvitationId is reused.
                    CommonDialog.Builder(mContext)
                            .setDialogPageName("ae_make_pop")
                            .setContent(getString(R.string.mv_whether_to_generate_invitations_immediately))
                            .setNegativeButton(R.string.mv_no_i_look_again) { d1, _ -> d1.dismiss() }
                            .setPositiveButton(R.string.mv_generate_now) { d, _ ->
                                d.dismiss()
                                mCoverOld = true
                                mSavedDraft = false
                                mMvTemplatePresenter.postInvData(true, this)
                            }
                            .setPositiveButtonDataReport("ae_make_confirm", reportParams)
                            .setBottomButton(getString(R.string.mv_save_content), R.drawable.mv_ic_ae_make_save_content) { d, _ ->
                                d.dismiss()
                                mCoverOld = true
                                mSavedDraft = true
                                mMvTemplatePresenter.postInvDraftData(true, this)
                            }
                            .create()
                            .show()
                }
            } else {
                // A fresh theme never covers an old invitation: generate now sends (false, false)
                // and save content sends (false, true).
                CommonDialog.Builder(mContext)
                        .setDialogPageName("ae_make_pop")
                        .setContent(getString(R.string.mv_whether_to_generate_invitations_immediately))
                        .setNegativeButton(R.string.mv_no_i_look_again) { d1, _ -> d1.dismiss() }
                        .setPositiveButton(R.string.mv_generate_now) { d, _ ->
                            d.dismiss()
                            mCoverOld = false
                            mSavedDraft = false
                            mMvTemplatePresenter.postInvData(true, this)
                        }
                        .setPositiveButtonDataReport("ae_make_confirm", reportParams)
                        .setBottomButton(getString(R.string.mv_save_content), R.drawable.mv_ic_ae_make_save_content) { d, _ ->
                            d.dismiss()
                            mCoverOld = false
                            mSavedDraft = true
                            mMvTemplatePresenter.postInvDraftData(true, this)
                        }
                        .create()
                        .show()
            }
        } else {
            // When the check fails, the only way forward is a draft, sent with coverOld true so an
            // existing invitation id is kept.
            CommonDialog.Builder(mContext)
                    .setContent(getString(R.string.mv_you_have3_invitations_in_the_process_of_being_generated_we_are_unable_to_generate_new_invitations_for_the_time_being))
                    .setNegativeButton(R.string.mv_cancel) { d1, _ ->
                        d1.dismiss()
                    }
                    .setPositiveButton(R.string.mv_save_content) { d, _ ->
                        d.dismiss()
                        mCoverOld = true
                        mSavedDraft = true
                        mMvTemplatePresenter.postInvDraftData(true, this)
                    }
                    .create()
                    .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        // Only an OK result for request 100 that carries data is applied; a missing date falls
        // back to the current time, and missing coordinates to 0.0.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            mBoyName = data.getStringExtra("KEY_WEDDING_INFO_BOY")
            mGirlName = data.getStringExtra("KEY_WEDDING_INFO_GIRL")
            mDate = data.getLongExtra("KEY_WEDDING_INFO_DATE", System.currentTimeMillis())
            //婚期选择状态
            mWeddingTimeType = data.getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", 0)
            mAddress = data.getStringExtra("KEY_WEDDING_INFO_ADDRESS")
            //经纬度
            mWeddingLng = data.getDoubleExtra("longitude", 0.0)
            mWeddingLat = data.getDoubleExtra("latitude", 0.0)
            //刷新页面
            val vo = AETemplateVo()
            vo.weddingBoy = mBoyName
            vo.weddingGirl = mGirlName
            vo.weddingDate = mDate
            vo.weddingTimeType = mWeddingTimeType
            vo.weddingDateList = data.getParcelableArrayListExtra("KEY_WEDDING_INFO_DATE_FORMAT_LIST")
            vo.weddingAddress = mAddress
            vo.weddingLat = mWeddingLat
            vo.weddingLng = mWeddingLng
            post(1513, vo)
        }
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        baseResponse ?: return
        //音乐选中刷新
        if (baseResponse.cmd == 1526) {
            mBgmItem = baseResponse.data as SelectMusicVo.BgmItem
            mBgmItem ?: return
            mViewBinder.tvMusicName.text = mBgmItem!!.invitationBgmName
            AEMakeActivity.sVideoInvSettingVo.invitationBgmName = mBgmItem!!.invitationBgmName
            AEMakeActivity.sVideoInvSettingVo.invitationBgmId = mBgmItem!!.invitationBgmId
        }
    }

    /**
     * 礼金弹框
     */
    fun giftCashDialog(listener: DialogInterface.OnClickListener) {
        // The message embeds the cached withdrawalRate; the positive button runs the caller's
        // listener, while the negative one only dismisses.
        CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent(mContext.resources
                        .getString(R.string.mv_gift_cash_content, AEMakeActivity.sVideoInvSettingVo.withdrawalRate))
                .setNegativeButton("取消") { d, _ -> d.dismiss() }
                .setPositiveButton("开启", listener)
                .create()
                .show()
    }

    companion object {
        /**
         * 发送制作请求的参数
         */
        var sParam: HashMap<String, Any?>? = null
    }
}
