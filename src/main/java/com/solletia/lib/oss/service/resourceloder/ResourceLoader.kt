/*
 * Loads font resources from the resource service and reports the outcome back to it. A batch call
 * fetches the resource list and queues one download per item through QueueController into the
 * fonts path. After the whole queue ends, it sends one report listing each matched item's id,
 * result and elapsed time. A single call signs the resource address with a time stamp and MD5,
 * makes sure the fonts and unzip folders exist, and lets DownloadResourcePresenter download only
 * when compareVersion ranks the server version above the one saved under "fontsVersion". That
 * saved version is updated after a successful unzip, and the next version check reads it.
 */
package com.solletia.lib.oss.service.resourceloder

import android.content.Context
import android.util.Log
import com.solletia.album.utils.CompareVersionUtil
import com.solletia.album.utils.DownloadResourcePresenter
import com.solletia.album.utils.ResourceZipManager
import com.solletia.component.utils.AbMD5
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.TextUtils
import com.solletia.lib.oss.service.OssServiceImpl
import com.solletia.lib.oss.service.queue.QueueController
import com.solletia.lib.oss.service.vo.AssetsResourceVo
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Date

object ResourceLoader : IResourceLoader {
    override fun downloadResourceList(context: Context, option: ResourceOption) {
        OssServiceImpl.getResourceList(option, object : DownloadResResultCallBack {
            override fun success(assetsResourceVoList: List<AssetsResourceVo>?) {
                val controller = QueueController()
                // Both !! operators throw NullPointerException when the option has no
                // signfordownload or the service returns a null list, so the batch path needs both
                // values.
                controller.initTasks(
                    option.signfordownload!!,
                    assetsResourceVoList!!,
                    ResourceZipManager.get().fontsPath,
                    object : DownloadContextListener {
                        // Called for each finished task; it only logs the task's tag 3 and the end
                        // cause, and sends nothing to the server.
                        override fun taskEnd(
                            context: DownloadContext,
                            task: DownloadTask,
                            cause: EndCause,
                            realCause: Exception?,
                            remainCount: Int
                        ) {
                            Log.e(
                                "onNext", "KEY_TASK_NAME" + task.getTag(
                                    3
                                )
                            )
                            Log.e("onNext", "任务状态" + cause.name)
                        }

                        override fun queueEnd(downloadContext: DownloadContext) {

                            // Pairs each task with the resource at the same index, so it relies on
                            // the queue keeping the list order. An item is reported only when both
                            // lists have the same size and the task's tag 3 equals that item's
                            // resourceUrl. Example: three resources and three tasks where the
                            // second tag differs give two maps. A size mismatch gives an empty
                            // list, which is still reported.
                            val itemsList = arrayListOf<HashMap<String, Any>>()
                            val tasks = downloadContext.tasks
                            val length = tasks.size
                            for (i in 0 until length) {
                                if (assetsResourceVoList.size == tasks.size) {
                                    val resourceId = assetsResourceVoList[i].resourceId
                                    val resourceUrl = assetsResourceVoList[i].resourceUrl
                                    if (tasks[i].getTag(3) == resourceUrl) {
                                        // Elapsed time is the current time in milliseconds minus
                                        // option.beginTime, taken at queue end, so every item in
                                        // one report gets the same value.
                                        val l = Date().time - option.beginTime
                                        val map: MutableMap<String, Any> = HashMap()
                                        // A null id is sent as an empty string.
                                        map["id"] = resourceId ?: ""
                                        // Tag 0 must be a String; a null or non-String tag makes
                                        // the cast throw inside the listener.
                                        map["result"] =
                                            OssServiceImpl.compare(tasks[i].getTag(0) as String)
                                        map["time"] = l.toString()
                                        // The cast holds because map was created as a HashMap.
                                        itemsList.add(map as HashMap<String, Any>)
                                    }
                                }
                            }
                            // The report option carries only the result list; no id or begin time
                            // is set.
                            ResourceLoader.pullDownloadResultList(
                                context,
                                ResourceOption.Builder()
                                    .downloadResultList(itemsList)
                                    .build()
                            )
                        }
                    })
                controller.start(true)
            }

        })
    }

    override fun pullDownloadResult(context: Context, option: ResourceOption) {
        // Single-result reporting, called from the success and failure callbacks of both loaders.
        OssServiceImpl.getDownloadResult(option)
    }

    override fun pullDownloadResultList(context: Context, option: ResourceOption) {
        OssServiceImpl.getDownloadResultList(option)
    }


