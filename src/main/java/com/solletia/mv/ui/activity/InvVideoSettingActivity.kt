/*
 * Lets the user review the wedding details, background music and four on/off features of a video
 * invitation, then generate it or save it as a draft. The feature settings live in the shared
 * AEMakeActivity.sVideoInvSettingVo: initData fetches it only while it is null, setData draws it,
 * and the switch clicks write back into it. onDataSuccess4 takes a Boolean and opens a dialog
 * whose buttons set mCoverOld and mSavedDraft and then post the invitation or the draft.
 * getParams2 reads those two flags, so they must be set before the post. onDataSuccess2 stores the
 * returned id and posts the settings, and performSaveInv runs after that post succeeds or fails
 * with tag 105.
 */
package com.solletia.mv.ui.activity

import android.app.Activity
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
 * 视频邀请函设置
 */
@PageName("inv_make_config")
class InvVideoSettingActivity :
    JHBaseActivity<MvInvVideoSettingActivityBinding>(), IAEMakeView.Post,
    IAeControlView.VideoInvSetting, IAeControlView.PostVideoInvSetting,
    IInvitationView.MakeEnable {

    /**
     * Filled from the KEY_THEME_ID extra. It is passed to the music picker and reported as
     * theme_id.
     */
    @JvmField
    var mThemeId: Long = 0

    /**
     * Starts as the KEY_INVITATION_ID extra and is used to load the settings. onDataSuccess2
     * replaces it with the id the server returns, which the settings post then sends.
     */
    @JvmField
    var mInvitationId: Long = 0

    /**
     * Only whether it is above zero matters: in edit mode a positive value adds the cover-old and
     * save-as-new choices to the dialog.
     */
    @JvmField
    var mVideoInstanceId: Long = 0

    /**
     * Filled from the KEY_THEME_EDIT extra. It selects which dialog onDataSuccess4 shows and which
     * flag values its buttons set.
     */
    @JvmField
    var mEdit: Boolean = false

    /**
     * The wedding fields start from the launch extras and are replaced whenever
     * ConfirmInfoActivity returns OK. getParams2 copies them into sParam.
     */
    @JvmField
    var mBoyName: String? = null

    @JvmField
    var mGirlName: String? = null

    /**
     * Date as a long value; if a returned result lacks it, onActivityResult falls back to
     * System.currentTimeMillis().
     */
    @JvmField
    var mDate: Long = 0

    @JvmField
    var mWeddingTimeType: Int = 0

    @JvmField
    var mAddress: String? = null

    @JvmField
    var mWeddingLng: Double = 0.0

    @JvmField
    var mWeddingLat: Double = 0.0

    /**
     * Request map shared across the class and mutated in place by getParams2, so keys from earlier
     * calls persist. Nothing here assigns it, and when it is null getParams2 closes the page and
     * returns null.
     */
    companion object {
        /**
         * 保存草稿、生成邀请函时上传参数
         */
        var sParam: HashMap<String, Any>? = null
    }

    /**
     * The last track chosen through event 1526. getParams2 adds musicVideoBgmId only when it is
     * non-null.
     */
    private var mBgmItem: SelectMusicVo.BgmItem? = null
    private val mAeControlPresenter = AeControlPresenter()
    private val mMvTemplatePresenter = MvTemplatePresenter()
    /**
     * Together with mCoverOld, set by each dialog button before posting. In getParams2 either
     * flag, with an id above zero, puts invitationId into the request.
     */
    private var mSavedDraft = false // 是否保存草稿
    private var mCoverOld = false // 是否覆盖老邀请函
    /**
     * Created on the first non-draft save and reused afterwards, so repeated saves show the same
     * fragment.
     */
    private var mDialogFragment: JHBaseDialogFragment<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before anything reads the @JvmField fields, because it copies the launch extras
        // into them.
        ARouter.getInstance().inject(this)
        mViewBinder.clToolbar.run {
            clToolbar.setBackgroundColor(
                getCompatColor(
                    mContext,
                    R.color.service_main_invitation_color
                )
            )
            tvTitle.text = getString(R.string.mv_setting)
            tvRight.text = getString(R.string.mv_generate_invitation)
            // 16dp horizontal padding on the generate button, converted to pixels.
            tvRight.setPadding(dip2px(mContext, 16f), 0, dip2px(mContext, 16f), 0)
        }
        applyNavigationInsets(mViewBinder.root)
        // One debounced listener serves all eight clickable views and branches on the view id.
        // Quick repeat clicks are dropped instead of starting a second request or screen.
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                if (v == null) return
                when (v.id) {
                    R.id.tv_back -> finish()
                    // Asks the presenter whether a new invitation can be made, with this page as
                    // the view; the dialogs in onDataSuccess4 act on a Boolean answer.
                    R.id.tv_right -> mMvTemplatePresenter.checkCanMakeNewInv(true, this@InvVideoSettingActivity)
                    R.id.ll_wedding_info -> {
                        // Opens the wedding editor pre-filled with the current values under
                        // request code 100, and onActivityResult reads the same keys back.
                        startActivityForResult(Intent(mContext, ConfirmInfoActivity::class.java).apply {
                            putExtra("KEY_WEDDING_INFO_BOY", mBoyName)
                            putExtra("KEY_WEDDING_INFO_GIRL", mGirlName)
                            putExtra("KEY_WEDDING_INFO_DATE", mDate)
                            putExtra(
                                "KEY_WEDDING_INFO_SELECT_TIME",
                                mWeddingTimeType
                            )
                            putExtra("KEY_WEDDING_INFO_ADDRESS", mAddress)
                            putExtra("longitude", mWeddingLng)
                            putExtra("latitude", mWeddingLat)
                            putExtra("KEY_TYPE", 1)
                        }, 100)
                    }
                    R.id.ll_select_music -> {
                        // Music and the four switches do nothing until the shared settings are
                        // loaded, since each reads or writes that object.
                        if (AEMakeActivity.sVideoInvSettingVo == null) return
                        // Also uses request code 100, and passes the current bgm id and the theme
                        // id to the picker.
                        ARouter.getInstance()
                            .build("/mv/invitation/SelectMusicActivity")
                            .withBoolean("KEY_VIDEO_INVITATION", true)
                            .withLong("KEY_INVITATION_BGM_ID", AEMakeActivity.sVideoInvSettingVo.invitationBgmId)
                            .withLong("KEY_THEME_ID", mThemeId)
                            .navigation(this@InvVideoSettingActivity, 100)
                    }
                    R.id.iv_danmu_switch -> {
                        if (AEMakeActivity.sVideoInvSettingVo == null) return
                        // Flips the visual state, then mirrors it as 1 or 0 into the shared
                        // settings. For example, off to on stores invitationBarrageStatus = 1, so
                        // a later setData shows it on again.
                        switchBtn(mViewBinder.ivDanmuSwitch, !mViewBinder.ivDanmuSwitch.isSelected)
                        AEMakeActivity.sVideoInvSettingVo.invitationBarrageStatus =
                            if (mViewBinder.ivDanmuSwitch.isSelected) 1 else 0
                    }
                    R.id.iv_guest_message_switch -> {
                        if (AEMakeActivity.sVideoInvSettingVo == null) return
                        switchBtn(
                            mViewBinder.ivGuestMessageSwitch,
                            !mViewBinder.ivGuestMessageSwitch.isSelected
                        )
                        AEMakeActivity.sVideoInvSettingVo.invitationWishStatus =
                            if (mViewBinder.ivGuestMessageSwitch.isSelected) 1 else 0
                    }
                    R.id.iv_virtual_gift_switch -> {
                        if (AEMakeActivity.sVideoInvSettingVo == null) return
                        switchBtn(
                            mViewBinder.ivVirtualGiftSwitch,
                            !mViewBinder.ivVirtualGiftSwitch.isSelected
                        )
                        AEMakeActivity.sVideoInvSettingVo.invitationGiftStatus =
                            if (mViewBinder.ivVirtualGiftSwitch.isSelected) 1 else 0
                    }
                    R.id.iv_guest_receipt_page_switch -> {
                        if (AEMakeActivity.sVideoInvSettingVo == null) return
                        switchBtn(
                            mViewBinder.ivGuestReceiptPageSwitch,
                            !mViewBinder.ivGuestReceiptPageSwitch.isSelected
                        )
                        AEMakeActivity.sVideoInvSettingVo.invitationFeedbackStatus =
                            if (mViewBinder.ivGuestReceiptPageSwitch.isSelected) 1 else 0
                    }
                }
            }
        }
        mViewBinder.clToolbar.tvBack.setOnClickListener(listener)
        mViewBinder.clToolbar.tvRight.setOnClickListener(listener)
        mViewBinder.llWeddingInfo.setOnClickListener(listener)
        mViewBinder.llSelectMusic.setOnClickListener(listener)
        mViewBinder.ivDanmuSwitch.setOnClickListener(listener)
        mViewBinder.ivGuestMessageSwitch.setOnClickListener(listener)
        mViewBinder.ivVirtualGiftSwitch.setOnClickListener(listener)
        mViewBinder.ivGuestReceiptPageSwitch.setOnClickListener(listener)
    }

    override fun initData() {
        // Reuses settings already held in the shared object without a request. Otherwise it loads
        // them for mInvitationId through getVideoInvSettingParams.
        if (AEMakeActivity.sVideoInvSettingVo == null) {
            mAeControlPresenter.getVideoInvSetting(true, this)
        } else {
            setData(AEMakeActivity.sVideoInvSettingVo)
        }
    }

    /**
     * 切换开关
     */
    private fun switchBtn(view: ImageView, selected: Boolean) {
        // isSelected is the state that postVideoInvSettingParams reads, and the icon is chosen
        // from it so the two always agree.
        view.isSelected = selected
        view.setImageResource(
            if (view.isSelected)
                R.drawable.mv_ic_inv_setting_switch_select
            else
                R.drawable.mv_ic_inv_setting_switch_normal
        )
    }

    override fun getParams2(taskId: Int): HashMap<String, Any>? {
        if (sParam == null) {
            finish()
            return null
        }
        // Nullable strings are written only when set, so a null name or address leaves whatever
        // sParam already held.
        mBoyName?.run { sParam!!["weddingBoy"] = this }
        mGirlName?.run { sParam!!["weddingGirl"] = this }
        sParam!!["weddingDate"] = mDate
        mAddress?.run { sParam!!["weddingAddress"] = this }
        sParam!!["weddingLng"] = mWeddingLng
        sParam!!["weddingLat"] = mWeddingLat
        sParam!!["weddingTimeType"] = mWeddingTimeType
        // Cleared first because the map is shared and may still carry an id from an earlier call.
        // Example: mSavedDraft true and mInvitationId 42 sends 42; both flags false sends no id;
        // mCoverOld true with id 0 also sends none.
        sParam!!.remove("invitationId") // 移除草稿箱邀请函id
        if (mSavedDraft && mInvitationId > 0) {
            // 保存草稿时，传入邀请函 id
            sParam!!["invitationId"] = mInvitationId
        } else if (mCoverOld && mInvitationId > 0) {
            // 覆盖老邀请函时，替换邀请函 id
            sParam!!["invitationId"] =
                mInvitationId
        }
        // Sent only when a track was picked during this visit to the page.
        mBgmItem?.run { sParam!!["musicVideoBgmId"] = this.invitationBgmId }
        return sParam!!
    }

    override fun onDataSuccess2(result: String?, taskId: Int) {
        // The returned string is parsed to the new invitation id, and the settings are then posted
        // so they attach to that id.
        mInvitationId = ParseUtil.parseLong(result)
        mAeControlPresenter.postVideoInvSetting(true, this)
    }

    override fun getVideoInvSettingParams(taskId: Int): HashMap<String, Any>? {
        // Only the invitation id is sent; on first load this is the KEY_INVITATION_ID extra.
        return HashMap<String, Any>().apply { this["id"] = mInvitationId }
    }

    override fun getVideoInvSettingSuccess(result: VideoInvSettingVo?, taskId: Int) {
        if (result == null) return
        // Stored in the shared object so later visits skip the request. A null result leaves the
        // page unchanged.
        AEMakeActivity.sVideoInvSettingVo = result
        setData(result)
    }

    /**
     * 设置邀请函设置数据
     */
    private fun setData(result: VideoInvSettingVo) {
        setText(mViewBinder.tvMusicName, result.invitationBgmName)
        // A switch shows on only when its status is exactly 1; any other value shows off.
        switchBtn(mViewBinder.ivDanmuSwitch, result.invitationBarrageStatus == 1)
        switchBtn(mViewBinder.ivGuestMessageSwitch, result.invitationWishStatus == 1)
        switchBtn(mViewBinder.ivVirtualGiftSwitch, result.invitationGiftStatus == 1)
        switchBtn(mViewBinder.ivGuestReceiptPageSwitch, result.invitationFeedbackStatus == 1)
    }

    override fun postVideoInvSettingParams(taskId: Int): HashMap<String, Any>? {
        // Statuses come from the switches' isSelected, not from the shared object. The bgm id is
        // added only while the shared settings exist.
        return HashMap<String, Any>().apply {
            this["invitationId"] = mInvitationId
            this["invitationBarrageStatus"] = if (mViewBinder.ivDanmuSwitch.isSelected) 1 else 0
            this["invitationWishStatus"] = if (mViewBinder.ivGuestMessageSwitch.isSelected) 1 else 0
            this["invitationGiftStatus"] = if (mViewBinder.ivVirtualGiftSwitch.isSelected) 1 else 0
            this["invitationFeedbackStatus"] =
                if (mViewBinder.ivGuestReceiptPageSwitch.isSelected) 1 else 0
            AEMakeActivity.sVideoInvSettingVo?.let { this["invitationBgmId"] = it.invitationBgmId }
        }
    }

    override fun postVideoInvSettingSuccess(result: Any?, taskId: Int) {
        // Saving continues only after the settings post succeeds; the failure path is handled in
        // onDataError.
        performSaveInv()
    }

    /**
     * 保存草稿、生成邀请函
     */
    private fun performSaveInv() {
        // A draft opens the invitation list on tab 1. Otherwise the loading dialog is shown with
        // KEY_TYPE 0.
        if (mSavedDraft) {
            ARouter.getInstance()
                .build("/mv/invitation/MarryInvitationActivity")
                .withInt("tab", 1)
                .navigation()
        } else {
            if (mDialogFragment == null) {
                mDialogFragment = ARouter.getInstance()
                    .build("/mv/invitation/AEMakeLoadingFragment")
                    .withInt("KEY_TYPE", 0)
                    .navigation() as JHBaseDialogFragment<*>
            }
            mDialogFragment!!.smartShow((supportFragmentManager), "DialogFragment")
        }
    }

    override fun getParams4(taskId: Int): HashMap<String, Any>? {
        // Empty request with capacity 1.
        return HashMap<String, Any>(1)
    }

    override fun onDataError(tag: Int, e: Throwable?, taskId: Int) {
        // Only tag 105 goes on to performSaveInv; any other error tag does nothing here.
        if (tag == 105) {
            // 该请求失败时仍继续保存邀请函
            performSaveInv()
        }
    }

    override fun onDataSuccess4(result: Boolean?, taskId: Int) {
        // Null or false skips every generate choice and shows only the save-draft dialog further
        // down, which sets both flags true.
        if (result != null && result) {
            // theme_id is sent as a string for the positive-button report. The cover-old dialog
            // below does not attach it.
            val clickEventParams = HashMap<String, Any>(10).apply {
                put("theme_id", "${mThemeId}")
            }
            if (mEdit) {
                // Edit mode with an instance offers three choices. Cover old sets mCoverOld only.
                // Save as new sets neither flag. Save content sets both flags and posts a draft.
                if (mVideoInstanceId > 0) {
                    CommonDialog.Builder(mContext)
                        .setShowClose(true)
                        .setDialogPageName("ae_make_pop")
                        .setContent(getString(R.string.mv_please_select_how_the_invitation_was_generated))
                        .setNegativeButton(R.string.mv_cover_old_invitation) { dialog, _ ->
                            dialog.dismiss()
                            mCoverOld = true
                            mSavedDraft = false
                            mMvTemplatePresenter.postInvData(true, this)
                        }
                        .setPositiveButton(R.string.mv_save_as_new_invitation) { dialog, _ ->
                            dialog.dismiss()
                            mCoverOld = false
                            mSavedDraft = false
                            mMvTemplatePresenter.postInvData(true, this)
                        }
                        .setBottomButton(
                            getString(R.string.mv_save_content),
                            R.drawable.mv_ic_ae_make_save_content
                        ) { dialog, _ ->
                            dialog.dismiss()
                            mCoverOld = true
                            mSavedDraft = true
                            mMvTemplatePresenter.postInvDraftData(true, this)
                        }
                        .create()
                        .show()
                } else {
                    // Edit mode without an instance sets mCoverOld true for both choices, so a
                    // positive id is sent either way.
                    CommonDialog.Builder(mContext)
                        .setDialogPageName("ae_make_pop")
                        .setContent(getString(R.string.mv_whether_to_generate_invitations_immediately))
                        .setNegativeButton(R.string.mv_no_i_look_again) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(R.string.mv_generate_now) { dialog, _ ->
                            dialog.dismiss(); mCoverOld = true; mSavedDraft = false
                            mMvTemplatePresenter.postInvData(true, this)
                        }
                        .setPositiveButtonDataReport("ae_make_confirm", clickEventParams)
                        .setBottomButton(
                            getString(R.string.mv_save_content),
                            R.drawable.mv_ic_ae_make_save_content
                        ) { dialog, _ ->
                            dialog.dismiss(); mCoverOld = true; mSavedDraft = true
                            mMvTemplatePresenter.postInvDraftData(true, this)
                        }
                        .create()
                        .show()
                }
            } else {
                // Outside edit mode mCoverOld stays false. Generating sends no id, while saving
                // content sends the id through mSavedDraft.
                CommonDialog.Builder(mContext)
                    .setDialogPageName("ae_make_pop")
                    .setContent(getString(R.string.mv_whether_to_generate_invitations_immediately))
                    .setNegativeButton(R.string.mv_no_i_look_again) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.mv_generate_now) { dialog, _ ->
                        dialog.dismiss(); mCoverOld = false; mSavedDraft = false
                        mMvTemplatePresenter.postInvData(true, this)
                    }
                    .setPositiveButtonDataReport("ae_make_confirm", clickEventParams)
                    .setBottomButton(
                        getString(R.string.mv_save_content),
                        R.drawable.mv_ic_ae_make_save_content
                    ) { dialog, _ -> dialog.dismiss(); mCoverOld = false; mSavedDraft = true
                        mMvTemplatePresenter.postInvDraftData(true, this)
                    }
                    .create()
                    .show()
            }
        } else {
            CommonDialog.Builder(mContext)
                .setContent(getString(R.string.mv_you_have3_invitations_in_the_process_of_being_generated_we_are_unable_to_generate_new_invitations_for_the_time_being))
                .setNegativeButton(R.string.mv_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.mv_save_content) { dialog, _ ->
                    dialog.dismiss(); mCoverOld = true; mSavedDraft = true
                    mMvTemplatePresenter.postInvDraftData(true, this)
                }
                .create()
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Any OK result with code 100 and data is read as wedding info. Missing extras fall back
        // to empty values, or to now for the date.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            mBoyName = data.getStringExtra("KEY_WEDDING_INFO_BOY")
            mGirlName = data.getStringExtra("KEY_WEDDING_INFO_GIRL")
            mDate =
                data.getLongExtra("KEY_WEDDING_INFO_DATE", System.currentTimeMillis())
            mWeddingTimeType = data.getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", 0)
            mAddress = data.getStringExtra("KEY_WEDDING_INFO_ADDRESS")
            mWeddingLng =
                data.getDoubleExtra("longitude", 0.0)
            mWeddingLat =
                data.getDoubleExtra("latitude", 0.0)
            // Wraps the new wedding info, plus the formatted date list from the result, into an
            // AETemplateVo and posts it as event 1513.
            val vo = AETemplateVo().apply {
                weddingBoy = mBoyName
                weddingGirl = mGirlName
                weddingDate = mDate
                weddingTimeType = mWeddingTimeType
                weddingDateList = data.getParcelableArrayListExtra(
                    "KEY_WEDDING_INFO_DATE_FORMAT_LIST"
                )
                weddingAddress = mAddress
                weddingLat = mWeddingLat
                weddingLng = mWeddingLng
            }
            post(1513, vo)
        }
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        if (baseResponse == null) return
        // Event 1526 carries the chosen track. The label and the shared settings are updated, so
        // the next settings post sends the new bgm id.
        if (baseResponse.cmd == 1526) {
            mBgmItem = baseResponse.data as SelectMusicVo.BgmItem
            if (mBgmItem == null) return
            mViewBinder.tvMusicName.text = mBgmItem!!.invitationBgmName
            AEMakeActivity.sVideoInvSettingVo.invitationBgmName = mBgmItem!!.invitationBgmName
            AEMakeActivity.sVideoInvSettingVo.invitationBgmId = mBgmItem!!.invitationBgmId
        }
    }
}
