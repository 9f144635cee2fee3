/*
 * Fetches product page data through the shared API client and publishes each result into LiveData
 * that the screen observes. Every request method passes an API call and a NetSubscriber to
 * AbRxJavaUtils.toSubscribe2; the subscriber writes the response payload into that method's own
 * MutableLiveData on success, and null or an error Event on failure. Most methods set the shared
 * loadingDialog flag to true before the call and back to false in both callbacks, while the
 * recommend, bottom-view and unread-notice requests leave it untouched. The unread-notice and
 * collection results are wrapped in Event together with the caller's requestId.
 */
package com.solletia.mall.goods.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.mall.api.ApiManager
import com.solletia.mall.common.vo.CollectionResultVo
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.goods.vo.GoodsDetailTemplateVo
import com.solletia.mall.goods.vo.MenuDetail
import com.solletia.mall.goods.vo.MenuList
import com.solletia.mall.goods.vo.ProductSlideVo
import com.solletia.mall.goods.vo.RecommendListVo
import com.solletia.mall.store.vo.MessageUnReadNoticeVo
import java.util.HashMap

class ProductViewModel : ViewModel() {

    /**
     * Shared by getMenuListNewStyle, getMenuNewStyle, getProductSlideDetail, getProductDetailData
     * and requestCollectionData, so it holds whatever the callback that ran last wrote.
     */
    private val _loadingDialog = MutableLiveData<Boolean>()
    val loadingDialog: LiveData<Boolean>
        get() = _loadingDialog

    private val _menuListData = MutableLiveData<MenuList>()
    val menuListData: LiveData<MenuList>
        get() = _menuListData

