/*
 * Sets up a wedding-preparation form: on start it requests the saved info, fills the date and area
 * fields, and keeps the record's researchId. The date is picked in a dialog whose result comes
 * back through onReceive with cmd 103. The city is picked in another dialog whose choice arrives
 * on the "prepare_wedding_select_city" bus and is kept in mPrepareWeddingInfoBack. Completing
 * sends these values to the view model's save request, and the save result either posts a modify
 * event or opens the wedding-preparation program screen, finishing this activity in both cases.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.application.vo.PrepareWeddingInfoVo
import com.solletia.component.eventbus.BaseResponse
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.vo.Event
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityOpenPrepareWeddingBinding
import com.solletia.marriage.vm.PrepareWeddingViewModel

@Deprecated("7.55.0废弃")
class OpenPrepareWeddingActivity : JHBaseActivity<MarryActivityOpenPrepareWeddingBinding>() {
    private val mViewModel: PrepareWeddingViewModel by viewModels()

    @JvmField
    @Autowired(name = "user_id")
    var mUserId: String? = null

    @JvmField
    @Autowired(name = "key_first_set")
    var mFirstSet = false

    @JvmField
    @Autowired(name = "key_modify")
    var mModify = false
    /**
     * Copied from the loaded info; while it stays 0 the save request leaves researchId out.
     */
    private var mResearchId: Long = 0
    /**
     * Null until a city is chosen, so a save made before any city pick sends no city or area keys.
     */
    private var mPrepareWeddingInfoBack: PrepareWeddingInfoVo? = null
    override fun getIntentData(intent: Intent) {
        // Fills the @Autowired fields from the route's extras; mFirstSet and mModify default to
        // false when the extras are absent.
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        mViewModel.requestPrepareWeddingInfo(HashMap())
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.setNavigationBarColor(Color.WHITE)
        mViewBinder.tvTitle.text = "设置备婚基础信息"
        addListener()
        addObserver()
    }

    override fun initData() {}
    private fun addListener() {
        val listener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_back -> finish()
                    // Sends the current date text so the dialog can start from it; the chosen date
                    // returns through onReceive, not through this call.
                    R.id.tv_wedding_date -> (ARouter.getInstance().build("/hbh_login/WeddingDateFragment")
                        .withString("selected_date", mViewBinder.tvWeddingDate.text.toString())
                        .navigation() as JHBaseDialogFragment<*>).apply {
                            setUseTranslucent(true)
                            smartShow(supportFragmentManager)
                    }
                    R.id.tv_wedding_city ->
                        (ARouter.getInstance()
                            .build("/hbh_wedding_fashion//content/PrepareWeddingCityFragment")
                            .navigation() as JHBaseDialogFragment<*>).apply {
                            setUseTranslucent(true)
                            smartShow(supportFragmentManager)
                    }
                    R.id.tv_complete -> {
                        // Example: date "2024-05-01", researchId 0 and no city picked gives a map
                        // holding only weddingDate.
                        val params = HashMap<String, Any?>().apply {
                            put("weddingDate", mViewBinder.tvWeddingDate.text.toString())
                            if (mResearchId > 0) put("researchId", mResearchId)
                            // Each city key is added only when its value is non-null, so a partly
                            // filled selection sends only the filled codes.
                            mPrepareWeddingInfoBack?.cityCode?.let { put("cityCode", it) }
                            mPrepareWeddingInfoBack?.provinceCode?.let { put("provinceCode", it) }
                            mPrepareWeddingInfoBack?.areaName?.let { put("areaName", it) }
                        }
                        mViewModel.requestPrepareWeddingSave(params)
                    }
                }
            }
        }
        mViewBinder.apply {
            ivBack.setOnClickListener(listener)
            tvWeddingDate.setOnClickListener(listener)
            tvWeddingCity.setOnClickListener(listener)
            tvComplete.setOnClickListener(listener)
        }
    }

    private fun addObserver() {
        mViewModel.prepareWeddingInfoData.observe(this, { event: Event<*> ->
            if (event.hasError()) return@observe
            // Events without error whose data is not a PrepareWeddingInfoVo are ignored.
            val data = event.data as? PrepareWeddingInfoVo ?: return@observe
            mResearchId = data.researchId
            mViewBinder.tvWeddingDate.text = data.weddingDate ?: ""
            mViewBinder.tvWeddingCity.text = data.areaName ?: ""
            // Only the first-time flow announces the change on load and shows the synced note
            // count; noteCount 3 shows the message, and 0 hides it.
            if (mFirstSet) {
                LiveEventBus.get<Boolean>("prepare_wedding_info_modify").post(true)
                if (data.noteCount > 0) {
                    mViewBinder.tvNoteCountDesc.visibility = View.VISIBLE
                    mViewBinder.tvNoteCountDesc.text = "已将你的" + data.noteCount + "篇笔记同步到备婚方案中"
                } else {
                    mViewBinder.tvNoteCountDesc.visibility = View.GONE
                }
            }
        })
        LiveEventBus.get<PrepareWeddingInfoVo>("prepare_wedding_select_city")
            .observe(this, { vo: PrepareWeddingInfoVo ->
                mPrepareWeddingInfoBack = vo
                // The display changes right away, but the stored codes are used only when the user
                // taps complete.
                mViewBinder.tvWeddingCity.text = vo.areaName
            })
        mViewModel.prepareWeddingSaveData.observe(this, { event: Event<*> ->
            if (event.hasError()) return@observe
            // Editing returns to the caller after announcing the change; otherwise the screen
            // closes and opens the program screen for mUserId.
            if (mModify) {
                LiveEventBus.get<Boolean>("prepare_wedding_info_modify").post(true)
                finish()
            } else {
                finish()
                LiveEventBus.get<Boolean>("homepage_open_prepare_wedding").post(true)
                //跳转备婚方案
                ARouter.getInstance()
                    .build("/hbh_wedding_fashion//content/PrepareWeddingProgramActivity")
                    .withString("user_id", mUserId).navigation()
            }
        })
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        // Command 103 carries the picked date, and its data is cast directly to String.
        if (baseResponse != null && baseResponse.cmd == 103) {
            mViewBinder.tvWeddingDate.text = baseResponse.data as String
        }
    }
}