    override fun downloadResource(
        context: Context,
        option: ResourceOption,
        onProgress: ((Float) -> Unit)?,
        onSuccess: (() -> Unit)?,
        onFail: (() -> Unit)?
    ) {
        onProgress?.invoke(0.05F)
        OssServiceImpl.getResourceUrl(
            option, object : DownloadResResultCallBack {
                override fun success(data: AssetsResourceVo?) {
                    onProgress?.invoke(0.1F)
                    // Same signing as the content loader: the time stamp in seconds, the address
                    // path and option.signfordownload are hashed into k. A null or malformed
                    // address leaves file empty.
                    val t = (System.currentTimeMillis() / 1000).toString()
                    var file = data?.resourceUrl.toString()
                    try {
                        file = URL(file).getFile()
                    } catch (e: MalformedURLException) {
                        file = ""
                    }
                    val sign = option.signfordownload + file + t
                    val resUrl = data?.resourceUrl.toString() + "?t=" + t + "&k=" + AbMD5.stringToMD5(sign)

                    // Creates the fonts download folder and the unzip folder before the download
                    // starts.
                    val path = ResourceZipManager.get().fontsPath
                    val unZipPath = ResourceZipManager.get().fontsUnzipPath
                    makeDirectory(path)
                    makeDirectory(unZipPath)
                    DownloadResourcePresenter.get()
                        .downloadResource(
                            resUrl,option,
                            object : DownloadResourcePresenter.OnDownLoadListener {
                                override fun canDownload(): Boolean {
                                    // A null version becomes the text "null", which is not empty,
                                    // so in that case only compareVersion decides.
                                    val sPversion = data?.resourceVersion.toString()
                                    val FontsVersion =
                                        AbSharedPreferencesUtil.getString(
                                            "fontsVersion",
                                            "0.0.0"
                                        )
                                    // The download proceeds when compareVersion(server, saved) is
                                    // above 0. The saved version defaults to "0.0.0" when nothing
                                    // is stored. An empty server version never downloads.
                                    val toUpdate =
                                        CompareVersionUtil.compareVersion(
                                            sPversion,
                                            FontsVersion
                                        ) > 0
                                    return !TextUtils.isEmpty(sPversion) && toUpdate
                                }

                                override fun onProgress(progress: Long, totalLength: Long) {
                                    // Ratios at or below 0.1 are dropped so progress does not fall
                                    // back under the 0.1 sent after the address lookup. Example:
                                    // 300 of 1000 bytes gives 0.3 and is forwarded.
                                    var f = progress*1.0f/totalLength
                                    if(f>0.1F){
                                        onProgress?.invoke(f)
                                    }
                                }

                                // This listener reports results to the server. The caller's
                                // onFail is called on failure and onSuccess after unzip.
                                override fun onSuccess() {
                                    // With null data the id is sent as the text "null".
                                    val resultVo = ResourceOption.Builder()
                                        .resourceId(data?.resourceId.toString())
                                        .downloadResult(true)
                                        .beginTime(option.beginTime)
                                        .build()
                                    ResourceLoader.pullDownloadResult(context, resultVo)
                                }


                                // The failure is reported to the server before the caller's onFail
                                // runs.
                                override fun onFail() {
                                    val resultVo = ResourceOption.Builder()
                                        .resourceId(data?.resourceId.toString())
                                        .downloadResult(false)
                                        .beginTime(option.beginTime)
                                        .build()
                                    ResourceLoader.pullDownloadResult(context, resultVo)
                                    onFail?.invoke()
                                }

                                override fun onUnzipSuccess(unzipLocalPath: String) {
                                    // The version is saved only after unzip succeeds, so a failed
                                    // download or unzip keeps the old value. The next canDownload
                                    // check then allows another attempt.
                                    AbSharedPreferencesUtil.putString(
                                        "fontsVersion",
                                        data?.resourceVersion
                                    )
                                    onSuccess?.invoke()
                                }

                                // An unzip failure reaches the caller but is not reported to the
                                // server here, and fontsVersion stays unchanged.
                                override fun onUnzipFail() {
                                    onFail?.invoke()
                                }
                            })
                }

                override fun fail() {
                    // The address lookup failed, so the folders are not created and no download
                    // starts.
                    onFail?.invoke()
                }
            }
        )
    }


    /**
     * mkdirs also creates missing parent folders and returns false when creation fails; that value
     * is what the method returns.
     */
    fun makeDirectory(path: String): Boolean {
        // an existing directory counts as success
        var flag = true
        val file = File(path)
        if (!file.exists()) {
            flag = file.mkdirs()
        }
        return flag
    }


}
