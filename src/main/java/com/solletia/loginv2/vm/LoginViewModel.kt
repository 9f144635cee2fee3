/*
 * Sends the login module's requests through AbRxJavaUtils.toSubscribe2 and publishes each outcome
 * into its own MutableLiveData, read through a matching getter. Every result is wrapped in an
 * Event that carries either the payload with a null throwable, or a null payload with the error.
 * The Event also carries the caller's requestId, so one observer can tell several calls apart.
 * Because results are written with the value setter, the callbacks must run on the main thread.
 * Two navigation helpers route the user after login and close the login screens still open.
 */
package com.solletia.loginv2.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.helper.ActivityManager
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.userinfo.UserInfoVo
import com.solletia.login.api.ApiManager
import com.solletia.login.base.Event
import com.solletia.login.vo.MatrimonialPreferenceVo
import com.solletia.login.vo.UpDateSurveyVo
import com.solletia.login.vo.UpdateMatrimonialPreferenceVo
import com.solletia.login.vo.UpdatePrepareStage
import com.solletia.loginv2.view.activity.GuideAndLoginActivity
import com.solletia.loginv2.view.activity.PwdLoginActivity
import com.solletia.loginv2.vo.ExpoInfoVo
import com.solletia.loginv2.vo.TicketSurveySchemeVo