    /**
     * Shows the loading flag, then on success publishes data.data, which may itself be null, and
     * on failure publishes null, so an observer sees the same null for an error and for an empty
     * payload.
     */
    fun getMenuListNewStyle(param: HashMap<String, Any?>) {
        _loadingDialog.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getMenuListNewStyle(param),
            object : NetSubscriber<MenuList>() {
                // The response parameter is non-null here, so data.data is read without a safe
                // call.
                override fun onNext(data: HttpResult<MenuList>) {
                    _loadingDialog.value = false
                    _menuListData.value = data.data
                }

                // super.onError runs first so the base subscriber's own error handling still
                // happens before the LiveData is updated.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    _loadingDialog.value = false
                    _menuListData.value = null
                }
            })
    }

    private val _menuDetailData = MutableLiveData<MenuDetail>()
    val menuDetailData: LiveData<MenuDetail>
        get() = _menuDetailData

    /**
     * Same flow as getMenuListNewStyle but for a single menu, feeding menuDetailData.
     */
    fun getMenuNewStyle(param: HashMap<String, Any?>) {
        _loadingDialog.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getMenuNewStyle(param),
            object : NetSubscriber<MenuDetail>() {
                override fun onNext(data: HttpResult<MenuDetail>) {
                    _loadingDialog.value = false
                    _menuDetailData.value = data.data
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    _loadingDialog.value = false
                    _menuDetailData.value = null
                }
            })
    }

    /**
     * The element type is nullable because both a null response and an error put null here.
     */
    private val _productSlideData = MutableLiveData<List<ProductSlideVo>?>()
    val productSlideData: LiveData<List<ProductSlideVo>?>
        get() = _productSlideData

    fun getProductSlideDetail(param: HashMap<String, Any?>) {
        _loadingDialog.value = true
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getProductSlideDetail(param),
            object : NetSubscriber<List<ProductSlideVo>>() {
                // The response parameter is nullable, so data?.data turns a null response into
                // null, the same value the error path writes.
                override fun onNext(data: HttpResult<List<ProductSlideVo>>?) {
                    _loadingDialog.value = false
                    _productSlideData.value = data?.data
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    _loadingDialog.value = false
                    _productSlideData.value = null
                }

            }
        )
    }

    private val _productDetailData = MutableLiveData<GoodsDetailTemplateVo?>()
    val productDetailData: LiveData<GoodsDetailTemplateVo?>
        get() = _productDetailData

    /**
     * Same loading and null-on-error flow as the slide request, publishing the goods template into
     * productDetailData.
     */
    fun getProductDetailData(param: HashMap<String, Any?>) {
        _loadingDialog.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getGoodsTemplateDetail(param),
            object : NetSubscriber<GoodsDetailTemplateVo>() {
                override fun onNext(data: HttpResult<GoodsDetailTemplateVo>?) {
                    _loadingDialog.value = false
                    _productDetailData.value = data?.data
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    _loadingDialog.value = false
                    _productDetailData.value = null
                }
            })
    }

    private val _recommendData = MutableLiveData<RecommendListVo?>()
    val recommendData: LiveData<RecommendListVo?>
        get() = _recommendData

    /**
     * Runs without touching loadingDialog, so it can load alongside the detail requests without
     * showing the dialog.
     */
    fun getRecommendData(param: HashMap<String, Any?>) {
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getProductFeedsListData(param),
            object : NetSubscriber<RecommendListVo>() {
                override fun onNext(data: HttpResult<RecommendListVo>?) {
                    _recommendData.value = data?.data
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Null marks a failed request, since the error itself is not kept.
                    _recommendData.value = null
                }

            })
    }

    private val _bottomViewData = MutableLiveData<DemandVo?>()
    val bottomViewData: LiveData<DemandVo?>
        get() = _bottomViewData

    /**
     * Also silent; the payload goes to bottomViewData and an error resets it to null.
     */
    fun getBottomViewData(param: HashMap<String, Any?>) {
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getDemandButtonData(param),
            object : NetSubscriber<DemandVo>() {
                override fun onNext(data: HttpResult<DemandVo>?) {
                    _bottomViewData.value = data?.data
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    _bottomViewData.value = null
                }
            })
    }

    /**
     * Holds an Event instead of a bare value, so the Throwable and the requestId reach observers
     * together with the possibly-null payload.
     */
    private val mGetUnReadNoticeData = MutableLiveData<Event<MessageUnReadNoticeVo?>?>()
    val getUnReadNoticeData: LiveData<Event<MessageUnReadNoticeVo?>?>
        get() = mGetUnReadNoticeData

    /**
     * Always sends an empty parameter map; requestId defaults to 0 and is copied into whichever
     * Event the callbacks emit.
     */
    fun requestGetUnReadNotice(requestId: Int = 0) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getGetUnReadNoticeData(HashMap()),
            object : NetSubscriber<MessageUnReadNoticeVo>() {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Keeps the error in the Event rather than writing null, unlike the plain
                    // LiveData requests above.
                    mGetUnReadNoticeData.value = Event(error = e, requestId = requestId)
                }

                override fun onNext(data: HttpResult<MessageUnReadNoticeVo>) {
                    // data.data may be null; it is wrapped as-is, so a null payload still arrives
                    // as a non-null Event.
                    mGetUnReadNoticeData.value = Event(data = data.data, requestId = requestId)
                }
            }
        )
    }

    private val _collectionData = MutableLiveData<Event<CollectionResultVo>?>()
    val collectionData: LiveData<Event<CollectionResultVo>?>
        get() = _collectionData

    /**
     * goodsId is passed to postCollection ahead of param; requestId defaults to 0, as in
     * requestGetUnReadNotice.
     */
    fun requestCollectionData(
        param: HashMap<String, Any>,
        goodsId: Array<Long>,
        requestId: Int = 0
    ) {
        // Unlike the unread-notice request, this one shows the loading flag and clears it in both
        // callbacks.
        _loadingDialog.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postCollection(goodsId, param),
            object : NetSubscriber<CollectionResultVo>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    _loadingDialog.value = false
                    // An error becomes an Event carrying the Throwable and requestId, so
                    // collectionData is never set back to null by this method.
                    _collectionData.value = Event(error = e,requestId = requestId)
                }

                override fun onNext(data: HttpResult<CollectionResultVo>) {
                    _loadingDialog.value = false
                    _collectionData.value = Event(data = data.data,requestId = requestId)
                }

            })
    }

}
