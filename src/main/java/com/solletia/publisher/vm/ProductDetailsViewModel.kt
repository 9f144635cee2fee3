/*
 * Loads one product or one album by id from the publisher API and exposes the result and a loading
 * flag as read-only LiveData backed by private mutable fields. Each fetch method builds a
 * one-entry request map and subscribes through AbRxJavaUtils.toSubscribe2 with a NetSubscriber.
 * Its onNext writes the response body into the matching LiveData. Both fetches share one loading
 * flag, which is set before the request and reset to false in commonCall.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.AlbumVo
import com.solletia.publisher.model.ProductDetailsVo

class ProductDetailsViewModel : ViewModel() {

    private val _showLoading = MutableLiveData<Boolean>()
    val isShowLoading: LiveData<Boolean>
        get() = _showLoading

    private val _productDetailsData = MutableLiveData<ProductDetailsVo>()
    val productDetailsData: LiveData<ProductDetailsVo>
        get() = _productDetailsData

    private val _albumDetailsData = MutableLiveData<AlbumVo>()
    val albumDetailsData: LiveData<AlbumVo>
        get() = _albumDetailsData

    /**
     * A null id returns before the loading flag is touched, so no request is sent and no flag
     * changes. The flag is set to isShowLoading even when that is false, so a quiet call also
     * clears a spinner that is showing at that moment.
     */
    fun fetchProductDetails(productId: String?, isShowLoading: Boolean = false) {
        if (productId == null) return
        _showLoading.value = isShowLoading
        val map: HashMap<String, Any?> = HashMap()
        map["productId"] = productId
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getProductDetails(map), object : NetSubscriber<ProductDetailsVo>() {
            override fun onNext(result: HttpResult<ProductDetailsVo>) {
                // A response with null data leaves the previous product in place rather than
                // publishing null.
                result.data?.let {
                    _productDetailsData.value = it
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun commonCall(e: Throwable?) {
                super.commonCall(e)
                // setValue is used here and in onNext, and LiveData allows that only on the main
                // thread, so the subscription must deliver its callbacks there.
                _showLoading.value = false
            }
        })
    }

    /**
     * Follows the same steps as fetchProductDetails, with albumId as the only request key and the
     * same shared _showLoading flag.
     */
    fun fetchAlbumDetails(albumId: String?, isShowLoading: Boolean = false) {
        if (albumId == null) return
        _showLoading.value = isShowLoading
        val map: HashMap<String, Any?> = HashMap()
        map["albumId"] = albumId
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getAlbumDetails(map), object : NetSubscriber<AlbumVo>() {
            override fun onNext(result: HttpResult<AlbumVo>) {
                result.data?.let {
                    _albumDetailsData.value = it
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
