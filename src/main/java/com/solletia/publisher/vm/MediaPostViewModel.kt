/*
 * Backs a media post editor. It keeps the draft's cards, post type, chosen cities, order, note
 * details and a can-post flag in LiveData. It loads notes, cities and marriage diary nodes from
 * the API behind one shared loading flag. Adding diary nodes takes two steps: addDiaryNode sends
 * the first node's name to a sensitive-word check, encrypted with a key built from the request
 * timestamp. Only a "pass" verdict leads to requestAddDiaryNode. Messages for the user go out
 * through _toastMessage.
 */
package com.solletia.publisher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.componentservice.application.BaseApplication
import com.solletia.publisher.BuildConfig
import com.solletia.publisher.api.ApiManager
import com.solletia.publisher.model.CheckWordVo
import com.solletia.publisher.model.MarriageDiaryNodeVo
import com.solletia.publisher.model.NoteDetailsVo
import com.solletia.publisher.model.PostMediaType
import com.solletia.publisher.model.PostOrderVo
import com.solletia.publisher.model.PublishCardItemVo
import com.solletia.publisher.model.StoreCityListVo
import com.solletia.publisher.utils.AES256
import com.solletia.publisher.utils.MessageDigestUtil
import com.norrorio.lib.utils.ATimeUtils

class MediaPostViewModel : ViewModel() {

    companion object{
        /**
         * The key is built on each access, so it uses the uid that is current when it is read.
         */
        val COMMON_SHOW_CITIES: String
            get() = "${BaseApplication.mUserInfoVo.uid}common_display_cities"
    }
    /**
     * Written with postValue, so showToast can run on any thread. The view reads it through
     * toastMessage().
     */
    private val _toastMessage = MutableLiveData<String>()

    /**
     * Starts false. setCanPost uses postValue, so it may be called off the main thread, and the
     * new value arrives later on the main thread.
     */
    private val _canPost = MutableLiveData<Boolean>(false)
    val canPost: LiveData<Boolean>
        get() = _canPost

    private val _loadingShowing = MutableLiveData<Boolean>()
    val loadingShowing: LiveData<Boolean>
        get() = _loadingShowing

    private val _noteDetailData = MutableLiveData<NoteDetailsVo>()
    val noteDetailData: LiveData<NoteDetailsVo>
        get() = _noteDetailData

    /**
     * Starts as an empty list, so addCard and removeCard normally work on one list instance.
     */
    private val _publishCards = MutableLiveData<MutableList<PublishCardItemVo>>(mutableListOf())
    val publishCards: LiveData<MutableList<PublishCardItemVo>>
        get() = _publishCards

    private val _orderData = MutableLiveData<PostOrderVo>()
    val orderData: MutableLiveData<PostOrderVo>
        get() = _orderData

    private val _showCity = MutableLiveData<List<StoreCityListVo.City>>()
    val showCity: MutableLiveData<List<StoreCityListVo.City>>
        get() = _showCity

    fun setShowCity(city: List<StoreCityListVo.City>){
        _showCity.value = city
    }

    private val _postType = MutableLiveData<PostMediaType>(PostMediaType.NON)
    val postType: MutableLiveData<PostMediaType>
        get() = _postType

    fun setPostType(type: PostMediaType){
        _postType.value = type
    }

    fun addCard(item: PublishCardItemVo) {
        // The same list object is changed in place and then set again. Setting it still notifies
        // observers, and any observer already holding the list sees the change in place.
        _publishCards.value = (_publishCards.value?: mutableListOf()).apply {
            add(item)
        }
    }

    /**
     * position must be within the current cards, or removeAt throws. If the value is null, nothing
     * happens.
     */
    fun removeCard(position: Int){
        _publishCards.value = (_publishCards.value)?.apply {
            removeAt(position)
        }
    }

    //常用城市缓存
    val commonShowCity: List<StoreCityListVo.City>? by lazy {
        // Read only once per ViewModel, on first access, using the uid current at that moment.
        // Later changes to the stored value are not seen. With nothing stored, Gson returns null,
        // and so does this property.
        val common = AbSharedPreferencesUtil.getString(COMMON_SHOW_CITIES, null)
        val type = object :TypeToken<List<StoreCityListVo.City>>(){}.type
        val fromJson = Gson().fromJson<List<StoreCityListVo.City>>(common, type)
        fromJson
    }

    fun setNoteDetailData(noteDetail: NoteDetailsVo){
        _noteDetailData.value = noteDetail
    }

    private val _cityList = MutableLiveData<StoreCityListVo>()
    val cityList: MutableLiveData<StoreCityListVo>
        get() = _cityList

    private val _marriageDiaryNodes = MutableLiveData<List<MarriageDiaryNodeVo>>()
    val marriageDiaryNodes: LiveData<List<MarriageDiaryNodeVo>>
        get() = _marriageDiaryNodes

    private val _addMarriageDiaryNode = MutableLiveData<List<MarriageDiaryNodeVo>>()
    val addMarriageDiaryNode: LiveData<List<MarriageDiaryNodeVo>>
        get() = _addMarriageDiaryNode

    fun toastMessage(): MutableLiveData<String> {
        return _toastMessage
    }
    private fun showToast(msg: String){
        _toastMessage.postValue(msg)
    }

    fun setCanPost(isCan: Boolean){
        _canPost.postValue( isCan)
    }

    fun setOrder(orderData: PostOrderVo?){
        _orderData.value = orderData
    }


    /**
     * On failure an empty NoteDetailsVo is published instead of nothing, so observers still
     * receive a value.
     */
    fun requestNoteDetails(noteId: String) {
        _loadingShowing.value = true
        val map = HashMap<String, Any?>()
        map["noteId"] = noteId
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getNoteDetail(map),
            object : NetSubscriber<NoteDetailsVo>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    _noteDetailData.value = NoteDetailsVo()
                }

