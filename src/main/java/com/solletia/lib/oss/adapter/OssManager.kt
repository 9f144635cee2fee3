/*
 * Uploads a local file to either Alibaba Cloud OSS or Tencent Cloud COS, choosing the backend from
 * config.type and reporting progress, the resulting URL or a failure through one UploadListener.
 * init and uploadOss branch on the same two type constants, and each upload first gets a client
 * from initAliyun or initQCloud, then builds a request from the bucket, object key and file path,
 * and attaches SDK callbacks that forward to the listener. The Alibaba client is cached in a field
 * and reused, with its credentials replaced on each upload, while the Tencent path builds a fresh
 * service every time. Listener calls are posted to the UI thread whenever the passed Context is an
 * Activity.
 */
package com.solletia.lib.oss.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.solletia.lib.oss.adapter.model.IConfig
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

object OssManager {
    const val TAG = "OssManager"
    /**
     * Set on the first initAliyun call and returned by every later one, so the endpoint and client
     * settings from that first config stay in effect; only the credentials are swapped per upload.
     */
    private var mOSSClient: OSS? = null
    /**
     * Overwritten by each initQCloud call.
     */
    private var mCosXmlService: CosXmlService? = null
    /**
     * Builds the client for the chosen backend; a type matching neither constant does nothing.
     * Calling it is optional, because each upload initializes its own client anyway.
     */
    fun init(context: Context, config: IConfig) {
        if (config.type == IConfig.TYPE_ALIYUN) {
            initAliyun(context, config)
        } else if (config.type == IConfig.TYPE_QCLOUD) {
            initQCloud(context, config)
        }
    }

    private fun initAliyun(context: Context, config: IConfig): OSS {
        if (mOSSClient != null) {
            return mOSSClient!!
        }
        var credentialProvider: OSSCredentialProvider? = null
        // A non-empty stsServer wins and the SDK fetches temporary credentials from it; otherwise
        // the fixed key, secret and token from config are used.
        if (!(config.stsServer.isNullOrEmpty())) {
            //从sts服务获取临时凭证
            credentialProvider = OSSAuthCredentialsProvider(config.stsServer)
        } else {
            //使用固定的临时凭证
            val expirationTime =
                if (config.expiration > 0) Long.MAX_VALUE else config.expiration
            val token = OSSFederationToken(
                config.accessKeyId,
                config.accessKeySecret,
                config.securityToken,
                expirationTime
            )
            credentialProvider = OSSStsTokenCredentialProvider(token)
        }
        // Timeouts are in milliseconds, and these settings only take effect when this code builds
        // the client, that is on the first call.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 5 // 失败后最大重试次数

        mOSSClient = OSSClient(
            context.applicationContext,
            config.endpoint, credentialProvider, conf
        )
        return mOSSClient!!
    }