import java.util.HashMap

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds true after a successful account destroy call and false after a failed one, never the
     * server payload.
     */
    private val mDestroyAccountData = MutableLiveData<Event<Boolean>>()

    private val mPasswordLoginData = MutableLiveData<Event<UserInfoVo>>()

    private val mPreferenceSwitchData = MutableLiveData<Event<Boolean>>()

    private val mSwitchData = MutableLiveData<Event<ExpoInfoVo>>()

    private val mTicketSurveySchemeData = MutableLiveData<Event<List<TicketSurveySchemeVo>>>()

    /**
     * The prepare-stage, survey and preference-update results are typed Any, so observers can rely
     * only on the success or error split.
     */
    private val mUpdatePrepareStageData = MutableLiveData<Event<Any>>()

    private val mUpdateSurvey = MutableLiveData<Event<Any>>()

    private val mUpdatePreferenceData = MutableLiveData<Event<Any>>()

    private val mPreferenceData = MutableLiveData<Event<MatrimonialPreferenceVo>>()

    /**
     *注销账号接口
     */
    fun getMDestroyAccountData() = mDestroyAccountData

    /**
     * A null params map returns at once without publishing, so an observer waiting on this
     * requestId gets no event at all.
     */
    fun postDestroyAccount(params: HashMap<String, Any>?, requestId: Int) {
        params ?: return
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.postDestroyAccount(params),
            object : NetSubscriber<Boolean>(requestId) {
                override fun onNext(result: HttpResult<Boolean>) {
                    // Publishes true whatever result.data holds, so any onNext counts as success.
                    getMDestroyAccountData().value = Event(true, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    // Runs the base NetSubscriber error handling first, then hands the throwable
                    // to observers with a false flag.
                    super.onError(e)
                    getMDestroyAccountData().value = Event(false, e, requestId, 0)
                }
            }
        )
    }

    fun getPasswordLoginData(): LiveData<Event<UserInfoVo>> = mPasswordLoginData

    /**
     * On success the Event carries result.data; on failure it carries the throwable. In both cases
     * the requestId given here is attached.
     */
    fun requestPasswordLogin(params: HashMap<String, Any>?, requestId: Int) {
        params ?: return
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.accountLoginQuest(params),
            object : NetSubscriber<UserInfoVo>(requestId) {
                override fun onNext(result: HttpResult<UserInfoVo>) {
                    mPasswordLoginData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPasswordLoginData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    fun getPreferenceSwitchData(): LiveData<Event<Boolean>> {
        return mPreferenceSwitchData
    }

    /**
     * Takes no parameters; the request is read from the api property matrimonialPreferenceSwitch.
     */
    fun requestPreferenceSwitch(requestId: Int) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.matrimonialPreferenceSwitch,
            object : NetSubscriber<Boolean>(requestId) {
                override fun onNext(result: HttpResult<Boolean>) {
                    mPreferenceSwitchData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPreferenceSwitchData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    fun getSwitchData(): LiveData<Event<ExpoInfoVo>> {
        return mSwitchData
    }

    /**
     * Writes into mSwitchData, so its results are observed through getSwitchData rather than a
     * getter named after expo info.
     */
    fun getExpoInfo(requestId: Int) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.expoInfo,
            object : NetSubscriber<ExpoInfoVo>(requestId) {
                override fun onNext(t: HttpResult<ExpoInfoVo>) {
                    mSwitchData.value = Event(t.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mSwitchData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    fun getTicketSurveySchemeData(): LiveData<Event<List<TicketSurveySchemeVo>>> = mTicketSurveySchemeData

    /**
     * params is non-null here, so unlike postDestroyAccount this method has no early-return guard.
     */
    fun getTicketSurveyScheme(params: HashMap<String, Any>, requestId: Int) {
        AbRxJavaUtils.toSubscribe2(
                ApiManager.getInstance().api.getTicketSurveyScheme(params),
                object : NetSubscriber<List<TicketSurveySchemeVo>>() {
                    override fun onNext(t: HttpResult<List<TicketSurveySchemeVo>>) {
                        mTicketSurveySchemeData.value = Event(t.data, null, requestId, 0)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mTicketSurveySchemeData.value = Event(null, e, requestId, 0)
                    }
                }
        )
    }

    fun getUpdatePrepareStageData(): LiveData<Event<Any>> = mUpdatePrepareStageData

    /**
     * Sends the UpdatePrepareStage object as given; the Any payload is passed through without
     * inspection.
     */
    fun updatePrepareStage(stage: UpdatePrepareStage, requestId: Int) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.updatePrepareStage(stage),
            object : NetSubscriber<Any>() {
                override fun onNext(t: HttpResult<Any>) {
                    mUpdatePrepareStageData.value = Event(t.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mUpdatePrepareStageData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    fun getUpdateSurvey(): LiveData<Event<Any>> = mUpdateSurvey

    /**
     * The result is published to mUpdateSurvey, which getUpdateSurvey exposes.
     */
    fun updateSurvey(upDateSurveyVo: UpDateSurveyVo, requestId: Int) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.updateSurvey(upDateSurveyVo),
            object : NetSubscriber<Any>() {
                override fun onNext(t: HttpResult<Any>) {
                    mUpdateSurvey.value = Event(t.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mUpdateSurvey.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    fun getUpdatePreferenceData(): LiveData<Event<Any>> = mUpdatePreferenceData

    /**
     * A null preference object returns without a request or an event, as in postDestroyAccount.
     */
    fun requestUpdatePreference(params: UpdateMatrimonialPreferenceVo?, requestId: Int) {
        params ?: return
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.updateMatrimonialPreference(params),
            object : NetSubscriber<Any>(requestId) {
                override fun onNext(result: HttpResult<Any>) {
                    mUpdatePreferenceData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mUpdatePreferenceData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    fun getPreferenceData(): LiveData<Event<MatrimonialPreferenceVo>> {
        return mPreferenceData
    }

    /**
     * Fetches the stored preference; pair it with requestUpdatePreference to read back what was
     * saved.
     */
    fun requestPreference(requestId: Int) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.matrimonialPreference,
            object : NetSubscriber<MatrimonialPreferenceVo>(requestId) {
                override fun onNext(result: HttpResult<MatrimonialPreferenceVo>) {
                    mPreferenceData.value = Event(result.data, null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPreferenceData.value = Event(null, e, requestId, 0)
                }
            }
        )
    }

    /**
     * 跳转到城市选择or首页
     * @param newUser 是否新用户
     */
    fun jumpCityOrHome(newUser: Boolean) {
        // New users always go to city selection with KEY_TYPE set to 1, even if a city id is
        // already stored.
        if (newUser) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().selectCityPath)
                .withInt("KEY_TYPE", 1).navigation()
        } else {
            // For a returning user, a null currentCityId sends them to city selection without the
            // KEY_TYPE extra; any stored id sends them to mainPath. For example, newUser false
            // with cityId null opens selectCityPath, while newUser false with a stored id opens
            // mainPath.
            if (UserInfoPreference.getInstance().currentCityId == null) {
                ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().selectCityPath).navigation()
            } else {
                ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().mainPath).navigation()
            }
        }
    }

    /**
     * Closes only GuideAndLoginActivity and PwdLoginActivity and leaves every other tracked
     * activity open. Given the list [GuideAndLogin, Main, PwdLogin], the first and third are
     * finished.
     */
    fun finishLogin() {
        val activityList = ActivityManager.getAllActivity()
        for (i in activityList.indices) {
            // Entries whose referent has already gone return null from get() and are skipped
            // rather than failing the loop.
            val activity = activityList[i].get() ?: continue
            if (activity is GuideAndLoginActivity) {
                activity.finish()
            } else if (activity is PwdLoginActivity) {
                activity.finish()
            }
        }
    }
}
