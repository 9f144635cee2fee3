/*
 * Holds the LiveData streams and network requests behind the invitation screens: image and text
 * review, background-music lists, search and upload, invitation status and sharing, gift-cash
 * records, and OSS authorization. Each request method subscribes a NetSubscriber to an ApiManager
 * call through AbRxJavaUtils.toSubscribe2. It posts the outcome into one private MutableLiveData
 * wrapped in Event, holding either the data or the throwable, usually tagged with the caller's
 * requestId so one observer can tell several calls apart; views read it through the matching
 * getter. Two streams are built with Lives.zip: the music list joins bgm data with its tabs, and
 * share info joins the inherited mVipData. Paged requests take an IRefresh, reset its page number
 * on refresh before reading currentPageNum and pageSize, and close its refresh or load-more state
 * before posting.
 */
package com.solletia.invitation.inv.vm

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solletia.component.base.IRequestDialogHandler
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.base.page.PageVo
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.model.InvGiftCashVo
import com.solletia.invitation.inv.model.InvMusicComposeVo
import com.solletia.invitation.inv.model.InvShareInfoComposeVo
import com.solletia.invitation.inv.model.PlayMusicVo
import com.solletia.invitation.inv.model.VosCallbackVo
import com.solletia.lib.oss.service.vo.OssVoucherVo
import com.solletia.mv.api.ApiManager
import com.solletia.mv.my.model.entity.MvGitfItemVo
import com.solletia.mv.my.model.entity.MvShareInfoVo
import com.solletia.mv.vo.InvitationStatusVo
import com.solletia.mv.vo.InvitationWrapVo
import com.solletia.mv.vo.SelectMusicVo
import com.norrorio.adapter.refresh.IRefresh
import com.snakydesign.livedataextensions.Lives

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Extends InvCommonViewModel and passes the Application straight to it; mDataLoading and mVipData,
 * used below, are inherited rather than declared here.
 */
class InvViewModel(mApplication: Application) : InvCommonViewModel(mApplication) {
    //region 封面图片审核通过数据
    private val mCoverReviewImageData = MutableLiveData<Event<String>>()
    /**
     * Only the read-only type is exposed; the event holds reviewImage's returned string after
     * requestCoverReviewImage, or that call's error.
     */
    fun getCoverReviewImageData(): LiveData<Event<String>> {
        return mCoverReviewImageData
    }
    //endregion

    //region 海报图片审核通过
    private val mPosterReviewImageData = MutableLiveData<Event<String>>()
    /**
     * Filled by requestPosterReviewImage, which uses the same reviewImage endpoint as the cover
     * review but posts here instead.
     */
    fun getPosterReviewImageData(): LiveData<Event<String>> {
        return mPosterReviewImageData
    }
    //endregion

    //region 文字审核通过数据
    private val mReviewTextData = MutableLiveData<Event<String>>()
    /**
     * Filled by requestReviewText with the server's string or the error.
     */
    fun getReviewTextData(): LiveData<Event<String>> {
        return mReviewTextData
    }
    //endregion

    //region 获取标签音乐
    private val mBgmListByTagData = MutableLiveData<Event<PageVo<SelectMusicVo.BgmItem>>>()
    /**
     * 获取标签音乐数据
     */
    fun getBgmListByTagData(): LiveData<Event<PageVo<SelectMusicVo.BgmItem>>> {
        // Each event carries one page from requestBgmListByTag, so observers append or replace
        // according to the IRefresh state they passed in.
        return mBgmListByTagData
    }
    //endregion

    //region 选择背景音乐
    private val mComposeInvBgmTabData = MutableLiveData<Event<ArrayList<SelectMusicVo.BgmTab>>>()
    /**
     * This field and mComposeInvBgmTabData above are filled only when requestInvBgm and
     * requestInvBgmTab run in compose mode; neither has a getter, so both are read only through
     * the zipped mInvBgmComposeData.
     */
    private val mComposeInvBgmData = MutableLiveData<Event<SelectMusicVo>>()
    /**
     * requestInvBgm posts here when compose is false, so the same endpoint can feed either the
     * plain music stream or the composed one.
     */
    private val mInvBgmData = MutableLiveData<Event<SelectMusicVo>>()
    /**
     * requestSearchInvBgm posts one page per event into this stream.
     */
    private val mSearchInvBgmData = MutableLiveData<Event<PageVo<SelectMusicVo.BgmItem>>>()
    /**
     * 获取背景音乐数据
     */
    fun getInvBgmData(): LiveData<Event<SelectMusicVo>> {
        return mInvBgmData
    }

