/*
 * Posts a page of wedding preparation collections to _collectionRecommendList. When
 * isCollectionList is false, the page's hasNextPage and list are first copied into a new
 * AppRecommendCollectionList stored on that same page object. mDataLoading is reset in commonCall
 * only when isShowLoading was set.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.ui.vo.AppRecommendCollectionList
import com.solletia.marriage.ui.vo.WeddingPreparationCollectionVo

class CollectionListSubscriber(private val isCollectionList: Boolean, private val viewModel: ContentViewModel, private val isShowLoading: Boolean) : NetSubscriber<WeddingPreparationCollectionVo>() {

    override fun onNext(t: HttpResult<WeddingPreparationCollectionVo>?) {
        // If isCollectionList is false and the result or its data is null, nothing is posted.
        // These Events take no requestId, and the base subscriber is built without one.
        when {
            isCollectionList -> viewModel._collectionRecommendList.value = Event(t?.data, null, 0)
            t != null -> t.data?.let {
                // 把分页信息和列表包装成推荐合集列表
                val list = AppRecommendCollectionList()
                list.hasNextPage = it.hasNextPage
                list.list = it.list
                it.appRecommendCollectionList = list
                viewModel._collectionRecommendList.value = Event(t.data, null, 0)
            }
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        viewModel._collectionRecommendList.value = Event(null, e, 0)
    }

    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        if(isShowLoading) {
            viewModel.mDataLoading.value = false
        }
    }

}
