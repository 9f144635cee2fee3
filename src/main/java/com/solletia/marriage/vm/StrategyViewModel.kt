/*
 * Backs the strategy detail screen. It sends requests through ApiManager's API for content, paged
 * comments, replies, summary, comment creation and deletion, collecting and liking, each
 * subscribed with AbRxJavaUtils.toSubscribe2. Each outcome is published as an Event on that
 * request's own LiveData. Each callback wraps either the response data or the Throwable together
 * with the caller's requestId, so observers can tell success from failure and which call is being
 * answered. Content, a comment page fetched with compose = true and a summary fetched with zip =
 * true also feed one zipped LiveData that emits a StrategyComposeVo. A null params map makes every
 * request method return without sending anything.
 */
package com.solletia.marriage.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.api.ApiManager
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.StrCommentVo
import com.solletia.marriage.model.StrategyComposeVo
import com.solletia.marriage.model.StrategyContentVo
import com.solletia.marriage.model.StrategySummaryVo
import com.norrorio.adapter.refresh.IRefresh
import com.snakydesign.livedataextensions.Lives

/**
 * Callbacks publish by assigning .value, which LiveData accepts only on the main thread, so the
 * subscriptions must deliver there. Observers should use the read-only getters and properties
 * rather than the mutable fields.
 */
class StrategyViewModel(mApplication: Application, mSavedStateHandle: SavedStateHandle) : CommonViewModel(mApplication) {
      /**
       * Only the delete callbacks write this, and they only ever set it to false; whoever shows
       * the loading state is expected to set it to true before calling deleteStrategyComment.
       */
      var mDataLoading = MutableLiveData<Boolean>()

      /**
       * No getter exposes this field on its own, so content results reach observers only as the
       * first part of the zipped StrategyComposeVo.
       */
      private val mStrategyContentData = MutableLiveData<Event<StrategyContentVo>>()

