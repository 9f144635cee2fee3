/*
 * Shows the general settings screen with two switches, swCollect and swGood, which are loaded from
 * and saved to the server through HomeViewModel. initData requests the current settings, and only
 * a successful load sets the switches' initial states and attaches their listeners. When a
 * logged-in user toggles a switch, it sends configType (1 for swCollect, 3 for swGood) and
 * openStatus, and stores the type in mType. If the save fails, the switch named by mType is
 * flipped back while mReverting is set, so the listener sends nothing for that flip.
 */
package com.solletia.galvitix.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.solletia.galvitix.databinding.HomeActivityCommonSeetingBinding
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.base.JHBaseTitleActivity

class CommonSettingActivity : JHBaseTitleActivity<HomeActivityCommonSeetingBinding>() {
    private val mViewModel: HomeViewModel by viewModels()
    /**
     * Type of the last save request. When a save fails and is reverted, 1 selects swCollect and
     * any other value selects swGood.
     */
    private var mType = 0
    /**
     * True only while a failed save is being undone, so the checked change this causes is not sent
     * to the server again.
     */
    private var mReverting = false
    override fun initViews(savedInstanceState: Bundle?) {
        mTitleBar.setTitle("通用设置")
    }

    /**
     * 根据我的界面推荐状态设置开关，为null时关闭
     */
    private fun initSwGood(userMineRecommendStatus: Int?){

        //设置初始值
        if (userMineRecommendStatus == null){
            mViewBinder.swGood.setChecked(false)
        }else{
            mViewBinder.swGood.setChecked(if (userMineRecommendStatus == 1) true else false)
        }

        // The notification at the end runs on every change, including a revert. It sends the state
        // left after the login check, for example 0x01 when the switch ends up checked.
        mViewBinder.swGood.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isLogin) {//登录请求接口
                updateCommonSettingConfig(3, if (isChecked) 1 else 0)
            } else {//未登录
                AbToast.show("请先登录")
                //如果未登录 将switch改为true
                mViewBinder.swGood.isChecked = true
            }
            //将switch值通知到页面
            post(2100, if (mViewBinder.swGood.isChecked) 0x01 else 0x00)
        }
    }
    override fun initData() {
        val lifecycleDestroy = lifecycleDestroy
        mViewModel.getCommonSettingInfo(lifecycleDestroy)
        mViewModel.mCommonSettingVo.observe(this) { commonSettingVoJHTaskResource ->
            if (commonSettingVoJHTaskResource.data != null && !commonSettingVoJHTaskResource.hasError()) {
                //如果为true为开启状态(1) false为关闭状态(0)
                mViewBinder.swCollect.setChecked(commonSettingVoJHTaskResource.data!!.userCollectStatus == 1)
                mViewBinder.swCollect.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isLogin) {//登录请求接口
                        updateCommonSettingConfig(1, if (isChecked) 1 else 0)
                    } else {//未登录
                        AbToast.show("请先登录")
                        mViewBinder.swCollect.isChecked = false
                    }
                }
                //值传递
                initSwGood(commonSettingVoJHTaskResource.data!!.userMineRecommendStatus)
            }
        }
        mViewModel.mUpdateCommonSetting.observe(this) { errorEventEvent ->
            if (errorEventEvent.requestId != hashCode()){//requestId不同时不执行
                return@observe
            }
            if (errorEventEvent.hasError()) {
                //保存失败时将对应switch恢复为原状态
                val sw = if (mType == 1) mViewBinder.swCollect else mViewBinder.swGood
                mReverting = true
                sw.isChecked = !sw.isChecked
                mReverting = false
            }
        }
    }
    private fun updateCommonSettingConfig(type: Int, status: Int) {
        if (mReverting) return
        mType = type
        val params = HashMap<String, Any?>()
        params["configType"] = type
        params["openStatus"] = status
        val lifecycleDestroy = lifecycleDestroy
        mViewModel.updateRecommendConfig(params, lifecycleDestroy, hashCode())
    }
}
