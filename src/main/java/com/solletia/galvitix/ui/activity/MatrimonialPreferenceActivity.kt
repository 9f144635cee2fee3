/*
 * Lets the user pick interest tags and a wedding date, then saves them as matrimonial preferences.
 * ARouter injects jump_path in getIntentData. initViews then styles the views, sets up a
 * three-column tag grid and registers the click handlers and observers, and initData loads the
 * saved preferences into the date text and the tag adapter. The date is changed through a dialog
 * fragment, and a new date arrives in onReceive with cmd 103. Tapping complete sends the selected
 * tags and the date text. On success the page may route to mJumpPath, posts
 * homepage_preference_update and finishes.
 */
package com.solletia.galvitix.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeActivityMatrimonialPreferenceBinding
import com.solletia.galvitix.model.UpdateMatrimonialPreferenceVo
import com.solletia.galvitix.ui.adapter.InterestContentAdapter
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.platform.sp.JHSharedPreferences
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind

@PageName("pre_preference")
class MatrimonialPreferenceActivity : JHBaseActivity<HomeActivityMatrimonialPreferenceBinding>() {
    private lateinit var mInterestAdapter: InterestContentAdapter
    private var mSharedPreferences: SharedPreferences? = null
    @JvmField
    @Autowired(name = "jump_path")
    var mJumpPath = ""
    private val mViewModel: HomeViewModel by viewModels()
    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        window.navigationBarColor = -0x1
        // Marks the preference page as already shown, in the preferences kept for the current uid.
        // Each null check means a missing store or editor just skips the write.
        val userSp =
            JHSharedPreferences.getUserSp(this,
                BaseApplication.mUserInfoVo.uid);
        mSharedPreferences = userSp
        if (userSp != null) {
            val edit = userSp.edit()
            if (edit != null) {
                val first: SharedPreferences.Editor? =
                    edit.putBoolean("sp_key_preference_first", false);
                 if (first != null) {
                     // apply() writes in the background, so the flag is not necessarily on disk
                     // when initViews returns.
                     first.apply();
                 }
            }
        }
        mViewBinder.tvWeddingDate.background = SkinManagerHelper.getInstance().getCornerBg(
            mContext, 8, R.color.service_cl_F5F6F7)
        mViewBinder.tvComplete.background = SkinManagerHelper.getInstance().getGradientCornerBg(
            mContext, 8,
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_FF557F, R.color.service_cl_FF3A5B)
        )
        mInterestAdapter = InterestContentAdapter(mContext)
        val view = View(mContext)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AbDisplayUtil.dip2px(92f))
        // Binds the tag adapter to rvInterest as a three-column grid. The selected tags are read
        // back from its mSelectedTagList when complete is tapped.
        UniversalBind.Builder(mViewBinder.rvInterest, mInterestAdapter)
            .setGridLayoutManager(3)
            .build()
        addListener()
        addObserver()
    }

    private fun addListener() {
        // A single debouncing listener serves all three views and dispatches on the view id. Any
        // other id is ignored.
        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when(v.id) {
                    R.id.iv_back->finish()
                    R.id.tv_wedding_date->{
                       // Passes the date text currently shown as selected_date. A date delivered
                       // later with cmd 103 replaces that text.
                       val baseDialogFragment = ARouter.getInstance().build("/hbh_login/WeddingDateFragment")
                                    .withString("selected_date",mViewBinder.tvWeddingDate.text.toString())
                                .navigation() as JHBaseDialogFragment<*>
                        baseDialogFragment.smartShow(supportFragmentManager, android.R.id.content)
                    }
                    R.id.tv_complete->{
                        val list = mInterestAdapter.mSelectedTagList
                        // Nulls are dropped from the selected tags and the second field is left
                        // null. The date is sent exactly as displayed, even if it was never
                        // picked.
                        val updateMatrimonialPreferenceVo = UpdateMatrimonialPreferenceVo(
                            list.filterNotNull().toMutableList(),
                            null,mViewBinder.tvWeddingDate.text.toString())
                        mViewModel.updateMatrimonialPreference(updateMatrimonialPreferenceVo)
                    }
                    else ->{}
                }
            }
        }
        mViewBinder.ivBack.setOnClickListener(listener)
        mViewBinder.tvWeddingDate.setOnClickListener(listener)
        mViewBinder.tvComplete.setOnClickListener(listener)
    }

    private fun addObserver() {
        val mMatrimonialPreferenceVo = mViewModel.mMatrimonialPreferenceVo
        // Only a successful load with data fills the page. An error leaves the date text and the
        // tag grid as they were.
        mMatrimonialPreferenceVo.observe(this) { ccJHTaskResource ->
            if (ccJHTaskResource.data != null && !ccJHTaskResource.hasError()) {
                mViewBinder.tvWeddingDate.text=ccJHTaskResource.data!!.weddingDate
                mInterestAdapter.replaceAll(ccJHTaskResource.data!!.tagList)
            }
        }
        // On success it opens mJumpPath if set, notifies the home page, then closes. A failure
        // (already toasted by the request) keeps the page open so the choices can be sent again.
        mViewModel.mUpdatePreferenceResult.observe(this) { errorEventEvent ->
            if (errorEventEvent.hasError()) return@observe
            //更新首页择偶偏好通知
            if (!AbStringUtils.isNullOrEmpty(mJumpPath)) {
                JHRoute.start(mJumpPath)
            }
            LiveEventBus.get<Boolean>("homepage_preference_update").post(true)
            finish()
        }
    }

    override fun initData() {
        // Sends an empty parameter map. The result comes back through mMatrimonialPreferenceVo,
        // which addObserver watches.
        mViewModel.getMatrimonialPreferenceInfo(HashMap())
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        // The super call runs first for every message. Only cmd 103 is handled here: it carries
        // the wedding date as a String and replaces the shown text.
        when(baseResponse?.cmd){
            103->{
                mViewBinder.tvWeddingDate.text = baseResponse.data as String
            }
            else ->{}
        }
    }
}
