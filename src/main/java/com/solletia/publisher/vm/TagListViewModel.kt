/*
 * Loads the full two-level tag tree and filters its second-level tags locally. fetchTags stores
 * the tree after stamping each second-level tag with its parent's name. search walks whatever tree
 * is held at that moment, so it publishes an empty list if it runs before fetchTags has delivered.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.TagVo

class TagListViewModel : ViewModel() {

    private val _showLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean>
        get() = _showLoading

    private var _tagListData = MutableLiveData<List<TagVo>>()
    val tagListData: LiveData<List<TagVo>>
        get() = _tagListData

    private var _searchResultData = MutableLiveData<List<TagVo.SecondTag>>()
    val searchResultData: LiveData<List<TagVo.SecondTag>>
        get() = _searchResultData

    /**
     * Matching is a case-sensitive substring test on tagName, and tags with a null name never
     * match. Results keep the order of the tree: primary tags in order, then second-level tags in
     * order under each. Two entries with the same name under different primary tags both appear.
     */
    fun search(key: String) {
        val list = mutableListOf<TagVo.SecondTag>()
        tagListData.value?.forEach {
            it.secondTagList?.forEach {
                if (it.tagName?.contains(key) == true) {
                    list.add(it)
                }
            }
        }
        // A new list is published even when it is empty, so observers are notified on every
        // search.
        _searchResultData.value = list
    }

    fun fetchTags() {
        _showLoading.value = true
        // The tag request is sent with an empty parameter map.
        val map: HashMap<String, Any?> = HashMap()
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getTags(map), object : NetSubscriber<List<TagVo>>() {
            override fun onNext(result: HttpResult<List<TagVo>>) {
                // apply changes the received tags in place and passes on the same list, so
                // belongPrimaryTagName is already set before observers see the tree.
                result.data?.let {
                    _tagListData.value = it.apply {
                        // Each second-level tag remembers the name of its primary tag
                        forEach { primaryTag ->
                            primaryTag.secondTagList?.forEach {
                                it.belongPrimaryTagName = primaryTag.tagName
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun commonCall(e: Throwable?) {
                super.commonCall(e)
                _showLoading.value = false
            }
        })
    }

}
