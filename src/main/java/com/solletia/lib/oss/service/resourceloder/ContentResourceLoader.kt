/*
 * Downloads one content resource in two stages. First it asks OssServiceImpl for the resource's
 * address and version. It then passes a signed address to DownloadResourcePresenter, whose
 * listener callbacks handle the rest. Progress reaches the caller as 0.05 before the lookup, 0.1
 * once the address arrives, and then as the byte ratio from the presenter. The caller's onSuccess
 * fires only after unzip succeeds, while download success and failure are also reported to the
 * server through ResourceLoader.pullDownloadResult.
 */
package com.solletia.lib.oss.service.resourceloder

import android.content.Context
import com.solletia.album.utils.CompareVersionUtil
import com.solletia.album.utils.DownloadResourcePresenter
import com.solletia.component.utils.AbMD5
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.lib.oss.service.OssServiceImpl
import com.solletia.lib.oss.service.vo.AssetsResourceVo
import java.io.File
import java.net.MalformedURLException
import java.net.URL

object ContentResourceLoader : IResourceLoader {

    override fun downloadResourceList(context: Context, option: ResourceOption) {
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
            option,
            object : DownloadResResultCallBack {
                override fun success(data: AssetsResourceVo?) {
                    onProgress?.invoke(0.1F)
                    // The signature ties the request to the current time in whole seconds, the
                    // path part of the address and option.signfordownload. These three are joined
                    // and hashed with MD5 into the k parameter. Example: for an address ending in
                    // /a/b.zip with t of 100, the text hashed is the sign value followed by
                    // "/a/b.zip100".
                    val t = (System.currentTimeMillis() / 1000).toString()
                    // When data is null, toString gives the text "null". URL rejects that text, so
                    // file falls back to empty and only the sign value and time are hashed.
                    var file = data?.resourceUrl.toString()
                    try {
                        file = URL(file).getFile()
                    } catch (e: MalformedURLException) {
                        file = ""
                    }
                    val sign = option.signfordownload + file + t
                    val resUrl = data?.resourceUrl.toString() + "?t=" + t + "&k=" + AbMD5.stringToMD5(sign)
                    // Writes the server's version onto the caller's option, which is the same
                    // object passed to the presenter next, so the caller sees the change too.
                    option.resourceVersion = data?.resourceVersion
                    DownloadResourcePresenter.get().downloadResource(
                        resUrl,
                        option,
                        object : DownloadResourcePresenter.OnDownLoadListener {
                            // An unzip failure reaches the caller but sends no report to the
                            // server.
                            override fun onUnzipFail() {
                                onFail?.invoke()
                            }

                            override fun onProgress(progress: Long, totalLength: Long) {
                                // Only ratios above 0.1 are forwarded, so the reported value never
                                // falls below the 0.1 already sent. Example: 50 of 1000 bytes
                                // gives 0.05 and is dropped; 500 of 1000 gives 0.5 and is sent.
                                val f = progress * 1.0f / totalLength
                                if (f > 0.1F) {
                                    onProgress?.invoke(f)
                                }
                            }

                            override fun canDownload(): Boolean {
                                // The download is allowed only when compareVersion(saved, server)
                                // is negative. The saved version is read from shared preferences
                                // under the key downloadPath, separator, resourceName, and both
                                // sides default to "0" when missing.
                                val sPversion = data?.resourceVersion ?: "0"
                                val unCompareRule = AbSharedPreferencesUtil.getString(
                                    """${option.downloadPath}${File.separator}${option.resourceName}""",
                                    null
                                ) ?: "0"
                                val compareVersion =
                                    CompareVersionUtil.compareVersion(
                                        unCompareRule,
                                        sPversion
                                    )
                                return compareVersion < 0
                            }


                            // Download success is only reported to the server here; the caller's
                            // onSuccess waits for onUnzipSuccess. With null data the resource id
                            // is sent as the text "null".
                            override fun onSuccess() {
                                ResourceLoader.pullDownloadResult(
                                    context,
                                    ResourceOption.Builder()
                                        .resourceId(data?.resourceId.toString())
                                        .downloadResult(true)
                                        .beginTime(option.beginTime)
                                        .build()
                                )
                            }

                            // Calls the caller's onFail before reporting the failed download to
                            // the server.
                            override fun onFail() {
                                onFail?.invoke()
                                ResourceLoader.pullDownloadResult(
                                    context,
                                    ResourceOption.Builder()
                                        .resourceId(data?.resourceId.toString())
                                        .downloadResult(false)
                                        .beginTime(option.beginTime)
                                        .build()
                                )
                            }

                            override fun onUnzipSuccess(unzipLocalPath: String) {
                                onSuccess?.invoke()
                            }
                        })
                }

                // The address lookup failed, so no presenter download is started.
                override fun fail() {
                    onFail?.invoke()
                }
            })
    }
}