    /**
     * Unlike initAliyun, this does not check for a cached instance: each call builds a new service
     * from the config's region and credentials and stores it in mCosXmlService.
     */
    private fun initQCloud(context: Context, config: IConfig): CosXmlService {
        val cosXmlServiceConfig = CosXmlServiceConfig.Builder()
            .setRegion(config.region)
            .isHttps(true) // 使用 HTTPS 请求
            .builder()

        //使用临时秘钥
        val expirationTime = if (config.expiration > 0) config.expiration else Long.MAX_VALUE
        // A non-positive expiration is treated as never expiring: 0 becomes Long.MAX_VALUE, while
        // a positive value such as 1700 is passed through unchanged.
        val credentials = SessionQCloudCredentials(
            config.accessKeyId,
            config.accessKeySecret,
            config.securityToken,
            expirationTime
        )
        // The provider always returns the same fixed credentials object, so a refresh requested by
        // the SDK yields no new keys.
        val credentialProvider: BasicLifecycleCredentialProvider =
            object : BasicLifecycleCredentialProvider() {
                override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                    return credentials
                }
            }
        mCosXmlService =
            CosXmlService(context.applicationContext, cosXmlServiceConfig, credentialProvider)
        return mCosXmlService!!
    }


    /**
     * Callbacks for one upload: onProgress receives a fraction from 0 to 1, onSuccess receives the
     * object URL plus the config used, and onFailure receives the client or service exception,
     * which may be null.
     */
    interface UploadListener {
        fun onSuccess(config: IConfig, url: String)
        fun onFailure(e: Exception?)
        fun onProgress(progress: Float)
    }

    /**
     * Routes by config.type; for any other type no request starts and the listener is never
     * called.
     */
    fun uploadOss(context: Context, config: IConfig, filePath: String, listener: UploadListener) {
        if (config.type == IConfig.TYPE_ALIYUN) {
            uploadAliyunOss(context, config, filePath, listener)
        } else if (config.type == IConfig.TYPE_QCLOUD) {
            uploadQcloudOss(context, config, filePath, listener)
        }
    }

    private fun uploadAliyunOss(
        context: Context,
        config: IConfig,
        filePath: String,
        listener: UploadListener
    ) {
        // The cached client may have been built from an earlier config, so the credentials for
        // this upload are installed on it before the request is sent.
        val oss = initAliyun(context, config)
        // Same rule as the Tencent path: a non-positive expiration becomes Long.MAX_VALUE.
        val expirationTime = if (config.expiration > 0) config.expiration else Long.MAX_VALUE
        val token = OSSFederationToken(
            config.accessKeyId,
            config.accessKeySecret, config.securityToken, expirationTime
        )

        val credentialProvider: OSSCredentialProvider?
        credentialProvider = OSSStsTokenCredentialProvider(token)
        oss.updateCredentialProvider(credentialProvider)

        // callbackParam makes the OSS server call callbackUrl after it stores the object, posting
        // the body and body type set here.
        val put = PutObjectRequest(config.bucket, config.objectKey, filePath)
        put.callbackParam = object : HashMap<String?, String?>() {
            init {
                //设置callbackUrl 回调地址
                put("callbackUrl", config.callbackUrl)
                if (config.callbackBody != null) {
                    //设置回调body传递参数，在末尾追加 trans 字段
                    config.callbackBody?.let { callbackBody ->
                        val insert = StringBuilder(callbackBody)
                        // Inserts before the last character, which assumes the body is a JSON
                        // object ending in a brace: {"id":1} becomes {"id":1,"trans":${x:trans}}.
                        // The dollar sign is escaped so the literal placeholder reaches OSS, which
                        // fills it from the x:trans custom variable set below.
                        insert.insert(insert.length - 1, ",\"trans\":\${x:trans}")
                        put("callbackBody", insert.toString())
                    }


                }
                //回调body格式
                put("callbackBodyType", config.callbackBodyType)
            }
        }
        //设置自定义变量
        put.callbackVars = object : HashMap<String?, String?>() {
            // Custom variables need the x: prefix to be substituted into the callback body.
            // videoId and appKey are sent only when non-null, but x:trans is always sent because
            // the inserted body field refers to it.
            init {
                if (config.videoId != null) {
                    put("x:videoId", config.videoId)
                }
                if (config.appKey != null) {
                    put("x:appKey", config.appKey)
                }
                put("x:trans", config.trans.toString() + "")
            }
        }


        // Progress is a fraction, not a percentage: 512 of 2048 bytes gives 0.25.
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            val progress = currentSize.toFloat() / (totalSize * 1.0f)
            Log.e(TAG, "文件进度：$progress")
            // With an Activity context the listener runs on the UI thread; with any other context
            // it is called on the SDK's callback thread.
            if (context is Activity) {
                context.runOnUiThread {
                    listener.onProgress(progress)
                }
            } else {
                listener.onProgress(progress)
            }
        }
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            // 异步调用，上传成功后的回调
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Log.e(
                    TAG,
                    "end" + "上传文件成功"
                )
                // Exceptions thrown while building the URL, or by a listener called directly in
                // this block, are logged and never reach the SDK callback.
                try {
                    val url = "http://" + config.bucket + "." + config.endpoint + "/" + config.objectKey
                    if (context is Activity) {
                        context.runOnUiThread {
                            listener.onSuccess(config, url)
                        }
                    } else {
                        listener.onSuccess(config, url)
                    }


                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }
            }

            // 异步调用，上传失败后的回调
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                Log.e(TAG, "end" + "上传文件失败")
                var e: Exception? = null
                // A client exception takes precedence over a service exception; if neither is set,
                // the listener receives null.
                if (clientException != null) {
                    // 本地异常，如网络异常等
                    e = clientException
                    Log.e(TAG, "clientException " + Log.getStackTraceString(clientException))
                } else if (serviceException != null) {
                    // 服务异常
                    e = serviceException
                    Log.e(
                        TAG,
                        "serviceException ErrorCode" + serviceException.errorCode
                    )
                    Log.e(
                        TAG,
                        "serviceException RequestId" + serviceException.requestId
                    )
                    Log.e(TAG, "serviceException HostId" + serviceException.hostId)
                    Log.e(
                        TAG,
                        "serviceException RawMessage" + serviceException.rawMessage
                    )
                }
                if (context is Activity) {
                    context.runOnUiThread {
                        listener.onFailure(e)
                    }
                } else {
                    listener.onFailure(e)
                }
            }
        })
    }

    private fun uploadQcloudOss(
        context: Context,
        config: IConfig,
        filePath: String,
        listener: UploadListener
    ) {
        // A new service and TransferManager are built for each upload, using the default transfer
        // settings.
        val cosXmlService = initQCloud(context, config)
        var transferConfig = TransferConfig.Builder().build()


        val transferManager = TransferManager(cosXmlService as CosXmlSimpleService, transferConfig)
        // The null upload id starts a new upload instead of resuming an earlier multipart one.
        val cosxmlUploadTask: COSXMLUploadTask = transferManager.upload(
            config.bucket,
            config.objectKey,
            filePath, null
        )

        // complete and target are byte counts, so the fraction follows the same rule as the
        // Alibaba path.
        cosxmlUploadTask.setCosXmlProgressListener { complete: Long, target: Long ->
            //上传过程
            val progress = complete.toFloat() / (target * 1.0f)
            Log.e(TAG, "文件进度：$progress")
            if (context is Activity) {
                context.runOnUiThread {
                    listener.onProgress(progress)
                }
            } else {
                listener.onProgress(progress)
            }

        }

        cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            //上传成功回调
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                // The cast relies on TransferManager uploads reporting a COSXMLUploadTaskResult;
                // unlike the Alibaba path, the URL comes from the service's accessUrl.
                val cosxmlResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                Log.e(
                    TAG,
                    "end" + "上传文件成功"
                )
                try {

                    val url = cosxmlResult.accessUrl
                    if (context is Activity) {
                        context.runOnUiThread {
                            listener.onSuccess(config, url)
                        }
                    } else {
                        listener.onSuccess(config, url)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }
            }

            override fun onFail(
                request: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                var e: Exception? = null
                // Same precedence as the Alibaba path: the client exception if present, otherwise
                // the service exception, otherwise null. Only the error code and request id are
                // logged here.
                if (clientException != null) {
                    // 本地异常，如网络异常等
                    e = clientException
                    Log.e(TAG, "clientException " + Log.getStackTraceString(clientException))
                } else if (serviceException != null) {
                    // 服务异常
                    e = serviceException
                    Log.e(
                        TAG,
                        "serviceException ErrorCode" + serviceException.errorCode
                    )
                    Log.e(
                        TAG,
                        "serviceException RequestId" + serviceException.requestId
                    )
                }

                if (context is Activity) {
                    context.runOnUiThread {
                        listener.onFailure(e)
                    }
                } else {
                    listener.onFailure(e)
                }

            }
        })
    }
}
