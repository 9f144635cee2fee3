/*
 * Loads wedding user cases, their photos, details and share data, and posts collection changes.
 * Each public method builds a parameter map and sends one ApiManager request through
 * AbRxJavaUtils.toSubscribe2. The result and any error each go into a separate MutableLiveData, so
 * a screen observes the pair that matches its request. Several handlers post null for an empty or
 * missing response, so observers must treat null as nothing to show.
 */
package com.solletia.weddingingtools.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.UserCasePhotoVo
import com.solletia.weddingingtools.api.ApiManager
import com.solletia.weddingingtools.model.CollectionResultVo
import com.solletia.weddingingtools.model.ShareVo
import com.solletia.weddingingtools.model.UserCaseDetailVo
import com.solletia.weddingingtools.model.UserCaseListVo

class UserCaseViewModel(application: Application) : AndroidViewModel(application) {

    val mCaseListLiveData = MutableLiveData<UserCaseListVo>()
    /**
     * Loading flag. It is set to the caller's isShowDialog when the case list is requested and
     * cleared on any response or error.
     */
    val mDialog = MutableLiveData<Boolean>()
    val mError = MutableLiveData<Throwable>()
    val mPhotoError = MutableLiveData<Throwable>()
    val mCasePhotoLiveData = MutableLiveData<List<UserCasePhotoVo>>()
    val mCaseDetailVo = MutableLiveData<UserCaseDetailVo>()
    val mCaseDetailError = MutableLiveData<Throwable>()
    val mShareVo = MutableLiveData<ShareVo>()
    val mFollow = MutableLiveData<CollectionResultVo>()

    fun getWucCaseList(pageNum: Int, pageSize: Int, isShowDialog: Boolean, topWucId: Array<Int>?) {
        mDialog.value = isShowDialog
        AbRxJavaUtils.toSubscribe2(
            ApiManager.instance.api.getWucCaseList(
                listParam(pageNum, pageSize, isShowDialog, topWucId)
            ),
            object : NetSubscriber<UserCaseListVo>() {
                override fun onNext(result: HttpResult<UserCaseListVo>?) {
                    mDialog.value = false
                    // Posts null both for a missing body and for an empty records list, so a page
                    // past the end looks the same to observers as no data.
                    if (result?.data != null && !result.data?.weddingUseCases?.records.isNullOrEmpty()) {
                        mCaseListLiveData.value = result.data!!
                    } else
                        mCaseListLiveData.value = null
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first. The loading flag is then cleared, so a failed
                    // request does not leave the dialog showing.
                    super.onError(e)
                    mDialog.value = false
                    mError.value = e
                }
            })
    }

    /**
     * Builds the list query. topWucIds is added only for a non-null, non-empty array, so an empty
     * array sends no key at all.
     */
    private fun listParam(
        initPageNum: Int,
        pageSize: Int,
        isShowDialog: Boolean,
        topWucId: Array<Int>?
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["page"] = initPageNum
        map["pageSize"] = pageSize
        map["isShowDialog"] = isShowDialog
        if (topWucId != null && topWucId.isNotEmpty()){
            map["topWucIds"] = topWucId
        }
        return map
    }

    fun getWeddingPhotos(wucId: String?) {
        val map = HashMap<String, Any>()
        // A null wucId is sent as an empty string rather than being left out.
        map["wucId"] = wucId.orEmpty()
        AbRxJavaUtils.toSubscribe2(
            ApiManager.instance.api.getWeddingPhotos(map),
            object : NetSubscriber<List<UserCasePhotoVo>>() {
                override fun onNext(t: HttpResult<List<UserCasePhotoVo>>?) {
                    // An empty photo list is posted as null, the same as a missing body.
                    if (t != null && t.data != null && t.data!!.isNotEmpty()) {
                        mCasePhotoLiveData.value = t.data!!
                    } else
                        mCasePhotoLiveData.value = null
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPhotoError.value = e
                }
            })
    }

    fun getWucCaseDetail(wucId: String?) {
        val map = HashMap<String, Any>()
        map["wucId"] = wucId.orEmpty()
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getWucCaseDetail(map),
            object : NetSubscriber<UserCaseDetailVo>() {
                override fun onNext(vo: HttpResult<UserCaseDetailVo>?) {
                    if (vo?.data != null) {
                        mCaseDetailVo.value = vo.data
                    } else {
                        mCaseDetailVo.value = null
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mCaseDetailError.value = e
                }
            }
        )
    }

    fun getShareData(wucId: String?) {
        val map = HashMap<String, Any>()
        // Unlike the photo and detail requests, a null wucId leaves the key out entirely.
        if (null != wucId) {
            map["wucId"] = wucId
        }
        AbRxJavaUtils.toSubscribe2(
            ApiManager.instance.api.getShareData(map),
            object : NetSubscriber<ShareVo>() {
                override fun onNext(result: HttpResult<ShareVo>) {
                    // A missing body posts nothing, so observers keep any earlier ShareVo.
                    // Failures reach only the base NetSubscriber handler.
                    if (result.data != null) {
                        mShareVo.value = result.data
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
            })
    }

    fun postCollection(wucId: String?, mode: String) {
        // A non-numeric wucId throws NumberFormatException here, before any request is sent. A
        // null wucId yields a one-element array holding null.
        val ls = arrayOf(wucId?.toLong())
        val map = HashMap<String, Any>()
        map["mode"] = mode
        map["item_type"] = 23

        AbRxJavaUtils.toSubscribe2(
            ApiManager.instance.api.postCollection(ls, map),
            object : NetSubscriber<CollectionResultVo>() {
                override fun onNext(t: HttpResult<CollectionResultVo>?) {
                    if (t != null && t.data != null) {
                        // Stamps the requested mode onto the result. "0" stays "0" and any other
                        // value is recorded as "1".
                        if (mode == "0") {
                            t.data?.mode = "0"
                        } else {
                            t.data?.mode = "1"
                        }
                        mFollow.value = t.data

                    }
                }

                // Errors go only to the base handler, and mFollow is left unchanged.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
            })
    }
}
