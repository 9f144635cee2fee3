/*
 * Holds the users the current user follows, their total count, a loading flag and a filtered
 * search result as LiveData for a screen to observe. fetchFollowedUsers runs one request whose
 * success sets the list and the count together. search only filters the list already loaded, so it
 * needs a completed fetch first.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.FollowListVo
import com.solletia.publisher.model.FollowedUser

class FollowsUserListViewModel : ViewModel() {

    private val _showLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean>
        get() = _showLoading

    private var _followedUserListData = MutableLiveData<List<FollowedUser>>()
    val followedUserListData: LiveData<List<FollowedUser>>
        get() = _followedUserListData

    private var _userCount = MutableLiveData<Long>()
    val followedUserCount: LiveData<Long>
        get() = _userCount

    private var _searchResultData = MutableLiveData<List<FollowedUser>>()
    val searchResultData: LiveData<List<FollowedUser>>
        get() = _searchResultData

    /**
     * Case-sensitive substring match on nickName. Users with a null nickName never match, and an
     * empty key matches every user who has a nickname. Before any fetch the result is null. For
     * example, key "an" keeps "Dana" but not "ANNA".
     */
    fun search(key: String) {
        _searchResultData.value = followedUserListData.value?.filter {it ->
            return@filter it.nickName?.contains(key)?:false
        }
    }

    fun fetchFollowedUsers() {
        // Raised here and lowered only in commonCall below.
        _showLoading.value = true

        val param = HashMap<String, Any?>(4)
        param["size"] = 100
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getFollowedUsers(param),
            object : NetSubscriber<FollowListVo>() {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    _showLoading.value = false
                }

                override fun onNext(result: HttpResult<FollowListVo>) {
                    val data = result.data
                    // With null data neither the list nor the count is touched, so the previous
                    // result stays.
                    if (data != null) {
                        _followedUserListData.value = data.list
                        _userCount.value = data.count
                    }
                }
            })
    }
}
