/*
 * Loads interest tags, shows them in a three-column grid where each tap toggles a tag, lets the
 * user set a nickname and a wedding date, and then submits everything. preLoadData starts the tag
 * request, and the preference observer fills TagAdapter. TagAdapter keeps its own set of selected
 * ids in step with each item's choose flag. The start button builds an
 * UpdateMatrimonialPreferenceVo from that set and the two text views. The update observer then
 * calls completeLogin. The nickname comes back through onActivityResult, and the wedding date
 * comes back through onReceive.
 */
package com.solletia.loginv2.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.eventbus.BaseResponse
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.login.R
import com.solletia.login.databinding.LoginActivityPreferenceBinding
import com.solletia.login.databinding.LoginItemInterestTagBinding
import com.solletia.login.vo.InterestContentVo
import com.solletia.login.vo.UpdateMatrimonialPreferenceVo
import com.solletia.loginv2.vm.LoginViewModel
import com.solletia.platform.sp.JHSharedPreferences
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @desc: 婚姻期待选择页
 */
@PageName(value = "login_preference_guide")
class LoginPreferenceActivity : JHBaseActivity<LoginActivityPreferenceBinding>() {

    /**
     * Set from the intent by the injector that getIntentData triggers. When true, completeLogin
     * routes onward before finishing.
     */
    @JvmField
    var mIsFromLoading: Boolean = false

    /**
     * Injected the same way and passed to jumpCityOrHome, so it only matters when mIsFromLoading
     * is true.
     */
    @JvmField
    var mNewUser: Boolean = false

    private val mViewModel: LoginViewModel by viewModels()
    private var mAdapter: TagAdapter? = null
    /**
     * Holds the ids the server marks as chosen. It is only used to seed the adapter's set, and the
     * adapter's set is what gets submitted.
     */
    private val mSelectedTagList: MutableSet<Long> = mutableSetOf()
    private var mSharedPreferences: SharedPreferences? = null