                override fun onNext(result: HttpResult<NoteDetailsVo>) {
                    _noteDetailData.value = result.data
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    _loadingShowing.value = false
                }
            })
    }
    /**
     * Sends an empty parameter map. On success cityList takes result.data, which may be null.
     */
    fun requestCityList(){
        _loadingShowing.value = true
        val map = HashMap<String, Any?>()
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getCityList(map),
            object : NetSubscriber<StoreCityListVo>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onNext(result: HttpResult<StoreCityListVo>) {
                    _cityList.value = result.data
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    _loadingShowing.value = false
                }
            })
    }

    fun requestDiaryNodeList(){
        _loadingShowing.value = true
        val map = HashMap<String, Any?>()
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getDiaryNodeList(map),
            object : NetSubscriber<List<MarriageDiaryNodeVo>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onNext(result: HttpResult<List<MarriageDiaryNodeVo>>) {
                    _marriageDiaryNodes.value = result.data
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    _loadingShowing.value = false
                }
            })
    }

    /**
     * Goes through the sensitive-word check, and the nodes reach requestAddDiaryNode only if that
     * check passes.
     */
    fun addDiaryNode(nodes: List<MarriageDiaryNodeVo>){
        sensitiveWordCheck(nodes)
    }

    /**
     * Runs after the check passes. It does not raise the loading flag, because sensitiveWordCheck
     * already did, and it clears the flag in commonCall.
     */
    fun requestAddDiaryNode(nodes: List<MarriageDiaryNodeVo>) {
        val map = HashMap<String, Any?>()
        map["reqList"] = nodes
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.addDiaryNode(map),
            object : NetSubscriber<List<MarriageDiaryNodeVo>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onNext(result: HttpResult<List<MarriageDiaryNodeVo>>) {
                    _addMarriageDiaryNode.value = result.data
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    _loadingShowing.postValue(false)
                }
            })
    }

    /**
     * nodes must be non-empty, because only the first node's name is checked and get(0) throws on
     * an empty list.
     */
    fun sensitiveWordCheck(nodes: List<MarriageDiaryNodeVo>){
        _loadingShowing.postValue(true)
        // This one 14-digit timestamp string feeds the key, the currentTime parameter and the
        // checksum, so it is computed only once.
        val currentTime = ATimeUtils.millisecondsToString("yyyyMMddHHmmss", System.currentTimeMillis())
        // The subscriber below captures this key, so the response is decrypted with the same key
        // that encrypted the request content.
        val keyTag = ("xt" + currentTime).toByteArray()
        // A null result means the name was null and a toast has already been shown, so only the
        // loading flag is cleared before returning.
        val params = getCheckWordParams(nodes.get(0).nodeName, currentTime, keyTag)?: run {
            _loadingShowing.postValue(false)
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.sensitiveWordCheck(params),
            object : NetSubscriber<String>(){
                override fun onNext(result: HttpResult<String>) {
                    // With null data this branch does nothing.
                    result.data?.let {
                        val json = AES256.decryptAES(it, keyTag)
                        val words = Gson().fromJson<List<CheckWordVo>>(
                            json,
                            object : TypeToken<List<CheckWordVo>>() {}.type
                        )
                        // Passes only when the decrypted list is non-empty and its first entry's
                        // suggestion is exactly "pass". Anything else shows a toast and clears
                        // loading.
                        if (AbPreconditions.checkNotEmptyList(words) && "pass" == words[0].suggestion){
                            //检测通过
                            requestAddDiaryNode(nodes)
                        }else{
                            showToast("名称不合规，请重新输入")
                            _loadingShowing.postValue(false)
                        }
                    }
                }
                // Errors clear the loading flag here, because commonCall below leaves it alone.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    _loadingShowing.postValue(false)
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)

                }
            })
    }

    /**
     * Builds the check request. The content is sent encrypted with keyTags, while the checksum is
     * a SHA-256 digest of the build-type key, the timestamp and the JSON of the plain content
     * list.
     */
    private fun getCheckWordParams(
        content: String?,
        currentTime: String,
        keyTags: ByteArray
    ): HashMap<String, Any?>? {
        if (content == null) {
            showToast("名称不能为空")
            return null
        }
        val paramsMap = HashMap<String, Any?>()
        // Key per build type; unknown build types fall back to the debug key
        val gmTk = if ("debug" == BuildConfig.BUILD_TYPE) {
            "YOUR_DEBUG_CHECK_KEY"
        } else if ("beta" == BuildConfig.BUILD_TYPE) {
            "YOUR_BETA_CHECK_KEY"
        } else if ("release" == BuildConfig.BUILD_TYPE) {
            "YOUR_RELEASE_CHECK_KEY"
        } else {
            "YOUR_DEBUG_CHECK_KEY"
        }

        paramsMap["currentTime"] = currentTime
        paramsMap["type"] = "antispam"
        paramsMap["bizType"] = "live"

        val contentList = mutableListOf<String>()
        val originContentList = mutableListOf<String>()

        // contentList and originContentList each hold the same single name, one encrypted and one
        // plain. Only the plain list goes into the checksum.
        contentList.add(AES256.encryptAES(content, keyTags).toString(charset = Charsets.UTF_8))
        originContentList.add(content)
        paramsMap["content"] = contentList

        val checksum = MessageDigestUtil.digest(
            gmTk + currentTime +
                    GsonBuilder().disableHtmlEscaping().create().toJson(originContentList), "sha-256"
        )
        paramsMap["checksum"] = checksum
        return paramsMap
    }
}
