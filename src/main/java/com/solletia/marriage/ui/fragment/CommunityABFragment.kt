/*
 * Requests a diversion flag through MarriageViewModel and fills fl_community_container with
 * CommunityFragment when communityDiversion is 1, or with CommunitySwitchFragment on an error or
 * any other value. The first request goes out from preLoadData. The observer added in initViews
 * swaps the child each time communityABData emits. The user id and city id captured in
 * getArgumentsData are compared again when the page is shown or resumed, and a new request is sent
 * only if either one differs.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentCommunityAbBinding
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.PageName

/**
 * 备注： 7.55.0 废弃
 * Description：社区 - AB 版本分流
 */
@Deprecated("7.55.0废弃")
@PageName("wedding_fashion_home")
class CommunityABFragment : JHBaseFragment<MarryFragmentCommunityAbBinding>(),
  IUiHandler {
  private val mViewModel: MarriageViewModel by viewModels()
  private var mLoginUserId: Long = 0
  private var mCityId: String? = null

  override fun getArgumentsData(bundle: Bundle?) {
    super.getArgumentsData(bundle)
    // A uid of 0 means no logged-in user, so logging in (0 to a real uid) later counts as a change
    // in checkRefreshList.
    mLoginUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
    mCityId = UserInfoPreference.getInstance().currentCityId
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // A parent's hide or show does not reach its child fragments by itself, so the flag is passed
    // on to each nested fragment here.
    childFragmentManager.fragments.forEach {
      it.onHiddenChanged(hidden)
    }
    checkRefreshList()
  }

  override fun onResume() {
    super.onResume()
    // When mPreLoadData is true this check is skipped on resume.
    if (!mPreLoadData) {
      checkRefreshList()
    }
  }

  override fun preLoadData(): Boolean {
    refresh()
    return true
  }

  private fun refresh() {
    mViewModel.requestCommunityAB(hashMapOf())
  }

  override fun initViews(savedInstanceState: Bundle?) {
    addObserver()
  }

  override fun initData() {
  }

  private fun addObserver() {
    mViewModel.communityABData.observe(this) {
      val beginTransaction = childFragmentManager.beginTransaction()
      //分流为1时展示 CommunityFragment，其余情况展示 CommunitySwitchFragment
      if (it.hasError() || it.data?.communityDiversion != 1) {
        beginTransaction.replace(R.id.fl_community_container, CommunitySwitchFragment())
      } else {
        beginTransaction.replace(R.id.fl_community_container, CommunityFragment())
      }
      // The commit runs at once and tolerates state loss, so a result that arrives after the state
      // is saved still swaps the child instead of throwing.
      beginTransaction.commitNowAllowingStateLoss()
    }
  }

  private fun checkRefreshList() {
    if (!isHidden && isResumed) {
      val currentCityId = UserInfoPreference.getInstance().currentCityId
      val uid = BaseApplication.mUserInfoVo?.uid ?: 0L
      // A null current city never counts as a change and keeps the stored value, for example
      // stored "12" with current null. A uid change alone, such as 0 to 1001, is enough to
      // refresh.
      if ((currentCityId != null && currentCityId != mCityId) || uid != mLoginUserId) {
        mCityId = currentCityId
        mLoginUserId = uid
        refresh()
      }
    }
  }
}
