package com.solletia.marriage.vm

import android.app.Application
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.helper.ActivityManager
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.im.IMServiceUtil
import com.solletia.marriage.R
import com.solletia.marriage.api.ApiManager
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.FollowResultVo
import com.solletia.marriage.model.HomePageNumVo
import java.lang.ref.WeakReference

/**
 * Description: 通用ViewModel
 */
open class CommonViewModel(application: Application) : AndroidViewModel(application), IUiHandler {

    /**
     * When there is no access token, this starts navigation to the login page and returns false.
     * Callers must stop their action on false.
     */
    open fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            ARouter.getInstance()
                .build(AppManager.getInstance().jumpConfig.loginPath)
                .navigation()
            return false
        }
        return true
    }

    //////////////////////////////////////// 信息流埋点 ////////////////////////////////////////

    private val mFeedExposureData = MutableLiveData<Event<Any?>>()

    /**
     * The cast hands observers a read-only view. Only this class posts values.
     */
    val feedExposureData get() = mFeedExposureData as LiveData<Event<Any?>>

    /**
     * A null params returns quietly. No request is made and no Event is posted, so observers
     * waiting on requestId see nothing.
     */
    fun requestFeedExposure(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.getFeedExposureData(params),
            object : NetSubscriber<Any?>(requestId) {
                override fun onNext(result: HttpResult<Any?>) {
                    // LiveData.setValue must run on the main thread, so these subscriber callbacks
                    // must be delivered there.
                    mFeedExposureData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mFeedExposureData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    internal val mFollowData = MutableLiveData<Event<FollowResultVo?>>()

    val followData get() = mFollowData as LiveData<Event<FollowResultVo?>>

    fun requestFollow(params: HashMap<String, Any>?, requestId: Int = 0, tag: String? = null) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getFollowData(params),
            object : NetSubscriber<FollowResultVo?>(requestId) {
                override fun onNext(result: HttpResult<FollowResultVo?>) {
                    // The event is posted before any dialog or toast. The tag is echoed back so
                    // several callers sharing this LiveData can tell their results apart.
                    mFollowData.value = Event(result.data, null, requestId, 0, tag)
                    // Only a non-null result leads to any prompt. The nickname dialog shows only
                    // when changeNickNameType is 1 and the first-time flag is still true. It goes
                    // on top of the last activity in ActivityManager's list. If that weak
                    // reference is already cleared, neither the dialog nor the toast appears, and
                    // the flag stays true, so the dialog is tried again on the next follow.
                    result.data?.let { data ->
                        val isFirstPop = AbSharedPreferencesUtil.getBoolean("sp_key_follow_nickname_pop_first", true)
                        // 首次关注且需要修改昵称时弹窗提示，否则仅提示关注成功
                        if (data.changeNickNameType == 1 && isFirstPop) {
                            ((ActivityManager.getAllActivity().get(ActivityManager.getAllActivity().size - 1) as WeakReference<*>).get() as AppCompatActivity?)?.let { activity ->
                                AbSharedPreferencesUtil.putBoolean("sp_key_follow_nickname_pop_first", false)
                                // The first-time flag has already been cleared at this point. So
                                // if building or showing the dialog fails, later follows still
                                // fall through to the toast instead.
                                val dialog = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog")
                                    .withBoolean("key_has_image", true)
                                    .withInt("key_image_id", R.drawable.marry_bg_content_follow_success)
                                    .navigation() as JHBaseDialogFragment<*>
                                dialog.setUseTranslucent(true)
                                dialog.smartShowNow(activity.supportFragmentManager)
                            }
                        } else {
                            // This toast covers every non-null follow result except the first-time
                            // nickname case. That includes later follows where changeNickNameType
                            // is still 1.
                            this@CommonViewModel.showToast("关注成功")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mFollowData.value = Event(null, e, requestId, 0, tag)
                }
            }
        )
    }

    internal val mCancelFollowData = MutableLiveData<Event<Int?>>()

    val cancelFollowData get() = mCancelFollowData as LiveData<Event<Int?>>

    fun requestCancelFollow(params: HashMap<String, Any?>?, requestId: Int = 0, tag: String? = null) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getCancelFollowData(params),
            object : NetSubscriber<Int?>(requestId) {
                override fun onNext(result: HttpResult<Int?>) {
                    mCancelFollowData.value = Event(result.data, null, requestId, 0, tag)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mCancelFollowData.value = Event(null, e, requestId, 0, tag)
                }
            }
        )
    }

    internal val mFollowRelationData = MutableLiveData<Event<Int?>>()

    val followRelationData get() = mFollowRelationData as LiveData<Event<Int?>>

    fun requestFollowRelation(params: HashMap<String, Any?>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getFollowRelationData(params),
            object : NetSubscriber<Int?>(requestId) {
                override fun onNext(result: HttpResult<Int?>) {
                    mFollowRelationData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mFollowRelationData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    private val mCommonLikeData = MutableLiveData<Event<Long?>>()

    val commonLikeData get() = mCommonLikeData as LiveData<Event<Long?>>

    fun requestCommonLike(params: HashMap<String, Any?>?, tag: String) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postCommonLike(params),
            object : NetSubscriber<Long?>() {
                override fun onNext(result: HttpResult<Long?>) {
                    mCommonLikeData.value = Event(data = result.data, error = null, tag = tag)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mCommonLikeData.value = Event(data = null, error = e, tag = tag)
                }
            }
        )
    }

    internal val mNoteStickyData = MutableLiveData<Event<Any?>>()

    fun getNoteStickyData() = mNoteStickyData as LiveData<Event<Any?>>

    fun requestNoteSticky(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getNoteStickyData(params),
            object : NetSubscriber<Any?>() {
                override fun onNext(result: HttpResult<Any?>) {
                    // The toast depends on the request's own params, not on the response.
                    // contentTop must be present and its toString() must parse as an Int. A
                    // missing key becomes "null" and toInt() throws. The toast is shown before the
                    // event is posted.
                    if (params["contentTop"].toString().toInt() == 1) AbToast.show("已在个人主页置顶") else AbToast.show("已取消置顶")
                    mNoteStickyData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mNoteStickyData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    private val mNoteLikeData = MutableLiveData<Event<Long?>>()

    val noteLikeData get() = mNoteLikeData as LiveData<Event<Long?>>

    fun requestNoteLikeOrNot(params: HashMap<String, Any?>?, requestId: Int = 0, tag: String? = null, isNoteDetail: Boolean = false) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postLike(params),
            object : NetSubscriber<Long?>() {
                override fun onNext(result: HttpResult<Long?>) {
                    mNoteLikeData.value = Event(data = result.data, error = null, requestId = requestId, tag = tag)
                    // The "detail_like_request" bus event fires only for a successful like made
                    // with both a tag and isNoteDetail. List screens receive only the LiveData
                    // event.
                    if (tag != null && isNoteDetail) {
                        LiveEventBus.get<String>("detail_like_request").post(tag)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Unlike the success event, the error event carries no tag. Observers that
                    // match events by tag will not pick up this failure.
                    mNoteLikeData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    val mNoteCollectData = MutableLiveData<Event<Long?>>()

    val noteCollectData get() = mNoteCollectData as LiveData<Event<Long?>>

    fun requestNoteCollectOrNot(params: HashMap<String, Any?>?, requestId: Int = 0, tag: String? = null, isNoteDetail: Boolean = false) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postCollect(params),
            object : NetSubscriber<Long?>(requestId) {
                override fun onNext(result: HttpResult<Long?>) {
                    mNoteCollectData.value = Event(data = result.data, error = null, requestId = requestId, tag = tag)
                    if (tag != null && isNoteDetail) {
                        LiveEventBus.get<String>("detail_collect_request").post(tag)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // As with likes, the error event carries no tag, only requestId.
                    mNoteCollectData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    private val mHomePageNumData = MutableLiveData<Event<HomePageNumVo?>>()

    fun getHomePageNumData() = mHomePageNumData as LiveData<Event<HomePageNumVo?>>

    fun requestHomePageNum(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getHomePageNumData(params),
            object : NetSubscriber<HomePageNumVo?>() {
                override fun onNext(result: HttpResult<HomePageNumVo?>) {
                    mHomePageNumData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mHomePageNumData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    val iMUnReadNum: Int
        get() {
        // Returns 0 when no IM service is registered, so "no service" and "no unread messages"
        // look the same.
            return IMServiceUtil.getService()?.getUnReadNum() ?: 0
        }
}