    /**
     * 获取搜索音乐数据
     */
    fun getSearchInvBgmData(): LiveData<Event<PageVo<SelectMusicVo.BgmItem>>> {
        return mSearchInvBgmData
    }

    /**
     * 组装音乐列表
     */
    private val mInvBgmComposeData = Lives.zip(mComposeInvBgmData, mComposeInvBgmTabData) { invBgm, invBgmTab ->
        Event(InvMusicComposeVo(invBgm?.data, invBgmTab?.data))
    }

    /**
     * 组装音乐列表数据
     */
    fun getInvBgmComposeData(): LiveData<Event<InvMusicComposeVo>> {
        // The zip lambda's parameters are nullable and each side is unwrapped with ?.data, so
        // either the music data or the tab list may be null inside the InvMusicComposeVo that
        // observers receive.
        return mInvBgmComposeData
    }

    //endregion

    //region 上传背景音乐
    private val mUploadInvBgmData = MutableLiveData<Event<Any>>()/**
     * 上传背景音乐 数据
     */
    fun getUploadInvBgmData(): LiveData<Event<Any>> {
        // Filled by requestUploadInvBgm; the payload is typed Any, so observers can only check for
        // success or error.
        return mUploadInvBgmData
    }//endregion

    //region 创建请帖
    private val mInvitationStatusData = MutableLiveData<Event<InvitationStatusVo>>()
    fun getInvitationStatusData(): LiveData<Event<InvitationStatusVo>> {
        // Filled by requestInvitationStatus with the server's InvitationStatusVo or the error.
        return mInvitationStatusData
    }

    /**
     * Written by requestShareInfo; it has no getter and reaches observers only through the zip
     * below.
     */
    private val mShareInfoData = MutableLiveData<Event<MvShareInfoVo>>()
    /**
     * requestPostShareIcon posts here; the field is private and has no getter.
     */
    private val mPostShareIconData = MutableLiveData<Event<Any>>()
    /**
     * Pairs the share info with the inherited mVipData into one InvShareInfoComposeVo; both events
     * are nullable in the lambda, so either side's data may be null in the result.
     */
    private val mInvShareInfoComposeData = Lives.zip(mShareInfoData, mVipData) { share, vip ->
        Event(InvShareInfoComposeVo(share?.data, vip?.data))
    }

    /**
     * 分享信息数据
     */
    fun getInvShareInfoComposeData(): LiveData<Event<InvShareInfoComposeVo>> {
        return mInvShareInfoComposeData
    }//endregion

    //region 视频贺卡请求播放url数据
    private val mVideoInvUrlData = MutableLiveData<Event<String>>()
    fun getVideoInvUrlData(): LiveData<Event<String>> {
        // Filled by requestVideoInvUrl, which also toggles mDataLoading around the request.
        return mVideoInvUrlData
    }
    //endregion

    //region 选择音乐通知
    internal val mSelectMusicAction = MutableLiveData<Event<SelectMusicVo.BgmItem>>()
    /**
     * 选择背景音乐通知
     */
    fun getMSelectMusicAction(): MutableLiveData<Event<SelectMusicVo.BgmItem>> {
        // Returns the mutable field itself, so any holder of this ViewModel can post a selection
        // and the observers of the same instance receive it.
        return mSelectMusicAction
    }

    private val mPlayMusicAction = MutableLiveData<Event<PlayMusicVo>>()
    /**
     * Nothing in this class writes these notification fields; other components post to them
     * directly through internal access or through the mutable getters below.
     */
    internal val mRefreshUploadMusicAction = MutableLiveData<Event<Boolean>>()
    internal val mSavePosterAction = MutableLiveData<Event<Boolean>>()
    internal val mSharePosterAction = MutableLiveData<Event<Boolean>>()
    /**
     * Carries the rendered poster Bitmap itself, so a share handler receives the image rather than
     * a flag.
     */
    internal val mSharePosterDataAction = MutableLiveData<Event<Bitmap>>()
    internal val mUpdatePosterCoverImageAction = MutableLiveData<Event<String>>()

    /**
     * 刷新本地音乐通知
     */
    fun getMRefreshUploadMusicAction(): MutableLiveData<Event<Boolean>> {
        return mRefreshUploadMusicAction
    }

