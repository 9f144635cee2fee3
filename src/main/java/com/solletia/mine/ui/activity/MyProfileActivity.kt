/*
 * Shows the signed-in user's profile as a list of tappable rows and keeps those rows in step with
 * server data and with values picked elsewhere. The rows live in itemList as mutable ProfileData
 * objects. The private initViews() rebuilds them from BaseApplication.mUserInfoVo, and
 * MineViewModel observers or bus events then overwrite single rows and call notifyDataSetChanged
 * on DataAdapter. The first build waits for the force-login switch answer, because that answer
 * decides whether the account removal row exists, and onResume rebuilds again. Picking a wedding
 * date or city saves the wedding info at once, and tapping the header uploads a new avatar.
 */
package com.solletia.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.R
import com.solletia.application.vo.PrepareWeddingInfoVo
import com.solletia.component.base.BaseActivity
import com.solletia.component.base.IUiHandler
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.http.HttpResult
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.PhoneUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.callback.UploadImgListCallBack
import com.solletia.componentservice.helper.BizCodeEnum
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ForcedLoginVo
import com.solletia.databinding.ItemProfileBinding
import com.solletia.databinding.MyProfilrActivityBinding
import com.solletia.lib.oss.service.OssServiceImpl
import com.solletia.mine.model.AlipayVo
import com.solletia.mine.presenter.UpdateUserInfoPresenter
import com.solletia.mine.ui.dialog.SelectPhotoDialog
import com.solletia.mine.ui.view.IUpdateUserInfoView
import com.solletia.mine.vm.MineViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.vo.IntroductionVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.converter.UniversalConverterFactory
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * Implements IUpdateUserInfoView so UpdateUserInfoPresenter can report the avatar update result
 * back through onUpdateUserInfoSuccess and onUpdateUserInfoFailure.
 */
class MyProfileActivity: JHBaseTitleActivity<MyProfilrActivityBinding>(), IUpdateUserInfoView {
    /**
     * Created on the first header tap and reused afterwards; onActivityResult ignores every result
     * while this is still null.
     */
    private var mSelectPhotoDialog: SelectPhotoDialog? = null
    /**
     * City from the prepare_wedding_select_city bus event; its codes and areaName go into the save
     * request.
     */
    private var mWeddingPlace: PrepareWeddingInfoVo? = null
    /**
     * Set only by onReceive, so it stays null until a date is picked on this screen, and the save
     * request then leaves weddingDate out.
     */
    private var mWeddingDate: String? = null
    /**
     * Id from the last wedding info response; sent as researchId only when above 0, so the default
     * 0 means it is omitted.
     */
    private var mResearchId: Long = 0
    var mUpdateUserInfoPresenter: UpdateUserInfoPresenter? = null
    private  val mMineViewModel: MineViewModel by viewModels()

    /**
     * Filled by ARouter.inject in getIntentData; the upload in onActivityResult dereferences it
     * with !!, so injection must have happened first.
     */
    @JvmField
    @Autowired
    var mOssService: OssServiceImpl? = null
    /**
     * Rows behind the adapter; observers change fields of the objects in this list and then call
     * notifyDataSetChanged to show them.
     */
    private val itemList: ArrayList<ProfileData> = ArrayList<ProfileData>()
    /**
     * Last real-name result; kept across rebuilds so initViews() gives the authentication row the
     * right text, colour and target before a new response arrives.
     */
    private var isAuthentication: Boolean = false
    /**
     * URL of the uploaded avatar, taken from the upload result and saved to UserInfoPreference
     * once the user info update succeeds.
     */
    var mAvatarUrl: String? = null
    private var mDataAdapter: DataAdapter? = null
    /**
     * Taken from the force-login switch response; initViews() adds the account removal row only
     * when it is true.
     */
    private var mCloseAccountFlag = false

    override fun getIntentData(intent: Intent) {
        ARouter.getInstance().inject(this)
    }

