/*
 * Drives a one-key phone-number login. startAuthorityPage checks a stored switch, styles and opens
 * the SDK's authorization page, and turns the SDK's open and click callbacks into LiveData values
 * that the screen observes. A successful click publishes a token in oneKeyToken. The three post
 * methods each take a parameter map, set isShowLoading, call the API and publish the response to
 * their own LiveData. State shared across the callbacks is the per-call isStop flag and
 * openingOneKeyLogin, and onCleared closes any authorization page still open.
 */
package com.solletia.loginv2.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.NetworkUtils
import com.solletia.componentservice.userinfo.UserInfoVo
import com.solletia.login.api.ApiManager
import com.solletia.loginv2.view.ConfigUtils
import com.solletia.loginv2.vo.OneKeyLoginAuthorityData
import com.zalvetia.sdk.OneKeyLoginManager
import timber.log.Timber

/**
 * Result code that the SDK callbacks compare against; any other code is treated as failure.
 */
const val SUCCESS = 1000

class QuickLoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set to true before the page opens or a request starts, and set to false when the open
     * callback arrives or a request's commonCall runs.
     */
    val isShowLoading = MutableLiveData<Boolean>()
    val oneKeyToken = MutableLiveData<String>()
    val loginAuthIsShow = MutableLiveData<Boolean>()
    val oneKeyLoginPhoneResult = MutableLiveData<String>()
    val oneKeyLoginResult = MutableLiveData<HttpResult<UserInfoVo>>()
    val oneKeyRegisterResult = MutableLiveData<HttpResult<UserInfoVo>>()
    /**
     * False when the switch is off; otherwise it follows the open result, so it is true only for
     * code 1000.
     */
    val isCanOneKeyLogin = MutableLiveData<Boolean>()
    /**
     * Set to true on every click callback, whatever its code or network state.
     */
    val oneKeyBtnClicked = MutableLiveData<Boolean>()

    //正在唤起授权页
    var openingOneKeyLogin = false

    /**
     * cusView：自定义布局
     * navigationBarIsShow：是否有虚拟导航栏
     * 启动授权页
     */
    fun startAuthorityPage(
        lifecycleOwner: LifecycleOwner,
        cusView: View,
        navigationBarIsShow: Boolean,
        navigationBarHeight: Int
    ) {
        //正在唤起授权页
        openingOneKeyLogin = true
        //页面停止后终止授权页
        var isStop = false
        // Each call registers its own observer with its own isStop flag, which the open callback
        // reads to tell whether the screen stopped while the SDK was still opening.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                isStop = true
            }
        })
        //清缓存
        OneKeyLoginManager.getInstance().clearScripCache(getApplication<Application>())
        //一键登陆开关
        val quickLoginFlag = AbSharedPreferencesUtil.getBoolean("quick_login_flag",true)
        // The switch defaults to true when it is unset; when it is false, neither loading nor the
        // page is shown.
        if(!quickLoginFlag){
            isCanOneKeyLogin.value = false
            return
        }
        //显示loading
        isShowLoading.value = true

        //设置授权页面UI
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            ConfigUtils.getEConfig(
                getApplication<Application>().applicationContext,
                cusView,
                navigationBarIsShow,
                navigationBarHeight
            ), null
        )
        // The first lambda runs when the open attempt finishes; the trailing lambda runs when the
        // user acts on the page.
        OneKeyLoginManager.getInstance().openLoginAuth(false
            , { code, result ->
                openingOneKeyLogin = false

                // If the screen stopped in the meantime, the newly opened page is closed and no
                // LiveData is updated.
                if (isStop) {
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                } else {
                    isShowLoading.value = false
                    // For example, code 1000 sets both values to true, and code 1001 sets both to
                    // false.
                    loginAuthIsShow.value = code == SUCCESS
                    isCanOneKeyLogin.value = code == SUCCESS
                    Timber.i("一键登录：code = $code ,result = $result")
                }
            }) { code, result ->
            oneKeyBtnClicked.value = true
            // The network is checked before the code, so with no network the page is closed even
            // when the code is SUCCESS.
            if (NetworkUtils.getNetworkState() == NetworkUtils.NETWORK_NONE) {
                AbToast.show("无网络，一键登录失败")
                //销毁授权页
                finishAuthPage()
            } else {
                Timber.i("一键登录：code = $code")
                if (code == SUCCESS) {
                    // The result is parsed as JSON and only its token is published; the token may
                    // be null.
                    oneKeyToken.value = Gson().fromJson<OneKeyLoginAuthorityData>(
                        result,
                        OneKeyLoginAuthorityData::class.java
                    ).token

                } else {
                    AbToast.show("")
                    //销毁授权页
                    finishAuthPage()
                }
            }

        }
    }

    /**
     * 结束授权页
     */
    fun finishAuthPage() {
        // Closes the SDK page and then marks it hidden, so observers of loginAuthIsShow react.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        loginAuthIsShow.value = false
    }

    fun postOneKeyLogin(params: HashMap<String, Any>, showLoading: Boolean) {
        // An empty map returns before any loading state is set or any request is made.
        if (params.isEmpty()) return
        isShowLoading.value = showLoading
        // Unlike the other two requests, this one passes an extra numeric argument to
        // toSubscribe2.
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.postOneKeyLogin(params),
            10003,
            object : NetSubscriber<UserInfoVo>() {
                override fun onNext(result: HttpResult<UserInfoVo>) {
                    oneKeyLoginResult.value = result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                // Loading is cleared in this hook, which receives an optional throwable, rather
                // than in onNext.
                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    isShowLoading.value = false
                }


            })
    }

    fun postOneKeyRegiste(params: HashMap<String, Any>, showLoading: Boolean) {
        if (params.isEmpty()) return
        isShowLoading.value = showLoading
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.postOneKeyRegiste(params),
            object : NetSubscriber<UserInfoVo>() {
                override fun onNext(result: HttpResult<UserInfoVo>) {
                    // Publishes the whole HttpResult, just as login does.
                    oneKeyRegisterResult.value = result
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    isShowLoading.value = false
                }


            }
        )
    }

    fun postGetMobile(params: HashMap<String, Any>, showLoading: Boolean) {
        if (params.isEmpty()) return
        isShowLoading.value = showLoading
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.postGetMobile(params),
            object : NetSubscriber<String>() {
                override fun onNext(result: HttpResult<String>) {
                    // Only result.data is published, not the whole HttpResult.
                    oneKeyLoginPhoneResult.value = result.data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun commonCall(e: Throwable?) {
                    super.commonCall(e)
                    isShowLoading.value = false
                }


            }
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Closes any authorization page still open when the view model is destroyed.
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

}