    /**
     * 保存海报通知
     */
    fun getMSavePosterAction(): MutableLiveData<Event<Boolean>> {
        return mSavePosterAction
    }

    /**
     * 分享海报
     */
    fun getMSharePosterAction(): MutableLiveData<Event<Boolean>> {
        return mSharePosterAction
    }

    /**
     * 分享海报数据
     */
    fun getMSharePosterDataAction(): MutableLiveData<Event<Bitmap>> {
        return mSharePosterDataAction
    }

    /**
     * 更新海报背景
     */
    fun getMUpdatePosterCoverImageAction(): MutableLiveData<Event<String>> {
        return mUpdatePosterCoverImageAction
    }

    /**
     * 扫描视频
     */
    fun scanFile(context: Context, path: String) {
        // Null MIME types let the scanner guess the type from the file extension; the callback's
        // path shadows the outer parameter and is only logged, so callers get no completion signal
        // from this method.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(path),
            null
        ) { path, uri ->
            Log.e("TAG", "视频扫描成功$path")
        }
    }
    //endregion

    //region 礼金记录（首页）:根据状态查询邀请函列表
    /**
     * 根据状态查询邀请函列表
     */
    private val invitationList: MutableLiveData<Event<InvitationWrapVo>> = MutableLiveData()

    fun getIinvitationList(): LiveData<Event<InvitationWrapVo>> {
        // Filled by requestInvitationList with the InvitationWrapVo or the error, tagged with the
        // caller's requestId.
        return invitationList
    }

    /**
     * Unlike the requests further down, there is no null guard: params goes to
     * getActiveInvitationList as given, and requestId goes both into the NetSubscriber and onto
     * each event.
     */
    fun requestInvitationList(params: HashMap<String, Any>?, requestId: Int) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().getApi().getActiveInvitationList(params),
            object : NetSubscriber<InvitationWrapVo>(requestId) {
                override fun onNext(result: HttpResult<InvitationWrapVo>) {
                    invitationList.value = Event(result.data, requestId = requestId)
                }

                override fun onError(throwable: Throwable) {
                    // super.onError runs first so NetSubscriber's own error handling happens
                    // before observers see the error event; every request in this class keeps that
                    // order.
                    super.onError(throwable)
                    invitationList.value = Event(error = throwable, requestId = requestId)
                }
            })
    }
    //endregion

    //region 礼金记录（列表）：礼金列表数据
    /**
     * 礼金列表数据
     */
    private val giftCashData: MutableLiveData<Event<InvGiftCashVo>> = MutableLiveData()

    /**
     * Fed by requestGiftList and exposed by getGiftList further down.
     */
    internal val giftList = MutableLiveData<Event<PageVo<MvGitfItemVo>>>()
    fun getGiftCashData(): LiveData<Event<InvGiftCashVo>> {
        // Filled by requestGiftCashData from result.biz.bizData, without a requestId.
        return giftCashData
    }

    /**
     * The page number is reset before it is read, so a refresh requests the first page. Unlike
     * most requests here, the payload comes from result.biz.bizData, and the subscription is tied
     * to action.getLifecycleDestroy().
     */
    fun requestGiftCashData(
        isRefresh: Boolean,
        invitationId: Long,
        iRefresh: IRefresh<*, *>,
        action: IRequestDialogHandler
    ) {
        if (isRefresh) {
            iRefresh.resetPageNum()
        }
        // invitationId, pageNum and pageSize make up the whole request; a refresh sends the page
        // that resetPageNum set, while load-more sends whatever currentPageNum the IRefresh
        // currently reports.
        val params: HashMap<String, Any> = HashMap()
        params["invitationId"] = invitationId
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize

        action.showRequestDialog()
        // The dialog is shown before subscribing. doOnSubscribe(action) means action also serves
        // as the RxJava subscribe consumer and receives the Disposable when the subscription
        // starts.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getGiftMoneyList(params)
            .doOnSubscribe(action), action.getLifecycleDestroy(), object : NetSubscriber<InvGiftCashVo>(
            action.requestDialog
        ) {
            override fun onNext(result: HttpResult<InvGiftCashVo>) {
                // The IRefresh state is closed before the event is posted, true on success and
                // false on error, so the list's refresh state is settled before observers receive
                // the page.
                iRefresh.finishRefreshOrLoadMore(true)
                giftCashData.value = Event(result.biz.bizData)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                iRefresh.finishRefreshOrLoadMore(false)
                giftCashData.value = Event(error = throwable)
            }
        })
    }
    //endregion

    //region 隐藏礼金记录
    /**
     * 隐藏礼金记录状态
     */
    internal val hideGiftCashStatus: MutableLiveData<Event<Int>> = MutableLiveData()

    fun getHideGiftCashStatus(): LiveData<Event<Int>> {
        return hideGiftCashStatus
    }

    /**
     * The dialog is shown before subscribing. The request is bound to action.getLifecycleDestroy(), and
     * the event carries the server's bizData with the caller's requestId.
     */
    fun requestHideGiftCashStatus(
        params: HashMap<String, Any>?,
        requestId: Int,
        action: IRequestDialogHandler
    ) {
        action.showRequestDialog()
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getHideStatus(params)
            .doOnSubscribe(action), action.getLifecycleDestroy(), object : NetSubscriber<Int>(
            action.requestDialog
        ) {
            override fun onNext(result: HttpResult<Int>) {
                hideGiftCashStatus.value = Event(result.biz.bizData, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                hideGiftCashStatus.value = Event(error = throwable, requestId = requestId)
            }
        })
    }
    //endregion

    //region 获取收礼记录列表
    /**
     * 查询收礼列表
     */
    fun getGiftList(): LiveData<Event<PageVo<MvGitfItemVo>>> {
        return giftList
    }

    /**
     * iRefresh is typed nullable but is force-unwrapped on the page read, so a null IRefresh
     * throws NullPointerException even when refresh is false. No dialog is shown here and no
     * lifecycle is passed to toSubscribe2; action only supplies requestDialog to the subscriber.
     */
    fun requestGiftList(
        refresh: Boolean,
        mInvitationId: Long,
        iRefresh: IRefresh<*, *>?,
        action: IRequestDialogHandler
    ) {
        val hashMap: HashMap<String, Any> = HashMap()
        if (refresh) {
            iRefresh!!.resetPageNum()
        }
        hashMap["invitationId"] = mInvitationId
        hashMap["pageNum"] = iRefresh!!.currentPageNum
        hashMap["pageSize"] = iRefresh.pageSize

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getGiftList(hashMap), object : NetSubscriber<PageVo<MvGitfItemVo>>(
            action.requestDialog
        ) {
            override fun onNext(result: HttpResult<PageVo<MvGitfItemVo>>) {
                iRefresh.finishRefreshOrLoadMore(true)
                // This method takes no requestId, so the event is tagged with the subscriber's tag
                // instead.
                giftList.value = Event(result.data, requestId = tag)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                iRefresh.finishRefreshOrLoadMore(false)
                giftList.value = Event(error = throwable, requestId = tag)
            }
        })
    }
    //endregion

    //region 获取礼金到账金额
    /**
     * 礼金到账金额
     */
    internal val giftAmount: MutableLiveData<Event<String>> = MutableLiveData()

    fun getGiftAmount(): LiveData<Event<String>> {
        // Filled by requestGiftAmount with the server's amount string or the error.
        return giftAmount
    }

    /**
     * Like requestInvitationList, params is passed through without a null check.
     */
    fun requestGiftAmount(params: HashMap<String, Any>?, requestId: Int) {
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getGiftMoneyAmount(params), object : NetSubscriber<String>(requestId) {
            override fun onNext(result: HttpResult<String>) {
                giftAmount.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                giftAmount.value = Event(error = throwable, requestId = requestId)
            }
        })
    }
    //endregion

    //region vos 回调
    private val mVosCallbackData = MutableLiveData<Event<VosCallbackVo>>()
    /**
     * callback 数据
     */
    fun getVosCallbackData(): LiveData<Event<VosCallbackVo>> {
        // Filled by requestVosCallback; each VosCallbackVo pairs the server's string with the
        // videoId the caller sent.
        return mVosCallbackData
    }
    //endregion

    //region oss all
    /**
     * oss 授权凭证数据
     */
    private val mOssAuthorizeData = MutableLiveData<Event<OssVoucherVo>>()
    fun getOssAuthorizeData(): LiveData<Event<OssVoucherVo>> {
        // Filled by requestOssAuthorize with the OssVoucherVo or the error.
        return mOssAuthorizeData
    }
    /**
     * oss 授权域名 返回替换域名后的url
     */
    private val mOssAuthorizeDomainData = MutableLiveData<Event<String>>()
    fun getOssAuthorizeDomainData(): LiveData<Event<String>> {
        // The posted string is the caller's url with its host replaced by the domain the server
        // returned, as built in requestOssAuthorizeDomain.
        return mOssAuthorizeDomainData
    }
    //endregion

    //region oss 媒体审核
    fun requestCoverReviewImage(params: HashMap<String, Any>?, requestId: Int) {
        // A null params map returns at once and posts no event, so an observer waiting on this
        // requestId hears nothing; the same guard opens every request from here to the end of the
        // class.
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .reviewImage(params), object : NetSubscriber<String>(requestId) {
            override fun onNext(result: HttpResult<String>) {
                mCoverReviewImageData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mCoverReviewImageData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    fun requestPosterReviewImage(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        // The shared loading flag is raised before the request; the error path below lowers it
        // again.
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .reviewImage(params), object : NetSubscriber<String>(requestId) {
            override fun onNext(result: HttpResult<String>) {
                mPosterReviewImageData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mDataLoading.value = false
                mPosterReviewImageData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    fun requestReviewText(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .reviewText(params), object : NetSubscriber<String>(requestId) {
            override fun onNext(result: HttpResult<String>) {
                mReviewTextData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mReviewTextData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    /**
     * pageNum and pageSize are written into the caller's own map, so a reused map carries the last
     * page sent. For example, on refresh the IRefresh is reset first and then its currentPageNum
     * is copied in.
     */
    fun requestBgmListByTag(
        params: java.util.HashMap<String, Any>?,
        refresh: Boolean,
        iRefresh: IRefresh<*, *>,
        requestId: Int
    ) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getBgmListByTag(params), object : NetSubscriber<PageVo<SelectMusicVo.BgmItem>>(requestId) {
            override fun onNext(result: HttpResult<PageVo<SelectMusicVo.BgmItem>>) {
                iRefresh.finishRefreshOrLoadMore(true)
                mBgmListByTagData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                iRefresh.finishRefreshOrLoadMore(false)
                mBgmListByTagData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    /**
     * Only compose mode publishes the tab list or its error; with the default false, the response
     * reaches no LiveData in this class.
     */
    fun requestInvBgmTab(params: HashMap<String, Any>?, requestId: Int, compose: Boolean = false) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getInvBgmTab(params), object : NetSubscriber<ArrayList<SelectMusicVo.BgmTab>>(requestId) {
            override fun onNext(result: HttpResult<ArrayList<SelectMusicVo.BgmTab>>) {
                if (compose) {
                    mComposeInvBgmTabData.value = Event(result.data, requestId = requestId)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (compose) {
                    mComposeInvBgmTabData.value = Event(error = throwable, requestId = requestId)
                }
            }
        })
    }

    /**
     * compose decides the target stream for both data and error: true feeds the zipped music list,
     * false feeds mInvBgmData.
     */
    fun requestInvBgm(params: HashMap<String, Any>?, requestId: Int, compose: Boolean) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getInvBgms(params), object : NetSubscriber<SelectMusicVo>(requestId) {
            override fun onNext(result: HttpResult<SelectMusicVo>) {
                if (compose) {
                    mComposeInvBgmData.value = Event(result.data, requestId = requestId)
                } else {
                    mInvBgmData.value = Event(result.data, requestId = requestId)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (compose) {
                    mComposeInvBgmData.value = Event(error = throwable, requestId = requestId)
                } else {
                    mInvBgmData.value = Event(error = throwable, requestId = requestId)
                }
            }
        })
    }

    /**
     * Pages the same way as requestBgmListByTag, writing pageNum and pageSize into the caller's
     * map before the call.
     */
    fun requestSearchInvBgm(
        params: java.util.HashMap<String, Any>?,
        refresh: Boolean,
        iRefresh: IRefresh<*, *>,
        requestId: Int
    ) {
        if (params == null) return
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getSearchInvBgm(params), object : NetSubscriber<PageVo<SelectMusicVo.BgmItem>>(requestId) {
            override fun onNext(result: HttpResult<PageVo<SelectMusicVo.BgmItem>>) {
                iRefresh.finishRefreshOrLoadMore(true)
                mSearchInvBgmData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                iRefresh.finishRefreshOrLoadMore(false)
                mSearchInvBgmData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    /**
     * The result is posted as Any into mUploadInvBgmData; observers of getUploadInvBgmData see
     * success or the throwable.
     */
    fun requestUploadInvBgm(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .updateInvBgms(params), object : NetSubscriber<Any>(requestId) {
            override fun onNext(result: HttpResult<Any>) {
                mUploadInvBgmData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mUploadInvBgmData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    /**
     * Feeds mInvitationStatusData, tagged with the caller's requestId.
     */
    fun requestInvitationStatus(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .checkInvitationStatus(params), object : NetSubscriber<InvitationStatusVo>(requestId) {
            override fun onNext(result: HttpResult<InvitationStatusVo>) {
                mInvitationStatusData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mInvitationStatusData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    /**
     * The share info reaches observers only through mInvShareInfoComposeData, where it is joined
     * with mVipData.
     */
    fun requestShareInfo(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getMvShareInfo(params), object : NetSubscriber<MvShareInfoVo>(requestId) {
            override fun onNext(result: HttpResult<MvShareInfoVo>) {
                mShareInfoData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mShareInfoData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    fun requestPostShareIcon(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .postShareIcon(params), object : NetSubscriber<Any>(requestId) {
            override fun onNext(result: HttpResult<Any>) {
                mPostShareIconData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mPostShareIconData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    /**
     * The loading flag is raised here and lowered on both paths before the event is posted, so the
     * UI's loading state is settled when observers get the url.
     */
    fun requestVideoInvUrl(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
            .getVideoInvUrl(params), object : NetSubscriber<String>(requestId) {
            override fun onNext(result: HttpResult<String>) {
                mDataLoading.value = false
                mVideoInvUrlData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mDataLoading.value = false
                mVideoInvUrlData.value = Event(error = throwable, requestId = requestId)
            }
        })
    }

    /**
     * This call uses the OSS library's ApiManager, which is fully qualified because its simple
     * name clashes with the imported one, and it receives a new HashMap built from params. params
     * must hold videoId and the response must carry data, since both are force-unwrapped when
     * building VosCallbackVo.
     */
    fun requestVosCallback(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(com.solletia.lib.oss.service.api.ApiManager.instance.api
            .getVoucherCallback(HashMap(params)), object : NetSubscriber<String>(requestId) {
                override fun onNext(result: HttpResult<String>) {
                    mVosCallbackData.value = Event(
                        data = VosCallbackVo(
                            result.data!!,
                            params["videoId"]!!.toString()
                        ), requestId = requestId
                    )
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mVosCallbackData.value = Event(error = throwable, requestId = requestId)
                }
            })
    }

    fun requestOssAuthorize(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        // The OSS API gets its own copy of params through the HashMap copy constructor; the
        // voucher or error is posted with the caller's requestId.
        AbRxJavaUtils.toSubscribe2(com.solletia.lib.oss.service.api.ApiManager.instance.api
            .getOssAuthorize(HashMap(params)), object : NetSubscriber<OssVoucherVo>(requestId) {
                override fun onNext(result: HttpResult<OssVoucherVo>) {
                    mOssAuthorizeData.value = Event(result.data, requestId = requestId)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mOssAuthorizeData.value = Event(error = throwable, requestId = requestId)
                }
            })
    }

    /**
     * params must hold url, which is read back from the caller's map in onNext after the response
     * arrives; the request itself is sent with a copy of the map.
     */
    fun requestOssAuthorizeDomain(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) return
        AbRxJavaUtils.toSubscribe2(com.solletia.lib.oss.service.api.ApiManager.instance.api
            .getOssAuthorizeDomain(HashMap(params)), object : NetSubscriber<String>(requestId) {
                override fun onNext(result: HttpResult<String>) {
                    val url = params["url"]!!.toString()
                    // toHttpUrlOrNull returns null for text that is not an http or https URL,
                    // which leaves originDomain null.
                    val originDomain = url.toHttpUrlOrNull()?.host
                    // Example: for a url with host H and a returned domain D, the first
                    // case-insensitive occurrence of H in the string becomes D; a null or empty
                    // host leaves the url unchanged, and result.data is force-unwrapped only in
                    // the replacing branch.
                    val newDomain = if (originDomain.isNullOrEmpty()) url
                    else url.replaceFirst(originDomain, result.data!!, ignoreCase = true)
                    mOssAuthorizeDomainData.value = Event(newDomain, requestId = requestId)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mOssAuthorizeDomainData.value = Event(error = throwable, requestId = requestId)
                }
            })
    }
    //endregion
}