    /**
     * Sets up window, presenter, title, listeners and observers only; the rows are built later by
     * the parameterless initViews().
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        mUpdateUserInfoPresenter = UpdateUserInfoPresenter()
        mTitleBar.setTitle(R.string.my_profile)

        addListener()
        addObserver()
    }

    private fun addListener() {
        // The debouncing listener drops rapid repeated taps on the header.
        mViewBinder.rlHeaderWrap.setOnClickListener(object :DebouncingOnClickListener(){
            override fun doClick(v: View?) {
                if (mSelectPhotoDialog==null){
                    mSelectPhotoDialog = SelectPhotoDialog(mContext)
                }
                mSelectPhotoDialog!!.show()
            }
        })
    }

    private fun addObserver() {
        // Authenticated only when a payload exists and its legalizeSign equals 1; a null payload
        // counts as not authenticated.
        mMineViewModel.realNameAuthenticationData.observe(this) {
            isAuthentication =
                it.data != null && (it.data as AlipayVo).legalizeSign == 1
            // Only the first authentication row is patched, then the loop breaks. If no rows exist
            // yet nothing is patched, but isAuthentication still carries the result into the next
            // build.
            for (data in itemList) {
                if (data.type == ProfileData.TYPE_REAL_NAME_AUTHENTICATION) {
                    //切换头部数据
                    data.value = if (isAuthentication) "已认证" else "立即认证"
                    // 切换实名认证
                    data.selected = isAuthentication
                    // 切换页面跳转界面
                    data.toPath = if (isAuthentication) "/hbh_app/AuthenticatedByRealNameActivity" else "/hbh_app/RealNameAuthenticationActivity"
                    mDataAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }

        mMineViewModel.introductionData.observe(this) {
            // On error the profile row keeps its current value.
            if (it.hasError()) {
                return@observe
            }
            (it.data as IntroductionVo?)?.let { mIntroductionVo ->
                for (data in itemList) {
                    // Writes infoDesc into the personal profile row and leaves the observer after
                    // the first match.
                    if (data.type == ProfileData.TYPE_PERSONAL_PROFILE) {
                        data.value = mIntroductionVo.infoDesc
                        mDataAdapter?.notifyDataSetChanged()
                        return@observe
                    }
                }
            }
        }
        // 我的婚期
        mMineViewModel.prepareWeddingInfoData.observe(this) {
            // On error the wedding rows and mResearchId stay as they were.
            if (it.hasError()) {
                return@observe
            }
            (it.data as PrepareWeddingInfoVo?)?.let { _it ->
                mResearchId = _it.researchId
                // After storing researchId for savePrepareWedding, copies weddingDate and areaName
                // into their rows. mWeddingDate and mWeddingPlace are not changed here, so values
                // loaded this way are not part of a later save request.
                for (data in itemList) {
                    if (data.type == ProfileData.TYPE_WEDDING_DATE) {
                        data.value = _it.weddingDate
                    }
                    if (data.type == ProfileData.TYPE_WEDDING_PLACE) {
                        data.value = _it.areaName
                    }
                }
                // One refresh after both wedding rows are patched.
                mDataAdapter?.notifyDataSetChanged()
            }
        }

        //选择完城市
        LiveEventBus.get<PrepareWeddingInfoVo>("prepare_wedding_select_city").observe(this) {
            // Keeps the whole object so savePrepareWedding can send its city and province codes.
            mWeddingPlace = it
            for (data in itemList) {
                if (data.type == ProfileData.TYPE_WEDDING_PLACE) {
                    data.value = mWeddingPlace?.areaName
                }
            }
            // Refreshes and then saves at once; for example, picking a city after a date was
            // picked here sends weddingDate, cityCode, provinceCode, areaName and researchId when
            // above 0.
            mDataAdapter?.notifyDataSetChanged()
            // 保存
            savePrepareWedding()
        }


        // Only returns on error; a successful save needs no action because the rows already show
        // the new values.
        mMineViewModel.prepareWeddingSaveData.observe(this) {
            if (it.hasError()) {
                return@observe
            }
        }

        // This response gates the list: only the success branch rebuilds the rows and fetches
        // wedding and profile info.
        mMineViewModel.forceLoginSwitchData.observe(this) {

            if (it.hasError()) {
                // On error the cached flag is used, defaulting to true when nothing was stored.
                BaseApplication.isForceLogin = AbSharedPreferencesUtil.getBoolean("need_to_force_login", true)
            } else {
                val forcedLoginVo = it.data as ForcedLoginVo?
                forcedLoginVo?.let {forcedLoginVo->
                    BaseApplication.isForceLogin = forcedLoginVo.isForced_login
                    AbSharedPreferencesUtil.putBoolean("need_to_force_login", forcedLoginVo.isForced_login)
                    //是否需要用户使用其他方式补全信息
                    AbSharedPreferencesUtil.putBoolean("additional", forcedLoginVo.isAdditional)
                    AbSharedPreferencesUtil.putBoolean("invitation_pay_flag", forcedLoginVo.isInvitation_pay);
                    // Must be set before initViews() below, which reads it to decide on the
                    // account removal row.
                    mCloseAccountFlag = forcedLoginVo.isClose_account
                    initViews()
                    // The rebuild empties the wedding and profile values, so both are requested
                    // again.
                    mMineViewModel.requestPrepareWeddingInfo(HashMap())
                    mMineViewModel.requestIntroduction(HashMap(), 0)
                }
            }
        }
    }

    override fun initData() {
        // The force-login answer triggers the first list build; this wedding request may return
        // before any rows exist, in which case only researchId is kept.
        mMineViewModel.requestForceLoginSwitch(HashMap())
        mMineViewModel.requestPrepareWeddingInfo(HashMap())
    }

    /**
     * 保存婚期
     */
    private fun savePrepareWedding() {
        // Keys are added only for values that are present, so with nothing known the request is an
        // empty map.
        val jsonObject = HashMap<String, Any?>()
        if (mWeddingDate != null) {
            jsonObject.put("weddingDate", mWeddingDate)
        }
        if (mResearchId > 0) {
            jsonObject.put("researchId", mResearchId)
        }
        // All three place keys come from the same object; areaName is skipped when null, while
        // cityCode and provinceCode are put as they are.
        if (mWeddingPlace != null) {
            jsonObject.put("cityCode", mWeddingPlace?.cityCode)
        }
        if (mWeddingPlace != null) {
            jsonObject.put("provinceCode", mWeddingPlace?.provinceCode)
        }
        if (mWeddingPlace != null) {
            mWeddingPlace?.areaName?.let {
                jsonObject.put("areaName", it)
            }
        }

        mMineViewModel.requestPrepareWeddingSave(jsonObject)
    }