      /**
       * Fetches the strategy body with the caller's params. Both success and failure go into
       * mStrategyContentData, which feeds the zip.
       */
      fun requestStrategyContent(params: HashMap<String, Any?>?, requestId: Int) {
            if (null == params) {
                  return
            }
            // The subscriber keeps requestId, and the same id is copied into every Event so that
            // an observer can match the reply to its request.
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getStrategyContent(params),
                    object : NetSubscriber<StrategyContentVo>(requestId) {
                          override fun onNext(result: HttpResult<StrategyContentVo>) {
                                // result.data is passed through unchanged, so a successful call
                                // can still emit an Event whose data is null.
                                mStrategyContentData.value = Event(
                                    result.data, null, requestId, 0)
                          }

                          override fun onError(e: Throwable) {
                                // super.onError runs first so the base subscriber's own error
                                // handling still happens before the failure Event is published.
                                super.onError(e)
                                mStrategyContentData.value = Event(null, e,
                                    requestId, 0)
                          }
                    })
      }

      /**
       * Receives comment pages requested with compose = false, meaning ordinary list loading and
       * paging.
       */
      private val mStrategyCommentData = MutableLiveData<Event<PageVo<StrCommentVo>>>()
      /**
       * Receives comment pages requested with compose = true. It is private and is read only by
       * the zip, so these pages never reach strategyCommentData.
       */
      private val mStrategyCommentZipData = MutableLiveData<Event<PageVo<StrCommentVo>>>()
      /**
       * Written only by requestStrategySummary with zip = true, and consumed only by the zip.
       */
      private val mStrategySummaryZipData = MutableLiveData<Event<StrategySummaryVo>>()
      val strategyCommentData: LiveData<Event<PageVo<StrCommentVo>>>
            get() = mStrategyCommentData

      /**
       * Loads one page of comments. The page number and size come from iRefresh, so paging state
       * lives in the list component and not here. With refresh = true the list restarts from its
       * first page. The compose flag chooses between the zipped stream and the plain comment
       * stream.
       */
      fun requestStrategyComment(params: HashMap<String, Any?>?, refresh: Boolean,
          iRefresh: IRefresh<*, *>, requestId: Int, compose: Boolean = false) {
            if (null == params) {
                  return
            }
            if (refresh) {
                  // This must run before the page number is read below, or a refresh would ask for
                  // whatever page the list had reached.
                  iRefresh.resetPageNum()
            }
            // Writes into the caller's map, so the map is changed in place and any earlier pageNum
            // or pageSize is replaced on each call.
            params["pageNum"] = iRefresh.getCurrentPageNum()
            params["pageSize"] = iRefresh.getPageSize()
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getStrategyComment(params),
                    object : NetSubscriber<PageVo<StrCommentVo>>(requestId) {
                          override fun onNext(result: HttpResult<PageVo<StrCommentVo>>) {
                                // iRefresh is told to stop its refresh or load-more indicator
                                // before the data is published, even when result.data is null.
                                iRefresh.finishRefreshOrLoadMore(true)
                                if (compose) {
                                      mStrategyCommentZipData.value = Event(
                                          result.data, null, requestId, 0)
                                } else {
                                      mStrategyCommentData.value = Event(
                                          result.data, null, requestId, 0)
                                }
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                // Passing false lets the list finish its indicator as failed; the
                                // error Event still goes to the same stream that a success would
                                // have used.
                                iRefresh.finishRefreshOrLoadMore(false)
                                if (compose) {
                                      mStrategyCommentZipData.value = Event(
                                          null, e, requestId, 0)
                                } else {
                                      mStrategyCommentData.value = Event(
                                          null, e, requestId, 0)
                                }
                          }
                    })
      }

      // Combines content, first comment page and summary into a single event
      private val mStrategyDataZip = Lives.zip(mStrategyContentData, mStrategyCommentZipData, mStrategySummaryZipData) {
            // The zipper reads only .data from each Event. A failed request therefore becomes a
            // null field in StrategyComposeVo, and the combined Event always carries a null error
            // with requestId 0, whatever ids the three requests used.
            mStrategyContentData: Event<StrategyContentVo>?,
            mStrategyCommentZipData: Event<PageVo<StrCommentVo>>?,
            mStrategySummaryZipData: Event<StrategySummaryVo>? ->
            Event(StrategyComposeVo(mStrategyContentData?.data,
                mStrategyCommentZipData?.data, mStrategySummaryZipData?.data), null, 0, 0)
      }
      /**
       * Returns the zipped stream. Only content, comment pages with compose = true and summaries
       * with zip = true contribute to it.
       */
      fun getStrategyDetailZipData(): LiveData<Event<StrategyComposeVo>> {
            return mStrategyDataZip
      }

      /**
       * Holds the replies under one comment as a whole list, not as a PageVo, so no paging state
       * is involved.
       */
      private val mStrategySubCommentData = MutableLiveData<Event<ArrayList<StrCommentVo>>>()
      fun getStrategySubCommentData(): LiveData<Event<ArrayList<StrCommentVo>>> {
            return mStrategySubCommentData
      }

      /**
       * Fetches sub-comments with the caller's params unchanged; unlike requestStrategyComment it
       * adds no pageNum or pageSize.
       */
      fun requestStrategySubComment(params: HashMap<String, Any?>?, requestId: Int) {
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getStrategySubComment(params),
                    object : NetSubscriber<ArrayList<StrCommentVo>>(requestId) {
                          override fun onNext(result: HttpResult<ArrayList<StrCommentVo>>) {
                                mStrategySubCommentData.value = Event(
                                    result.data, null, requestId, 0)
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                mStrategySubCommentData.value = Event(null, e,
                                    requestId, 0)
                          }
                    })
      }

      /**
       * Receives summaries requested with zip = false, for example a standalone refresh of the
       * summary.
       */
      private val mStrategySummaryData = MutableLiveData<Event<StrategySummaryVo>>()
      fun getStrategySummaryData(): LiveData<Event<StrategySummaryVo>> {
            return mStrategySummaryData
      }

      /**
       * The zip flag works like compose in requestStrategyComment. When true, both the result and
       * any error go to the zip source, and observers of getStrategySummaryData see nothing.
       */
      fun requestStrategySummary(params: HashMap<String, Any?>?, requestId: Int,
          zip: Boolean = false) {
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getStrategySummary(params),
                    object : NetSubscriber<StrategySummaryVo>(requestId) {
                          override fun onNext(result: HttpResult<StrategySummaryVo>) {
                                if (zip) {
                                      mStrategySummaryZipData.value = Event(
                                          result.data, null, requestId, 0)
                                } else {
                                      mStrategySummaryData.value = Event(
                                          result.data, null, requestId, 0)
                                }
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                if (zip) {
                                      mStrategySummaryZipData.value = Event(
                                          null, e, requestId, 0)
                                } else {
                                      mStrategySummaryData.value = Event(
                                          null, e, requestId, 0)
                                }
                          }
                    })
      }

      /**
       * Carries the newly created comment, with parentComment filled in from the request params.
       */
      private val mCreateStrategyCommentData = MutableLiveData<Event<StrCommentVo>>()
      fun getCreateStrategyCommentData(): LiveData<Event<StrCommentVo>> {
            return mCreateStrategyCommentData
      }

      /**
       * Posts a new comment or reply. The login check comes before the null check, so a user
       * without an access token is sent to the login page even when params is null, and no request
       * is made.
       */
      fun requestCreateStrategyComment(params: HashMap<String, Any?>?, requestId: Int) {
            if (TextUtils.isEmpty(
                            BaseApplication.mUserInfoVo.access_token)) {// not logged in: open the login page
                  // The route is read from the app's jump config each time, and navigation starts
                  // directly from the ViewModel.
                  ARouter.getInstance()
                          .build(AppManager.getInstance().getJumpConfig().getLoginPath())
                          .navigation()
                  return
            }
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(
                    ApiManager.getInstance().api.postCreateStrategyComment(params),
                    object : NetSubscriber<StrCommentVo>(requestId) {
                          override fun onNext(result: HttpResult<StrCommentVo>) {
                                if (null != result.data) {
                                      // The server result does not carry parentComment, so it is
                                      // copied from the request map. If the key is missing,
                                      // Kotlin's toString on a nullable value stores the text
                                      // "null".
                                      result.data.parentComment = params["parentComment"].toString()
                                }
                                mCreateStrategyCommentData.value = Event(
                                    result.data, null, requestId, 0)
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                mCreateStrategyCommentData.value = Event(
                                    null, e, requestId, 0)
                          }
                    })
      }

      /**
       * Unlike the other result streams, this field is public and mutable, so code outside the
       * ViewModel can also post delete Events.
       */
      val mDeleteStrategyCommentData = MutableLiveData<Event<StrCommentVo>>()
      fun getDeleteStrategyCommentData(): LiveData<Event<StrCommentVo>> {
            return mDeleteStrategyCommentData
      }

      /**
       * Deletes a comment after the same login gate as comment creation. The Long that the server
       * returns is ignored. The published StrCommentVo is rebuilt from params so observers can
       * find and remove the matching item.
       */
      fun deleteStrategyComment(params: HashMap<String, Any?>?, requestId: Int) {
            if (TextUtils.isEmpty(
                            BaseApplication.mUserInfoVo.access_token)) {// not logged in: open the login page
                  ARouter.getInstance()
                          .build(AppManager.getInstance().getJumpConfig().getLoginPath())
                          .navigation()
                  return
            }
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.deleteStrategyComment(params),
                    object : NetSubscriber<Long>(requestId) {
                          override fun onNext(result: HttpResult<Long>) {
                                // Called on success and on failure so that a loading indicator
                                // started for the delete always ends.
                                mDataLoading.value = false
                                val vo: StrCommentVo
                                // Whether parentCommentId is present decides the branch. Both
                                // branches use !! on commentId, so params must contain it, or
                                // onNext throws a NullPointerException.
                                if (params["parentCommentId"] == null) {
                                      // top-level comment
                                      vo = StrCommentVo(0)
                                      // Only the id is set; other fields of this StrCommentVo keep
                                      // whatever defaults its constructor gives.
                                      vo.commentId = params["commentId"]!!.toString()
                                } else {
                                      // reply to another comment
                                      vo = StrCommentVo(1)
                                      vo.commentId = params["commentId"]!!.toString()
                                      // The reply branch also records the parent id, so that an
                                      // observer can locate the reply under its parent comment.
                                      vo.parentCommentId = params["parentCommentId"]!!.toString()
                                }
                                mDeleteStrategyCommentData.value = Event(vo, null, requestId, 0)
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                mDataLoading.value = false
                                mDeleteStrategyCommentData.value = Event(
                                    null, e, requestId, 0)
                          }
                    })
      }

      /**
       * The payload type is Any because the response body is just passed through as result.data.
       */
      private val mStrategyCollectData = MutableLiveData<Event<Any>>()
      fun getStrategyCollectData(): LiveData<Event<Any>> {
            return mStrategyCollectData
      }

      /**
       * Marks the strategy as collected. The result goes only to mStrategyCollectData, apart from
       * the base subscriber's own handling of errors.
       */
      fun requestStrategyCollect(params: HashMap<String, Any?>?, requestId: Int) {
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postStrategyCollect(params),
                    object : NetSubscriber<Any>(requestId) {
                          override fun onNext(result: HttpResult<Any>) {
                                mStrategyCollectData.value = Event(result.data, null, requestId, 0)
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                mStrategyCollectData.value = Event(null, e,
                                    requestId, 0)
                          }
                    })
      }

      /**
       * Kept apart from the collect stream, so that an observer can tell adding a collection from
       * cancelling one.
       */
      private val mStrategyCancelCollectData = MutableLiveData<Event<Any>>()
      fun getStrategyCancelCollectData(): LiveData<Event<Any>> {
            return mStrategyCancelCollectData
      }

      /**
       * Mirrors requestStrategyCollect but calls postStrategyCancelCollect and reports to
       * mStrategyCancelCollectData.
       */
      fun requestStrategyCancelCollect(params: HashMap<String, Any?>?, requestId: Int) {
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postStrategyCancelCollect(params),
                    object : NetSubscriber<Any>(requestId) {
                          override fun onNext(result: HttpResult<Any>) {
                                mStrategyCancelCollectData.value = Event(
                                    result.data, null, requestId, 0)
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                mStrategyCancelCollectData.value = Event(
                                    null, e, requestId, 0)
                          }
                    })
      }

      /**
       * Likes of the strategy itself; comment likes use strategyCommentLikeData, which is set by
       * the same request method.
       */
      private val mStrategyLikeData = MutableLiveData<Event<Any>>()
      val strategyLikeData: LiveData<Event<Any>>
            get() = mStrategyLikeData

      private val mStrategyCommentLikeData = MutableLiveData<Event<Any>>()
      val strategyCommentLikeData: LiveData<Event<Any>>
            get() = mStrategyCommentLikeData

      /**
       * One endpoint serves both strategy and comment likes, and isComment only chooses which
       * stream is notified. The subscriber is built without requestId, unlike the others, but
       * requestId still goes into every Event.
       */
      fun requestStrategyLike(params: HashMap<String, Any?>?, requestId: Int,
          isComment: Boolean = false, tag: String? = null) {
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postStrategyLike(params),
                    object : NetSubscriber<Any>() {
                          override fun onNext(result: HttpResult<Any>) {
                                if (isComment) {
                                      mStrategyCommentLikeData.value = Event(
                                          result.data, null, requestId, 0)
                                } else {
                                      // Only strategy likes with a non-null tag broadcast on the
                                      // "detail_like_request" bus. The tag is posted before the
                                      // local LiveData is updated, and failures never post it.
                                      if (null != tag) {
                                            LiveEventBus.get<String>(
                                                "detail_like_request")
                                                    .post(tag)
                                      }
                                      mStrategyLikeData.value = Event(
                                          result.data, null, requestId, 0)
                                }
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                if (isComment) {
                                      mStrategyCommentLikeData.value = Event(
                                          null, e, requestId, 0)
                                } else {
                                      mStrategyLikeData.value = Event(
                                          null, e, requestId, 0)
                                }
                          }
                    })
      }

      /**
       * Cancelled likes of the strategy itself; cancelled comment likes go to
       * strategyCommentCancelLikeData.
       */
      private val mStrategyCancelLikeData = MutableLiveData<Event<Any>>()
      val strategyCancelLikeData: LiveData<Event<Any>>
            get() = mStrategyCancelLikeData

      private val mStrategyCommentCancelLikeData = MutableLiveData<Event<Any>>()
      val strategyCommentCancelLikeData: LiveData<Event<Any>>
            get() = mStrategyCommentCancelLikeData

      /**
       * Same routing as requestStrategyLike, including the bus post on the same
       * "detail_like_request" key, so listeners on that key get the tag for a like and for a
       * cancelled like alike.
       */
      fun requestStrategyCancelLike(params: HashMap<String, Any?>?, requestId: Int,
          isComment: Boolean = false, tag: String? = null) {
            if (null == params) {
                  return
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postStrategyCancelLike(params),
                    object : NetSubscriber<Any>(requestId) {
                          override fun onNext(result: HttpResult<Any>) {
                                if (isComment) {
                                      mStrategyCommentCancelLikeData.value = Event(
                                          result.data, null, requestId, 0)
                                } else {
                                      // Listeners on this key receive only the tag string, with no
                                      // sign of whether it was a like or an unlike.
                                      if (null != tag) {
                                            LiveEventBus.get<String>(
                                                "detail_like_request")
                                                    .post(tag)
                                      }
                                      mStrategyCancelLikeData.value = Event(
                                          result.data, null, requestId, 0)
                                }
                          }

                          override fun onError(e: Throwable) {
                                super.onError(e)
                                if (isComment) {
                                      mStrategyCommentCancelLikeData.value = Event(
                                          null, e, requestId, 0)
                                } else {
                                      mStrategyCancelLikeData.value = Event(
                                          null, e, requestId, 0)
                                }
                          }
                    })
      }

      /**
       * String action keys shared as constants; each value is the same text as its own name.
       */
      companion object {
            const val STRATEGY_SAVE_COMMENT_ACTION: String = "STRATEGY_SAVE_COMMENT_ACTION"

            const val STRATEGY_ADD_COMMENT_ACTION: String = "STRATEGY_ADD_COMMENT_ACTION"

            const val STRATEGY_UPDATE_COMMENT_COUNT_ACTION: String = "STRATEGY_UPDATE_COMMENT_COUNT_ACTION"

            const val STRATEGY_DELETE_COMMENT_ACTION = "STRATEGY_DELETE_COMMENT_ACTION"
      }
}
