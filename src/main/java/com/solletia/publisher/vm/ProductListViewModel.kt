/*
 * Loads paged product and album lists and sends each page either to a plain-list stream or to a
 * search stream, depending on the request parameters. Every page is wrapped in RefreshData
 * together with the isRefresh flag from the caller. Any request error is published on the shared
 * err LiveData.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.AlbumListVo
import com.solletia.publisher.model.ProductListVo
import com.solletia.publisher.model.RefreshData

class ProductListViewModel : ViewModel() {

    /**
     * productData and albumData are public and mutable, so views can also write to them, while the
     * two search streams are exposed read-only.
     */
    val productData = MutableLiveData<RefreshData<ProductListVo>>()

    internal val _searchProductData = MutableLiveData<RefreshData<ProductListVo>>()
    val productSearchData: LiveData<RefreshData<ProductListVo>>
        get() = _searchProductData

    val albumData = MutableLiveData<RefreshData<AlbumListVo>>()

    internal val _searchAlbumData = MutableLiveData<RefreshData<AlbumListVo>>()
    val albumSearchData: LiveData<RefreshData<AlbumListVo>>
        get() = _searchAlbumData

    val err = MutableLiveData<Throwable>()

    fun fetchProductsForType(isRefresh: Boolean, params: HashMap<String, Any>) {
        // params is copied into a new HashMap<String, Any?> to match the API's map with nullable
        // values, so the caller's own map is not the one sent.
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getProducts(HashMap<String, Any?>(params)), object : NetSubscriber<ProductListVo>() {
            override fun onNext(result: HttpResult<ProductListVo>) {
                // The routing checks only whether the keyword key is present, not what value it
                // holds.
                if (params.containsKey("keyword")){
                    // result.data is passed on even when it is null, so observers must accept a
                    // RefreshData with no payload.
                    _searchProductData.value = RefreshData(isRefresh, result.data)
                }else{
                    productData.value = RefreshData(isRefresh, result.data)
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Wrapping gives observers an Exception whose cause is e, and both fetch methods
                // post to this same err stream.
                err.value = Exception(e)
            }
        })
    }

    /**
     * Same flow as fetchProductsForType, except that album pages go to albumData or to
     * _searchAlbumData.
     */
    fun fetchAlbumForType(isRefresh: Boolean, params: HashMap<String, Any>) {
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getAlbums(HashMap<String, Any?>(params)), object : NetSubscriber<AlbumListVo>() {
            override fun onNext(result: HttpResult<AlbumListVo>) {
                if (params.containsKey("keyword")){
                    _searchAlbumData.value = RefreshData(isRefresh, result.data)
                }else{
                    albumData.value = RefreshData(isRefresh, result.data)
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                err.value = Exception(e)
            }
        })
    }

}