    /**
     * Rebuilds every row from BaseApplication.mUserInfoVo and the flags held here, then replaces
     * the adapter content; wedding and profile values start empty until the observers fill them.
     */
    private fun initViews(){
        // Loads the header at 95dp square, rounded, with the default avatar as placeholder.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivHeader).setUrl(BaseApplication.mUserInfoVo.avatar,
            AbDisplayUtil.dip2px(95f), AbDisplayUtil.dip2px(95f)).setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder()
        itemList.clear()

        var nickName:String?
        var isSelectNick= false
        // selected = true marks a row whose value is a prompt rather than data; the adapter greys
        // it and some click handlers branch on it.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.uname)){
            nickName = getString(R.string.set_nickname)
            isSelectNick = true
        }else{
            nickName = BaseApplication.mUserInfoVo.uname
        }
        itemList.add(
            ProfileData(
                ProfileData.TYPE_NICKNAME,
                getString(R.string.nickname),
                nickName,
                isSelectNick,
                "/hbh_app/mine/ModifyNicknameActivity"
            )
        )
        // Wedding rows have no route; DataAdapter opens picker dialogs for them instead.
        itemList.add(
            ProfileData(
                ProfileData.TYPE_WEDDING_DATE,
                "我的婚期","",false, null
            )
        )
        itemList.add(
            ProfileData(
                ProfileData.TYPE_WEDDING_PLACE,
                "婚礼地点","",false, null
            )
        )

        var phoneNum: String? = null
        var isSelect = false
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.phone)) {
            phoneNum = getString(R.string.binding_phone)
            isSelect = true
        }else{
            // A bound number is masked by PhoneUtils before display.
            phoneNum = PhoneUtils.hideMobileCenter(BaseApplication.mUserInfoVo.phone)
        }
        itemList.add(
            ProfileData(
                ProfileData.TYPE_BIND_PHONE,
                getString(R.string.binding_phone),   //绑定手机号
                phoneNum,  //***（手机号）
                isSelect,  //设置箭头颜色
                "/hbh_app/mine/BindPhoneActivity" //绑定手机号
            )
        )
        var isSelectPwd = false
        var pwdStatus: String? = null
        // A set password is shown as a fixed mask, never its value.
        if (BaseApplication.mUserInfoVo.is_set_pwd){
            pwdStatus = "********"
        }else{
            pwdStatus = "设置密码"
            isSelectPwd = true
        }
        itemList.add(
            ProfileData(
                ProfileData.TYPE_PWD_SETTING,
                getString(R.string.password),   //密码
                pwdStatus,
                isSelectPwd,  //设置箭头颜色
                "/hbh_app/mine/SetPasswordActivity" //密码设置

            )
        )
        itemList.add(
            ProfileData(
                ProfileData.TYPE_SHIPPING_ADDRESS,
                getString(R.string.shipping_address),   //收货地址
                "",
                false,
                "/hbh_app/mine/ShippingAddressActivity" //收货地址

            )
        )
        // Added only when the force-login response allowed it.
        if (mCloseAccountFlag) {
            itemList.add(
                ProfileData(
                    ProfileData.TYPE_ACCOUNT_REMOVE,
                    getString(R.string.account_remove),   //注销账号
                    "",
                    false,
                    "/hbh_login/DestroyAccountActivity"
                )
            )
        }
        // Inserted before the current last row. Without the removal row the list holds six rows,
        // so index 5 puts it before the shipping address; with it there are seven, and index 6
        // puts it before account removal.
        itemList.add(
            itemList.size-1,
            ProfileData(
                ProfileData.TYPE_REAL_NAME_AUTHENTICATION,
                getString(R.string.real_name_authentication),   //实名认证
                if (isAuthentication) "已认证" else "立即认证",
                isAuthentication,  //设置箭头颜色
                if (isAuthentication) "/hbh_app/AuthenticatedByRealNameActivity" else "/hbh_app/RealNameAuthenticationActivity"
            )
        )

        // Appended last, after any account removal row.
        itemList.add(
            ProfileData(
                ProfileData.TYPE_PERSONAL_PROFILE,
                getString(R.string.personal_profile),   //个人简介
                "",
                false,  //设置箭头颜色
                "/hbh_app/PersonalProfileActivity"
            )
        )
        // A new adapter is created on every rebuild and attached to llData through
        // UniversalConverterFactory.
        mDataAdapter =  DataAdapter()
        UniversalConverterFactory.createGeneric(mDataAdapter!!, mViewBinder!!.llData)
        mDataAdapter?.replaceAll(itemList)
    }



    override fun onResume() {
        super.onResume()
        // Rebuilding clears the rows and recreates them with empty wedding and profile values. The
        // requests below refill authentication, introduction and wedding info through the
        // observers, which patch the rebuilt rows in place.
        initViews()
        // 更新头部认证信息
        mMineViewModel.requestRealNameAuthenticationData(HashMap(), 0)
        mMineViewModel.requestPrepareWeddingInfo(HashMap())
        mMineViewModel.requestIntroduction(HashMap(), 0)
    }

    /**
     * Called by UpdateUserInfoPresenter after updateUserInfo succeeds; saves mAvatarUrl, reloads
     * the header from BaseApplication.mUserInfoVo.avatar and tells the home page to refresh its
     * header.
     */
    override fun onUpdateUserInfoSuccess(result: HttpResult<Any>) {
        //通知界面更新
        UserInfoPreference.getInstance().saveAvatar(mAvatarUrl)

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder!!.ivHeader).setUrl(BaseApplication.mUserInfoVo.avatar,
            AbDisplayUtil.dip2px(95f), AbDisplayUtil.dip2px(95f)).setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder()
        //通知主页更新数据
        LiveEventBus.get<Boolean>("homepage_header_update").post(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the photo dialog consumes results here; without it the result is dropped.
        val needUpdate = mSelectPhotoDialog ?: return
        needUpdate.onActivityResult(
            requestCode,
            resultCode,
            data
        ) { file ->
            mSelectPhotoDialog!!.dismiss()
            // The dialog is dismissed first, so a pick that yields no file still closes it.
            if (file == null) {
                return@onActivityResult
            }
            val fileList: MutableList<String> = ArrayList()
            val filePath = file.absolutePath
            fileList.add(filePath)
            // Uploads the single chosen file under BizCodeEnum.AVATAR, using mContext cast to
            // BaseActivity.
            mOssService!!.doUploadImgList(
                mContext as BaseActivity<*>,
                BizCodeEnum.AVATAR,
                fileList,
                object : UploadImgListCallBack {
                    override fun success(
                        pUrlMap: Map<String, String>,
                        pI: Int
                    ) {
                        // The result map is keyed by file name, so the URL is looked up with
                        // file.name; a missing key leaves mAvatarUrl null, which is still passed
                        // on.
                        mAvatarUrl = pUrlMap[file.name]
                        // Only the avatar argument is given; the first argument is null.
                        mUpdateUserInfoPresenter?.updateUserInfo(null,
                            mAvatarUrl, this@MyProfileActivity)
                    }

                    // The remaining callbacks are empty, so a failed upload changes nothing on
                    // screen.
                    override fun successData(pList: List<String>) {}
                    override fun fail(
                        pFailList: List<String>,
                        pI: Int
                    ) {
                    }

                    override fun onError(
                        throwable: Throwable,
                        pI: Int
                    ) {
                    }
                })
        }
    }

    /**
     * Failures leave the header on its previous image.
     */
    override fun onUpdateUserInfoFailure(pE: Throwable) {}

    /**
     * Only responses with cmd 103 are handled, and their data is read as the chosen date String.
     */
    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        if (baseResponse != null) {
                if (baseResponse.cmd == 103) {
                    // Stored for savePrepareWedding, shown in the wedding date row, then saved
                    // right away along with any city picked earlier on this screen.
                    mWeddingDate = baseResponse.data as String
                    for (data in itemList) {
                        if (data.type == ProfileData.TYPE_WEDDING_DATE) {
                            data.value = mWeddingDate
                        }
                    }
                    mDataAdapter?.notifyDataSetChanged()
                    // 保存
                    savePrepareWedding()
                }
        }
    }


    /**
     * Mutable fields let observers change value, selected and toPath on an existing row. selected
     * marks a prompt value: grey text in the adapter and a different route argument for the phone
     * and password rows.
     */
    data class ProfileData(
        var type: Int,
        var title: String?,
        var value: String?,
        var selected: Boolean,
        var toPath: String?
    ){
        /**
         * Type values are only compared for equality in this file, never ordered.
         */
        companion object {
            const val TYPE_WEDDING_PLACE = 9
            const val TYPE_WEDDING_DATE = 8
            const val TYPE_REAL_NAME_AUTHENTICATION = 7
            const val TYPE_PERSONAL_PROFILE = 6
            const val TYPE_ACCOUNT_REMOVE = 5
            const val TYPE_SHIPPING_ADDRESS = 4
            const val TYPE_PWD_SETTING = 3
            const val TYPE_BIND_PHONE = 2   // 绑定手机号
            const val TYPE_PROFILE_SETTING = 1
            const val TYPE_NICKNAME = 0  // 设置昵称
        }
    }


    /**
     * Inner, so its click handlers can reach the activity's supportFragmentManager.
     */
    inner class DataAdapter : ListBasedAdapter<ProfileData, ViewHolderHelperWrap<ItemProfileBinding>>(), IUiHandler{
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(ItemProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        }

        /**
         * Null items are skipped. Each bind sets a new click listener for that row, so after
         * notifyDataSetChanged the handler sees the row's current fields.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<ItemProfileBinding>, item: ProfileData?, position: Int) {
            item ?: return
            val _item = item
            val mViewBinder : ItemProfileBinding = holder.mViewBinder
            val context: Context? = holder.itemView.context

            mViewBinder.tvPrompt.text = _item.value
            mViewBinder.tvPrompt.isSelected = _item.selected
            // Prompt rows use the 999999 colour resource, real values the 333333 one.
            mViewBinder.tvPrompt.setTextColor(getCompatColor(context,if (_item.selected) R.color.service_cl_999999 else R.color.service_cl_333333))
            mViewBinder.tvTitle.text = _item.title?:""
            mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener(){
                override fun doClick(v: View) {
                    // Wedding rows open dialog fragments; all other types start routes, using
                    // toPath except for the phone row, which uses a fixed path.
                    when (_item.type) {
                        ProfileData.TYPE_NICKNAME ->
                            // 编辑昵称
                            JHRoute.start(_item.toPath,
                                "KEY_NICKNAME", _item.value)

                        ProfileData.TYPE_BIND_PHONE ->
                            //绑定手机号
                            if (_item.selected){
                                // Passes -1 when no phone is bound, 0 when one is.
                                JHRoute.start(
                                    "/hbh_app/mine/BindPhoneActivity",
                                    "KEY_BIND_PHONE_TYPE",
                                    -1
                                )
                            }else{
                                JHRoute.start(
                                    "/hbh_app/mine/BindPhoneActivity",
                                    "KEY_BIND_PHONE_TYPE",
                                    0
                                )
                            }

                        ProfileData.TYPE_PWD_SETTING ->
                            // 密码设置
                            if (isEmpty(BaseApplication.mUserInfoVo.phone)){
                                showLongToast("请先绑定手机")
                            }else{
                                JHRoute.start(
                                    _item.toPath,
                                    "KEY_TYPE",
                                    if (_item.selected) 0 else 1
                                )
                            }

                        ProfileData.TYPE_SHIPPING_ADDRESS ->
                            // 收货地址
                            JHRoute.start(_item.toPath)

                        // Confirmation first: the negative button proceeds to the removal route,
                        // the positive one just closes.
                        ProfileData.TYPE_ACCOUNT_REMOVE ->
                            // 注销账号
                            CommonDialog.Builder(context)
                                .setTitle("账号注销提醒")
                                .setContent("账号注销无法恢复，请谨慎操作")
                                .setNegativeButton("继续注销") { dialog, which ->
                                    dialog.dismiss()
                                    JHRoute.start(_item.toPath)
                                }
                                .setPositiveButton("稍后再说") { dialog, which -> dialog.dismiss() }
                                .show()
                        ProfileData.TYPE_REAL_NAME_AUTHENTICATION ->{
                            // 实名认证
                            JHRoute.start(_item.toPath)
                            val map = HashMap<String, String>()
                            // Reports a tap with an empty property map; the cast requires the
                            // row's context to be an ITrackerPage.
                            map.trackTap(context as ITrackerPage, "\$AppClick")
                        }
                        ProfileData.TYPE_PERSONAL_PROFILE ->
                            // 个人简介
                            JHRoute.start(_item.toPath)

                        // Passes the row's shown text as selected_date and shows the date picker
                        // fragment translucent.
                        ProfileData.TYPE_WEDDING_DATE -> {
                            val apply: ARouter = ARouter.getInstance()
                            val baseDialogFragment =
                                apply.build("/hbh_login/WeddingDateFragment")
                                    .withString("selected_date",  mViewBinder.tvPrompt.text.toString())
                                    .navigation() as JHBaseDialogFragment<*>
                            baseDialogFragment.useTranslucent = true
                            baseDialogFragment.smartShow(supportFragmentManager)
                        }

                        // Same pattern for the city picker, passing the shown text as
                        // selected_city.
                        ProfileData.TYPE_WEDDING_PLACE -> {
                            val apply: ARouter = ARouter.getInstance()
                            val baseDialogFragment = apply.build("/hbh_wedding_fashion//content/PrepareWeddingCityFragment")
                                .withString("selected_city", mViewBinder.tvPrompt.text.toString())
                                .navigation() as JHBaseDialogFragment<*>
                            baseDialogFragment.useTranslucent = true
                            baseDialogFragment.smartShow(supportFragmentManager)
                        }
                    }
                }
            })
        }

    }
}