    /**
     * Injection must happen before either flag is read. When an extra is absent, the flag keeps
     * its current value, false.
     */
    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
    }

    override fun preLoadData(): Boolean {
        // The tags arrive asynchronously through the observer registered in addObserver.
        mViewModel.requestPreference(0)
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {

        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        mViewBinder.tvStart.background = SkinManagerHelper.getInstance()
            .getGradientCornerBg(
                mContext, 6, GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(R.color.service_cl_FF557F, R.color.service_cl_FF3A5B)
            )
        mViewModel.finishLogin()
        // Reset the first-time preference flag for the current user
        mSharedPreferences =
            JHSharedPreferences.getUserSp(this, BaseApplication.mUserInfoVo.uid)
        mSharedPreferences?.edit()?.putBoolean("sp_key_preference_first", false)
            ?.apply()

        // The cast holds because build returns the TagAdapter passed in, with this activity given
        // as its tracker page.
        mAdapter = UniversalBind.Builder(mViewBinder.recyclerView, TagAdapter(mContext, 0, 0, this))
            .setGridLayoutManager(3)
            .build().adapter as TagAdapter


        addListener()
        addObserver()
    }

    /**
     * Reached from the skip button and from the update response. The activity always finishes,
     * even when no routing happens.
     */
    private fun completeLogin() {
        if (mIsFromLoading) {
            //跳转城市或主tab
            mViewModel.jumpCityOrHome(mNewUser)
        }
        finish()
    }

    private fun addListener() {
        // One debouncing listener is shared by all four views and switches on the clicked id, so v
        // is assumed non-null.
        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                when (v!!.id) {
                    R.id.tv_pass -> {//跳过
                        val data: MutableMap<String, String> = mutableMapOf()
                        data["itemName"] = "跳过"
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h220419a", data)
                        completeLogin()
                    }
                    R.id.tv_start -> {//开始筹婚
                        val data: MutableMap<String, String> = mutableMapOf()
                        data["itemName"] = "开启筹婚之旅"
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h220419a", data)
                        // Empty text becomes null rather than "", so unset fields are sent as
                        // null.
                        val nickname: String? =
                            if (mViewBinder.tvSetNickname.text.isEmpty()) null else mViewBinder.tvSetNickname.text.toString()
                        val weddingData: String? =
                            if (mViewBinder.tvSetWeddingDate.text.isEmpty()) null else mViewBinder.tvSetWeddingDate.text.toString()
                        // Tag ids come from the adapter's set, not mSelectedTagList. If mAdapter
                        // were null, the list would be null.
                        val vo = UpdateMatrimonialPreferenceVo(
                            mAdapter?.mSelectedTagList?.toMutableList(),
                            weddingData, nickname
                        )
                        // Nothing finishes here; completion waits for getUpdatePreferenceData to
                        // emit.
                        mViewModel.requestUpdatePreference(vo, 0)
                    }
                    R.id.tv_set_nickname -> {//设置昵称
                        val data: MutableMap<String, String> = mutableMapOf()
                        data["itemName"] = "修改昵称"
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h220419a", data)
                        val postcard = ARouter.getInstance().build("/hbh_app/mine/ModifyNicknameActivity")
                        // Request code 100 is matched in onActivityResult, which also requires
                        // result code 100.
                        postcard.navigation(mContext as Activity, 100)
                    }
                    R.id.tv_set_wedding_date -> {//设置婚期
                        val data: MutableMap<String, String> = mutableMapOf()
                        data["itemName"] = "设置婚期"
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h220419a", data)

                        // Passes the current date text so the dialog can preselect it. The chosen
                        // date returns through onReceive.
                        val postcard = ARouter.getInstance()
                            .build("/hbh_login/WeddingDateFragment")
                            .withString(
                                "selected_date",
                                mViewBinder.tvSetWeddingDate.text.toString()
                            )
                        val fragment: JHBaseDialogFragment<*> =
                            postcard.navigation() as JHBaseDialogFragment<*>
                        fragment.smartShow(supportFragmentManager, android.R.id.content)
                    }
                    else -> {}
                }
            }
        }

        mViewBinder.tvPass.setOnClickListener(listener)
        mViewBinder.tvStart.setOnClickListener(listener)
        mViewBinder.tvSetNickname.setOnClickListener(listener)
        mViewBinder.tvSetWeddingDate.setOnClickListener(listener)
    }

    private fun addObserver() {
        // Errors or null data leave the grid unchanged. Example: with tags A(choose=true) and
        // B(false), the set becomes {A.id} and both tags show, with A highlighted.
        mViewModel.getPreferenceData().observe(this) { event ->
            if (event.data == null || event.hasError()) return@observe
            if (!event.data.tagList.isNullOrEmpty()) {
                //默认选择一些Tag
                event.data.tagList!!.forEach {
                    if (it.choose) mSelectedTagList.add(it.guideTagId)
                }
            }
            // Seeding before replaceAll is harmless either way, because each bind re-adds or
            // removes the id from the item's own flag.
            mAdapter?.mSelectedTagList?.addAll(mSelectedTagList)
            mAdapter?.replaceAll(event.data.tagList)
        }

        // The emitted value is not inspected, so any emission completes the login.
        mViewModel.getUpdatePreferenceData().observe(this) {
            completeLogin()
        }
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        // Assumes data is a String for this cmd; any other type would throw ClassCastException.
        if (baseResponse?.cmd == 103) {
            mViewBinder.tvSetWeddingDate.text = baseResponse.data as String
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing KEY_NICKNAME extra sets the text to null.
        if (requestCode == 100 && resultCode == 100) {
            data?.let {
                mViewBinder.tvSetNickname.text = it.getStringExtra("KEY_NICKNAME")
            }
        }
    }

    class TagAdapter(
        mContext: Context,
        paddingLeft: Int = 0,
        spanCount: Int = 0,
        private val trackerPage: ITrackerPage? = null
    ) :
        ListBasedAdapter<InterestContentVo, ViewHolderHelperWrap<LoginItemInterestTagBinding>>(),
        IUiHandler, ITracker {
        /**
         * Changed by handleChooseOrNot on each bind and tap, and by the activity's addAll.
         */
        var mSelectedTagList: MutableSet<Long> = mutableSetOf()

        public override fun hasStableIds() = true

        /**
         * Ids come from the item's hashCode, and a null item gives 0.
         */
        override fun getItemId(position: Int): Long {
            return (get(position) as InterestContentVo?)?.hashCode()?.toLong() ?: 0
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return LoginItemInterestTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<LoginItemInterestTagBinding>,
            item: InterestContentVo?,
            position: Int
        ) {
            // A null item leaves the recycled view showing whatever it last displayed.
            item ?: return
            with(holder.getMViewBinder()) {
                val context = holder.itemView.context
                tvTag.text = item.tagName ?: ""
                if (item.tagIcon.isNullOrEmpty()) {
                    sdvImage.visibility = View.GONE
                } else {
                    sdvImage.visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(item.tagIcon, ImgCropRuleEnum.RULE_750)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder()
                }
                // Runs on every bind so recycled views show this item's state.
                handleChooseOrNot(this, item)
                val viewBinder = this
                // Replaced on every bind, so the listener always captures the item currently shown
                // in this holder.
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        // Flipping the model flag makes later rebinds keep the choice. Tracking is
                        // posted only when a tag becomes selected.
                        item.choose = !item.choose
                        handleChooseOrNot(viewBinder, item)
                        if (item.choose) {
                            val data: MutableMap<String, String> = mutableMapOf()
                            data["itemName"] = "选择标签"
                            postBuryingPoint(trackerPage, "parm_h220419a", "tap", data)
                        }
                    }
                })
            }
        }

        /**
         * Keeps mSelectedTagList and the styling in step. A selected tag gets a white fill with a
         * 1.5dp border at radius 22.5; an unselected tag gets a plain fill and darker text.
         */
        private fun handleChooseOrNot(viewBinder: LoginItemInterestTagBinding, item: InterestContentVo) {
            val context = viewBinder.root.context
            if (item.choose) {
                mSelectedTagList.add(item.guideTagId)
                viewBinder.root.background = SkinManagerHelper.getInstance()
                    .getCornerBg(
                        context,
                        22.5f,
                        R.color.white,
                        dip2px(context, 1.5f),
                        R.color.service_cl_FF3A5B
                    )
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
            } else {
                mSelectedTagList.remove(item.guideTagId)
                viewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(
                    context,
                    22.5f,
                    R.color.service_cl_ffffff
                )
                viewBinder.tvTag.setTextColor(getCompatColor(context, R.color.service_cl_222222))
            }
        }
    }

}
