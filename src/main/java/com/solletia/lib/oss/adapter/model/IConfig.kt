/*
 * Describes the settings an object-storage upload needs: endpoint, bucket, region, access
 * credentials, a temporary token with its expiration, the target object key and the upload
 * callback. Implementations also carry a mutable provider type and an app key.
 */
package com.solletia.lib.oss.adapter.model

interface IConfig {

    val endpoint : String

    val bucket : String

    val region : String

    /**
     * SecretId数据
     */
    val accessKeyId : String

    /**
     * SecretKey数据
     */
    val accessKeySecret : String

    /**
     * App的appKey
     */
    var appKey : String

    val videoId : String

    /**
     * 临时密钥的数据
     */
    val securityToken : String
    /**
     * 存放素材库的文件路径
     */
    val objectKey : String

    val stsServer : String

    val expiration : Long

    val callbackUrl : String

    val callbackBody : String

    val callbackBodyType : String

    fun setObjectKey(serverPath: String, localPth: String)


    /**
     * Holds TYPE_ALIYUN (0) or TYPE_QCLOUD (1); the deprecated value is internal to this module.
     */
    var type : Int
    //ali 0 ten 1

    var trans : Int

    companion object {

        @Deprecated("阿里云的已经废弃")
        internal const val TYPE_ALIYUN = 0
        const val TYPE_QCLOUD = 1
    }

}
